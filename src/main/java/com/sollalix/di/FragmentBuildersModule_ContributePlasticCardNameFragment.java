/*
 * Registers the injector for PlasticCardNameFragment: a lookup by class gives a factory, the
 * factory gives a subcomponent, and its inject fills the fragment.
 */
package com.sollalix.di;

import com.sollalix.cards.plasticcards.ui.PlasticCardNameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PlasticCardNameFragment, as dagger-android writes it for FragmentBuildersModule.contributePlasticCardNameFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePlasticCardNameFragment.PlasticCardNameFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePlasticCardNameFragment {
  /**
   * The module is pure declaration, and no instance is ever built.
   */
  private FragmentBuildersModule_ContributePlasticCardNameFragment() {}

  /**
   * This key does not match subclasses of PlasticCardNameFragment, since the lookup uses the
   * runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(PlasticCardNameFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlasticCardNameFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlasticCardNameFragmentSubcomponent extends AndroidInjector<PlasticCardNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlasticCardNameFragment> {}
  }
}
