/*
 * Registers PinConfirmationFragment in the injector map, so a lookup by its class yields a factory
 * whose subcomponent fills the fragment's injected members.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.unauthorized.PinConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PinConfirmationFragment, as dagger-android writes it for FragmentBuildersModule.contributePinConfirmationFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePinConfirmationFragment.PinConfirmationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePinConfirmationFragment {
  private FragmentBuildersModule_ContributePinConfirmationFragment() {}

  /**
   * The key is the exact class, so injecting a subclass would find no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PinConfirmationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PinConfirmationFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own and resolves everything through its parent plus the bound
   * fragment.
   */
  @Subcomponent
  public interface PinConfirmationFragmentSubcomponent extends AndroidInjector<PinConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PinConfirmationFragment> {}
  }
}
