/*
 * Lets dagger-android inject OtherIncomeSourceBottomSheet through the same class-keyed map as the
 * fragments, with a subcomponent factory as the value.
 */
package com.sollalix.di;

import com.sollalix.bottomsheet.OtherIncomeSourceBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of OtherIncomeSourceBottomSheet, as dagger-android writes it for FragmentBuildersModule.contributeOtherIncomeSourcesBottomSheet. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeOtherIncomeSourcesBottomSheet.OtherIncomeSourceBottomSheetSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOtherIncomeSourcesBottomSheet {
  private FragmentBuildersModule_ContributeOtherIncomeSourcesBottomSheet() {}

  /**
   * The key class is the only thing the dispatching injector matches; the method name plays no
   * part in the lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(OtherIncomeSourceBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OtherIncomeSourceBottomSheetSubcomponent.Factory builder);

  /**
   * Its inject fills the bottom sheet's fields, and it runs on the injector returned by create,
   * which has already bound the instance.
   */
  @Subcomponent
  public interface OtherIncomeSourceBottomSheetSubcomponent extends AndroidInjector<OtherIncomeSourceBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OtherIncomeSourceBottomSheet> {}
  }
}
