/*
 * Registers FlexiInvoicesFragment with dagger-android through a subcomponent factory keyed by the
 * fragment class in the injector map.
 */
package com.sollalix.di;

import com.sollalix.flexi.ui.fragment.FlexiInvoicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of FlexiInvoicesFragment, as dagger-android writes it for FragmentBuildersModule.contributeFlexiInvoicesFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeFlexiInvoicesFragment.FlexiInvoicesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFlexiInvoicesFragment {
  private FragmentBuildersModule_ContributeFlexiInvoicesFragment() {}

  /**
   * The Factory's generated implementation becomes the map value, and no extra object is made
   * here; only instances whose runtime class is exactly FlexiInvoicesFragment match the key.
   */
  @Binds
  @IntoMap
  @ClassKey(FlexiInvoicesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlexiInvoicesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FlexiInvoicesFragmentSubcomponent extends AndroidInjector<FlexiInvoicesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlexiInvoicesFragment> {}
  }
}
