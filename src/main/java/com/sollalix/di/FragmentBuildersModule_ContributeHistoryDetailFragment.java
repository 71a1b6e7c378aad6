/*
 * Registers HistoryDetailFragment with dagger-android through a class-keyed map entry whose value
 * is this module's subcomponent factory.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.HistoryDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of HistoryDetailFragment, as dagger-android writes it for FragmentBuildersModule.contributeHistoryDetailFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeHistoryDetailFragment.HistoryDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHistoryDetailFragment {
  /**
   * Not constructible; the module is used only for its annotations.
   */
  private FragmentBuildersModule_ContributeHistoryDetailFragment() {}

  /**
   * Every injection of a HistoryDetailFragment goes through this entry: create builds a new
   * subcomponent for that instance, and inject fills its members.
   */
  @Binds
  @IntoMap
  @ClassKey(HistoryDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HistoryDetailFragmentSubcomponent extends AndroidInjector<HistoryDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryDetailFragment> {}
  }
}
