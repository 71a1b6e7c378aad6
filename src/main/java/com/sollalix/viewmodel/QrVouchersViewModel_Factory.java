/*
 * Provides QrVouchersViewModel objects to Dagger, each built around a QrRepository drawn from the
 * stored Provider at every get call; create makes a new factory per provider instead of sharing
 * one instance.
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
public final class QrVouchersViewModel_Factory implements Factory<QrVouchersViewModel> {
  private final Provider<QrRepository> qrRepositoryProvider;

  public QrVouchersViewModel_Factory(Provider<QrRepository> qrRepositoryProvider) {
    this.qrRepositoryProvider = qrRepositoryProvider;
  }

  @Override
  public QrVouchersViewModel get() {
    // Whether repeated calls share one repository depends solely on the provider passed to create.
    return newInstance(qrRepositoryProvider.get());
  }

  public static QrVouchersViewModel_Factory create(Provider<QrRepository> qrRepositoryProvider) {
    return new QrVouchersViewModel_Factory(qrRepositoryProvider);
  }

  public static QrVouchersViewModel newInstance(QrRepository qrRepository) {
    return new QrVouchersViewModel(qrRepository);
  }
}
