/*
 * Builds EmploymentStatusViewModel objects for Dagger from an EmploymentStatusRepository. The
 * factory stores only a Provider, and the repository is fetched at each get call rather than at
 * construction, so whatever scope the provider applies decides whether view models share one
 * repository.
 */
package com.sollalix.viewmodel;

import com.sollalix.repository.EmploymentStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmploymentStatusViewModel_Factory implements Factory<EmploymentStatusViewModel> {
  private final Provider<EmploymentStatusRepository> employmentStatusRepositoryProvider;

  public EmploymentStatusViewModel_Factory(
      Provider<EmploymentStatusRepository> employmentStatusRepositoryProvider) {
    this.employmentStatusRepositoryProvider = employmentStatusRepositoryProvider;
  }

  @Override
  public EmploymentStatusViewModel get() {
    // Pulls the repository first, then passes it to newInstance, which adds no logic beyond the
    // constructor call.
    return newInstance(employmentStatusRepositoryProvider.get());
  }

  public static EmploymentStatusViewModel_Factory create(
      Provider<EmploymentStatusRepository> employmentStatusRepositoryProvider) {
    return new EmploymentStatusViewModel_Factory(employmentStatusRepositoryProvider);
  }

  public static EmploymentStatusViewModel newInstance(
      EmploymentStatusRepository employmentStatusRepository) {
    return new EmploymentStatusViewModel(employmentStatusRepository);
  }
}
