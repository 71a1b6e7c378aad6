/*
 * Wires VirtualCardTransactionActivity into dagger-android injection. One @Binds method puts the
 * subcomponent factory into the class-keyed map of injector factories. When the activity asks to
 * be injected, that factory creates a subcomponent holding the instance, which injects it using
 * its parent's bindings plus FragmentBuildersModule.
 */
package com.sollalix.di;

import com.sollalix.cards.virtualcards.ui.VirtualCardTransactionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeVirtualCardTransactionActivity.VirtualCardTransactionActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeVirtualCardTransactionActivity {
  /**
   * Keeps the module abstract-only, since Dagger calls no constructor for it.
   */
  private ActivityModule_ContributeVirtualCardTransactionActivity() {
  }

  /**
   * map the activity to the activity injector factory.
   */
  @Binds
  @ClassKey(VirtualCardTransactionActivity.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VirtualCardTransactionActivitySubcomponent.Factory builder);

  /**
   * AndroidInjector<VirtualCardTransactionActivity> accepts any object; the ClassKey entry, not this type parameter, ties
   * it to VirtualCardTransactionActivity.
   */
  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface VirtualCardTransactionActivitySubcomponent extends AndroidInjector<VirtualCardTransactionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VirtualCardTransactionActivity> {
    }
  }
}
