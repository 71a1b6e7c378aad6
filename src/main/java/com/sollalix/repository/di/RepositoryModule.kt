/*
 * Tells Dagger which concrete class to supply whenever code asks for one of the repository
 * interfaces used across the app. Each abstract method is a @Binds declaration: its parameter type
 * is the implementation Dagger builds through that class's @Inject constructor, and its return
 * type is the interface that implementation is handed out as. Every binding here is also marked
 * @Singleton, so within a Singleton-scoped component all injection points for one interface share
 * the same implementation instance. The order of the methods has no effect; only their parameter
 * and return types matter.
 */
package com.sollalix.repository.di

import com.sollalix.repository.addMoney.AddMoneyRepository
import com.sollalix.repository.addMoney.AddMoneyRepositoryImpl
import com.sollalix.repository.cards.CardsRepository
import com.sollalix.repository.cards.CardsRepositoryImpl
import com.sollalix.repository.contact.ContactRepository
import com.sollalix.repository.contact.ContactRepositoryImpl
import com.sollalix.repository.dashboard.DashboardRepository
import com.sollalix.repository.dashboard.DashboardRepositoryImpl
import com.sollalix.repository.gateways.GatewaysRepository
import com.sollalix.repository.gateways.GatewaysRepositoryImpl
import com.sollalix.repository.history.HistoryRepository
import com.sollalix.repository.history.HistoryRepositoryImpl
import com.sollalix.repository.invitefriend.InviteFriendRepository
import com.sollalix.repository.invitefriend.InviteFriendRepositoryImpl
import com.sollalix.repository.login.HelpRepository
import com.sollalix.repository.login.HelpRepositoryImpl
import com.sollalix.repository.login.UserRepository
import com.sollalix.repository.login.UserRepositoryImpl
import com.sollalix.repository.marketplace.MarketPlaceRepository
import com.sollalix.repository.marketplace.MarketPlaceRepositoryImpl
import com.sollalix.repository.notifications.NotificationsRepository
import com.sollalix.repository.notifications.NotificationsRepositoryImpl
import com.sollalix.repository.offer.OfferRepository
import com.sollalix.repository.offer.OfferRepositoryImpl
import com.sollalix.repository.payment.PaymentRepository
import com.sollalix.repository.payment.PaymentRepositoryImpl
import com.sollalix.repository.paymentServices.PaymentServicesRepository
import com.sollalix.repository.paymentServices.PaymentServicesRepositoryImpl
import com.sollalix.repository.qrcodescanner.QrCodeScannerRepository
import com.sollalix.repository.qrcodescanner.QrCodeScannerRepositoryImpl
import com.sollalix.repository.remittance.RemittanceRepository
import com.sollalix.repository.remittance.RemittanceRepositoryImpl
import com.sollalix.repository.savedDebitCards.SavedDebitCardsRepository
import com.sollalix.repository.savedDebitCards.SavedDebitCardsRepositoryImpl
import com.sollalix.repository.sendmoney.SendMoneyRepository
import com.sollalix.repository.sendmoney.SendMoneyRepositoryImpl
import com.sollalix.repository.stcPayCheckout.StcPayCheckoutRepository
import com.sollalix.repository.stcPayCheckout.StcPayCheckoutRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class RepositoryModule {

    /**
     * Method names are free-form because Dagger keys each binding on the return type, so a
     * consumer injecting SendMoneyRepository receives the SendMoneyRepositoryImpl built here.
     */
    @Singleton
    @Binds
    abstract fun bindSendMoneyRepository(sendMoneyRepositoryImpl: SendMoneyRepositoryImpl): SendMoneyRepository

    @Singleton
    @Binds
    abstract fun bindCardRepository(cardsRepositoryImpl: CardsRepositoryImpl): CardsRepository

    @Singleton
    @Binds
    abstract fun bindPaymentServiceRepository(paymentServicesRepositoryImpl: PaymentServicesRepositoryImpl): PaymentServicesRepository

    @Singleton
    @Binds
    abstract fun bindDashboardRepository(dashboardRepositoryImpl: DashboardRepositoryImpl): DashboardRepository

    /**
     * The method is named for login but keyed on UserRepository; renaming the method changes
     * nothing, while changing the return type changes which injection points it serves.
     */
    @Singleton
    @Binds
    abstract fun bindLoginRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository

    @Singleton
    @Binds
    abstract fun bindOfferRepository(offerRepositoryImpl: OfferRepositoryImpl): OfferRepository

    @Singleton
    @Binds
    abstract fun bindInviteFriendRepository(inviteFriendRepositoryImpl: InviteFriendRepositoryImpl): InviteFriendRepository

    @Singleton
    @Binds
    abstract fun bindHelpRepository(helpRepositoryImpl: HelpRepositoryImpl): HelpRepository

    @Singleton
    @Binds
    abstract fun bindContactRepository(contactRepositoryImpl: ContactRepositoryImpl): ContactRepository

    @Singleton
    @Binds
    abstract fun bindNotificationsRepository(notificationsRepositoryImpl: NotificationsRepositoryImpl): NotificationsRepository

    /**
     * HistoryRepositoryImpl needs a HistoryApiService, so that type must itself be provided in the
     * same component for this binding to resolve.
     */
    @Singleton
    @Binds
    abstract fun bindHistoryRepository(historyRepositoryImpl: HistoryRepositoryImpl): HistoryRepository

    /**
     * GatewaysRepositoryImpl asks for both a GatewaysApiService and a SavedDebitCardsApiService,
     * so both must be available in the graph.
     */
    @Singleton
    @Binds
    abstract fun bindGatewaysRepository(gatewaysRepositoryImpl: GatewaysRepositoryImpl): GatewaysRepository

    @Singleton
    @Binds
    abstract fun bindQrCodeScannerRepository(qrCodeScannerRepositoryImpl: QrCodeScannerRepositoryImpl): QrCodeScannerRepository

    @Singleton
    @Binds
    abstract fun bindRemittanceRepository(remittanceRepositoryImpl: RemittanceRepositoryImpl): RemittanceRepository

    @Singleton
    @Binds
    abstract fun bindMarketPlaceRepository(marketPlaceRepositoryImpl: MarketPlaceRepositoryImpl): MarketPlaceRepository

    @Singleton
    @Binds
    abstract fun bindAddMoneyRepository(addMoneyRepositoryImpl: AddMoneyRepositoryImpl): AddMoneyRepository

    @Singleton
    @Binds
    abstract fun bindPaymentRepository(paymentRepositoryImpl: PaymentRepositoryImpl): PaymentRepository

    /**
     * This binding is separate from GatewaysRepository, which also exposes a saved debit cards
     * call, so the two repositories are distinct instances.
     */
    @Singleton
    @Binds
    abstract fun bindSavedDebitCardsRepository(savedDebitCardsRepositoryImpl: SavedDebitCardsRepositoryImpl): SavedDebitCardsRepository

    @Singleton
    @Binds
    abstract fun bindStcPayCheckoutRepository(stcPayCheckoutRepositoryImpl: StcPayCheckoutRepositoryImpl): StcPayCheckoutRepository
}
