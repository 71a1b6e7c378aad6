/*
 * Adds PrepaidCardDetailsFragment to the class-keyed injector map with a subcomponent factory as
 * its value.
 */
package com.sollalix.di;

import com.sollalix.cards.prepaidcards.ui.PrepaidCardDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PrepaidCardDetailsFragment, as dagger-android writes it for FragmentBuildersModule.contributePlasticCardDetailsFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePlasticCardDetailsFragment.PrepaidCardDetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePlasticCardDetailsFragment {
  private FragmentBuildersModule_ContributePlasticCardDetailsFragment() {}

  /**
   * Declared abstract so Dagger uses the factory itself, and the map entry exists only while this
   * module is installed in a parent component.
   */
  @Binds
  @IntoMap
  @ClassKey(PrepaidCardDetailsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrepaidCardDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PrepaidCardDetailsFragmentSubcomponent extends AndroidInjector<PrepaidCardDetailsFragment> {
    /**
     * Its create method takes the PrepaidCardDetailsFragment and binds it, then returns the
     * injector that the dispatching injector calls inject on.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrepaidCardDetailsFragment> {}
  }
}
