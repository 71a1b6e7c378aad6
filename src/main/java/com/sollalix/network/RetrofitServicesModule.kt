/*
 * Exposes each Retrofit service interface as a Dagger singleton, all created from the one injected
 * Retrofit instance. Every provider follows the same pattern: retrofit.create for the interface,
 * wrapped in a synchronized block on that interface's Class object. Dagger matches providers by
 * return type, so function names play no part in injection. Adding a service means importing its
 * interface and adding one more provider of the same form.
 */
package com.sollalix.network

import com.sollalix.network.services.AddMoneyApiService
import com.sollalix.network.services.AnnouncementsApiService
import com.sollalix.network.services.CardApiService
import com.sollalix.network.services.DashboardApiService
import com.sollalix.network.services.GatewaysApiService
import com.sollalix.network.services.HelpApiService
import com.sollalix.network.services.HistoryApiService
import com.sollalix.network.services.InviteFriendApiService
import com.sollalix.network.services.NotificationsApiService
import com.sollalix.network.services.OfferApiService
import com.sollalix.network.services.PaymentApiService
import com.sollalix.network.services.PaymentServicesApiService
import com.sollalix.network.services.QrCodeScannerApiService
import com.sollalix.network.services.RemittanceApiService
import com.sollalix.network.services.SavedDebitCardsApiService
import com.sollalix.network.services.SendMoneyApiService
import com.sollalix.network.services.StcPayCheckoutApiService
import com.sollalix.network.services.UserApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class RetrofitServicesModule {

    @Singleton
    @Provides
    fun userApiService(retrofit: Retrofit): UserApiService =
        synchronized(UserApiService::class.java) { retrofit.create(UserApiService::class.java) }

    @Singleton
    @Provides
    fun addMoneyApiService(retrofit: Retrofit): AddMoneyApiService =
        synchronized(AddMoneyApiService::class.java) { retrofit.create(AddMoneyApiService::class.java) }

    @Singleton
    @Provides
    fun dashboardApiService(retrofit: Retrofit): DashboardApiService =
        synchronized(DashboardApiService::class.java) { retrofit.create(DashboardApiService::class.java) }

    @Singleton
    @Provides
    fun cardApiService(retrofit: Retrofit): CardApiService =
        synchronized(CardApiService::class.java) { retrofit.create(CardApiService::class.java) }

    @Singleton
    @Provides
    fun remittanceApiService(retrofit: Retrofit): RemittanceApiService =
        synchronized(RemittanceApiService::class.java) { retrofit.create(RemittanceApiService::class.java) }

    @Singleton
    @Provides
    fun offerApiService(retrofit: Retrofit): OfferApiService =
        synchronized(OfferApiService::class.java) { retrofit.create(OfferApiService::class.java) }

    @Singleton
    @Provides
    fun paymentApiService(retrofit: Retrofit): PaymentApiService =
        synchronized(PaymentApiService::class.java) { retrofit.create(PaymentApiService::class.java) }

    /**
     * The function has the same name as the type it returns; Kotlin keeps function and class names
     * apart, and Dagger binds on the return type alone.
     */
    @Singleton
    @Provides
    fun InviteFriendApiService(retrofit: Retrofit): InviteFriendApiService =
        synchronized(InviteFriendApiService::class.java) { retrofit.create(InviteFriendApiService::class.java) }

    @Singleton
    @Provides
    fun QrCodeScannerApiService(retrofit: Retrofit): QrCodeScannerApiService =
        synchronized(QrCodeScannerApiService::class.java) { retrofit.create(QrCodeScannerApiService::class.java) }

    @Singleton
    @Provides
    fun PaymentServicesApiService(retrofit: Retrofit): PaymentServicesApiService =
        synchronized(PaymentServicesApiService::class.java) { retrofit.create(PaymentServicesApiService::class.java) }

    /**
     * Like every provider here, this service shares the Retrofit client's base URL, converters,
     * call adapter and OkHttp interceptors.
     */
    @Singleton
    @Provides
    fun HistoryApiService(retrofit: Retrofit): HistoryApiService =
        synchronized(HistoryApiService::class.java) { retrofit.create(HistoryApiService::class.java) }

    @Singleton
    @Provides
    fun SendMoneyApiService(retrofit: Retrofit): SendMoneyApiService =
        synchronized(SendMoneyApiService::class.java) { retrofit.create(SendMoneyApiService::class.java) }

    @Singleton
    @Provides
    fun NotificationsApiService(retrofit: Retrofit): NotificationsApiService =
        synchronized(NotificationsApiService::class.java) { retrofit.create(NotificationsApiService::class.java) }

    @Singleton
    @Provides
    fun AnnouncementsApiService(retrofit: Retrofit): AnnouncementsApiService =
        synchronized(AnnouncementsApiService::class.java) { retrofit.create(AnnouncementsApiService::class.java) }

    @Singleton
    @Provides
    fun SavedDebitCardsApiService(retrofit: Retrofit): SavedDebitCardsApiService =
        synchronized(SavedDebitCardsApiService::class.java) { retrofit.create(SavedDebitCardsApiService::class.java) }

    @Singleton
    @Provides
    fun GatewaysApiService(retrofit: Retrofit): GatewaysApiService =
        synchronized(GatewaysApiService::class.java) { retrofit.create(GatewaysApiService::class.java) }

    @Singleton
    @Provides
    fun StcPayCheckoutApiService(retrofit: Retrofit): StcPayCheckoutApiService =
        synchronized(StcPayCheckoutApiService::class.java) { retrofit.create(StcPayCheckoutApiService::class.java) }

    @Singleton
    @Provides
    fun HelpApiService(retrofit: Retrofit): HelpApiService =
        synchronized(HelpApiService::class.java) { retrofit.create(HelpApiService::class.java) }

}
