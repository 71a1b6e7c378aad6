/*
 * Makes BfcAddNewBeneficiaryFragment injectable: Dagger files a subcomponent factory for it under
 * the fragment's class key in the class-keyed injector map.
 */
package com.sollalix.di;

import com.sollalix.bfc.ui.fragment.BfcAddNewBeneficiaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BfcAddNewBeneficiaryFragment, as dagger-android writes it for FragmentBuildersModule.contributeBfcAddNewBeneficiaryFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBfcAddNewBeneficiaryFragment.BfcAddNewBeneficiaryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBfcAddNewBeneficiaryFragment {
  /**
   * Private, since a module of abstract bindings is never instantiated.
   */
  private FragmentBuildersModule_ContributeBfcAddNewBeneficiaryFragment() {}

  /**
   * AndroidSupportInjection, called by AppInjector for Injectable fragments, picks this factory by
   * exact class, and a duplicate key here fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(BfcAddNewBeneficiaryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BfcAddNewBeneficiaryFragmentSubcomponent.Factory builder);

  /**
   * With no modules installed, the fragment sees only bindings from its enclosing components.
   */
  @Subcomponent
  public interface BfcAddNewBeneficiaryFragmentSubcomponent extends AndroidInjector<BfcAddNewBeneficiaryFragment> {
    /**
     * Dagger implements this factory; create returns an injector for the given fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BfcAddNewBeneficiaryFragment> {}
  }
}
