/*
 * Binds the factory of a per-instance subcomponent into the map that dagger-android reads when a
 * BfcBeneficiaryListFragment asks to be injected; the subcomponent's inject call then sets that
 * fragment's @Inject members.
 */
package com.sollalix.di;

import com.sollalix.bfc.ui.fragment.BfcBeneficiaryListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BfcBeneficiaryListFragment, as dagger-android writes it for FragmentBuildersModule.contributeBfcBeneficiaryListFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBfcBeneficiaryListFragment.BfcBeneficiaryListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBfcBeneficiaryListFragment {
  private FragmentBuildersModule_ContributeBfcBeneficiaryListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BfcBeneficiaryListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BfcBeneficiaryListFragmentSubcomponent.Factory builder);

  /**
   * As a child of the component that installs this module, it can use that component's bindings as
   * well as its own.
   */
  @Subcomponent
  public interface BfcBeneficiaryListFragmentSubcomponent extends AndroidInjector<BfcBeneficiaryListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BfcBeneficiaryListFragment> {}
  }
}
