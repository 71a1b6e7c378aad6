/*
 * Gives HistoryFragment a dagger-android injector, made reachable by placing the subcomponent
 * factory in the injector map under HistoryFragment.class.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.HistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of HistoryFragment, as dagger-android writes it for FragmentBuildersModule.contributeHistoryFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeHistoryFragment.HistoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHistoryFragment {
  private FragmentBuildersModule_ContributeHistoryFragment() {}

  /**
   * Without this entry, asking the dispatching injector to inject a HistoryFragment throws at run
   * time, because no factory matches the class.
   */
  @Binds
  @IntoMap
  @ClassKey(HistoryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    /**
     * Its create binds one HistoryFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryFragment> {}
  }
}
