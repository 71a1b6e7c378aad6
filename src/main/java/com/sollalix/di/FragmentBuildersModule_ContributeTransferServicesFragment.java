/*
 * Registers TransferServicesFragment's injector: a class-keyed map entry leads to the factory
 * below, which builds a child subcomponent for one fragment instance.
 */
package com.sollalix.di;

import com.sollalix.efts.ui.fragment.TransferServicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of TransferServicesFragment, as dagger-android writes it for FragmentBuildersModule.contributeTransferServicesFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTransferServicesFragment.TransferServicesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTransferServicesFragment {
  /**
   * No instance of this module is ever made, so the constructor stays private.
   */
  private FragmentBuildersModule_ContributeTransferServicesFragment() {}

  /**
   * The dispatching injector looks this factory up by the fragment's class name at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(TransferServicesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransferServicesFragmentSubcomponent.Factory builder);

  /**
   * Child status gives it the parent's bindings.
   */
  @Subcomponent
  public interface TransferServicesFragmentSubcomponent extends AndroidInjector<TransferServicesFragment> {
    /**
     * create is given the target fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransferServicesFragment> {}
  }
}
