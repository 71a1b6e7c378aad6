/*
 * Registers AddContactFragment with dagger.android by mapping its class to the subcomponent
 * factory below. Injecting the fragment builds that subcomponent and fills its members.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.AddContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeAddContactFragment.AddContactFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAddContactFragment {
  /**
   * The module holds only abstract binding declarations and is never instantiated.
   */
  private FragmentBuildersModule_ContributeAddContactFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddContactFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddContactFragmentSubcomponent.Factory builder);

  /**
   * Uses parent bindings only; it has no modules of its own.
   */
  @Subcomponent
  public interface AddContactFragmentSubcomponent extends AndroidInjector<AddContactFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddContactFragment> {}
  }
}
