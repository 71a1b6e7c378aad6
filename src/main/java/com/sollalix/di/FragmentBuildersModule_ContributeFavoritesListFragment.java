/*
 * Gives FavoritesListFragment a dagger-android injector, entered into the class-keyed factory map
 * through the binding below.
 */
package com.sollalix.di;

import com.sollalix.billpayments.fragment.FavoritesListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of FavoritesListFragment, as dagger-android writes it for FragmentBuildersModule.contributeFavoritesListFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeFavoritesListFragment.FavoritesListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFavoritesListFragment {
  private FragmentBuildersModule_ContributeFavoritesListFragment() {}

  /**
   * Keyed by FavoritesListFragment.class; reusing that key in another module of the same component
   * makes Dagger reject the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoritesListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoritesListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FavoritesListFragmentSubcomponent extends AndroidInjector<FavoritesListFragment> {
    /**
     * Produces one injector for each fragment passed in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoritesListFragment> {}
  }
}
