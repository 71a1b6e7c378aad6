/*
 * Maps the StaticServiceFragment class to the nested subcomponent's factory, so each fragment
 * instance can get its own small subcomponent that fills its injected members.
 */
package com.sollalix.di;

import com.sollalix.billpayments.fragment.StaticServiceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of StaticServiceFragment, as dagger-android writes it for FragmentBuildersModule.contributeStaticServiceFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeStaticServiceFragment.StaticServiceFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStaticServiceFragment {
  /**
   * This is never called, because Dagger reads the abstract declarations and needs no module
   * instance.
   */
  private FragmentBuildersModule_ContributeStaticServiceFragment() {}

  /**
   * The map entry is keyed by the exact fragment class, and a second entry with the same key fails
   * the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(StaticServiceFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StaticServiceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StaticServiceFragmentSubcomponent extends AndroidInjector<StaticServiceFragment> {
    /**
     * create receives the fragment being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StaticServiceFragment> {}
  }
}
