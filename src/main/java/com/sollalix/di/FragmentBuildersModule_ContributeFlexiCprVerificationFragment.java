/*
 * Connects FlexiCprVerificationFragment to dagger-android injection. The binding adds a
 * class-keyed map entry, and the subcomponent factory it points to builds an injector for each
 * fragment given to it.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.FlexiCprVerificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of FlexiCprVerificationFragment, as dagger-android writes it for FragmentBuildersModule.contributeFlexiCprVerificationFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeFlexiCprVerificationFragment.FlexiCprVerificationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFlexiCprVerificationFragment {
  private FragmentBuildersModule_ContributeFlexiCprVerificationFragment() {}

  /**
   * Declared abstract in an abstract module; Dagger turns it into a map contribution during code
   * generation.
   */
  @Binds
  @IntoMap
  @ClassKey(FlexiCprVerificationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlexiCprVerificationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FlexiCprVerificationFragmentSubcomponent extends AndroidInjector<FlexiCprVerificationFragment> {
    /**
     * Accepts the fragment instance and binds it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlexiCprVerificationFragment> {}
  }
}
