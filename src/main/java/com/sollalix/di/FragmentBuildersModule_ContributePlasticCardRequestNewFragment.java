/*
 * Makes PrepaidCardRequestNewFragment injectable via dagger-android by keying its class to a
 * subcomponent factory in the parent's map.
 */
package com.sollalix.di;

import com.sollalix.cards.virtualcards.ui.PrepaidCardRequestNewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PrepaidCardRequestNewFragment, as dagger-android writes it for FragmentBuildersModule.contributePlasticCardRequestNewFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePlasticCardRequestNewFragment.PrepaidCardRequestNewFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePlasticCardRequestNewFragment {
  private FragmentBuildersModule_ContributePlasticCardRequestNewFragment() {}

  /**
   * The wildcard factory type lets this entry share the map with every other class's factory, and
   * the key alone selects it.
   */
  @Binds
  @IntoMap
  @ClassKey(PrepaidCardRequestNewFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrepaidCardRequestNewFragmentSubcomponent.Factory builder);

  /**
   * Created afresh for each injection and lists no modules, so it depends only on the parent and
   * the bound fragment.
   */
  @Subcomponent
  public interface PrepaidCardRequestNewFragmentSubcomponent extends AndroidInjector<PrepaidCardRequestNewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrepaidCardRequestNewFragment> {}
  }
}
