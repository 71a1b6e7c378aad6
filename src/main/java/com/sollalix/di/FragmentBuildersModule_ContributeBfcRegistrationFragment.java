/*
 * Connects BfcRegistrationFragment to dagger-android's dispatch: its class keys a map entry for
 * the subcomponent factory, which builds one subcomponent per fragment instance to inject that
 * instance.
 */
package com.sollalix.di;

import com.sollalix.bfc.ui.fragment.BfcRegistrationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BfcRegistrationFragment, as dagger-android writes it for FragmentBuildersModule.contributeBfcRegistrationFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBfcRegistrationFragment.BfcRegistrationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBfcRegistrationFragment {
  private FragmentBuildersModule_ContributeBfcRegistrationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BfcRegistrationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BfcRegistrationFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives this subcomponent an inject method for the fragment; no other
   * members are declared.
   */
  @Subcomponent
  public interface BfcRegistrationFragmentSubcomponent extends AndroidInjector<BfcRegistrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BfcRegistrationFragment> {}
  }
}
