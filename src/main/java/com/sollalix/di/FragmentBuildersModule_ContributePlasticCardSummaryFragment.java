/*
 * Registers PlasticCardSummaryFragment for dagger-android injection, mapping its class to a
 * factory that builds a one-use subcomponent.
 */
package com.sollalix.di;

import com.sollalix.cards.plasticcards.ui.PlasticCardSummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PlasticCardSummaryFragment, as dagger-android writes it for FragmentBuildersModule.contributePlasticCardSummaryFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePlasticCardSummaryFragment.PlasticCardSummaryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePlasticCardSummaryFragment {
  private FragmentBuildersModule_ContributePlasticCardSummaryFragment() {}

  /**
   * The map holds a Provider of this factory, and the lookup matches the exact runtime class
   * PlasticCardSummaryFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(PlasticCardSummaryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlasticCardSummaryFragmentSubcomponent.Factory builder);

  /**
   * The inject method inherited from AndroidInjector fills the fragment's members from the
   * parent's bindings.
   */
  @Subcomponent
  public interface PlasticCardSummaryFragmentSubcomponent extends AndroidInjector<PlasticCardSummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlasticCardSummaryFragment> {}
  }
}
