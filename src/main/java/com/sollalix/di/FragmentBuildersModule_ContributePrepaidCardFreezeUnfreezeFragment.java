/*
 * Wires PrepaidCardFreezeUnfreezeFragment into dagger-android: the class key selects a
 * subcomponent factory, the factory binds the fragment, and the subcomponent injects it.
 */
package com.sollalix.di;

import com.sollalix.cards.prepaidcards.ui.PrepaidCardFreezeUnfreezeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PrepaidCardFreezeUnfreezeFragment, as dagger-android writes it for FragmentBuildersModule.contributePrepaidCardFreezeUnfreezeFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePrepaidCardFreezeUnfreezeFragment.PrepaidCardFreezeUnfreezeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePrepaidCardFreezeUnfreezeFragment {
  /**
   * Keeps the module from being instantiated, since it carries only abstract bindings.
   */
  private FragmentBuildersModule_ContributePrepaidCardFreezeUnfreezeFragment() {}

  /**
   * Dagger fails the build on a duplicate PrepaidCardFreezeUnfreezeFragment key, and without the
   * key, injection throws IllegalArgumentException.
   */
  @Binds
  @IntoMap
  @ClassKey(PrepaidCardFreezeUnfreezeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrepaidCardFreezeUnfreezeFragmentSubcomponent.Factory builder);

  /**
   * Unscoped and without modules; a new one is built for each injection.
   */
  @Subcomponent
  public interface PrepaidCardFreezeUnfreezeFragmentSubcomponent extends AndroidInjector<PrepaidCardFreezeUnfreezeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrepaidCardFreezeUnfreezeFragment> {}
  }
}
