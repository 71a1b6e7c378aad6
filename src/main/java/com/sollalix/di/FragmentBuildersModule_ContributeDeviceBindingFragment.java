/*
 * Makes DeviceBindingFragment injectable via dagger-android: an entry keyed by its class holds the
 * subcomponent factory, and the subcomponent created from the fragment instance injects its
 * members.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.unauthorized.DeviceBindingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DeviceBindingFragment, as dagger-android writes it for FragmentBuildersModule.contributeDeviceBindingFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDeviceBindingFragment.DeviceBindingFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDeviceBindingFragment {
  /**
   * The private constructor keeps the module from being instantiated.
   */
  private FragmentBuildersModule_ContributeDeviceBindingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeviceBindingFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceBindingFragmentSubcomponent.Factory builder);

  /**
   * Each injected DeviceBindingFragment instance gets its own subcomponent, which inherits the
   * parent component's bindings.
   */
  @Subcomponent
  public interface DeviceBindingFragmentSubcomponent extends AndroidInjector<DeviceBindingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceBindingFragment> {}
  }
}
