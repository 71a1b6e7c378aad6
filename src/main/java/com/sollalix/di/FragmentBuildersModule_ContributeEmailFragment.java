/*
 * Hooks EmailFragment into dagger-android injection: the class key selects the subcomponent
 * factory, and the created subcomponent injects that fragment's fields and methods marked @Inject.
 */
package com.sollalix.di;

import com.sollalix.ui.ekyc.EmailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of EmailFragment, as dagger-android writes it for FragmentBuildersModule.contributeEmailFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEmailFragment.EmailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEmailFragment {
  /**
   * Blocks instantiation; Dagger uses the module only as a holder of binding declarations.
   */
  private FragmentBuildersModule_ContributeEmailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EmailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EmailFragmentSubcomponent extends AndroidInjector<EmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailFragment> {}
  }
}
