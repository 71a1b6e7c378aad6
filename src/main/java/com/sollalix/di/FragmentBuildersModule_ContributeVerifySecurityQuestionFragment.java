/*
 * Registers how VerifySecurityQuestionFragment is injected: a class-keyed map entry points to the
 * factory below, whose subcomponent fills the fragment's @Inject members using bindings from its
 * parent component.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.VerifySecurityQuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of VerifySecurityQuestionFragment, as dagger-android writes it for FragmentBuildersModule.contributeVerifySecurityQuestionFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeVerifySecurityQuestionFragment.VerifySecurityQuestionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeVerifySecurityQuestionFragment {
  /**
   * Dagger needs no module instance here, so the constructor is private and never called.
   */
  private FragmentBuildersModule_ContributeVerifySecurityQuestionFragment() {}

  /**
   * If no entry matched this class, the dispatching injector would throw instead of injecting.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifySecurityQuestionFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifySecurityQuestionFragmentSubcomponent.Factory builder);

  /**
   * inject(fragment) sets the fragment's members.
   */
  @Subcomponent
  public interface VerifySecurityQuestionFragmentSubcomponent extends AndroidInjector<VerifySecurityQuestionFragment> {
    /**
     * create receives the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifySecurityQuestionFragment> {}
  }
}
