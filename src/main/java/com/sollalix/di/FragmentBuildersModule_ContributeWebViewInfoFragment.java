/*
 * Wires WebViewInfoFragment into member injection by mapping its class to the nested
 * subcomponent's factory, which builds one subcomponent per fragment instance.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.WebViewInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of WebViewInfoFragment, as dagger-android writes it for FragmentBuildersModule.contributeWebViewInfoFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeWebViewInfoFragment.WebViewInfoFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWebViewInfoFragment {
  /**
   * Dagger needs no instance of this module, so the constructor stays private.
   */
  private FragmentBuildersModule_ContributeWebViewInfoFragment() {}

  /**
   * The dispatching injector finds this factory by the fragment's runtime class name.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewInfoFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewInfoFragmentSubcomponent.Factory builder);

  /**
   * It is a child of the component that installs this module.
   */
  @Subcomponent
  public interface WebViewInfoFragmentSubcomponent extends AndroidInjector<WebViewInfoFragment> {
    /**
     * Each create call builds a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewInfoFragment> {}
  }
}
