/*
 * Makes QrVouchersMerchantDenominationsFragment injectable by publishing a factory for its
 * per-instance subcomponent in the injector map keyed by fragment class.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.qr.QrVouchersMerchantDenominationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of QrVouchersMerchantDenominationsFragment, as dagger-android writes it for FragmentBuildersModule.contributeQrVouchersMerchantDenominationsFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeQrVouchersMerchantDenominationsFragment.QrVouchersMerchantDenominationsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeQrVouchersMerchantDenominationsFragment {
  /**
   * Private: Dagger reads the abstract binding and never creates this module.
   */
  private FragmentBuildersModule_ContributeQrVouchersMerchantDenominationsFragment() {}

  /**
   * Entry keyed by QrVouchersMerchantDenominationsFragment.class; registering that key again in
   * the same map fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(QrVouchersMerchantDenominationsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrVouchersMerchantDenominationsFragmentSubcomponent.Factory builder);

  /**
   * One instance serves one fragment, and its bindings all come from the parent since it lists no
   * modules.
   */
  @Subcomponent
  public interface QrVouchersMerchantDenominationsFragmentSubcomponent extends AndroidInjector<QrVouchersMerchantDenominationsFragment> {
    /**
     * create binds the given fragment and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrVouchersMerchantDenominationsFragment> {}
  }
}
