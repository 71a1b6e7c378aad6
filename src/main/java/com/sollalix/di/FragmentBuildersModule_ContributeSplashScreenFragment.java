/*
 * Registers SplashScreenFragment for injection by binding its subcomponent factory into the
 * injector map keyed by class.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.unauthorized.SplashScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of SplashScreenFragment, as dagger-android writes it for FragmentBuildersModule.contributeSplashScreenFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSplashScreenFragment.SplashScreenFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSplashScreenFragment {
  /**
   * Never instantiated; Dagger reads only the declaration.
   */
  private FragmentBuildersModule_ContributeSplashScreenFragment() {}

  /**
   * Keyed by SplashScreenFragment.class; Dagger fails the build if another entry uses that key.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashScreenFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenFragmentSubcomponent.Factory builder);

  /**
   * Resolves all dependencies through the parent, listing no modules.
   */
  @Subcomponent
  public interface SplashScreenFragmentSubcomponent extends AndroidInjector<SplashScreenFragment> {
    /**
     * Dagger implements create, which binds the given fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenFragment> {}
  }
}
