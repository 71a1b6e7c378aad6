/*
 * Registers OnBoardingFragment for member injection. Dispatch goes from the class key to the
 * factory, then to create, then to inject.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.unauthorized.OnBoardingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of OnBoardingFragment, as dagger-android writes it for FragmentBuildersModule.contributeOnBoardingFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeOnBoardingFragment.OnBoardingFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOnBoardingFragment {
  private FragmentBuildersModule_ContributeOnBoardingFragment() {}

  /**
   * The parameter is the subcomponent's own factory, exposed as the map's wildcard factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardingFragmentSubcomponent.Factory builder);

  /**
   * Defines no modules, so its bindings come from the installing parent component.
   */
  @Subcomponent
  public interface OnBoardingFragmentSubcomponent extends AndroidInjector<OnBoardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingFragment> {}
  }
}
