/*
 * Registers how ProfileDetailFragment gets its fields injected, via a subcomponent whose factory
 * is keyed by the fragment class.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.ProfileDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ProfileDetailFragment, as dagger-android writes it for FragmentBuildersModule.contributeProfileDetailFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeProfileDetailFragment.ProfileDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeProfileDetailFragment {
  /**
   * Hidden so no one instantiates a module that holds only an abstract binding.
   */
  private FragmentBuildersModule_ContributeProfileDetailFragment() {}

  /**
   * The key must be exactly ProfileDetailFragment.class, since dagger-android finds the factory by
   * the fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileDetailFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so everything it injects comes from the parent component.
   */
  @Subcomponent
  public interface ProfileDetailFragmentSubcomponent extends AndroidInjector<ProfileDetailFragment> {
    /**
     * Dagger builds the implementation; create takes the fragment to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileDetailFragment> {}
  }
}
