/*
 * Supplies the dagger-android injector of GetPlasticCardOldKycFragment, entered into the
 * class-keyed factory map and backed by the child subcomponent declared below.
 */
package com.sollalix.di;

import com.sollalix.cards.plasticcards.ui.GetPlasticCardOldKycFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of GetPlasticCardOldKycFragment, as dagger-android writes it for FragmentBuildersModule.contributeGetPlasticCardOldKycFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeGetPlasticCardOldKycFragment.GetPlasticCardOldKycFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeGetPlasticCardOldKycFragment {
  private FragmentBuildersModule_ContributeGetPlasticCardOldKycFragment() {}

  /**
   * Adds a single map entry. Its key is GetPlasticCardOldKycFragment, separate from
   * GetPlasticCardFragment's entry, so each class reaches its own factory.
   */
  @Binds
  @IntoMap
  @ClassKey(GetPlasticCardOldKycFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GetPlasticCardOldKycFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GetPlasticCardOldKycFragmentSubcomponent extends AndroidInjector<GetPlasticCardOldKycFragment> {
    /**
     * Its create receives the fragment to bind.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GetPlasticCardOldKycFragment> {}
  }
}
