/*
 * Registers DigitalGiftCardListFragment for member injection: dagger-android finds its
 * subcomponent factory by class in the multibound map, builds the subcomponent with the fragment
 * instance, and calls inject.
 */
package com.sollalix.di;

import com.sollalix.digitalgiftcards.ui.fragment.DigitalGiftCardListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DigitalGiftCardListFragment, as dagger-android writes it for FragmentBuildersModule.contributeDigitalGiftCardListFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDigitalGiftCardListFragment.DigitalGiftCardListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDigitalGiftCardListFragment {
  private FragmentBuildersModule_ContributeDigitalGiftCardListFragment() {}

  /**
   * Another binding for the same class key in this graph would be rejected as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(DigitalGiftCardListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DigitalGiftCardListFragmentSubcomponent.Factory builder);

  /**
   * Inherits inject(DigitalGiftCardListFragment) from AndroidInjector.
   */
  @Subcomponent
  public interface DigitalGiftCardListFragmentSubcomponent extends AndroidInjector<DigitalGiftCardListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DigitalGiftCardListFragment> {}
  }
}
