/*
 * Maps TapAndGoTransactionSuccessFragment to the nested subcomponent's factory, so each such
 * fragment is injected by its own subcomponent, which is built from the installing component's
 * bindings.
 */
package com.sollalix.di;

import com.sollalix.nfc.ui.fragment.TapAndGoTransactionSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of TapAndGoTransactionSuccessFragment, as dagger-android writes it for FragmentBuildersModule.contributeTapAndGoTransactionSuccessFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTapAndGoTransactionSuccessFragment.TapAndGoTransactionSuccessFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTapAndGoTransactionSuccessFragment {
  /**
   * The constructor is private and never called, because Dagger reads only the abstract
   * declarations.
   */
  private FragmentBuildersModule_ContributeTapAndGoTransactionSuccessFragment() {}

  /**
   * The key is the exact class, so a subclass of this fragment would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(TapAndGoTransactionSuccessFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TapAndGoTransactionSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TapAndGoTransactionSuccessFragmentSubcomponent extends AndroidInjector<TapAndGoTransactionSuccessFragment> {
    /**
     * Each create call returns a new subcomponent for one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TapAndGoTransactionSuccessFragment> {}
  }
}
