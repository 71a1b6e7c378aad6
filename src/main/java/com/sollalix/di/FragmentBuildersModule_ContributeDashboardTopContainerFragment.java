/*
 * Registers DashboardTopContainerFragment in the class-keyed map of injector factories; when the
 * fragment asks to be injected, the matching factory creates a subcomponent holding that instance,
 * whose inject call sets its members.
 */
package com.sollalix.di;

import com.sollalix.dashboard.top.DashboardTopContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DashboardTopContainerFragment, as dagger-android writes it for FragmentBuildersModule.contributeDashboardTopContainerFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDashboardTopContainerFragment.DashboardTopContainerFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDashboardTopContainerFragment {
  private FragmentBuildersModule_ContributeDashboardTopContainerFragment() {}

  /**
   * Without this entry dagger-android throws on injection, since it finds no factory for the
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(DashboardTopContainerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardTopContainerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DashboardTopContainerFragmentSubcomponent extends AndroidInjector<DashboardTopContainerFragment> {
    /**
     * Binds the passed fragment as an instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardTopContainerFragment> {}
  }
}
