/*
 * Applies the same registration pattern to DigitizationService rather than an activity: the
 * service class keys the factory of a subcomponent that injects it.
 */
package com.sollalix.di;

import com.sollalix.nfc.DigitizationService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_DigitizationService.DigitizationServiceSubcomponent.class
)
public abstract class ActivityModule_DigitizationService {

  private ActivityModule_DigitizationService() {
  }

  /**
   * map the service to the service injector factory.
   */
  @Binds
  @ClassKey(DigitizationService.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DigitizationServiceSubcomponent.Factory builder);

  /**
   * Unlike the activity subcomponents, it installs no modules, so only bindings inherited from the
   * parent component are available to the service.
   */
  @Subcomponent
  public interface DigitizationServiceSubcomponent extends AndroidInjector<DigitizationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DigitizationService> {
    }
  }
}
