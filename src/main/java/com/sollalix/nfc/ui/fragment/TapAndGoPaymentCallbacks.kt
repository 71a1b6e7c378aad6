/*
 * Turns host card emulation payment events into local broadcasts, toasts, analytics events and
 * shared flags. onTransactionStart stores the context and replaces any previous WalletManager with
 * a new one, then starts connecting. When the connection succeeds, the callback keeps the wallet
 * and checks the card state. It then sends a token-delete or suspension broadcast, opens
 * AuthorizedActivity, or broadcasts that the transaction started. Credential, completion and error
 * events are forwarded as broadcasts with transaction extras, using the context the SDK passes in.
 */
package com.sollalix.nfc.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.sollalix.SadadSettings
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.util.activationRequiredForTapAndGo
import com.sollalix.util.fromTapAndGoTerminal
import com.sollalix.util.isActivityVisible
import com.sollalix.util.virtualCardExpiredError
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.WelvivikErrorCode
import fr.welvivik.sdk.AsyncRequestCode
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.WalletManager
import fr.welvivik.sdk.WalletManagerCallback
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason
import fr.welvivik.sdk.card.Card
import fr.welvivik.sdk.card.emvapplication.EmvApplicationStatus
import fr.welvivik.sdk.transaction.hce.DefaultHceTransactionListener
import fr.welvivik.sdk.transaction.hce.HceTransaction

class TapAndGoPaymentCallbacks : DefaultHceTransactionListener() {

    /**
     * Filled only by onConnectionSuccess, so every card check sees no cards until a connection has
     * succeeded.
     */
    private var wallet: Wallet? = null

    /**
     * Set in onTransactionStart; while it is null, the toasts get no context and
     * isActiveEmvApplicationInCard returns false.
     */
    private var context: Context? = null

    private var walletManager: WalletManager? = null
    /**
     * Cached first wallet card: isCardDigitized overwrites it whenever the wallet has cards, but
     * nothing resets it to null.
     */
    private var virtualDigitizedCard: Card? = null

    private var isWalletManagerConnected = false

    private val walletManagerCallback: WalletManagerCallback = object : WalletManagerCallback {
        override fun onConnectionError(e: WelvivikError, payload: Any?) {
            Toast.makeText(context, "Connection Error", Toast.LENGTH_SHORT).show()
        }

        // The checks run in this order: a blocked token wins over everything, then an active EMV
        // application, and anything else counts as suspension.
        override fun onConnectionSuccess(sadadWallet: Wallet?, payload: Any?) {
            wallet = sadadWallet
            context?.apply {

                // This call also refreshes virtualDigitizedCard through isCardDigitized, so the
                // EMV check below reads the current first card.
                if (isCardTokenBlocked()) {
                    // token is no longer in the wallet
                    val localIntent = Intent("tap-and-go-token-delete-event")
                    LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent)
                } else if (isActiveEmvApplicationInCard()) {

                    // token has an active emv application

                    if (isActivityVisible.not()) {
                        // app is not visible, so open the authorized activity
                        val intent = Intent(context, AuthorizedActivity::class.java)
                        // The context given to onTransactionStart may not be an Activity, and
                        // Android requires a new task when an activity is started from a
                        // non-activity context.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        fromTapAndGoTerminal = true
                        startActivity(intent)
                    } else {
                        // app is already visible, so notify the ui that the transaction started
                        val localStartIntent = Intent("transaction-start-event")
                        LocalBroadcastManager.getInstance(this).sendBroadcast(localStartIntent)
                    }
                } else {
                    // token has no active emv application
                    val localIntent = Intent("tap-and-go-token-suspension-event")
                    LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent)
                }
            }
        }

        override fun onLocalAuthenticationSuccess(type: CustomerAuthenticationMethodType?, payload: Any?) {
            // Not used
        }

        override fun onAsyncRequestError(code: AsyncRequestCode?, e: WelvivikError, payload: Any?) {
            // Not used
        }

        override fun onAsyncRequestSuccess(code: AsyncRequestCode?, payload: Any?) {
            // Not used
        }

        override fun onCredentialsRequired(
            reason: CustomerCredentialsRequiredReason?,
            e: WelvivikError?,
            payload: Any?
        ) {
            Toast.makeText(context, "Credentials Required", Toast.LENGTH_SHORT).show()
        }

        override fun onLocalAuthenticationError(
            type: CustomerAuthenticationMethodType?,
            reason: LocalAuthenticationErrorReason?,
            message: String?,
            payload: Any?
        ) {
            Toast.makeText(context, "Authentication Error", Toast.LENGTH_SHORT).show()
        }

        override fun onProvisioningRequired(payload: Any?) {
            // Not used
        }
    }

    /**
     * Returns the first DeviceBiometric method in list order, or null when the list is empty or
     * has none.
     */
    private fun getFingerprintAuthMethod(list: List<CustomerAuthenticationMethod>): CustomerAuthenticationMethod? {
        list.forEach {
            if (it.type == CustomerAuthenticationMethodType.DeviceBiometric) {
                return it
            }
        }
        return null
    }

    /**
     * Returns true as soon as any application in any group is Active; for example, groups holding
     * one Suspended and one Active application give true.
     */
    private fun isActiveEmvApplicationInCard(): Boolean {

        context ?: return false

        if (virtualDigitizedCard == null) {
            // The card map values are copied into a list and index 0 is taken, so the card chosen
            // follows the SDK map's iteration order.
            val cards = wallet?.cards(true)?.values?.let { ArrayList(it) }
            if (cards?.isNullOrEmpty() == false) {
                virtualDigitizedCard = cards[0] as Card
            }
        }

        virtualDigitizedCard?.let {
            val emvApplicationGroups = virtualDigitizedCard?.groups()?.values
            emvApplicationGroups?.forEach { emvApplicationGroup ->
                emvApplicationGroup.emvApplications().values.forEach { application ->
                    if (application.status == EmvApplicationStatus.Active) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Has the side effect of caching the first card, and returns false while the wallet is null or
     * empty.
     */
    private fun isCardDigitized(): Boolean {
        val cards = wallet?.cards(true)?.values?.let { ArrayList(it) }
        if (cards?.isNullOrEmpty() == false) {
            virtualDigitizedCard = cards[0] as Card
            return true
        }
        return false
    }

    /**
     * Blocked means the SDK wallet holds no card while the stored setting still says a card was
     * digitized; a null wallet plus a true setting also gives true.
     */
    private fun isCardTokenBlocked(): Boolean {
        return !isCardDigitized() && SadadSettings.isCardDigitized()
    }

    override fun onCredentialsRequired(
        context: Context,
        authenticationMethods: List<CustomerAuthenticationMethod>,
        transaction: HceTransaction
    ) {
        // Falls back to the last method in the list when no biometric one exists, so it expects a
        // non-empty list.
        var authMethods = getFingerprintAuthMethod(authenticationMethods)
        if (authMethods == null) {
            authMethods = authenticationMethods[authenticationMethods.size - 1]
        }

        val transactionIntent = Intent("transaction-credentials-required-event").apply {
            putExtra("authentication-type-bundle-key", authMethods.type)
            putExtra("merchant-name-bundle-key", transaction.merchantName)
            putExtra("transaction-amount-bundle-key", transaction.amount)
            putExtra("transaction-currency-bundle-key", transaction.currency)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(transactionIntent)
    }

    override fun onTransactionDone(context: Context, transaction: HceTransaction) {
        val localIntent = Intent("transaction-done-event").apply {
            putExtra("merchant-name-bundle-key", transaction.merchantName)
            putExtra("transaction-amount-bundle-key", transaction.amount)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent)
    }

    override fun onTransactionError(context: Context, transactionError: WelvivikError) {
        // The phone number is logged as an empty string when SadadSettings has none.
        FirebaseAnalytics.getInstance(context).logEvent(
            "nfc_on_transaction_error",
            Bundle().apply {
                putString("welvivik_error", transactionError.toString())
                putString("msisdn", SadadSettings.getPhoneNumber() ?: "")
            }
        )

        // Only the first matching branch runs: activation-required and expired-card errors only
        // set shared flags and send no broadcast.
        when {
            transactionError.code == WelvivikErrorCode.ActivationRequired -> {
                activationRequiredForTapAndGo = true
            }
            transactionError.code == WelvivikErrorCode.ExpiredCard -> {
                virtualCardExpiredError = true
            }
            // Relies on the wallet and cached card from the latest connection; if no Active
            // application is found, the error is logged but not broadcast.
            isActiveEmvApplicationInCard() -> {
                val localIntent = Intent("transaction-error-event").apply {
                    putExtra("message", transactionError.message)
                    putExtra("reason-bundle-key", transactionError.reason)
                    putExtra("code-bundle-key", transactionError.code)
                }
                LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent)
            }
        }
    }

    override fun onTransactionStart(context: Context) {
        isWalletManagerConnected = false
        // The context is stored before connecting because the connection callbacks use it for
        // toasts, broadcasts and startActivity.
        this.context = context
        // The old manager is disconnected first, so a repeated start leaves only the newest
        // connection and its callbacks active.
        walletManager?.disconnect()
        walletManager = WalletManager(context, walletManagerCallback, null)
        walletManager?.connect()
    }
}
