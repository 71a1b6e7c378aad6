/*
 * Registers LoginPINFragment for Dagger injection. A child subcomponent is declared here, and its
 * factory is placed in the injector-factory map keyed by the fragment class.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.unauthorized.LoginPINFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of LoginPINFragment, as dagger-android writes it for FragmentBuildersModule.contributeLoginPinFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeLoginPinFragment.LoginPINFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLoginPinFragment {
  private FragmentBuildersModule_ContributeLoginPinFragment() {}

  /**
   * Dagger implements this method. The map entry lets a dispatching injector resolve
   * LoginPINFragment's class to this factory, and a clash on that key is reported at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginPINFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginPINFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginPINFragmentSubcomponent extends AndroidInjector<LoginPINFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginPINFragment> {}
  }
}
