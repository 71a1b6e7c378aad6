/*
 * Wires SanitizationServiceAddressBottomSheet into dagger-android injection: the parent component
 * holds this subcomponent, and its factory is published in the class-keyed injector map.
 */
package com.sollalix.di;

import com.sollalix.protectservices.ui.bottomsheet.SanitizationServiceAddressBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of SanitizationServiceAddressBottomSheet, as dagger-android writes it for FragmentBuildersModule.contributeProtectServiceAddressBottomSheet. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeProtectServiceAddressBottomSheet.SanitizationServiceAddressBottomSheetSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeProtectServiceAddressBottomSheet {
  /**
   * Private since only the abstract binding matters to Dagger.
   */
  private FragmentBuildersModule_ContributeProtectServiceAddressBottomSheet() {}

  /**
   * Adds one map entry keyed by SanitizationServiceAddressBottomSheet.class; registering that key
   * twice would break the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(SanitizationServiceAddressBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SanitizationServiceAddressBottomSheetSubcomponent.Factory builder);

  /**
   * Injects a single bottom sheet instance, resolving dependencies from the parent because it
   * names no modules.
   */
  @Subcomponent
  public interface SanitizationServiceAddressBottomSheetSubcomponent extends AndroidInjector<SanitizationServiceAddressBottomSheet> {
    /**
     * create(sheet) binds the given sheet and yields its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SanitizationServiceAddressBottomSheet> {}
  }
}
