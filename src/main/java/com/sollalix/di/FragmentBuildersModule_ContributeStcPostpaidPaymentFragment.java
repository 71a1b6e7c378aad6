/*
 * Wires StcPostpaidPaymentFragment into injection by mapping its class to the nested
 * subcomponent's factory, so that subcomponent can fill the fragment's members from the installing
 * component's bindings.
 */
package com.sollalix.di;

import com.sollalix.billpayments.stcpostpaid.StcPostpaidPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of StcPostpaidPaymentFragment, as dagger-android writes it for FragmentBuildersModule.contributeStcPostpaidPaymentFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeStcPostpaidPaymentFragment.StcPostpaidPaymentFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStcPostpaidPaymentFragment {
  /**
   * The module is never instantiated, because its methods are abstract.
   */
  private FragmentBuildersModule_ContributeStcPostpaidPaymentFragment() {}

  /**
   * Entries from all such modules merge into one map, and keys must be unique across them.
   */
  @Binds
  @IntoMap
  @ClassKey(StcPostpaidPaymentFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StcPostpaidPaymentFragmentSubcomponent.Factory builder);

  /**
   * It inherits its parent's bindings.
   */
  @Subcomponent
  public interface StcPostpaidPaymentFragmentSubcomponent extends AndroidInjector<StcPostpaidPaymentFragment> {
    /**
     * create takes the fragment that is about to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StcPostpaidPaymentFragment> {}
  }
}
