/*
 * Connects AddMoneyMainFragment to dagger.android by binding its subcomponent factory into the
 * class-keyed injector map. At injection, the factory creates a subcomponent that fills the
 * fragment's injected members.
 */
package com.sollalix.di;

import com.sollalix.addmoney.AddMoneyMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeAddMoneyMainFragment.AddMoneyMainFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAddMoneyMainFragment {
  private FragmentBuildersModule_ContributeAddMoneyMainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddMoneyMainFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddMoneyMainFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so the fragment sees only bindings from the parent component.
   */
  @Subcomponent
  public interface AddMoneyMainFragmentSubcomponent extends AndroidInjector<AddMoneyMainFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddMoneyMainFragment> {}
  }
}
