/*
 * Adds ZenjBankBranchBottomSheet to the class-keyed injector map, pointing at a factory that
 * builds a per-instance subcomponent to fill the sheet's injected members from parent bindings.
 */
package com.sollalix.di;

import com.sollalix.zenj.ui.fragment.ZenjBankBranchBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ZenjBankBranchBottomSheet, as dagger-android writes it for FragmentBuildersModule.contributeZenjBankBranchBottomSheet. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeZenjBankBranchBottomSheet.ZenjBankBranchBottomSheetSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeZenjBankBranchBottomSheet {
  /**
   * Dagger reads this module without creating it, so the constructor is private.
   */
  private FragmentBuildersModule_ContributeZenjBankBranchBottomSheet() {}

  /**
   * The map key is ZenjBankBranchBottomSheet, and a duplicate key in any installed module fails
   * the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ZenjBankBranchBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZenjBankBranchBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface ZenjBankBranchBottomSheetSubcomponent extends AndroidInjector<ZenjBankBranchBottomSheet> {
    /**
     * create takes the sheet instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZenjBankBranchBottomSheet> {}
  }
}
