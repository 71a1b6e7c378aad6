/*
 * Wires ZenjMoneyTransferFragment into class-keyed injection. The binding method places the
 * subcomponent factory in a map under the fragment's class, and the subcomponent that factory
 * creates performs member injection for that fragment.
 */
package com.sollalix.di;

import com.sollalix.zenj.ui.fragment.ZenjMoneyTransferFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeZenjMoneyTransferFragment.ZenjMoneyTransferFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeZenjMoneyTransferFragment {
  private FragmentBuildersModule_ContributeZenjMoneyTransferFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ZenjMoneyTransferFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZenjMoneyTransferFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ZenjMoneyTransferFragmentSubcomponent
      extends AndroidInjector<ZenjMoneyTransferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZenjMoneyTransferFragment> {}
  }
}
