/*
 * Lets Dagger inject BeneficiaryAccountsFragment: a subcomponent factory for it is filed under
 * that class key, even though the module's name refers to a main fragment.
 */
package com.sollalix.di;

import com.sollalix.efts.ui.fragment.BeneficiaryAccountsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BeneficiaryAccountsFragment, as dagger-android writes it for FragmentBuildersModule.contributeBeneficiaryMainFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBeneficiaryMainFragment.BeneficiaryAccountsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBeneficiaryMainFragment {
  /**
   * Private, because Dagger never instantiates this module.
   */
  private FragmentBuildersModule_ContributeBeneficiaryMainFragment() {}

  /**
   * The key is BeneficiaryAccountsFragment.class, and AndroidSupportInjection, called by
   * AppInjector for Injectable fragments, looks up this entry by that exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(BeneficiaryAccountsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BeneficiaryAccountsFragmentSubcomponent.Factory builder);

  /**
   * No modules of its own, so bindings come only from enclosing components.
   */
  @Subcomponent
  public interface BeneficiaryAccountsFragmentSubcomponent extends AndroidInjector<BeneficiaryAccountsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BeneficiaryAccountsFragment> {}
  }
}
