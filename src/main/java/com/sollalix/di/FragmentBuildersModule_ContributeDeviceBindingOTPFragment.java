/*
 * Adds DeviceBindingOTPFragment to dagger-android's class-keyed factory map, so a request to
 * inject it creates a subcomponent bound to that instance which sets its @Inject fields.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.DeviceBindingOTPFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DeviceBindingOTPFragment, as dagger-android writes it for FragmentBuildersModule.contributeDeviceBindingOTPFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDeviceBindingOTPFragment.DeviceBindingOTPFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDeviceBindingOTPFragment {
  private FragmentBuildersModule_ContributeDeviceBindingOTPFragment() {}

  /**
   * Lookup matches the exact class key, so only DeviceBindingOTPFragment itself, not a subclass,
   * uses this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceBindingOTPFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceBindingOTPFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DeviceBindingOTPFragmentSubcomponent extends AndroidInjector<DeviceBindingOTPFragment> {
    /**
     * create takes the fragment and binds it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceBindingOTPFragment> {}
  }
}
