/*
 * Lets Dagger inject AvailableVouchersFragment by filing a subcomponent factory under its class
 * key in the class-keyed injector map.
 */
package com.sollalix.di;

import com.sollalix.giftvoucher.ui.AvailableVouchersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of AvailableVouchersFragment, as dagger-android writes it for FragmentBuildersModule.contributeAvailableVouchersFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeAvailableVouchersFragment.AvailableVouchersFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAvailableVouchersFragment {
  /**
   * Private, since Dagger never instantiates this module.
   */
  private FragmentBuildersModule_ContributeAvailableVouchersFragment() {}

  /**
   * AppInjector's AndroidSupportInjection call for Injectable fragments looks up this entry by
   * exact runtime class, so subclasses would need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AvailableVouchersFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvailableVouchersFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules, so the fragment's dependencies must come from the enclosing components.
   */
  @Subcomponent
  public interface AvailableVouchersFragmentSubcomponent extends AndroidInjector<AvailableVouchersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvailableVouchersFragment> {}
  }
}
