/*
 * Wires AbstractNecAddUpdateFragment into dagger.android injection. The abstract binding maps
 * AbstractNecAddUpdateFragment.class to the subcomponent factory. When such a fragment is
 * injected, the factory builds a subcomponent that fills its injected fields.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.AbstractNecAddUpdateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeAbstractNecAddUpdateFragment.AbstractNecAddUpdateFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAbstractNecAddUpdateFragment {
  /**
   * The module is abstract and only declares bindings, so it is never instantiated.
   */
  private FragmentBuildersModule_ContributeAbstractNecAddUpdateFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AbstractNecAddUpdateFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AbstractNecAddUpdateFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AbstractNecAddUpdateFragmentSubcomponent extends AndroidInjector<AbstractNecAddUpdateFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AbstractNecAddUpdateFragment> {}
  }
}
