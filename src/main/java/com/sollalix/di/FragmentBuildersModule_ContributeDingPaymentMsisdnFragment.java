/*
 * Uses the same injector pattern for DingPaymentMsisdnFragment: the class key maps to a
 * subcomponent factory, and each create call builds a fresh subcomponent holding that one fragment
 * instance.
 */
package com.sollalix.di;

import com.sollalix.ding.ui.fragment.DingPaymentMsisdnFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DingPaymentMsisdnFragment, as dagger-android writes it for FragmentBuildersModule.contributeDingPaymentMsisdnFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDingPaymentMsisdnFragment.DingPaymentMsisdnFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDingPaymentMsisdnFragment {
  private FragmentBuildersModule_ContributeDingPaymentMsisdnFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DingPaymentMsisdnFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DingPaymentMsisdnFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DingPaymentMsisdnFragmentSubcomponent extends AndroidInjector<DingPaymentMsisdnFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DingPaymentMsisdnFragment> {}
  }
}
