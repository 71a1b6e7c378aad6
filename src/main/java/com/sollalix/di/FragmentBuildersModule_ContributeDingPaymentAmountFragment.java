/*
 * Gives dagger-android a way to inject DingPaymentAmountFragment. The subcomponent declared here
 * is listed on the module, so Dagger generates it as a child of whichever component installs this
 * module.
 */
package com.sollalix.di;

import com.sollalix.ding.ui.fragment.DingPaymentAmountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DingPaymentAmountFragment, as dagger-android writes it for FragmentBuildersModule.contributeDingPaymentAmountFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDingPaymentAmountFragment.DingPaymentAmountFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDingPaymentAmountFragment {
  private FragmentBuildersModule_ContributeDingPaymentAmountFragment() {}

  /**
   * This binds rather than provides, so no factory instance is written here; Dagger supplies its
   * generated implementation of the nested Factory as the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(DingPaymentAmountFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DingPaymentAmountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DingPaymentAmountFragmentSubcomponent extends AndroidInjector<DingPaymentAmountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DingPaymentAmountFragment> {}
  }
}
