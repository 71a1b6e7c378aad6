/*
 * Wires PaymentRootFragment into dagger-android: its class key leads to a factory, the factory
 * builds a subcomponent, and that subcomponent injects the fragment.
 */
package com.sollalix.di;

import com.sollalix.billpayments.fragment.PaymentRootFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PaymentRootFragment, as dagger-android writes it for FragmentBuildersModule.contributePaymentRootFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePaymentRootFragment.PaymentRootFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePaymentRootFragment {
  private FragmentBuildersModule_ContributePaymentRootFragment() {}

  /**
   * Returns the wildcard factory type, so entries for different classes can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentRootFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentRootFragmentSubcomponent.Factory builder);

  /**
   * Unscoped and module-free; each injection gets a new one backed by the parent component.
   */
  @Subcomponent
  public interface PaymentRootFragmentSubcomponent extends AndroidInjector<PaymentRootFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentRootFragment> {}
  }
}
