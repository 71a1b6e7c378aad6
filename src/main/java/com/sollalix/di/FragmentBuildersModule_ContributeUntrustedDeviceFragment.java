/*
 * Makes UntrustedDeviceFragment injectable by mapping its class to a subcomponent factory, so the
 * subcomponent fills the fragment's members from parent bindings.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.unauthorized.UntrustedDeviceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of UntrustedDeviceFragment, as dagger-android writes it for FragmentBuildersModule.contributeUntrustedDeviceFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeUntrustedDeviceFragment.UntrustedDeviceFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeUntrustedDeviceFragment {
  /**
   * The constructor is private because Dagger only reads the abstract declarations and needs no
   * instance.
   */
  private FragmentBuildersModule_ContributeUntrustedDeviceFragment() {}

  /**
   * Two entries for UntrustedDeviceFragment across installed modules would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(UntrustedDeviceFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UntrustedDeviceFragmentSubcomponent.Factory builder);

  /**
   * Its inject method performs the member injection.
   */
  @Subcomponent
  public interface UntrustedDeviceFragmentSubcomponent extends AndroidInjector<UntrustedDeviceFragment> {
    /**
     * create receives the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UntrustedDeviceFragment> {}
  }
}
