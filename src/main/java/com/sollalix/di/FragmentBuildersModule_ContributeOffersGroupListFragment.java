/*
 * Adds OffersGroupListFragment to the dagger-android injector map, pairing its class with a
 * factory for a subcomponent that injects one instance at a time.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.OffersGroupListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of OffersGroupListFragment, as dagger-android writes it for FragmentBuildersModule.contributeOffersGroupListFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeOffersGroupListFragment.OffersGroupListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOffersGroupListFragment {
  /**
   * Blocks instantiation, because the class exists only as a set of binding declarations.
   */
  private FragmentBuildersModule_ContributeOffersGroupListFragment() {}

  /**
   * The lookup uses the instance's exact runtime class, so the key must name
   * OffersGroupListFragment itself and not a supertype.
   */
  @Binds
  @IntoMap
  @ClassKey(OffersGroupListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OffersGroupListFragmentSubcomponent.Factory builder);

  /**
   * Inherits inject(OffersGroupListFragment) from AndroidInjector.
   */
  @Subcomponent
  public interface OffersGroupListFragmentSubcomponent extends AndroidInjector<OffersGroupListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OffersGroupListFragment> {}
  }
}
