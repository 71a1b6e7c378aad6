/*
 * Supplies the injector for SecurityQuestionFragment by adding its subcomponent factory to the map
 * dagger-android looks up by class.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.SecurityQuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of SecurityQuestionFragment, as dagger-android writes it for FragmentBuildersModule.contributeSecurityQuestionFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSecurityQuestionFragment.SecurityQuestionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSecurityQuestionFragment {
  /**
   * Private: the module holds nothing but a binding declaration.
   */
  private FragmentBuildersModule_ContributeSecurityQuestionFragment() {}

  /**
   * Entry keyed by SecurityQuestionFragment.class; registering it twice fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(SecurityQuestionFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SecurityQuestionFragmentSubcomponent.Factory builder);

  /**
   * Without its own modules, it resolves everything through the parent.
   */
  @Subcomponent
  public interface SecurityQuestionFragmentSubcomponent extends AndroidInjector<SecurityQuestionFragment> {
    /**
     * create takes the fragment and returns an injector bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecurityQuestionFragment> {}
  }
}
