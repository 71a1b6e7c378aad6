/*
 * Supplies the injector for RegisterNecFragment by adding its subcomponent factory to the
 * class-keyed injector map.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.RegisterNecFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of RegisterNecFragment, as dagger-android writes it for FragmentBuildersModule.contributeRegisterNecFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRegisterNecFragment.RegisterNecFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRegisterNecFragment {
  /**
   * Private because the module holds only a binding declaration.
   */
  private FragmentBuildersModule_ContributeRegisterNecFragment() {}

  /**
   * Keyed by RegisterNecFragment.class; Dagger fails the build if that key appears twice.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterNecFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterNecFragmentSubcomponent.Factory builder);

  /**
   * Injects one fragment, drawing every dependency from its parent.
   */
  @Subcomponent
  public interface RegisterNecFragmentSubcomponent extends AndroidInjector<RegisterNecFragment> {
    /**
     * create(fragment) binds that instance and returns the injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterNecFragment> {}
  }
}
