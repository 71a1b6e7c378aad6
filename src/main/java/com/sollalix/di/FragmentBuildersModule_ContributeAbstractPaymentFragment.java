/*
 * Makes AbstractPaymentFragment injectable through dagger.android by binding its subcomponent
 * factory into the class-keyed injector map, which is consulted when a fragment requests
 * injection.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.AbstractPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeAbstractPaymentFragment.AbstractPaymentFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAbstractPaymentFragment {
  private FragmentBuildersModule_ContributeAbstractPaymentFragment() {}

  /**
   * The key is matched against the exact runtime class, so a subclass needs its own entry to be
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AbstractPaymentFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AbstractPaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AbstractPaymentFragmentSubcomponent extends AndroidInjector<AbstractPaymentFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AbstractPaymentFragment> {}
  }
}
