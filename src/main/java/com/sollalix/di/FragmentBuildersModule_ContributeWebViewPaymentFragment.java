/*
 * Registers WebViewPaymentFragment's injector: a class-keyed map entry points to the factory
 * below, whose subcomponent fills the fragment's injected members from parent bindings.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.WebViewPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of WebViewPaymentFragment, as dagger-android writes it for FragmentBuildersModule.contributeWebViewPaymentFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeWebViewPaymentFragment.WebViewPaymentFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWebViewPaymentFragment {
  /**
   * The constructor is private because this abstract module is never instantiated.
   */
  private FragmentBuildersModule_ContributeWebViewPaymentFragment() {}

  /**
   * A second WebViewPaymentFragment key in any installed module fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewPaymentFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewPaymentFragmentSubcomponent.Factory builder);

  /**
   * inject(fragment) performs the member injection.
   */
  @Subcomponent
  public interface WebViewPaymentFragmentSubcomponent extends AndroidInjector<WebViewPaymentFragment> {
    /**
     * create receives the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewPaymentFragment> {}
  }
}
