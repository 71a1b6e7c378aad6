/*
 * Adds PaymentHistoryFragment to the class-keyed injector map, so its injection runs through a
 * fresh subcomponent built by the factory below.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.payment.PaymentHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PaymentHistoryFragment, as dagger-android writes it for FragmentBuildersModule.contributePaymentHistoryFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePaymentHistoryFragment {
  /**
   * No instance is ever needed, because Dagger reads the abstract binding when it builds the
   * graph.
   */
  private FragmentBuildersModule_ContributePaymentHistoryFragment() {}

  /**
   * A subclass of PaymentHistoryFragment is not covered, because the lookup uses the exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentHistoryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentHistoryFragmentSubcomponent extends AndroidInjector<PaymentHistoryFragment> {
    /**
     * The dispatching injector passes the same fragment to create and then to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentHistoryFragment> {}
  }
}
