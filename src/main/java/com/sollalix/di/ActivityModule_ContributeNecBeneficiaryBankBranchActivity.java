/*
 * Registers NecBeneficiaryBankBranchActivity with Dagger: its subcomponent factory is filed under
 * the class key that AndroidInjection.inject in AppInjector looks up when the activity is created.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.activity.NecBeneficiaryBankBranchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecBeneficiaryBankBranchActivity, as dagger-android writes it for ActivityModule.contributeNecBeneficiaryBankBranchActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeNecBeneficiaryBankBranchActivity.NecBeneficiaryBankBranchActivitySubcomponent.class)
public abstract class ActivityModule_ContributeNecBeneficiaryBankBranchActivity {
  /**
   * Private, since Dagger uses only the abstract binding and never an instance.
   */
  private ActivityModule_ContributeNecBeneficiaryBankBranchActivity() {}

  /**
   * Two bindings for the same class key in this map make the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(NecBeneficiaryBankBranchActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecBeneficiaryBankBranchActivitySubcomponent.Factory builder);

  /**
   * Installing FragmentBuildersModule puts its bindings into the injector for this activity.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface NecBeneficiaryBankBranchActivitySubcomponent extends AndroidInjector<NecBeneficiaryBankBranchActivity> {
    /**
     * Dagger implements this factory; create receives the activity and returns an injector for
     * that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecBeneficiaryBankBranchActivity> {}
  }
}
