/*
 * Registers AllGroupsListFragment for injection by filing a subcomponent factory under its class
 * key in Dagger's injector map.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.AllGroupsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of AllGroupsListFragment, as dagger-android writes it for FragmentBuildersModule.contributeAllGroupsListFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeAllGroupsListFragment.AllGroupsListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAllGroupsListFragment {
  /**
   * Private, since Dagger reads only the abstract binding.
   */
  private FragmentBuildersModule_ContributeAllGroupsListFragment() {}

  /**
   * AppInjector calls AndroidSupportInjection for Injectable fragments, and that call finds this
   * entry by exact class, so subclasses do not match.
   */
  @Binds
  @IntoMap
  @ClassKey(AllGroupsListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllGroupsListFragmentSubcomponent.Factory builder);

  /**
   * No modules of its own; the fragment receives only bindings inherited from the parent
   * components.
   */
  @Subcomponent
  public interface AllGroupsListFragmentSubcomponent extends AndroidInjector<AllGroupsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllGroupsListFragment> {}
  }
}
