/*
 * Connects KycSignatureFragment to Dagger member injection through a child subcomponent, whose
 * factory is registered in the injector-factory map under the fragment's class.
 */
package com.sollalix.di;

import com.sollalix.ui.ekyc.KycSignatureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of KycSignatureFragment, as dagger-android writes it for FragmentBuildersModule.contributeKycSignatureFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeKycSignatureFragment.KycSignatureFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeKycSignatureFragment {
  /**
   * The private constructor blocks instantiation; Dagger reads only the abstract binding.
   */
  private FragmentBuildersModule_ContributeKycSignatureFragment() {}

  /**
   * Binding the Factory into the map is what lets the dispatcher create a subcomponent per
   * KycSignatureFragment it injects.
   */
  @Binds
  @IntoMap
  @ClassKey(KycSignatureFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KycSignatureFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface KycSignatureFragmentSubcomponent extends AndroidInjector<KycSignatureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KycSignatureFragment> {}
  }
}
