/*
 * Lets Dagger inject BeneficiaryActivity: this subcomponent's factory is filed under its class
 * key, which AndroidInjection.inject in AppInjector uses when the activity is created.
 */
package com.sollalix.di;

import com.sollalix.efts.ui.BeneficiaryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BeneficiaryActivity, as dagger-android writes it for ActivityModule.contributeBeneficiaryActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeBeneficiaryActivity.BeneficiaryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBeneficiaryActivity {
  /**
   * Private, because only the abstract binding is read by Dagger.
   */
  private ActivityModule_ContributeBeneficiaryActivity() {}

  /**
   * A duplicate class key in this map stops the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(BeneficiaryActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BeneficiaryActivitySubcomponent.Factory builder);

  /**
   * FragmentBuildersModule's bindings become part of each injector this subcomponent builds.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface BeneficiaryActivitySubcomponent extends AndroidInjector<BeneficiaryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BeneficiaryActivity> {}
  }
}
