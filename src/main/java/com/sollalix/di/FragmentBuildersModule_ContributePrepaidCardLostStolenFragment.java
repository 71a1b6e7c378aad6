/*
 * Registers PrepaidCardLostStolenFragment with dagger-android, pairing its class with a factory
 * for a subcomponent that injects one fragment each time it is created.
 */
package com.sollalix.di;

import com.sollalix.cards.prepaidcards.ui.PrepaidCardLostStolenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PrepaidCardLostStolenFragment, as dagger-android writes it for FragmentBuildersModule.contributePrepaidCardLostStolenFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePrepaidCardLostStolenFragment.PrepaidCardLostStolenFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePrepaidCardLostStolenFragment {
  private FragmentBuildersModule_ContributePrepaidCardLostStolenFragment() {}

  /**
   * The dispatching injector matches the instance's exact runtime class to this key, so a subclass
   * finds nothing and injection throws IllegalArgumentException.
   */
  @Binds
  @IntoMap
  @ClassKey(PrepaidCardLostStolenFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrepaidCardLostStolenFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so it resolves dependencies through the installing parent component and the
   * bound fragment.
   */
  @Subcomponent
  public interface PrepaidCardLostStolenFragmentSubcomponent extends AndroidInjector<PrepaidCardLostStolenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrepaidCardLostStolenFragment> {}
  }
}
