/*
 * Makes AllPostpaidNumberBottomSheetFragment injectable: Dagger files a subcomponent factory for
 * it under the fragment's class key in the injector map.
 */
package com.sollalix.di;

import com.sollalix.billpayments.stcpostpaid.AllPostpaidNumberBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of AllPostpaidNumberBottomSheetFragment, as dagger-android writes it for FragmentBuildersModule.contributeAllPostpaidNumberBottomSheetFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeAllPostpaidNumberBottomSheetFragment.AllPostpaidNumberBottomSheetFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAllPostpaidNumberBottomSheetFragment {
  /**
   * Private, because a module holding only abstract bindings is never instantiated.
   */
  private FragmentBuildersModule_ContributeAllPostpaidNumberBottomSheetFragment() {}

  /**
   * AndroidSupportInjection, called by AppInjector when an Injectable fragment is created, selects
   * this factory by the fragment's runtime class, and a duplicate key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AllPostpaidNumberBottomSheetFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllPostpaidNumberBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * With no modules installed, the fragment sees only bindings from enclosing components.
   */
  @Subcomponent
  public interface AllPostpaidNumberBottomSheetFragmentSubcomponent extends AndroidInjector<AllPostpaidNumberBottomSheetFragment> {
    /**
     * Dagger implements this factory; create returns an injector for one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllPostpaidNumberBottomSheetFragment> {}
  }
}
