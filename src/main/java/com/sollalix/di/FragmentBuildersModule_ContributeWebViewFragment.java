/*
 * Adds WebViewFragment's factory to the class-keyed injector map, so each fragment instance is
 * injected by a child subcomponent built for it.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.WebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of WebViewFragment, as dagger-android writes it for FragmentBuildersModule.contributeWebViewFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWebViewFragment {
  /**
   * The constructor is private because the module is never instantiated.
   */
  private FragmentBuildersModule_ContributeWebViewFragment() {}

  /**
   * The key is the exact class, so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory builder);

  /**
   * Parent bindings are visible to it.
   */
  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    /**
     * create takes the fragment to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
  }
}
