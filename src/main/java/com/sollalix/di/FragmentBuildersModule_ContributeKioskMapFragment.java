/*
 * Gives KioskMapFragment its injected members. Installing this module adds the nested subcomponent
 * as a child and puts its factory into the map of injector factories.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.topup.KioskMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of KioskMapFragment, as dagger-android writes it for FragmentBuildersModule.contributeKioskMapFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeKioskMapFragment.KioskMapFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeKioskMapFragment {
  private FragmentBuildersModule_ContributeKioskMapFragment() {}

  /**
   * The map lookup is by the fragment class named in the ClassKey. No instance of this abstract
   * module is ever needed, since Dagger implements the binding itself.
   */
  @Binds
  @IntoMap
  @ClassKey(KioskMapFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KioskMapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface KioskMapFragmentSubcomponent extends AndroidInjector<KioskMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KioskMapFragment> {}
  }
}
