/*
 * Registers HistoryActivity with Dagger: its subcomponent factory sits under the class key that
 * AndroidInjection.inject, called from AppInjector, uses.
 */
package com.sollalix.di;

import com.sollalix.ui.HistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of HistoryActivity, as dagger-android writes it for ActivityModule.contributeHistoryActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeHistoryActivity {
  /**
   * Private, because only the abstract binding is read.
   */
  private ActivityModule_ContributeHistoryActivity() {}

  /**
   * A duplicate class key in this map stops the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(HistoryActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryActivitySubcomponent.Factory builder);

  /**
   * Installing FragmentBuildersModule adds its bindings to every injector made for this activity.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface HistoryActivitySubcomponent extends AndroidInjector<HistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryActivity> {}
  }
}
