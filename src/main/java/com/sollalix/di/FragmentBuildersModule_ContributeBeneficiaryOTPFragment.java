/*
 * Registers BeneficiaryOTPFragment for injection by filing a subcomponent factory under its class
 * key in Dagger's injector map.
 */
package com.sollalix.di;

import com.sollalix.efts.ui.fragment.BeneficiaryOTPFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BeneficiaryOTPFragment, as dagger-android writes it for FragmentBuildersModule.contributeBeneficiaryOTPFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBeneficiaryOTPFragment.BeneficiaryOTPFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBeneficiaryOTPFragment {
  /**
   * Private, as Dagger reads only the abstract binding.
   */
  private FragmentBuildersModule_ContributeBeneficiaryOTPFragment() {}

  /**
   * AppInjector calls AndroidSupportInjection for Injectable fragments, and that call finds this
   * factory by exact runtime class, so subclasses do not match.
   */
  @Binds
  @IntoMap
  @ClassKey(BeneficiaryOTPFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BeneficiaryOTPFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules, so only inherited bindings reach the fragment.
   */
  @Subcomponent
  public interface BeneficiaryOTPFragmentSubcomponent extends AndroidInjector<BeneficiaryOTPFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BeneficiaryOTPFragment> {}
  }
}
