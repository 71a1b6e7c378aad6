/*
 * Provides the injector for OffersGroupFragment: a map entry points at a subcomponent factory, and
 * the subcomponent's inject method writes the fragment's fields.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.OffersGroupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of OffersGroupFragment, as dagger-android writes it for FragmentBuildersModule.contributeOffersGroupFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeOffersGroupFragment.OffersGroupFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOffersGroupFragment {
  private FragmentBuildersModule_ContributeOffersGroupFragment() {}

  /**
   * Without this entry the dispatching injector finds no factory for OffersGroupFragment, and its
   * inject call throws IllegalArgumentException.
   */
  @Binds
  @IntoMap
  @ClassKey(OffersGroupFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OffersGroupFragmentSubcomponent.Factory builder);

  /**
   * Unscoped, so a new instance is made for each injection.
   */
  @Subcomponent
  public interface OffersGroupFragmentSubcomponent extends AndroidInjector<OffersGroupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OffersGroupFragment> {}
  }
}
