/*
 * Registers how ZenjDeliveryDetailsFragment gets injected: the nested subcomponent's factory is
 * bound into a map of injector factories keyed by fragment class. Looking up the fragment's class
 * yields a factory that builds the subcomponent, which then injects the fragment's members.
 */
package com.sollalix.di;

import com.sollalix.zenj.ui.fragment.ZenjDeliveryDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeZenjDeliveryDetailsFragment.ZenjDeliveryDetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeZenjDeliveryDetailsFragment {
  /**
   * Never instantiated, because the module holds only abstract bindings.
   */
  private FragmentBuildersModule_ContributeZenjDeliveryDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ZenjDeliveryDetailsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZenjDeliveryDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ZenjDeliveryDetailsFragmentSubcomponent
      extends AndroidInjector<ZenjDeliveryDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZenjDeliveryDetailsFragment> {}
  }
}
