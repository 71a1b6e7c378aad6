/*
 * Lets ShowPinFragmentStep3 be injected through a per-instance subcomponent whose factory sits in
 * the class-keyed injector map.
 */
package com.sollalix.di;

import com.sollalix.cards.plasticcards.activate.ShowPinFragmentStep3;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ShowPinFragmentStep3, as dagger-android writes it for FragmentBuildersModule.contributeShowPinFragmentStep3. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeShowPinFragmentStep3.ShowPinFragmentStep3Subcomponent.class)
public abstract class FragmentBuildersModule_ContributeShowPinFragmentStep3 {
  /**
   * Private: the module exists only for its abstract binding.
   */
  private FragmentBuildersModule_ContributeShowPinFragmentStep3() {}

  /**
   * Lookup uses the fragment's class, so the key must be exactly ShowPinFragmentStep3.class.
   */
  @Binds
  @IntoMap
  @ClassKey(ShowPinFragmentStep3.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShowPinFragmentStep3Subcomponent.Factory builder);

  /**
   * Has no modules, so it injects only from parent bindings plus the fragment.
   */
  @Subcomponent
  public interface ShowPinFragmentStep3Subcomponent extends AndroidInjector<ShowPinFragmentStep3> {
    /**
     * create(fragment) binds that instance and returns the injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShowPinFragmentStep3> {}
  }
}
