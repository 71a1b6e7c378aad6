/*
 * Lets Dagger inject NecBeneficiaryBankStateActivity: its subcomponent factory is filed under the
 * class key that AndroidInjection.inject in AppInjector uses when the activity is created.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.activity.NecBeneficiaryBankStateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecBeneficiaryBankStateActivity, as dagger-android writes it for ActivityModule.contributeNecBankStateActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeNecBankStateActivity.NecBeneficiaryBankStateActivitySubcomponent.class)
public abstract class ActivityModule_ContributeNecBankStateActivity {
  /**
   * Private, since Dagger never instantiates this module.
   */
  private ActivityModule_ContributeNecBankStateActivity() {}

  /**
   * A duplicate class key in this map fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(NecBeneficiaryBankStateActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecBeneficiaryBankStateActivitySubcomponent.Factory builder);

  /**
   * Installing FragmentBuildersModule adds its bindings to each injector built here.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface NecBeneficiaryBankStateActivitySubcomponent extends AndroidInjector<NecBeneficiaryBankStateActivity> {
    /**
     * Dagger implements this factory; create takes the activity instance and returns an injector
     * for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecBeneficiaryBankStateActivity> {}
  }
}
