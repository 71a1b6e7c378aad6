/*
 * Sets up injection for MohFragment through a child subcomponent, whose factory is added to the
 * injector-factory map under the fragment's class.
 */
package com.sollalix.di;

import com.sollalix.moh.MohFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of MohFragment, as dagger-android writes it for FragmentBuildersModule.contributeMohFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMohFragment.MohFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMohFragment {
  private FragmentBuildersModule_ContributeMohFragment() {}

  /**
   * The dispatcher resolves MohFragment's class to this factory. Dagger fills in the body and
   * rejects any second entry with the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(MohFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MohFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MohFragmentSubcomponent extends AndroidInjector<MohFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MohFragment> {}
  }
}
