/*
 * Lets Dagger inject NotificationActivity: its subcomponent factory is filed under that class key,
 * which AndroidInjection.inject in AppInjector looks up as the activity is created.
 */
package com.sollalix.di;

import com.sollalix.ui.NotificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NotificationActivity, as dagger-android writes it for ActivityModule.contributeNotificationActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeNotificationActivity {
  /**
   * Private, because Dagger never instantiates a module of abstract bindings.
   */
  private ActivityModule_ContributeNotificationActivity() {}

  /**
   * Lookup uses the exact runtime class, so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationActivitySubcomponent.Factory builder);

  /**
   * FragmentBuildersModule's bindings join each injector built for this activity.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface NotificationActivitySubcomponent extends AndroidInjector<NotificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationActivity> {}
  }
}
