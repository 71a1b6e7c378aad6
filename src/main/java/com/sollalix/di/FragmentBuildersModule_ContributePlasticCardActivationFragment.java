/*
 * Registers ChangePlasticCardPinFragment for injection: its class maps to a factory, and that
 * factory's subcomponent injects the fragment's members.
 */
package com.sollalix.di;

import com.sollalix.cards.plasticcards.ui.ChangePlasticCardPinFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ChangePlasticCardPinFragment, as dagger-android writes it for FragmentBuildersModule.contributePlasticCardActivationFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePlasticCardActivationFragment.ChangePlasticCardPinFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePlasticCardActivationFragment {
  private FragmentBuildersModule_ContributePlasticCardActivationFragment() {}

  /**
   * The dispatching injector matches the key, ChangePlasticCardPinFragment, against the instance's
   * runtime class; the method's name takes no part.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePlasticCardPinFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePlasticCardPinFragmentSubcomponent.Factory builder);

  /**
   * Has no modules and no scope, so it is built fresh for each fragment and resolved from the
   * parent.
   */
  @Subcomponent
  public interface ChangePlasticCardPinFragmentSubcomponent extends AndroidInjector<ChangePlasticCardPinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePlasticCardPinFragment> {}
  }
}
