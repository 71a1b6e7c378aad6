/*
 * Adds DashboardOffersFragment to the multibound factory map read by dagger-android, so injecting
 * the fragment builds a subcomponent bound to it and fills its @Inject members.
 */
package com.sollalix.di;

import com.sollalix.dashboard.offers.DashboardOffersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DashboardOffersFragment, as dagger-android writes it for FragmentBuildersModule.contributeDashboardOffersFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDashboardOffersFragment.DashboardOffersFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDashboardOffersFragment {
  private FragmentBuildersModule_ContributeDashboardOffersFragment() {}

  /**
   * The value type is a wildcard factory, so this entry fits the same map as every other
   * fragment's injector.
   */
  @Binds
  @IntoMap
  @ClassKey(DashboardOffersFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardOffersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DashboardOffersFragmentSubcomponent extends AndroidInjector<DashboardOffersFragment> {
    /**
     * create receives the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardOffersFragment> {}
  }
}
