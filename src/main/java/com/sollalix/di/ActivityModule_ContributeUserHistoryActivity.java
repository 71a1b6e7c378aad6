/*
 * Lets dagger-android inject UserHistoryActivity. The subcomponent factory is bound into the map
 * under UserHistoryActivity.class, and injecting an instance of that class builds a fresh
 * subcomponent through that factory, which then fills the instance's fields.
 */
package com.sollalix.di;

import com.sollalix.ui.UserHistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeUserHistoryActivity.UserHistoryActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeUserHistoryActivity {
  private ActivityModule_ContributeUserHistoryActivity() {
  }

  /**
   * map the activity to the activity injector factory.
   */
  @Binds
  @ClassKey(UserHistoryActivity.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserHistoryActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface UserHistoryActivitySubcomponent extends AndroidInjector<UserHistoryActivity> {
    /**
     * Needs no methods of its own, because the create method inherited from
     * AndroidInjector.Factory receives the activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserHistoryActivity> {
    }
  }
}
