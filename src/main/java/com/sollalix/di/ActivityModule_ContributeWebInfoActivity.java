/*
 * Adds WebInfoActivity to the injector map so dagger-android can inject it. The entry's key is the
 * activity class and its value is the factory of a subcomponent that also installs
 * FragmentBuildersModule.
 */
package com.sollalix.di;

import com.sollalix.ui.WebInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeWebInfoActivity.WebInfoActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeWebInfoActivity {
  private ActivityModule_ContributeWebInfoActivity() {
  }

  /**
   * map the activity to the activity injector factory.
   */
  @Binds
  @ClassKey(WebInfoActivity.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebInfoActivitySubcomponent.Factory builder);

  /**
   * Each injection of a WebInfoActivity creates a new instance of this subcomponent through its
   * Factory.
   */
  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface WebInfoActivitySubcomponent extends AndroidInjector<WebInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebInfoActivity> {
    }
  }
}
