/*
 * Enters ListBottomSheet into the class-keyed map of injector factories, so a dispatching
 * AndroidInjector can create the subcomponent that injects the sheet's members.
 */
package com.sollalix.di;

import com.sollalix.efts.ui.bottomsheet.ListBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ListBottomSheet, as dagger-android writes it for FragmentBuildersModule.contributeCustomBottomSheet. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeCustomBottomSheet.ListBottomSheetSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCustomBottomSheet {
  private FragmentBuildersModule_ContributeCustomBottomSheet() {}

  /**
   * A duplicate key for ListBottomSheet elsewhere in the same graph would make Dagger fail the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(ListBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface ListBottomSheetSubcomponent extends AndroidInjector<ListBottomSheet> {
    /**
     * Receives the sheet in create and binds it for the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListBottomSheet> {}
  }
}
