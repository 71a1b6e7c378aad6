/*
 * Registers GetPrepaidCardsFragment for dagger-android injection by mapping its Class to the
 * factory of the subcomponent declared here.
 */
package com.sollalix.di;

import com.sollalix.cards.prepaidcards.ui.GetPrepaidCardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of GetPrepaidCardsFragment, as dagger-android writes it for FragmentBuildersModule.contributeGetPrepaidCardsFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeGetPrepaidCardsFragment.GetPrepaidCardsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeGetPrepaidCardsFragment {
  /**
   * Never instantiated.
   */
  private FragmentBuildersModule_ContributeGetPrepaidCardsFragment() {}

  /**
   * Dagger checks this at build time: the parameter must be a subtype of AndroidInjector.Factory,
   * which the nested Factory is through its extends clause.
   */
  @Binds
  @IntoMap
  @ClassKey(GetPrepaidCardsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GetPrepaidCardsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GetPrepaidCardsFragmentSubcomponent extends AndroidInjector<GetPrepaidCardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GetPrepaidCardsFragment> {}
  }
}
