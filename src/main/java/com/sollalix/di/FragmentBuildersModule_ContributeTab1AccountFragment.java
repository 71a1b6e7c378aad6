/*
 * Adds Tab1AccountFragment's factory to the class-keyed injector map; that factory builds a
 * subcomponent which fills the fragment's @Inject members from parent bindings.
 */
package com.sollalix.di;

import com.sollalix.dashboard.top.fragments.tab1.Tab1AccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of Tab1AccountFragment, as dagger-android writes it for FragmentBuildersModule.contributeTab1AccountFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTab1AccountFragment.Tab1AccountFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTab1AccountFragment {
  /**
   * The constructor is private and never used, because Dagger only reads the declarations.
   */
  private FragmentBuildersModule_ContributeTab1AccountFragment() {}

  /**
   * The declared parameter type is the factory that this map entry resolves to.
   */
  @Binds
  @IntoMap
  @ClassKey(Tab1AccountFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Tab1AccountFragmentSubcomponent.Factory builder);

  /**
   * inject(fragment) performs the member injection.
   */
  @Subcomponent
  public interface Tab1AccountFragmentSubcomponent extends AndroidInjector<Tab1AccountFragment> {
    /**
     * create is given the target fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Tab1AccountFragment> {}
  }
}
