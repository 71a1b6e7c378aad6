/*
 * Adds UserHistoryDetailFragment's factory to the class-keyed injector map, so each fragment
 * instance is injected by a fresh child subcomponent of the installing component.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.UserHistoryDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of UserHistoryDetailFragment, as dagger-android writes it for FragmentBuildersModule.contributeUserHistoryDetailFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeUserHistoryDetailFragment.UserHistoryDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeUserHistoryDetailFragment {
  /**
   * The module is never instantiated, because its methods are abstract.
   */
  private FragmentBuildersModule_ContributeUserHistoryDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserHistoryDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserHistoryDetailFragmentSubcomponent.Factory builder);

  /**
   * It can use any binding of its parent component.
   */
  @Subcomponent
  public interface UserHistoryDetailFragmentSubcomponent extends AndroidInjector<UserHistoryDetailFragment> {
    /**
     * create takes the fragment to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserHistoryDetailFragment> {}
  }
}
