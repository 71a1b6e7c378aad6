/*
 * Makes AuthorizedDrawerActivity injectable: its subcomponent factory goes into the class-keyed
 * injector map that AppInjector reaches through AndroidInjection.inject as each activity is
 * created.
 */
package com.sollalix.di;

import com.sollalix.ui.AuthorizedDrawerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of AuthorizedDrawerActivity, as dagger-android writes it for ActivityModule.contributeAuthorizedDrawerActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeAuthorizedDrawerActivity.AuthorizedDrawerActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAuthorizedDrawerActivity {
  /**
   * Private, since Dagger never creates an instance of a module that holds only abstract bindings.
   */
  private ActivityModule_ContributeAuthorizedDrawerActivity() {}

  /**
   * Lookup is by exact runtime class, so only AuthorizedDrawerActivity itself matches this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthorizedDrawerActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorizedDrawerActivitySubcomponent.Factory builder);

  /**
   * Installing FragmentBuildersModule puts its bindings inside the injector for this activity.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface AuthorizedDrawerActivitySubcomponent extends AndroidInjector<AuthorizedDrawerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthorizedDrawerActivity> {}
  }
}
