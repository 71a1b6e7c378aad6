/*
 * Makes RedeemLoyaltyFragment injectable via a per-instance subcomponent, found through its class
 * key in the injector map.
 */
package com.sollalix.di;

import com.sollalix.loyaltyrewards.ui.fragment.RedeemLoyaltyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of RedeemLoyaltyFragment, as dagger-android writes it for FragmentBuildersModule.contributeRedeemLoyaltyFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRedeemLoyaltyFragment.RedeemLoyaltyFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRedeemLoyaltyFragment {
  /**
   * Not instantiated; Dagger reads only the abstract binding.
   */
  private FragmentBuildersModule_ContributeRedeemLoyaltyFragment() {}

  /**
   * The entry is found by the fragment's runtime class, so the key must be exactly that class.
   */
  @Binds
  @IntoMap
  @ClassKey(RedeemLoyaltyFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RedeemLoyaltyFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so parent bindings plus the fragment are all it can inject.
   */
  @Subcomponent
  public interface RedeemLoyaltyFragmentSubcomponent extends AndroidInjector<RedeemLoyaltyFragment> {
    /**
     * Dagger implements create, which binds the passed fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RedeemLoyaltyFragment> {}
  }
}
