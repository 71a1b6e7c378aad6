/*
 * Adds BfcOtpBottomSheet to the class-keyed map of injector factories, so a dispatching
 * AndroidInjector can build its subcomponent and inject the sheet's fields.
 */
package com.sollalix.di;

import com.sollalix.bfc.ui.fragment.BfcOtpBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BfcOtpBottomSheet, as dagger-android writes it for FragmentBuildersModule.contributeBfcOtpBottomSheet. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBfcOtpBottomSheet.BfcOtpBottomSheetSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBfcOtpBottomSheet {
  private FragmentBuildersModule_ContributeBfcOtpBottomSheet() {}

  /**
   * Without this entry, requesting injection for the sheet makes dagger-android throw, because no
   * factory is bound for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(BfcOtpBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BfcOtpBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface BfcOtpBottomSheetSubcomponent extends AndroidInjector<BfcOtpBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BfcOtpBottomSheet> {}
  }
}
