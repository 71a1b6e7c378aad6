/*
 * Makes ReviewRedeemLoyaltyFragment injectable through a per-instance subcomponent whose factory
 * is listed in the injector map by class.
 */
package com.sollalix.di;

import com.sollalix.loyaltyrewards.ui.fragment.ReviewRedeemLoyaltyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ReviewRedeemLoyaltyFragment, as dagger-android writes it for FragmentBuildersModule.contributeReviewRedeemLoyaltyFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeReviewRedeemLoyaltyFragment.ReviewRedeemLoyaltyFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeReviewRedeemLoyaltyFragment {
  /**
   * Not meant to be instantiated; only the abstract binding counts.
   */
  private FragmentBuildersModule_ContributeReviewRedeemLoyaltyFragment() {}

  /**
   * Entry keyed by ReviewRedeemLoyaltyFragment.class; registering the same key twice is a Dagger
   * build error.
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewRedeemLoyaltyFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewRedeemLoyaltyFragmentSubcomponent.Factory builder);

  /**
   * Without modules of its own, it injects only from parent bindings plus the fragment.
   */
  @Subcomponent
  public interface ReviewRedeemLoyaltyFragmentSubcomponent extends AndroidInjector<ReviewRedeemLoyaltyFragment> {
    /**
     * Dagger implements create, which binds the given fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewRedeemLoyaltyFragment> {}
  }
}
