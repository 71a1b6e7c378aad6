/*
 * Turns wallet SDK notifications into token status messages and analytics events. onCardsUpdated
 * stores the context, replaces any earlier WalletManager with a new one and connects it. The
 * private callback's onConnectionSuccess then reads the wallet's cards and reports the token as
 * deleted, suspended or activated. Each report goes to a local broadcast when isActivityVisible()
 * is true and to a system notification otherwise. The fields context, wallet and
 * virtualDigitizedCard are shared between the notification handlers and the connection callback,
 * so a connection result relies on the context saved by the last onCardsUpdated.
 */
package com.sollalix.nfc.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.sollalix.SadadSettings
import com.sollalix.gcm.sendNotificationForTokenStatusUpdate
import com.sollalix.nfc.DigitizationService
import com.sollalix.sadad.R
import com.sollalix.util.LogUtils
import com.sollalix.util.setCardAsDefault
import com.sollalix.util.isActivityVisible

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.AsyncRequestCode
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.WalletLockReason
import fr.welvivik.sdk.WalletManager
import fr.welvivik.sdk.WalletManagerCallback
import fr.welvivik.sdk.WalletNotificationServiceCallback
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason
import fr.welvivik.sdk.card.Card
import fr.welvivik.sdk.card.EmvApplicationActivationMethod
import fr.welvivik.sdk.card.emvapplication.EmvApplicationStatus

import java.util.Date

/**
 * Receives wallet notifications from the Welvivik SDK. Card updates trigger a wallet connection and
 * a token status report. Most other events are only logged to Firebase Analytics.
 */
class TapAndGoDigitizationCallbacks : WalletNotificationServiceCallback {

    /**
     * Replaced on each onCardsUpdated, and the previous instance is disconnected before its
     * reference is overwritten.
     */
    private var walletManager: WalletManager? = null
    private var wallet: Wallet? = null
    /**
     * First card of the wallet as last seen by isCardDigitized or isActiveEmvApplicationInCard. It
     * is overwritten only when the wallet has at least one card, so it can still hold an earlier
     * card when the list comes back empty.
     */
    private var virtualDigitizedCard: Card? = null
    /**
     * Set by onCardsUpdated and read by the connection callback; while it is null,
     * onConnectionSuccess does nothing.
     */
    private var context: Context? = null
    /**
     * Set by onLogout after it posts the deletion notification, so a blocked token found on a
     * later connection does not post that notification again.
     */
    private var isDeleteCardNotificationVisible = false

    companion object {
        const val DIGITIZATION_NOTIFICATION_ID = "-100"
    }

    /**
     * Only onConnectionSuccess does any work; every other result of the connection is ignored.
     */
    private val walletManagerCallback = object : WalletManagerCallback {
        override fun onAsyncRequestSuccess(asyncRequestCode: AsyncRequestCode, userInfo: Any?) {
        }

        override fun onLocalAuthenticationSuccess(
            authenticationType: CustomerAuthenticationMethodType,
            userInfo: Any?
        ) {
        }

        override fun onConnectionSuccess(wallet: Wallet, userInfo: Any?) {
            context?.let {
                // Stored before the checks below, because all three helper methods read the wallet
                // field.
                this@TapAndGoDigitizationCallbacks.wallet = wallet

                // Checked first: a card recorded as digitized in SadadSettings but absent from the
                // wallet means the token was removed, and that case outranks the suspension and
                // activation cases.
                if (isCardTokenBlocked()) {

                    if (!isDeleteCardNotificationVisible) {
                        if (!isActivityVisible()) {
                            sendNotificationForTokenStatusUpdate(it, 
                                it.getString(R.string.virtual_card_token_deleted_msg)
                            )
                        } else {
                            // The action name must match the one the visible screen's receiver
                            // registers for, or LocalBroadcastManager delivers the event to no
                            // one.
                            val intent = Intent("tap-and-go-token-delete-event")
                            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                        }
                    }

                    return
                }

                // Nothing is reported when the wallet has no card and none was recorded. This call
                // also caches the first card in virtualDigitizedCard, which
                // isActiveEmvApplicationInCard reads next.
                if (!isCardDigitized()) return

                // A card with no Active EMV application is reported as suspended, for example a
                // card whose only application has any status other than Active.
                if (!isActiveEmvApplicationInCard()) {
                    if (!isActivityVisible()) {
                        sendNotificationForTokenStatusUpdate(it, 
                            it.getString(R.string.virtual_card_token_suspend_msg)
                        )
                    } else {
                        val intent = Intent("tap-and-go-token-suspension-event")
                        LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                    }
                    return
                }

                // Reaching this point means the first card has at least one Active EMV
                // application, so the token is reported as activated.
                if (!isActivityVisible())
                    sendNotificationForTokenStatusUpdate(it, 
                        message = it.getString(R.string.virtual_card_token_activated_msg)
                    )
                else {
                    val intent = Intent("tap-and-go-token-activation-event")
                    LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                }
            }
        }

        override fun onConnectionError(error: WelvivikError, userInfo: Any?) {
        }

        override fun onAsyncRequestError(
            asyncRequestCode: AsyncRequestCode,
            error: WelvivikError,
            userInfo: Any?
        ) {
        }

        override fun onLocalAuthenticationError(
            authenticationType: CustomerAuthenticationMethodType,
            errorType: LocalAuthenticationErrorReason,
            message: String,
            userInfo: Any?
        ) {
        }

        override fun onCredentialsRequired(
            authenticationType: CustomerCredentialsRequiredReason,
            info: WelvivikError,
            userInfo: Any?
        ) {
        }

        override fun onProvisioningRequired(userInfo: Any?) {
        }
    }


    /**
     * Returns true at the first EMV application with Active status in any group of the card. For
     * example, a card with one group holding a suspended and an active application returns true.
     * When no card is cached, it loads the first wallet card. It returns false when context is
     * null, no card exists or no application is active.
     */
    private fun isActiveEmvApplicationInCard(): Boolean {
        context?.let {
            if (virtualDigitizedCard == null && wallet != null) {
                val cards = ArrayList(wallet?.cards(true)?.values)
                if (cards.isNotEmpty()) {
                    virtualDigitizedCard = cards[0]
                }
            }
            virtualDigitizedCard?.let { virtualCard ->
                virtualCard.groups().values.forEach { group ->
                    group.emvApplications().values.forEach { emvApplication ->
                        if (emvApplication.status == EmvApplicationStatus.Active)
                            return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Reports whether the connected wallet holds any card, caching the first one in
     * virtualDigitizedCard as a side effect; it is false while no wallet has connected.
     */
    private fun isCardDigitized(): Boolean {
        if (wallet != null) {
            val cards = ArrayList(wallet?.cards(true)?.values)
            if (cards.isNotEmpty()) {
                virtualDigitizedCard = cards[0]
                return true
            }
        }
        return false
    }

    /**
     * True only when SadadSettings says a card was digitized but the wallet now holds none. For
     * example, the flag true with zero cards gives true, and the flag false with zero cards gives
     * false.
     */
    private fun isCardTokenBlocked(): Boolean {
        return !isCardDigitized() && SadadSettings.isCardDigitized
    }

    /**
     * Every call restarts the wallet connection so the token status is read again. Only for the
     * first digitization does it also announce completion, log analytics, mark the card as default
     * and stop DigitizationService.
     */
    override fun onCardsUpdated(context: Context?) {
        LogUtils.v("Welvivik Digitization", "onCardsUpdated")
        context?.let { it ->
            this.context = context
            walletManager?.disconnect()
            walletManager = WalletManager(
                context,
                walletManagerCallback,
                null
            )
            walletManager?.connect()
            // A card recorded as digitized (setCardAsDefault below records it) makes this update a
            // change of its token, such as a suspension or deletion, which the connection above
            // reports; only an update with no card recorded yet completes a digitization.
            if (SadadSettings.isCardDigitized) return
            // Lets a visible screen react to the finished digitization.
            val intent = Intent("card-digitization-event")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("msisdn", SadadSettings.phoneNumber ?: "")

            mFirebaseAnalytics.logEvent("nfc_on_digitization_success", bundle)

            val mDigitizationAnalytics = FirebaseAnalytics.getInstance(context)
            val bundleForDigitization = Bundle()
            // Unlike the bundle above, a missing phone number is stored here as null rather than
            // as an empty string.
            bundleForDigitization.putString("msisdn", SadadSettings.phoneNumber)
            mDigitizationAnalytics.logEvent("nfc_on_digitization_finish", bundleForDigitization)
            SadadSettings.showTapAndGoPriorityPopup = true
            setCardAsDefault(context)
            Toast.makeText(context, "Digitization has been completed", Toast.LENGTH_SHORT).show()
            LogUtils.v("WelvivikDigitization", "Digitization has been completed")
            // The digitization service is stopped once the card has arrived in the wallet.
            val serviceIntent = Intent(context, DigitizationService::class.java)
            serviceIntent.action = "ACTION_STOP"

            context.stopService(serviceIntent)

        }
    }

    /**
     * Like most handlers below, this only logs an nfc_on_digitization_error event whose
     * error_method names the callback, so analytics tell these events apart by that parameter
     * alone.
     */
    override fun onCountersUpdated(context: Context?) {
        LogUtils.v("Welvivik Digitization", "onCountersUpdated")
        context?.let {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("msisdn", SadadSettings.phoneNumber ?: "")
            bundle.putString("error_method", "onCountersUpdated")
            mFirebaseAnalytics.logEvent("nfc_on_digitization_error", bundle)
        }
    }

    override fun onCustomerCredentialsReset(context: Context?) {
        LogUtils.v("Welvivik Digitization", "onCustomerCredentialsReset")
        context?.let {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("msisdn", SadadSettings.phoneNumber ?: "")
            bundle.putString("error_method", "onCustomerCredentialsReset")
            mFirebaseAnalytics.logEvent("nfc_on_digitization_error", bundle)
        }
    }

    /**
     * error_detail carries the EMV application id; the offered activation methods are not read.
     */
    override fun onEmvApplicationActivationRequired(
        context: Context?,
        emvApplicationId: String?,
        availableActivationMethods: MutableList<EmvApplicationActivationMethod>?
    ) {
        LogUtils.v("Welvivik Digitization", "onEmvApplicationActivationRequired")
        context?.let {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("msisdn", SadadSettings.phoneNumber ?: "")
            bundle.putString("error_method", "onEmvApplicationActivationRequired")
            bundle.putString("error_detail", "emvAppId : $emvApplicationId")
            mFirebaseAnalytics.logEvent(
                "nfc_on_digitization_error",
                bundle
            )
        }
    }

    override fun onEmvApplicationCredentialsUpdated(context: Context?) {
        LogUtils.v("Welvivik Digitization", "onEmvApplicationCredentialsUpdated")
        context?.let {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("msisdn", SadadSettings.phoneNumber ?: "")
            bundle.putString("error_method", "onEmvApplicationCredentialsUpdated")
            mFirebaseAnalytics.logEvent(
                "nfc_on_digitization_error",
                bundle
            )
        }
    }

    /**
     * Reports the token as deleted the same way the connection callback does, then logs the error
     * event.
     */
    override fun onLogout(context: Context?) {
        LogUtils.v("Welvivik Digitization", "onLogout")
        context?.let {

            if (!isActivityVisible()) {
                sendNotificationForTokenStatusUpdate(it, 
                    it.getString(R
                        .string.virtual_card_token_deleted_msg))
                // Set only on the notification path; the broadcast path leaves it unchanged, so a
                // later blocked-token check can still notify.
                isDeleteCardNotificationVisible = true
            } else {
                val intent = Intent("tap-and-go-token-delete-event")
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }

            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("msisdn", SadadSettings.phoneNumber ?: "")
            bundle.putString("error_method", "onLogout")
            mFirebaseAnalytics.logEvent(
                "nfc_on_digitization_error",
                bundle
            )
        }
    }

    override fun onLostEligibility(context: Context?) {
        LogUtils.v("Welvivik Digitization", "onLostEligibility")
        context?.let {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("msisdn", SadadSettings.phoneNumber ?: "")
            bundle.putString("error_method", "onLostEligibility")
            mFirebaseAnalytics.logEvent(
                "nfc_on_digitization_error",
                bundle
            )
        }
    }

    override fun onSettingsUpdated(context: Context?) {
        LogUtils.v("Welvivik Digitization", "onSettingsUpdated")
        context?.let {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("msisdn", SadadSettings.phoneNumber ?: "")
            bundle.putString("error_method", "onSettingsUpdated")
            mFirebaseAnalytics.logEvent(
                "nfc_on_digitization_error",
                bundle
            )
        }
    }

    /**
     * The sunset date is logged through its string form, which reads null when no date is given.
     */
    override fun onSunsetScheduled(context: Context?, sunsetDate: Date?) {
        LogUtils.v("Welvivik Digitization", "onSunsetScheduled")
        context?.let {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("msisdn", SadadSettings.phoneNumber ?: "")
            bundle.putString("error_method", "onSunsetScheduled")
            bundle.putString("error_detail", "date : $sunsetDate")
            mFirebaseAnalytics.logEvent(
                "nfc_on_digitization_error",
                bundle
            )
        }
    }

    /**
     * Shows a short toast, then logs the error event; both steps are skipped when context is null.
     */
    override fun onWalletDeleted(context: Context?) {
        LogUtils.v("Welvivik Digitization", "onWalletDeleted")
        context?.let {
            Toast.makeText(context, "Acme Wallet Deleted", Toast.LENGTH_SHORT).show()
        }
        context?.let {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("msisdn", SadadSettings.phoneNumber ?: "")
            bundle.putString("error_method", "onWalletDeleted")
            mFirebaseAnalytics.logEvent(
                "nfc_on_digitization_error",
                bundle
            )
        }
    }

    /**
     * Only writes a log line; nothing is sent to analytics.
     */
    override fun onWalletLoaded(context: Context?) {
        LogUtils.v("Welvivik Digitization", "onWalletLoaded")
    }

    override fun onWalletLocked(context: Context?, reason: WalletLockReason?) {
        LogUtils.v("Welvivik Digitization", "onWalletLocked")
        context?.let {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("msisdn", SadadSettings.phoneNumber ?: "")
            bundle.putString("error_method", "onWalletLocked")
            // reason?.name puts null in the bundle when no lock reason is given.
            bundle.putString("error_detail", reason?.name)
            mFirebaseAnalytics.logEvent(
                "nfc_on_digitization_error",
                bundle
            )
        }
    }

    /**
     * An unlock is also logged under the error event name and is told apart only by error_method.
     */
    override fun onWalletUnlocked(context: Context?) {
        LogUtils.v("Welvivik Digitization", "onWalletUnlocked")
        context?.let {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("msisdn", SadadSettings.phoneNumber ?: "")
            bundle.putString("error_method", "onWalletUnlocked")
            mFirebaseAnalytics.logEvent(
                "nfc_on_digitization_error",
                bundle
            )
        }
    }
}
