/*
 * Registers the injector for PaymentFragment: the class is the map key and a subcomponent factory
 * is the value, reached when the fragment asks to be injected.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.payment.PaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PaymentFragment, as dagger-android writes it for FragmentBuildersModule.contributePaymentFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePaymentFragment.PaymentFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePaymentFragment {
  private FragmentBuildersModule_ContributePaymentFragment() {}

  /**
   * Only one binding may use the PaymentFragment key in the parent's map, and a duplicate is a
   * build error.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    /**
     * Binds the passed fragment into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {}
  }
}
