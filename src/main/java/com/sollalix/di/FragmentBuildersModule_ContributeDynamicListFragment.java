/*
 * Lets dagger-android inject DynamicListFragment: a lookup by its Class yields the subcomponent
 * factory, and the subcomponent that factory creates injects that fragment.
 */
package com.sollalix.di;

import com.sollalix.dynamicpaymentpage.ui.DynamicListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DynamicListFragment, as dagger-android writes it for FragmentBuildersModule.contributeDynamicListFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDynamicListFragment.DynamicListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDynamicListFragment {
  private FragmentBuildersModule_ContributeDynamicListFragment() {}

  /**
   * The builder parameter only supplies the source type of the binding; its name has no effect,
   * and the map receives the Factory itself.
   */
  @Binds
  @IntoMap
  @ClassKey(DynamicListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DynamicListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DynamicListFragmentSubcomponent extends AndroidInjector<DynamicListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DynamicListFragment> {}
  }
}
