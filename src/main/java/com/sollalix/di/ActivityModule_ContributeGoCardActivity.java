/*
 * Makes GoCardActivity injectable: its subcomponent factory is filed under the class key that
 * AppInjector reaches through AndroidInjection.inject.
 */
package com.sollalix.di;

import com.sollalix.bahrainbus.ui.GoCardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of GoCardActivity, as dagger-android writes it for ActivityModule.contributeGoCardActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeGoCardActivity.GoCardActivitySubcomponent.class)
public abstract class ActivityModule_ContributeGoCardActivity {
  /**
   * Private, since Dagger never creates this module.
   */
  private ActivityModule_ContributeGoCardActivity() {}

  /**
   * The key is the exact class, so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(GoCardActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoCardActivitySubcomponent.Factory builder);

  /**
   * FragmentBuildersModule's bindings join the injector this subcomponent builds for the activity.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface GoCardActivitySubcomponent extends AndroidInjector<GoCardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoCardActivity> {}
  }
}
