/*
 * Lets Dagger inject LoginActivity: its subcomponent factory is filed under the class key looked
 * up by AndroidInjection.inject in AppInjector.
 */
package com.sollalix.di;

import com.sollalix.ui.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of LoginActivity, as dagger-android writes it for ActivityModule.contributeLoginActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLoginActivity {
  /**
   * Private, as Dagger never instantiates this module.
   */
  private ActivityModule_ContributeLoginActivity() {}

  /**
   * Matching is by exact runtime class, so subclasses do not use this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  /**
   * FragmentBuildersModule is installed into each injector this subcomponent builds.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
