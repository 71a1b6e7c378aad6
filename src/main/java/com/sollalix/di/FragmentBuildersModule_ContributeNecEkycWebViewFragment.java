/*
 * Provides injection for NecEkycWebViewFragment. Installing this module adds the nested child
 * subcomponent and binds its factory into the class-keyed map.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.NecEkycWebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecEkycWebViewFragment, as dagger-android writes it for FragmentBuildersModule.contributeNecEkycWebViewFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNecEkycWebViewFragment.NecEkycWebViewFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNecEkycWebViewFragment {
  private FragmentBuildersModule_ContributeNecEkycWebViewFragment() {}

  /**
   * The dispatcher resolves NecEkycWebViewFragment's class to this factory. Dagger implements the
   * method, and a second binding under the same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(NecEkycWebViewFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecEkycWebViewFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent fills the fragment's injected members from the parent's bindings.
   */
  @Subcomponent
  public interface NecEkycWebViewFragmentSubcomponent extends AndroidInjector<NecEkycWebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecEkycWebViewFragment> {}
  }
}
