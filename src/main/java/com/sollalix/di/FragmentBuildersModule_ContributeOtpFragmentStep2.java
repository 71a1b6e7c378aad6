/*
 * Makes OtpFragmentStep2 injectable by adding its class and a matching subcomponent factory to the
 * map dagger-android consults.
 */
package com.sollalix.di;

import com.sollalix.cards.plasticcards.activate.OtpFragmentStep2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of OtpFragmentStep2, as dagger-android writes it for FragmentBuildersModule.contributeOtpFragmentStep2. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeOtpFragmentStep2.OtpFragmentStep2Subcomponent.class)
public abstract class FragmentBuildersModule_ContributeOtpFragmentStep2 {
  private FragmentBuildersModule_ContributeOtpFragmentStep2() {}

  @Binds
  @IntoMap
  @ClassKey(OtpFragmentStep2.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OtpFragmentStep2Subcomponent.Factory builder);

  @Subcomponent
  public interface OtpFragmentStep2Subcomponent extends AndroidInjector<OtpFragmentStep2> {
    /**
     * Its create method takes the OtpFragmentStep2 instance and returns the injector used for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OtpFragmentStep2> {}
  }
}
