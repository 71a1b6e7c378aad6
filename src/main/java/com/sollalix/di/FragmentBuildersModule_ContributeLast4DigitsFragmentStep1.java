/*
 * Enables injection into Last4DigitsFragmentStep1. The nested subcomponent is attached as a child
 * wherever this module is installed, and its factory goes into the class-keyed injector map.
 */
package com.sollalix.di;

import com.sollalix.cards.plasticcards.activate.Last4DigitsFragmentStep1;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of Last4DigitsFragmentStep1, as dagger-android writes it for FragmentBuildersModule.contributeLast4DigitsFragmentStep1. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeLast4DigitsFragmentStep1.Last4DigitsFragmentStep1Subcomponent.class)
public abstract class FragmentBuildersModule_ContributeLast4DigitsFragmentStep1 {
  private FragmentBuildersModule_ContributeLast4DigitsFragmentStep1() {}

  /**
   * The ClassKey must name exactly the fragment the subcomponent injects. Otherwise the dispatcher
   * would hand out a factory for the wrong type, and any duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(Last4DigitsFragmentStep1.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Last4DigitsFragmentStep1Subcomponent.Factory builder);

  /**
   * When the fragment is injected, the subcomponent's inject call fills in the fragment's injected
   * members.
   */
  @Subcomponent
  public interface Last4DigitsFragmentStep1Subcomponent extends AndroidInjector<Last4DigitsFragmentStep1> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Last4DigitsFragmentStep1> {}
  }
}
