/*
 * Registers an injector factory for PlasticCardFlowActivity so that dagger-android can inject that
 * activity through its own subcomponent. The bound factory goes into a map keyed by the activity
 * class, and the subcomponent pulls in FragmentBuildersModule for what the activity's fragments
 * need.
 */
package com.sollalix.di;

import com.sollalix.cards.plasticcards.ui.PlasticCardFlowActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = ActivityModule_ContributePlasticCardFlowActivity.PlasticCardFlowActivitySubcomponent.class
)
public abstract class ActivityModule_ContributePlasticCardFlowActivity {
  /**
   * Private because the module holds only abstract bindings and is never instantiated.
   */
  private ActivityModule_ContributePlasticCardFlowActivity() {
  }

  /**
   * map the activity to the activity injector factory.
   */
  @Binds
  @ClassKey(PlasticCardFlowActivity.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlasticCardFlowActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface PlasticCardFlowActivitySubcomponent extends AndroidInjector<PlasticCardFlowActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlasticCardFlowActivity> {
    }
  }
}
