/*
 * Gives UnauthorizedActivity its own injector. The @Binds method adds the subcomponent factory to
 * the class-keyed injector map, and the dispatching injector later picks it by the activity's
 * runtime class.
 */
package com.sollalix.di;

import com.sollalix.ui.UnauthorizedActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeUnAuthorizedActivity.UnauthorizedActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeUnAuthorizedActivity {
  private ActivityModule_ContributeUnAuthorizedActivity() {
  }

  /**
   * map the activity to the activity injector factory.
   */
  @Binds
  @ClassKey(UnauthorizedActivity.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnauthorizedActivitySubcomponent.Factory builder);

  /**
   * FragmentBuildersModule bindings become visible only inside this subcomponent, that is, while
   * this activity is being injected.
   */
  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface UnauthorizedActivitySubcomponent extends AndroidInjector<UnauthorizedActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnauthorizedActivity> {
    }
  }
}
