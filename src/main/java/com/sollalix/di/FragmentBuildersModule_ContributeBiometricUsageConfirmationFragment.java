/*
 * Puts a subcomponent factory for BiometricUsageConfirmationFragment into the map dagger-android
 * dispatches on, so injecting that fragment creates a subcomponent which sets its injected fields.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.BiometricUsageConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BiometricUsageConfirmationFragment, as dagger-android writes it for FragmentBuildersModule.contributeBiometricUsageConfirmationFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBiometricUsageConfirmationFragment.BiometricUsageConfirmationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBiometricUsageConfirmationFragment {
  /**
   * Kept private so the abstract module is never instantiated; Dagger needs only the annotated
   * declarations.
   */
  private FragmentBuildersModule_ContributeBiometricUsageConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BiometricUsageConfirmationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BiometricUsageConfirmationFragmentSubcomponent.Factory builder);

  /**
   * As a child of the component installing this module, it lets the fragment receive both
   * inherited and local bindings.
   */
  @Subcomponent
  public interface BiometricUsageConfirmationFragmentSubcomponent extends AndroidInjector<BiometricUsageConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BiometricUsageConfirmationFragment> {}
  }
}
