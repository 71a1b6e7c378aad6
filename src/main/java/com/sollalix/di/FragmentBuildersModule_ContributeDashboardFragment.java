/*
 * Registers DashboardFragment with dagger-android: its class keys a map entry for the subcomponent
 * factory, and the subcomponent created per instance injects that fragment.
 */
package com.sollalix.di;

import com.sollalix.dashboard.DashboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DashboardFragment, as dagger-android writes it for FragmentBuildersModule.contributeDashboardFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDashboardFragment {
  /**
   * Private, so only the declarations are used.
   */
  private FragmentBuildersModule_ContributeDashboardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DashboardFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardFragmentSubcomponent.Factory builder);

  /**
   * Resolves dependencies from its own bindings and those of the component that installs this
   * module.
   */
  @Subcomponent
  public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardFragment> {}
  }
}
