/*
 * Registers AuthorizedActivity for injection: Dagger files this subcomponent factory under the
 * class key, and AndroidInjection.inject in AppInjector uses it when the activity is created.
 */
package com.sollalix.di;

import com.sollalix.ui.AuthorizedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of AuthorizedActivity, as dagger-android writes it for ActivityModule.contributeAuthorizedActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeAuthorizedActivity.AuthorizedActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAuthorizedActivity {
  /**
   * Private, because Dagger uses only the abstract binding below.
   */
  private ActivityModule_ContributeAuthorizedActivity() {}

  /**
   * Dagger rejects a second binding for the same class key in this map at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthorizedActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorizedActivitySubcomponent.Factory builder);

  /**
   * FragmentBuildersModule is installed here, so its bindings are visible to objects injected
   * through this subcomponent.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface AuthorizedActivitySubcomponent extends AndroidInjector<AuthorizedActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthorizedActivity> {}
  }
}
