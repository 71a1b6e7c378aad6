/*
 * Registers how Dagger injects AddContactActivity: its subcomponent factory is filed under the
 * activity's class key, where AndroidInjection.inject in AppInjector finds it.
 */
package com.sollalix.di;

import com.sollalix.ui.AddContactActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of AddContactActivity, as dagger-android writes it for ActivityModule.contributeAddContactActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeAddContactActivity.AddContactActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAddContactActivity {
  /**
   * Private, because Dagger reads only the abstract binding and never needs an instance.
   */
  private ActivityModule_ContributeAddContactActivity() {}

  /**
   * Two bindings with the same class key in this map make the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(AddContactActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddContactActivitySubcomponent.Factory builder);

  /**
   * Installing FragmentBuildersModule puts its bindings into each injector built for this
   * activity.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface AddContactActivitySubcomponent extends AndroidInjector<AddContactActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddContactActivity> {}
  }
}
