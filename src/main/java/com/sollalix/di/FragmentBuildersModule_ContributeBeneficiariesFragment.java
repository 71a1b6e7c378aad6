/*
 * Makes BeneficiariesFragment injectable by filing a subcomponent factory under its class key in
 * Dagger's injector map.
 */
package com.sollalix.di;

import com.sollalix.efts.ui.fragment.BeneficiariesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BeneficiariesFragment, as dagger-android writes it for FragmentBuildersModule.contributeBeneficiariesFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBeneficiariesFragment.BeneficiariesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBeneficiariesFragment {
  /**
   * Private, since a module of abstract bindings is never instantiated.
   */
  private FragmentBuildersModule_ContributeBeneficiariesFragment() {}

  /**
   * AndroidSupportInjection, called from AppInjector for Injectable fragments, selects this
   * factory by the fragment's exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(BeneficiariesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BeneficiariesFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules; the fragment gets only bindings from the enclosing components.
   */
  @Subcomponent
  public interface BeneficiariesFragmentSubcomponent extends AndroidInjector<BeneficiariesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BeneficiariesFragment> {}
  }
}
