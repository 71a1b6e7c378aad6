/*
 * Wires SanitizationServiceDateTimeBottomSheet into dagger-android: its subcomponent factory is
 * entered in the injector map under the sheet's class, so an injection request for that class
 * finds it.
 */
package com.sollalix.di;

import com.sollalix.protectservices.ui.bottomsheet.SanitizationServiceDateTimeBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of SanitizationServiceDateTimeBottomSheet, as dagger-android writes it for FragmentBuildersModule.contributeProtectServiceDateTimeBottomSheet. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeProtectServiceDateTimeBottomSheet.SanitizationServiceDateTimeBottomSheetSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeProtectServiceDateTimeBottomSheet {
  /**
   * Not meant to be created; Dagger only reads its declarations.
   */
  private FragmentBuildersModule_ContributeProtectServiceDateTimeBottomSheet() {}

  /**
   * Entry keyed by SanitizationServiceDateTimeBottomSheet.class; a duplicate key in the same map
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(SanitizationServiceDateTimeBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SanitizationServiceDateTimeBottomSheetSubcomponent.Factory builder);

  /**
   * Scoped to one sheet instance; with no modules it relies wholly on parent bindings.
   */
  @Subcomponent
  public interface SanitizationServiceDateTimeBottomSheetSubcomponent extends AndroidInjector<SanitizationServiceDateTimeBottomSheet> {
    /**
     * Dagger supplies the implementation of create, which takes the sheet.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SanitizationServiceDateTimeBottomSheet> {}
  }
}
