/*
 * Provides the dagger-android injector for DynamicPaymentPageFragment, keyed by its Class in the
 * injector-factory map, so a dispatching injector can route that fragment type to this
 * subcomponent.
 */
package com.sollalix.di;

import com.sollalix.dynamicpaymentpage.ui.DynamicPaymentPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DynamicPaymentPageFragment, as dagger-android writes it for FragmentBuildersModule.contributeDynamicPaymentPageFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDynamicPaymentPageFragment.DynamicPaymentPageFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDynamicPaymentPageFragment {
  private FragmentBuildersModule_ContributeDynamicPaymentPageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DynamicPaymentPageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DynamicPaymentPageFragmentSubcomponent.Factory builder);

  /**
   * Each created instance is bound to one fragment object; creating it again for another fragment
   * yields a separate subcomponent.
   */
  @Subcomponent
  public interface DynamicPaymentPageFragmentSubcomponent extends AndroidInjector<DynamicPaymentPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DynamicPaymentPageFragment> {}
  }
}
