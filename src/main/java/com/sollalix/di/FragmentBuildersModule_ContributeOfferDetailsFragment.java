/*
 * Wires OfferDetailsFragment into the class-keyed injector map; the parent component that installs
 * this module owns the subcomponent and supplies its dependencies.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.OfferDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of OfferDetailsFragment, as dagger-android writes it for FragmentBuildersModule.contributeOfferDetailsFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeOfferDetailsFragment.OfferDetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOfferDetailsFragment {
  /**
   * Never called; Dagger uses the module only through its annotations.
   */
  private FragmentBuildersModule_ContributeOfferDetailsFragment() {}

  /**
   * A key may appear only once in the map, so binding OfferDetailsFragment again in another
   * installed module breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(OfferDetailsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfferDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OfferDetailsFragmentSubcomponent extends AndroidInjector<OfferDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfferDetailsFragment> {}
  }
}
