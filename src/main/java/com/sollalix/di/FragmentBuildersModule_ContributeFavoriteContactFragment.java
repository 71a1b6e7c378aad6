/*
 * Registers FavoriteContactFragment for dagger-android injection: the fragment's Class maps to a
 * factory, and the subcomponent that factory creates holds that instance and injects its members.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.FavoriteContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of FavoriteContactFragment, as dagger-android writes it for FragmentBuildersModule.contributeFavoriteContactFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeFavoriteContactFragment.FavoriteContactFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFavoriteContactFragment {
  /**
   * Private so that the abstract module class is never constructed by hand.
   */
  private FragmentBuildersModule_ContributeFavoriteContactFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FavoriteContactFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteContactFragmentSubcomponent.Factory builder);

  /**
   * A child of the component that installs this module, so it may use any binding the parent
   * exposes.
   */
  @Subcomponent
  public interface FavoriteContactFragmentSubcomponent extends AndroidInjector<FavoriteContactFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteContactFragment> {}
  }
}
