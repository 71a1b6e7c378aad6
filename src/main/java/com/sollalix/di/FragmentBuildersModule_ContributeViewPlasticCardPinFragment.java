/*
 * Wires ViewPlasticCardPinFragment into injection by mapping its class to a subcomponent factory,
 * which yields a child subcomponent for each fragment instance.
 */
package com.sollalix.di;

import com.sollalix.cards.plasticcards.ui.ViewPlasticCardPinFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ViewPlasticCardPinFragment, as dagger-android writes it for FragmentBuildersModule.contributeViewPlasticCardPinFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeViewPlasticCardPinFragment.ViewPlasticCardPinFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeViewPlasticCardPinFragment {
  /**
   * The module holds only abstract declarations and is never instantiated.
   */
  private FragmentBuildersModule_ContributeViewPlasticCardPinFragment() {}

  /**
   * Entries from all installed modules merge into one map, and a duplicate key fails the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(ViewPlasticCardPinFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ViewPlasticCardPinFragmentSubcomponent.Factory builder);

  /**
   * It sees all of its parent's bindings.
   */
  @Subcomponent
  public interface ViewPlasticCardPinFragmentSubcomponent extends AndroidInjector<ViewPlasticCardPinFragment> {
    /**
     * create takes the target fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewPlasticCardPinFragment> {}
  }
}
