/*
 * Lets dagger-android inject DashboardServicesFragment: the @Binds method stores the subcomponent
 * factory under the fragment's class, and the dispatching injector uses it to build a subcomponent
 * and inject the instance.
 */
package com.sollalix.di;

import com.sollalix.dashboard.services.DashboardServicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DashboardServicesFragment, as dagger-android writes it for FragmentBuildersModule.contributeDashboardServicesFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDashboardServicesFragment.DashboardServicesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDashboardServicesFragment {
  private FragmentBuildersModule_ContributeDashboardServicesFragment() {}

  /**
   * A lookup uses the runtime class of the object, so subclasses of this fragment would need their
   * own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DashboardServicesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardServicesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DashboardServicesFragmentSubcomponent extends AndroidInjector<DashboardServicesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardServicesFragment> {}
  }
}
