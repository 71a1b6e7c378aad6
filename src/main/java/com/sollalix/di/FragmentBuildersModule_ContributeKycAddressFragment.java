/*
 * Sets up injection for KycAddressFragment. The subcomponent below is declared as a child of the
 * installing component, and its Factory is exposed through a class-keyed map binding.
 */
package com.sollalix.di;

import com.sollalix.ui.ekyc.KycAddressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of KycAddressFragment, as dagger-android writes it for FragmentBuildersModule.contributeKycAddressFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeKycAddressFragment.KycAddressFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeKycAddressFragment {
  private FragmentBuildersModule_ContributeKycAddressFragment() {}

  /**
   * A dispatching injector finds this factory from KycAddressFragment's class and asks it for an
   * injector. A repeated key in the same map is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(KycAddressFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KycAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface KycAddressFragmentSubcomponent extends AndroidInjector<KycAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KycAddressFragment> {}
  }
}
