/*
 * Registers EkycAdditionalInfoActivity for injection: its subcomponent factory is filed under the
 * class key that AndroidInjection.inject, called from AppInjector when an activity is created,
 * uses for lookup.
 */
package com.sollalix.di;

import com.sollalix.ui.ekyc.EkycAdditionalInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of EkycAdditionalInfoActivity, as dagger-android writes it for ActivityModule.contributeEkycAdditionalInfoActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeEkycAdditionalInfoActivity.EkycAdditionalInfoActivitySubcomponent.class)
public abstract class ActivityModule_ContributeEkycAdditionalInfoActivity {
  /**
   * Private, since a module of abstract bindings is never instantiated.
   */
  private ActivityModule_ContributeEkycAdditionalInfoActivity() {}

  /**
   * Lookup uses the activity's exact runtime class, so subclasses do not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EkycAdditionalInfoActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EkycAdditionalInfoActivitySubcomponent.Factory builder);

  /**
   * FragmentBuildersModule is installed, so its bindings are visible to this activity's injector.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface EkycAdditionalInfoActivitySubcomponent extends AndroidInjector<EkycAdditionalInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EkycAdditionalInfoActivity> {}
  }
}
