/*
 * Makes RegisterNecResultFragment injectable: a subcomponent per fragment instance, with its
 * factory entered in the injector map under the fragment class.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.RegisterNecResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of RegisterNecResultFragment, as dagger-android writes it for FragmentBuildersModule.contributeRegisterNecResultFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRegisterNecResultFragment.RegisterNecResultFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRegisterNecResultFragment {
  /**
   * Never called; Dagger works from the declarations alone.
   */
  private FragmentBuildersModule_ContributeRegisterNecResultFragment() {}

  /**
   * Maps RegisterNecResultFragment.class to its factory; a duplicate key in the map fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterNecResultFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterNecResultFragmentSubcomponent.Factory builder);

  /**
   * Has no modules, so it sees only parent bindings and the fragment being injected.
   */
  @Subcomponent
  public interface RegisterNecResultFragmentSubcomponent extends AndroidInjector<RegisterNecResultFragment> {
    /**
     * Dagger implements create, taking the fragment as its sole argument.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterNecResultFragment> {}
  }
}
