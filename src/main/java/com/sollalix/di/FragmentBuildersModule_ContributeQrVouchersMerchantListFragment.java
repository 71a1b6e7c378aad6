/*
 * Lets QrVouchersMerchantListFragment be injected through a subcomponent whose factory sits in the
 * class-keyed injector map.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.qr.QrVouchersMerchantListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of QrVouchersMerchantListFragment, as dagger-android writes it for FragmentBuildersModule.contributeQrVouchersMerchantListFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeQrVouchersMerchantListFragment.QrVouchersMerchantListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeQrVouchersMerchantListFragment {
  /**
   * Kept private since the module only carries a binding declaration.
   */
  private FragmentBuildersModule_ContributeQrVouchersMerchantListFragment() {}

  /**
   * Stored under QrVouchersMerchantListFragment.class; duplicate keys in this map are rejected by
   * Dagger at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(QrVouchersMerchantListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrVouchersMerchantListFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so it injects from parent bindings and the fragment alone.
   */
  @Subcomponent
  public interface QrVouchersMerchantListFragmentSubcomponent extends AndroidInjector<QrVouchersMerchantListFragment> {
    /**
     * Dagger provides create(fragment), binding that fragment into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrVouchersMerchantListFragment> {}
  }
}
