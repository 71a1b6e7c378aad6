/*
 * Supplies the injector of EFTSTransactionStatusFragment to dagger-android. A @ClassKey map entry
 * points at a subcomponent factory that builds one injector per fragment instance.
 */
package com.sollalix.di;

import com.sollalix.efts.ui.fragment.EFTSTransactionStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of EFTSTransactionStatusFragment, as dagger-android writes it for FragmentBuildersModule.contributeEFTSTransactionStatusFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEFTSTransactionStatusFragment.EFTSTransactionStatusFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEFTSTransactionStatusFragment {
  private FragmentBuildersModule_ContributeEFTSTransactionStatusFragment() {}

  /**
   * The key is the exact class object, so an instance of a subclass, looked up by its own runtime
   * class, does not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EFTSTransactionStatusFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EFTSTransactionStatusFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EFTSTransactionStatusFragmentSubcomponent extends AndroidInjector<EFTSTransactionStatusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EFTSTransactionStatusFragment> {}
  }
}
