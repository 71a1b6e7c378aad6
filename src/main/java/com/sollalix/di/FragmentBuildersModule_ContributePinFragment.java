/*
 * Binds PINFragment's class to a subcomponent factory so dagger-android can inject each
 * PINFragment instance.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.unauthorized.PINFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PINFragment, as dagger-android writes it for FragmentBuildersModule.contributePinFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePinFragment.PINFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePinFragment {
  private FragmentBuildersModule_ContributePinFragment() {}

  /**
   * Dagger supplies the factory directly as the map value; no code runs here.
   */
  @Binds
  @IntoMap
  @ClassKey(PINFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PINFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PINFragmentSubcomponent extends AndroidInjector<PINFragment> {
    /**
     * Receives the PINFragment at creation time and binds it into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PINFragment> {}
  }
}
