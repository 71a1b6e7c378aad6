/*
 * Makes ProtectServiceDetailFragment injectable by binding its subcomponent factory into the
 * class-keyed map that dagger-android consults at injection time.
 */
package com.sollalix.di;

import com.sollalix.protectservices.ui.fragment.ProtectServiceDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ProtectServiceDetailFragment, as dagger-android writes it for FragmentBuildersModule.contributeSanitizationServiceDetailFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSanitizationServiceDetailFragment.ProtectServiceDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSanitizationServiceDetailFragment {
  /**
   * Never instantiated; Dagger needs only the declaration below.
   */
  private FragmentBuildersModule_ContributeSanitizationServiceDetailFragment() {}

  /**
   * Keyed by ProtectServiceDetailFragment.class; a second entry with that key would fail the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProtectServiceDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProtectServiceDetailFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so it injects from parent bindings and the fragment itself.
   */
  @Subcomponent
  public interface ProtectServiceDetailFragmentSubcomponent extends AndroidInjector<ProtectServiceDetailFragment> {
    /**
     * Dagger implements create, which takes the fragment to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProtectServiceDetailFragment> {}
  }
}
