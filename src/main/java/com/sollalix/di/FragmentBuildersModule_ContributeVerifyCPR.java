/*
 * Maps VerifyCprFragment's class to the nested subcomponent's factory, which builds one
 * subcomponent per fragment to set its injected members.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.unauthorized.VerifyCprFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of VerifyCprFragment, as dagger-android writes it for FragmentBuildersModule.contributeVerifyCPR. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeVerifyCPR.VerifyCprFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeVerifyCPR {
  /**
   * The constructor is private, since no instance of this module is ever needed.
   */
  private FragmentBuildersModule_ContributeVerifyCPR() {}

  /**
   * The lookup matches the exact runtime class against this key.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifyCprFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyCprFragmentSubcomponent.Factory builder);

  /**
   * It is a child of the installing component.
   */
  @Subcomponent
  public interface VerifyCprFragmentSubcomponent extends AndroidInjector<VerifyCprFragment> {
    /**
     * Each create call makes a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyCprFragment> {}
  }
}
