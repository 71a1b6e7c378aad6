/*
 * Registers an injector for AbstractActivity with dagger-android. A subcomponent installs
 * FragmentBuildersModule, and a binding puts its factory into the multibound map keyed by
 * AbstractActivity's class, where dagger-android finds it when such an activity is injected.
 */
package com.sollalix.di;

import com.sollalix.ui.AbstractActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of AbstractActivity, as dagger-android writes it for ActivityModule.contributeAbstractActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeAbstractActivity.AbstractActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAbstractActivity {
  /**
   * The private constructor blocks instances; Dagger reads only the annotations.
   */
  private ActivityModule_ContributeAbstractActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AbstractActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AbstractActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface AbstractActivitySubcomponent extends AndroidInjector<AbstractActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AbstractActivity> {}
  }
}
