/*
 * Registers BankAccountsBeneficiaryFragment with Dagger: a subcomponent factory for it is filed
 * under the fragment's class key in the injector map.
 */
package com.sollalix.di;

import com.sollalix.efts.ui.fragment.BankAccountsBeneficiaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BankAccountsBeneficiaryFragment, as dagger-android writes it for FragmentBuildersModule.contributeBankAccountsBeneficiaryFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBankAccountsBeneficiaryFragment.BankAccountsBeneficiaryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBankAccountsBeneficiaryFragment {
  /**
   * Private, because Dagger uses only the abstract binding.
   */
  private FragmentBuildersModule_ContributeBankAccountsBeneficiaryFragment() {}

  /**
   * When AppInjector sees an Injectable fragment created, AndroidSupportInjection finds this
   * factory by exact class, and a second binding for the same key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(BankAccountsBeneficiaryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BankAccountsBeneficiaryFragmentSubcomponent.Factory builder);

  /**
   * No modules here, so only bindings inherited from parent components reach the fragment.
   */
  @Subcomponent
  public interface BankAccountsBeneficiaryFragmentSubcomponent extends AndroidInjector<BankAccountsBeneficiaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankAccountsBeneficiaryFragment> {}
  }
}
