/*
 * Connects AddBeneficiaryAccountFragment to dagger.android. Its class key maps to the subcomponent
 * factory declared below, and the subcomponent built from that factory injects the fragment's
 * members using bindings from the parent component.
 */
package com.sollalix.di;

import com.sollalix.efts.ui.fragment.AddBeneficiaryAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeAddBeneficiaryAccountFragment.AddBeneficiaryAccountFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAddBeneficiaryAccountFragment {
  private FragmentBuildersModule_ContributeAddBeneficiaryAccountFragment() {}

  /**
   * A second binding with the same class key in one component would be a duplicate map key, which
   * Dagger rejects, so this fragment can be contributed only once.
   */
  @Binds
  @IntoMap
  @ClassKey(AddBeneficiaryAccountFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddBeneficiaryAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddBeneficiaryAccountFragmentSubcomponent extends AndroidInjector<AddBeneficiaryAccountFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddBeneficiaryAccountFragment> {}
  }
}
