/*
 * Registers AddBeneficiaryBioFragment for dagger.android injection by binding its subcomponent
 * factory into the map keyed by fragment class.
 */
package com.sollalix.di;

import com.sollalix.efts.ui.fragment.AddBeneficiaryBioFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeAddBeneficiaryFragment.AddBeneficiaryBioFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAddBeneficiaryFragment {
  private FragmentBuildersModule_ContributeAddBeneficiaryFragment() {}

  /**
   * The key is AddBeneficiaryBioFragment.class, so only that exact class, not its subclasses, is
   * injected through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AddBeneficiaryBioFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddBeneficiaryBioFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so only parent-component bindings are available.
   */
  @Subcomponent
  public interface AddBeneficiaryBioFragmentSubcomponent extends AndroidInjector<AddBeneficiaryBioFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddBeneficiaryBioFragment> {}
  }
}
