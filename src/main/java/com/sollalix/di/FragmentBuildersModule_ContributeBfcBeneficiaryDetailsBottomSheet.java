/*
 * Registers, in a class-keyed multibound map, a factory that builds a fresh subcomponent for each
 * BfcBeneficiaryDetailsBottomSheet, so a dispatching AndroidInjector can look up the sheet's class
 * and fill its injected members.
 */
package com.sollalix.di;

import com.sollalix.bfc.ui.fragment.BfcBeneficiaryDetailsBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BfcBeneficiaryDetailsBottomSheet, as dagger-android writes it for FragmentBuildersModule.contributeBfcBeneficiaryDetailsBottomSheet. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBfcBeneficiaryDetailsBottomSheet.BfcBeneficiaryDetailsBottomSheetSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBfcBeneficiaryDetailsBottomSheet {
  private FragmentBuildersModule_ContributeBfcBeneficiaryDetailsBottomSheet() {}

  /**
   * Dagger adds the factory under the exact class key, so injecting a subclass of the sheet would
   * find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(BfcBeneficiaryDetailsBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BfcBeneficiaryDetailsBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface BfcBeneficiaryDetailsBottomSheetSubcomponent extends AndroidInjector<BfcBeneficiaryDetailsBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BfcBeneficiaryDetailsBottomSheet> {}
  }
}
