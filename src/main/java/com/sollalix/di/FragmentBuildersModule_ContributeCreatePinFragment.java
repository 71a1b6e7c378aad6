/*
 * Registers CreatePinFragment so dagger-android can inject it: the map entry keyed by its class
 * leads to a subcomponent factory, which builds the subcomponent that sets the fragment's fields.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.unauthorized.CreatePinFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of CreatePinFragment, as dagger-android writes it for FragmentBuildersModule.contributeCreatePinFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeCreatePinFragment.CreatePinFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCreatePinFragment {
  private FragmentBuildersModule_ContributeCreatePinFragment() {}

  /**
   * Binding the factory into a map rather than directly lets one dispatching injector serve every
   * registered fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(CreatePinFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreatePinFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreatePinFragmentSubcomponent extends AndroidInjector<CreatePinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePinFragment> {}
  }
}
