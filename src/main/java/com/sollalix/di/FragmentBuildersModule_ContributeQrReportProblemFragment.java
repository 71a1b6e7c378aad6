/*
 * Lets QrReportProblemFragment be injected through a per-instance subcomponent whose factory is
 * listed in the class-keyed injector map.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.qr.QrReportProblemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of QrReportProblemFragment, as dagger-android writes it for FragmentBuildersModule.contributeQrReportProblemFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeQrReportProblemFragment.QrReportProblemFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeQrReportProblemFragment {
  /**
   * Never instantiated; Dagger uses the binding declaration alone.
   */
  private FragmentBuildersModule_ContributeQrReportProblemFragment() {}

  /**
   * Keyed by QrReportProblemFragment.class; the map forbids two entries with one key, so Dagger
   * rejects a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(QrReportProblemFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrReportProblemFragmentSubcomponent.Factory builder);

  /**
   * Gets all dependencies from its parent, since it declares no modules.
   */
  @Subcomponent
  public interface QrReportProblemFragmentSubcomponent extends AndroidInjector<QrReportProblemFragment> {
    /**
     * Dagger implements create, binding the passed fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrReportProblemFragment> {}
  }
}
