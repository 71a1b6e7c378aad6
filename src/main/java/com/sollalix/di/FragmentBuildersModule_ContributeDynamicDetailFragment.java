/*
 * Wires DynamicDetailFragment into dagger-android's class-keyed injector map through a child
 * subcomponent and its factory.
 */
package com.sollalix.di;

import com.sollalix.dynamicpaymentpage.ui.DynamicDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DynamicDetailFragment, as dagger-android writes it for FragmentBuildersModule.contributeDynamicDetailFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDynamicDetailFragment.DynamicDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDynamicDetailFragment {
  /**
   * Private and never called, since the module holds only abstract bindings and Dagger reads it
   * through its annotations.
   */
  private FragmentBuildersModule_ContributeDynamicDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DynamicDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DynamicDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DynamicDetailFragmentSubcomponent extends AndroidInjector<DynamicDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DynamicDetailFragment> {}
  }
}
