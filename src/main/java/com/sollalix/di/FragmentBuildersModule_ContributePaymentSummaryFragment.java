/*
 * Registers a member injector for PaymentSummaryFragment, so the fragment is injected by a lookup
 * on its class instead of naming its component directly.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PaymentSummaryFragment, as dagger-android writes it for FragmentBuildersModule.contributePaymentSummaryFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePaymentSummaryFragment.PaymentSummaryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePaymentSummaryFragment {
  private FragmentBuildersModule_ContributePaymentSummaryFragment() {}

  /**
   * If this module is not installed in the parent component, the entry is absent and injecting the
   * fragment throws IllegalArgumentException.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentSummaryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentSummaryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentSummaryFragmentSubcomponent extends AndroidInjector<PaymentSummaryFragment> {
    /**
     * The bound instance is the fragment itself, so bindings in the subcomponent can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentSummaryFragment> {}
  }
}
