/*
 * Makes GetPlasticCardFragment injectable by dagger-android: its class is mapped to this
 * subcomponent's factory, which creates one subcomponent per fragment instance.
 */
package com.sollalix.di;

import com.sollalix.cards.plasticcards.ui.GetPlasticCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of GetPlasticCardFragment, as dagger-android writes it for FragmentBuildersModule.contributeGetPlasticCardFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeGetPlasticCardFragment.GetPlasticCardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeGetPlasticCardFragment {
  private FragmentBuildersModule_ContributeGetPlasticCardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GetPlasticCardFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GetPlasticCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GetPlasticCardFragmentSubcomponent extends AndroidInjector<GetPlasticCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GetPlasticCardFragment> {}
  }
}
