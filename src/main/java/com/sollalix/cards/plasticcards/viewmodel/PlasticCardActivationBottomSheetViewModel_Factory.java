/*
 * Builds PlasticCardActivationBottomSheetViewModel instances for Dagger from three providers: the
 * Application, a PlasticCardRepository and an OtpRepository. The providers are held from
 * construction. Each get() call resolves all three and passes them to newInstance, so every call
 * yields a new view model.
 */
package com.sollalix.cards.plasticcards.viewmodel;

import android.app.Application;

import com.sollalix.repository.OtpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PlasticCardActivationBottomSheetViewModel_Factory implements Factory<PlasticCardActivationBottomSheetViewModel> {
    /**
     * Stored as providers and not resolved here, so no dependency is fetched until get() runs.
     */
    private final Provider<Application> mApplicationProvider;

    private final Provider<PlasticCardRepository> plasticCardRepositoryProvider;

    private final Provider<OtpRepository> otpRepositoryProvider;

    public PlasticCardActivationBottomSheetViewModel_Factory(
            Provider<Application> mApplicationProvider,
            Provider<PlasticCardRepository> plasticCardRepositoryProvider,
            Provider<OtpRepository> otpRepositoryProvider) {
        this.mApplicationProvider = mApplicationProvider;
        this.plasticCardRepositoryProvider = plasticCardRepositoryProvider;
        this.otpRepositoryProvider = otpRepositoryProvider;
    }

    /**
     * Static counterpart to the constructor, taking the providers in the same order.
     */
    public static PlasticCardActivationBottomSheetViewModel_Factory create(
            Provider<Application> mApplicationProvider,
            Provider<PlasticCardRepository> plasticCardRepositoryProvider,
            Provider<OtpRepository> otpRepositoryProvider) {
        return new PlasticCardActivationBottomSheetViewModel_Factory(mApplicationProvider,
                plasticCardRepositoryProvider,
                otpRepositoryProvider);
    }

    /**
     * Constructs the view model directly from dependencies that are already resolved, bypassing
     * the providers, for callers that already hold the objects.
     */
    public static PlasticCardActivationBottomSheetViewModel newInstance(Application application,
            PlasticCardRepository plasticCardRepository, OtpRepository otpRepository) {
        return new PlasticCardActivationBottomSheetViewModel(application,
                plasticCardRepository,
                otpRepository);
    }

    @Override
    public PlasticCardActivationBottomSheetViewModel get() {
        // Java evaluates arguments left to right, so the application provider is queried first,
        // then the plastic card repository provider, then the OTP repository provider.
        return newInstance(mApplicationProvider.get(),
                plasticCardRepositoryProvider.get(),
                otpRepositoryProvider.get());
    }
}
