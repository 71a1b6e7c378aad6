/*
 * Puts PaymentTabsFragment and its subcomponent factory into the class-keyed map that
 * dagger-android uses to find the right injector for each instance.
 */
package com.sollalix.di;

import com.sollalix.billpayments.fragment.PaymentTabsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PaymentTabsFragment, as dagger-android writes it for FragmentBuildersModule.contributePaymentTabsFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePaymentTabsFragment.PaymentTabsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePaymentTabsFragment {
  /**
   * The class is never instantiated; only its annotations matter to Dagger.
   */
  private FragmentBuildersModule_ContributePaymentTabsFragment() {}

  /**
   * The map stores this factory behind a Provider, so the factory is fetched when the lookup
   * happens.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentTabsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentTabsFragmentSubcomponent.Factory builder);

  /**
   * Each instance injects exactly one PaymentTabsFragment.
   */
  @Subcomponent
  public interface PaymentTabsFragmentSubcomponent extends AndroidInjector<PaymentTabsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentTabsFragment> {}
  }
}
