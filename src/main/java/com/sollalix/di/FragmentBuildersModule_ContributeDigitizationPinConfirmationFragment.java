/*
 * Registers a per-instance injector for DigitizationPinConfirmationFragment with dagger-android.
 * The map entry below lets a dispatching injector find the subcomponent factory by the fragment's
 * class, create a subcomponent around that instance, and inject its members.
 */
package com.sollalix.di;

import com.sollalix.nfc.ui.fragment.DigitizationPinConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DigitizationPinConfirmationFragment, as dagger-android writes it for FragmentBuildersModule.contributeDigitizationPinConfirmationFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDigitizationPinConfirmationFragment.DigitizationPinConfirmationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDigitizationPinConfirmationFragment {
  private FragmentBuildersModule_ContributeDigitizationPinConfirmationFragment() {}

  /**
   * Adds the factory to the multibound map keyed by the fragment's Class. A second binding with
   * the same key in the same component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(DigitizationPinConfirmationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DigitizationPinConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DigitizationPinConfirmationFragmentSubcomponent extends AndroidInjector<DigitizationPinConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DigitizationPinConfirmationFragment> {}
  }
}
