/*
 * Adds OtpBottomSheet to dagger-android's class-keyed injector map, pairing it with a factory for
 * a subcomponent that injects one instance.
 */
package com.sollalix.di;

import com.sollalix.cards.plasticcards.dialog.OtpBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of OtpBottomSheet, as dagger-android writes it for FragmentBuildersModule.contributePlasticCardActivationBottomSheet. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePlasticCardActivationBottomSheet.OtpBottomSheetSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePlasticCardActivationBottomSheet {
  private FragmentBuildersModule_ContributePlasticCardActivationBottomSheet() {}

  /**
   * The lookup matches the key class OtpBottomSheet, not the method or module name.
   */
  @Binds
  @IntoMap
  @ClassKey(OtpBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OtpBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface OtpBottomSheetSubcomponent extends AndroidInjector<OtpBottomSheet> {
    /**
     * Its create method binds the given OtpBottomSheet and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OtpBottomSheet> {}
  }
}
