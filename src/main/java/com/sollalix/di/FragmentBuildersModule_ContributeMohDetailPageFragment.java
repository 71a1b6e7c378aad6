/*
 * Lets Dagger inject MohDetailPageFragment. The nested subcomponent is made a child of the
 * installing component, and its factory is bound into the class-keyed injector map.
 */
package com.sollalix.di;

import com.sollalix.moh.MohDetailPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of MohDetailPageFragment, as dagger-android writes it for FragmentBuildersModule.contributeMohDetailPageFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMohDetailPageFragment.MohDetailPageFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMohDetailPageFragment {
  private FragmentBuildersModule_ContributeMohDetailPageFragment() {}

  /**
   * MohDetailPageFragment's class is the map key the dispatcher looks up to reach this factory.
   * Duplicate keys fail at build time, and no instance of the module is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(MohDetailPageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MohDetailPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MohDetailPageFragmentSubcomponent extends AndroidInjector<MohDetailPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MohDetailPageFragment> {}
  }
}
