/*
 * Registers with Dagger a subcomponent that injects ZenjBeneficiaryListFragment. Its factory goes
 * into the multibound map of injector factories, keyed by the fragment's class. dagger-android's
 * dispatching injector looks up that map when the fragment asks to be injected.
 */
package com.sollalix.di;

import com.sollalix.zenj.ui.fragment.ZenjBeneficiaryListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ZenjBeneficiaryListFragment, as dagger-android writes it for FragmentBuildersModule.contributeZenjBeneficiaryListFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeZenjBeneficiaryListFragment.ZenjBeneficiaryListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeZenjBeneficiaryListFragment {
  private FragmentBuildersModule_ContributeZenjBeneficiaryListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ZenjBeneficiaryListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZenjBeneficiaryListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ZenjBeneficiaryListFragmentSubcomponent extends AndroidInjector<ZenjBeneficiaryListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZenjBeneficiaryListFragment> {}
  }
}
