/*
 * Lets dagger.android inject AddDebitCardFragment. The binding places its subcomponent factory
 * under the AddDebitCardFragment.class key, where the injector finds it by the fragment's runtime
 * class.
 */
package com.sollalix.di;

import com.sollalix.cards.debitcards.ui.AddDebitCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeAddDebitCardFragment.AddDebitCardFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAddDebitCardFragment {
  private FragmentBuildersModule_ContributeAddDebitCardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddDebitCardFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddDebitCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddDebitCardFragmentSubcomponent extends AndroidInjector<AddDebitCardFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddDebitCardFragment> {}
  }
}
