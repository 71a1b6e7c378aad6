/*
 * Maps Tab4SpecialOfferFragment's class to the nested subcomponent's factory, so injecting one of
 * these fragments builds a child subcomponent that fills its members.
 */
package com.sollalix.di;

import com.sollalix.dashboard.top.fragments.tab4.Tab4SpecialOfferFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of Tab4SpecialOfferFragment, as dagger-android writes it for FragmentBuildersModule.contributeTab4SpecialOfferFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTab4SpecialOfferFragment.Tab4SpecialOfferFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTab4SpecialOfferFragment {
  /**
   * Dagger reads this module without instantiating it, so the constructor stays private.
   */
  private FragmentBuildersModule_ContributeTab4SpecialOfferFragment() {}

  /**
   * This is a declaration only, and the bound value is the subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(Tab4SpecialOfferFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Tab4SpecialOfferFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface Tab4SpecialOfferFragmentSubcomponent extends AndroidInjector<Tab4SpecialOfferFragment> {
    /**
     * create takes the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Tab4SpecialOfferFragment> {}
  }
}
