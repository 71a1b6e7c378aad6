/*
 * Makes SasSpecialOffersFragment injectable through a subcomponent whose factory is listed in the
 * class-keyed injector map.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.SasSpecialOffersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of SasSpecialOffersFragment, as dagger-android writes it for FragmentBuildersModule.contributeSasSpecialOffersFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSasSpecialOffersFragment.SasSpecialOffersFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSasSpecialOffersFragment {
  /**
   * Not meant to be created; only the abstract binding is read.
   */
  private FragmentBuildersModule_ContributeSasSpecialOffersFragment() {}

  /**
   * Keyed by SasSpecialOffersFragment.class; Dagger rejects a duplicate key at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SasSpecialOffersFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SasSpecialOffersFragmentSubcomponent.Factory builder);

  /**
   * Injects one fragment using parent bindings plus the fragment itself.
   */
  @Subcomponent
  public interface SasSpecialOffersFragmentSubcomponent extends AndroidInjector<SasSpecialOffersFragment> {
    /**
     * Dagger implements create, binding the given fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SasSpecialOffersFragment> {}
  }
}
