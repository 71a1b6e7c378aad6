/*
 * Makes ContactSADADActivity injectable: Dagger files this subcomponent factory under that class
 * key, and AppInjector's AndroidInjection.inject call picks it up when the activity is created.
 */
package com.sollalix.di;

import com.sollalix.ui.ContactSADADActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ContactSADADActivity, as dagger-android writes it for ActivityModule.contributeContactSadadActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeContactSadadActivity.ContactSADADActivitySubcomponent.class)
public abstract class ActivityModule_ContributeContactSadadActivity {
  /**
   * Private, because Dagger uses only the abstract binding.
   */
  private ActivityModule_ContributeContactSadadActivity() {}

  /**
   * Two entries with the same class key in this map fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactSADADActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactSADADActivitySubcomponent.Factory builder);

  /**
   * Installing FragmentBuildersModule adds its bindings to the activity's injector.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface ContactSADADActivitySubcomponent extends AndroidInjector<ContactSADADActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactSADADActivity> {}
  }
}
