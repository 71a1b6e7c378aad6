/*
 * Binds a dagger-android injector for GoCardsListFragmentKotlin: the class key selects this
 * subcomponent's factory, and the subcomponent it creates injects the given fragment.
 */
package com.sollalix.di;

import com.sollalix.bahrainbus.ui.fragment.GoCardsListFragmentKotlin;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of GoCardsListFragmentKotlin, as dagger-android writes it for FragmentBuildersModule.contributeGoCardListFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeGoCardListFragment.GoCardsListFragmentKotlinSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeGoCardListFragment {
  private FragmentBuildersModule_ContributeGoCardListFragment() {}

  /**
   * The key is GoCardsListFragmentKotlin.class, so lookups succeed only for instances of exactly
   * that runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(GoCardsListFragmentKotlin.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoCardsListFragmentKotlinSubcomponent.Factory builder);

  /**
   * A child subcomponent with no modules or scope, limited to the parent's bindings plus the
   * fragment instance.
   */
  @Subcomponent
  public interface GoCardsListFragmentKotlinSubcomponent extends AndroidInjector<GoCardsListFragmentKotlin> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoCardsListFragmentKotlin> {}
  }
}
