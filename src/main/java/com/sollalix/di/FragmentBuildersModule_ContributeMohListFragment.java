/*
 * Registers MohListFragment with Dagger. Installing the module declares the nested child
 * subcomponent and contributes its factory to the map of injector factories.
 */
package com.sollalix.di;

import com.sollalix.moh.MohListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of MohListFragment, as dagger-android writes it for FragmentBuildersModule.contributeMohListFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMohListFragment.MohListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMohListFragment {
  private FragmentBuildersModule_ContributeMohListFragment() {}

  /**
   * The map is keyed by the fragment class, so MohListFragment gets exactly this factory. If
   * another module binds the same key, the build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(MohListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MohListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MohListFragmentSubcomponent extends AndroidInjector<MohListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MohListFragment> {}
  }
}
