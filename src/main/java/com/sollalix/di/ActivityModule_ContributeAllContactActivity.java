/*
 * Lets Dagger inject AllContactActivity by filing a subcomponent factory under that class key,
 * where AppInjector's call to AndroidInjection.inject looks it up.
 */
package com.sollalix.di;

import com.sollalix.ui.AllContactActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of AllContactActivity, as dagger-android writes it for ActivityModule.contributeAllContactActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeAllContactActivity.AllContactActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAllContactActivity {
  /**
   * Private, since a module of abstract bindings is never instantiated.
   */
  private ActivityModule_ContributeAllContactActivity() {}

  /**
   * The key is the exact class, so a subclass of AllContactActivity gets no injector from this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AllContactActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllContactActivitySubcomponent.Factory builder);

  /**
   * FragmentBuildersModule's bindings join every injector this subcomponent builds.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface AllContactActivitySubcomponent extends AndroidInjector<AllContactActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllContactActivity> {}
  }
}
