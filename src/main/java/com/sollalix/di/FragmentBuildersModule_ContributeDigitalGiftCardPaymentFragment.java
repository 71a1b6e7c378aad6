/*
 * Wires DigitalGiftCardPaymentFragment into dagger-android: its class keys a map entry holding the
 * subcomponent factory, and the dispatching injector uses that factory to create a subcomponent
 * which injects the fragment.
 */
package com.sollalix.di;

import com.sollalix.digitalgiftcards.ui.fragment.DigitalGiftCardPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DigitalGiftCardPaymentFragment, as dagger-android writes it for FragmentBuildersModule.contributeDigitalGiftCardPaymentFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDigitalGiftCardPaymentFragment.DigitalGiftCardPaymentFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDigitalGiftCardPaymentFragment {
  private FragmentBuildersModule_ContributeDigitalGiftCardPaymentFragment() {}

  /**
   * If the entry were absent, injecting the fragment would throw because no factory is registered
   * for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(DigitalGiftCardPaymentFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DigitalGiftCardPaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DigitalGiftCardPaymentFragmentSubcomponent extends AndroidInjector<DigitalGiftCardPaymentFragment> {
    /**
     * Its create call binds the fragment instance passed in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DigitalGiftCardPaymentFragment> {}
  }
}
