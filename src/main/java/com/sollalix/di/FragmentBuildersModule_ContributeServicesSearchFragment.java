/*
 * Registers an injector factory for ServicesSearchFragment in the class-keyed map that
 * dagger-android consults.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.ServicesSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ServicesSearchFragment, as dagger-android writes it for FragmentBuildersModule.contributeServicesSearchFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeServicesSearchFragment.ServicesSearchFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeServicesSearchFragment {
  /**
   * Private because Dagger reads the declaration and needs no instance.
   */
  private FragmentBuildersModule_ContributeServicesSearchFragment() {}

  /**
   * Keyed by ServicesSearchFragment.class; a duplicate key in this map is a Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(ServicesSearchFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServicesSearchFragmentSubcomponent.Factory builder);

  /**
   * Injects one fragment, taking every dependency from its parent.
   */
  @Subcomponent
  public interface ServicesSearchFragmentSubcomponent extends AndroidInjector<ServicesSearchFragment> {
    /**
     * create binds the passed fragment and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServicesSearchFragment> {}
  }
}
