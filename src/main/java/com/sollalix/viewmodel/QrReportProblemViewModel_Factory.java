/*
 * Builds QrReportProblemViewModel objects for Dagger from a QrRepository. The factory keeps a
 * Provider and asks it for the repository inside get, so each view model receives whatever
 * QrRepository the provider returns at that moment.
 */
package com.sollalix.viewmodel;

import com.sollalix.repository.QrRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrReportProblemViewModel_Factory implements Factory<QrReportProblemViewModel> {
  private final Provider<QrRepository> qrRepositoryProvider;

  public QrReportProblemViewModel_Factory(Provider<QrRepository> qrRepositoryProvider) {
    this.qrRepositoryProvider = qrRepositoryProvider;
  }

  @Override
  public QrReportProblemViewModel get() {
    return newInstance(qrRepositoryProvider.get());
  }

  public static QrReportProblemViewModel_Factory create(
      Provider<QrRepository> qrRepositoryProvider) {
    return new QrReportProblemViewModel_Factory(qrRepositoryProvider);
  }

  /**
   * Direct path for callers that already have a QrRepository; get routes through it as well.
   */
  public static QrReportProblemViewModel newInstance(QrRepository qrRepository) {
    return new QrReportProblemViewModel(qrRepository);
  }
}
