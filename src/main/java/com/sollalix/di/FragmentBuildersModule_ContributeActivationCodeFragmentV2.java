/*
 * Lets dagger.android inject ActivationCodeFragmentV2. The map entry keyed by its class points to
 * the subcomponent factory below, which creates a fresh subcomponent for each injection request.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.unauthorized.ActivationCodeFragmentV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeActivationCodeFragmentV2.ActivationCodeFragmentV2Subcomponent.class
)
public abstract class FragmentBuildersModule_ContributeActivationCodeFragmentV2 {
  private FragmentBuildersModule_ContributeActivationCodeFragmentV2() {}

  @Binds
  @IntoMap
  @ClassKey(ActivationCodeFragmentV2.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivationCodeFragmentV2Subcomponent.Factory builder);

  /**
   * Declares no modules of its own, so the fragment sees only bindings inherited from the parent
   * component.
   */
  @Subcomponent
  public interface ActivationCodeFragmentV2Subcomponent extends AndroidInjector<ActivationCodeFragmentV2> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ActivationCodeFragmentV2> {}
  }
}
