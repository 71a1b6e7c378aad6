/*
 * Wires BfcCprExpiryFragment into dagger-android: a multibound map entry keyed by its class points
 * to a subcomponent factory, and the subcomponent injects the fragment instance passed to create.
 */
package com.sollalix.di;

import com.sollalix.bfc.ui.fragment.BfcCprExpiryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BfcCprExpiryFragment, as dagger-android writes it for FragmentBuildersModule.contributeBfcCprExpiryFragmentFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBfcCprExpiryFragmentFragment.BfcCprExpiryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBfcCprExpiryFragmentFragment {
  private FragmentBuildersModule_ContributeBfcCprExpiryFragmentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BfcCprExpiryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BfcCprExpiryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BfcCprExpiryFragmentSubcomponent extends AndroidInjector<BfcCprExpiryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BfcCprExpiryFragment> {}
  }
}
