/*
 * Makes RewardInfoDetailFragment injectable by placing its subcomponent factory in the injector
 * map that dagger-android searches by class.
 */
package com.sollalix.di;

import com.sollalix.loyaltyrewards.ui.fragment.RewardInfoDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of RewardInfoDetailFragment, as dagger-android writes it for FragmentBuildersModule.contributeRewardInfoDetailFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRewardInfoDetailFragment.RewardInfoDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRewardInfoDetailFragment {
  /**
   * Never constructed; Dagger reads the binding declaration only.
   */
  private FragmentBuildersModule_ContributeRewardInfoDetailFragment() {}

  /**
   * The key must be exactly RewardInfoDetailFragment.class, since lookup uses the fragment's
   * runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(RewardInfoDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RewardInfoDetailFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so it supplies only parent bindings and the fragment.
   */
  @Subcomponent
  public interface RewardInfoDetailFragmentSubcomponent extends AndroidInjector<RewardInfoDetailFragment> {
    /**
     * Dagger implements create(fragment), binding that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RewardInfoDetailFragment> {}
  }
}
