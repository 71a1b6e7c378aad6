/*
 * Registers ChangePinActivity with Dagger by filing its subcomponent factory under the class key
 * that AndroidInjection.inject, called from AppInjector, looks up.
 */
package com.sollalix.di;

import com.sollalix.ui.ChangePinActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ChangePinActivity, as dagger-android writes it for ActivityModule.contributeChangePinActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeChangePinActivity.ChangePinActivitySubcomponent.class)
public abstract class ActivityModule_ContributeChangePinActivity {
  /**
   * Private, as Dagger never instantiates this module of abstract bindings.
   */
  private ActivityModule_ContributeChangePinActivity() {}

  /**
   * Matching is by exact class, so subclasses need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePinActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePinActivitySubcomponent.Factory builder);

  /**
   * FragmentBuildersModule is installed for injectors built from this subcomponent.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface ChangePinActivitySubcomponent extends AndroidInjector<ChangePinActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePinActivity> {}
  }
}
