/*
 * Supplies dagger-android with an injector for FavoriteBottomSheetFragment by mapping that class
 * to this module's subcomponent factory.
 */
package com.sollalix.di;

import com.sollalix.billpayments.fragment.FavoriteBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of FavoriteBottomSheetFragment, as dagger-android writes it for FragmentBuildersModule.contributeFavoriteBottomSheetFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeFavoriteBottomSheetFragment.FavoriteBottomSheetFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFavoriteBottomSheetFragment {
  private FragmentBuildersModule_ContributeFavoriteBottomSheetFragment() {}

  /**
   * Dagger resolves the parameter type to its generated factory and adds it under the
   * FavoriteBottomSheetFragment key; the method itself is never invoked at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoriteBottomSheetFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FavoriteBottomSheetFragmentSubcomponent extends AndroidInjector<FavoriteBottomSheetFragment> {
    /**
     * Its create takes the bottom sheet fragment and returns that fragment's injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteBottomSheetFragment> {}
  }
}
