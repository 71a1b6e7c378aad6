/*
 * Lets Dagger inject AllContactFragment: a subcomponent factory made for it is filed in the
 * class-keyed injector map under the fragment's class.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.AllContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of AllContactFragment, as dagger-android writes it for FragmentBuildersModule.contributeAllContactFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeAllContactFragment.AllContactFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAllContactFragment {
  /**
   * Private, as Dagger never instantiates a module of abstract bindings.
   */
  private FragmentBuildersModule_ContributeAllContactFragment() {}

  /**
   * AndroidSupportInjection, which AppInjector calls for Injectable fragments, picks this factory
   * by the fragment's exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(AllContactFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllContactFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules, so only bindings from enclosing components reach the fragment.
   */
  @Subcomponent
  public interface AllContactFragmentSubcomponent extends AndroidInjector<AllContactFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllContactFragment> {}
  }
}
