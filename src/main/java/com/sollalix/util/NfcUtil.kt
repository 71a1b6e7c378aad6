/*
 * Top-level helpers that check NFC hardware state, connect to a payment wallet, and decide which
 * dialog or screen to show when the user opens the tap-to-pay flow. The mutable top-level vars
 * hold state shared across calls: the wallet and manager set by setCardAsDefault, a cached wallet
 * card, and userCardsResponse, which these functions read but never assign, so callers must set it
 * before callVirtualCardStatusApi runs. setCardAsDefault connects asynchronously, and on success
 * picks a default card and activates the configured authentication methods.
 * callVirtualCardStatusApi queries card status from the backend, then walks an ordered chain of
 * checks over the cached response, settings and wallet, stopping at the first match, and otherwise
 * routes by HCE default-payment status.
 */
package com.sollalix.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.sollalix.SadadSettings
import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse
import com.sollalix.cards.virtualcards.dto.request.SetVirtualCardStatusJSONBody
import com.sollalix.cards.virtualcards.dto.response.VirtualCardStatusResponse
import com.sollalix.nfc.util.NfcEncryptionUtil
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.StcPrepaidCardsApiService
import com.sollalix.sadad.R
import com.sollalix.ui.AuthorizedActivity

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.WelvivikErrorCode
import fr.welvivik.sdk.AsyncRequestCode
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.WalletManager
import fr.welvivik.sdk.WalletManagerCallback
import fr.welvivik.sdk.authentication.CustomerAuthenticationIssuerPasscode
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodStatus
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason
import fr.welvivik.sdk.card.Card
import fr.welvivik.sdk.card.emvapplication.EmvApplicationStatus
import fr.welvivik.sdk.exception.WalletValidationErrorCode
import fr.welvivik.sdk.exception.WalletValidationException
import fr.welvivik.sdk.util.HceHelper
import fr.welvivik.sdk.util.HceStatus

import java.util.Date

/**
 * Starts true; only checkNfcAvailability writes it.
 */
var isNfcSupported = true
/**
 * Wallet from the last successful connection in setCardAsDefault; null until then, and the card
 * checks below treat null as no digitized card.
 */
var nfcWallet: Wallet? = null
/**
 * Cleared by showTapAndGoPriorityDialog once it has sent the user to the default-payment settings.
 */
var showNfcPriorityDialog = true
/**
 * Cached card data read by the status checks, the expiry check and the payment navigation; a null
 * value is treated as having no virtual card.
 */
var userCardsResponse: UserCardsResponse? = null
/**
 * First wallet card, cached lazily by isActiveEmvApplicationInCard and overwritten by
 * isCardDigitized and setCardAsDefault.
 */
private var virtualDigitizedCard: Card? = null
/**
 * Created by setCardAsDefault; getTapAndGoCredentialsTypes uses it to activate methods and the
 * connection-error callback uses it to delete the wallet.
 */
var walletManager: WalletManager? = null

/**
 * Returns true only when the device has an NFC adapter that is switched on. An adapter that is off
 * shows the enable-NFC dialog and returns false; a null context or no adapter returns false
 * without any UI.
 */
fun checkNfcAvailability(context: Context?): Boolean {
    var isEnabled = false
    context?.let {
        val manager = (context.getSystemService(Context.NFC_SERVICE) as NfcManager?)
        val adapter: NfcAdapter? = manager?.defaultAdapter
        if (adapter != null) {
            if (adapter.isEnabled) {
                isEnabled = true
            } else if (!adapter.isEnabled) {
                showEnableNfcDialog(context)
            } else {
                isNfcSupported = false
            }
        }
    }
    return isEnabled
}

/**
 * Builds an issuer passcode from the stored user PIN and an RSA key pair loaded from the keystore,
 * then asks the wallet manager to activate authentication methods. It is called from
 * setCardAsDefault after the wallet connects, so walletManager is already set by then.
 */
private fun getTapAndGoCredentialsTypes(context: Context?, wallet: Wallet?) {
    context?.let {
        try {
            // Null when the wallet or any settings step is null; the ?. calls on list then skip
            // activation entirely.
            val list: MutableList<CustomerAuthenticationMethod>? = wallet?.settings()?.security()?.customerAuthenticationMethods?.value?.values?.toMutableList()
            // The PIN bytes both unlock the keystore and serve as the passcode value; the pair's
            // first and second go to the passcode in that order.
            val rsaKeyPair = NfcEncryptionUtil.loadKeystore(
                SadadSettings.getUserPin().toByteArray(),
                it
            )
            val passcode = CustomerAuthenticationIssuerPasscode(
                SadadSettings.getUserPin().toByteArray(),
                rsaKeyPair.first,
                rsaKeyPair.second
            )
            // Whichever branch runs, each Configured method is activated with the same passcode,
            // and methods in other states are left alone.
            if (SadadSettings.hasFingerprintConsent() && FingerprintUtil.isFingerprintAvailable(it)) {
                list?.forEach { method ->
                    if (method.status == CustomerAuthenticationMethodStatus.Configured) {
                        walletManager?.activateAuthenticationMethod(method.type, passcode)
                    }
                }
            } else {
                list?.forEach { method ->
                    if (method.status == CustomerAuthenticationMethodStatus.Configured) {
                        walletManager?.activateAuthenticationMethod(method.type, passcode)
                    }
                }
            }
        } catch (e: WalletValidationException) {
            // A Mandatory error on CustomerAuthenticationCredentials is only logged; any other
            // validation failure is shown as a long toast carrying the exception message.
            if (e.code == WalletValidationErrorCode.Mandatory && e.domain == "CustomerAuthenticationCredentials") {
                e.printStackTrace()
            } else {
                Toast.makeText(it, "UPDATE FAILURE : ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }
}

/**
 * Opens AuthorizedActivity at the tap-and-go setup screen, passing title, message, image and step
 * number 1 as extras; a null context does nothing.
 */
private fun gotoSetupTapAndGoFragment(context: Context?) {
    context?.let {
        val bundle = Bundle().apply {
            putSerializable(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.SETUP_TAP_AND_GO_FRAGMENT
            )
            putString(
                "tap-and-go-title-bundle-key",
                context.getString(R.string.let_get_started)
            )
            putString(
                "tap-and-go-detail-bundle-key",
                context.getString(R.string.tap_go_on_boarding_msg)
            )
            putInt(
                "tap-and-go-image-bundle-key",
                R.drawable.ic_tap_and_go
            )
            putInt(
                "tap-and-go-step-bundle-key",
                1
            )
        }
        val intent = Intent(context, AuthorizedActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}

/**
 * Opens AuthorizedActivity at the payment screen with the cached virtual card detail, which is
 * null when userCardsResponse or its virtual card is null. With a null context the intent is built
 * but never started.
 */
private fun gotoTapAndGoPaymentFragment(context: Context?) {
    val intent = Intent(context, AuthorizedActivity::class.java)
    val virtualCardDetail = userCardsResponse?.virtualCard?.virtualCardDetail
    intent.putExtra(
        "virtual_card_detail_bundle_key",
        virtualCardDetail
    )
    intent.putExtra(
        "NAVIGATE_TO_FRAGMENT",
        Constants.AuthorizedActivityFragmentType.TAP_AND_GO_PAYMENT_FRAGMENT
    )
    context?.startActivity(intent)
}

/**
 * Reports only whether an NFC adapter exists, whether or not it is enabled; false for a null
 * context.
 */
fun hasNfc(context: Context?): Boolean {
    var hasNfc = false
    context?.let {
        val manager = it.getSystemService(Context.NFC_SERVICE) as NfcManager?
        if (manager?.defaultAdapter != null) {
            hasNfc = true
        }
    }
    return hasNfc
}

/**
 * Returns true as soon as any EMV application in any group of the cached card is Active. If no
 * card is cached but a wallet is connected, it first caches the wallet's first card; with no
 * wallet or no cards it returns false.
 */
private fun isActiveEmvApplicationInCard(): Boolean {
    if (virtualDigitizedCard == null && nfcWallet != null) {
        val cardList = ArrayList(nfcWallet!!.cards(true).values)
        if (cardList.isNotEmpty()) {
            virtualDigitizedCard = cardList[0]
        }
    }
    virtualDigitizedCard?.apply {
        val emvGroups = ArrayList(groups().values)
        emvGroups.forEach { group ->
            val emvApplications = ArrayList(group.emvApplications().values)
            emvApplications.forEach { emvApplication ->
                val status= emvApplication.status
                if (status == EmvApplicationStatus.Active) {
                    // This return inside the nested forEach lambdas exits the whole function, not
                    // just the current iteration.
                    return true
                }
            }
        }
    }
    return false
}

/**
 * True when the connected wallet holds at least one card, and as a side effect re-caches the first
 * card. A null wallet, as before setCardAsDefault connects, gives false.
 */
private fun isCardDigitized(): Boolean {
    if (nfcWallet != null) {
        val cardList = ArrayList(nfcWallet!!.cards(true).values)
        if (cardList.isNotEmpty()) {
            virtualDigitizedCard = cardList[0]
            return true
        }
    }
    return false
}

/**
 * True when the settings flag says a card was digitized but the wallet holds none. Example: flag
 * true and zero wallet cards gives true; flag false gives false whatever the wallet holds.
 */
private fun isCardTokenBlocked(): Boolean {
    return !isCardDigitized() && SadadSettings.isCardDigitized()
}

/**
 * Scans the running services reported by ActivityManager for one whose class name matches
 * serviceClass. A null context, no match, or any exception during the lookup all yield false.
 */
fun isMyServiceRunning(context: Context?, serviceClass: Class<*>): Boolean {
    try {
        val manager =
            (if (context == null) null else context.getSystemService(Context.ACTIVITY_SERVICE)) as ActivityManager?
        manager?.let {
            // Int.MAX_VALUE requests every running service rather than a capped number.
            for (service in it.getRunningServices(Int.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
        }
    } catch (ignored: Exception) {
    }
    return false
}

/**
 * False when there is no cached virtual card; otherwise parses the expiry string and compares it
 * with the current time, so an expiry one second in the past gives true.
 */
private fun isVirtualCardExpired(): Boolean {
    val virtualCard = userCardsResponse?.virtualCard ?: return false
    val virtualCardDetail = virtualCard.virtualCardDetail
    return ConvertUtils.stringToDate(virtualCardDetail?.virtualCardExpiry).before(Date())
}

/**
 * Creates a new wallet manager and starts an asynchronous connection. On success it stores the
 * wallet, sets the current default card (or, without one, the first card) as default, marks the
 * card digitized in settings, caches it, and then activates authentication methods. Only the
 * success and WalletLocked-error callbacks do anything.
 */
fun setCardAsDefault(context: Context?) {
    context?.let {
        val nfcWalletCallback: WalletManagerCallback = object : WalletManagerCallback {
            override fun onConnectionSuccess(wallet: Wallet, `object`: Any?) {
                nfcWallet = wallet
                var cards: List<Card?>
                // With no default id, all cards are candidates and the first becomes default; with
                // an id, the list holds only that lookup, which is a null element when the id is
                // not among the cards, and the ?. chain then skips the assignment.
                if (wallet.defaultCardId == null) {
                    cards = ArrayList(wallet.cards(true).values)
                } else {
                    cards = listOf(wallet.cards(true)[wallet.defaultCardId])
                }
                try {
                    if (cards.isNotEmpty()) {
                        cards[0]?.id?.let {
                            wallet.defaultCard = it
                            // The digitized flag is set only when a non-null card id was made the
                            // default.
                            SadadSettings.setCardDigitized(true)
                        }
                        // Cached even when null, replacing any earlier card.
                        virtualDigitizedCard = cards[0]
                    }
                } catch (e: WalletValidationException) {
                    e.printStackTrace()
                }
                // Runs even when no card was found or setting the default threw.
                getTapAndGoCredentialsTypes(context, wallet)
            }

            override fun onConnectionError(welvivikError: WelvivikError, `object`: Any?) {
                // Only a WalletLocked error is handled, by deleting the wallet and showing a short
                // toast; other connection errors are ignored.
                if (welvivikError.code == WelvivikErrorCode.WalletLocked) {
                    walletManager?.delete()
                    Toast.makeText(context, "Connection Error", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onAsyncRequestSuccess(
                asyncRequestCode: AsyncRequestCode,
                `object`: Any?
            ) {
            }

            override fun onAsyncRequestError(
                asyncRequestCode: AsyncRequestCode,
                welvivikError: WelvivikError,
                `object`: Any?
            ) {
            }

            override fun onCredentialsRequired(
                customerCredentialsRequiredReason: CustomerCredentialsRequiredReason,
                welvivikError: WelvivikError?,
                `object`: Any?
            ) {
            }

            override fun onLocalAuthenticationSuccess(
                customerAuthenticationMethodType: CustomerAuthenticationMethodType,
                `object`: Any?
            ) {
            }

            override fun onLocalAuthenticationError(
                customerAuthenticationMethodType: CustomerAuthenticationMethodType,
                localAuthenticationErrorReason: LocalAuthenticationErrorReason,
                s: String,
                `object`: Any?
            ) {
            }

            override fun onProvisioningRequired(`object`: Any?) {}
        }
        // Each call replaces the previous manager, so walletManager refers to the latest
        // connection attempt.
        walletManager = WalletManager(it, nfcWalletCallback, null)
        walletManager?.connect()
    }
}

/**
 * Non-cancelable error dialog whose only button clears the app data before dismissing.
 */
private fun showCardTokenDeletedDialog(context: Context?) {
    context?.let {
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.apply {
            setCancelable(false)
            setTitle(context.getString(R.string.error))
            setCancelable(false)
            setMessage(context.getString(R.string.virtual_card_token_deleted_msg))
            setButton(
                DialogInterface.BUTTON_POSITIVE,
                context.getString(R.string.ok)
            ) { dialog: DialogInterface, _: Int ->
                clearAppData(context)
                dialog.dismiss()
            }
            show()
        }
    }
}

/**
 * Asks the user to turn NFC on; OK opens the system NFC settings and Cancel just dismisses.
 */
private fun showEnableNfcDialog(context: Context?) {
    context?.let {
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.apply {
            setCancelable(false)
            setTitle(context.getString(R.string.error))
            // The setup wording appears only when neither the settings flag nor the wallet shows a
            // card; isCardDigitized also re-caches the first wallet card here.
            if (!SadadSettings.isCardDigitized() && !isCardDigitized()) {
                setMessage(context.getString(R.string.setup_enable_nfc_msg))
            } else {
                setMessage(context.getString(R.string.enable_nfc_msg))
            }
            setButton(
                DialogInterface.BUTTON_POSITIVE,
                context.getString(R.string.ok)
            ) { dialog: DialogInterface, _: Int ->
                HceHelper.launchNfcActivationSettings(context)
                dialog.dismiss()
            }
            setButton(
                DialogInterface.BUTTON_NEGATIVE,
                context.getString(R.string.cancel)
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            show()
        }
    }
}

/**
 * Sends the user to the default-payment-app settings when HCE reports this app is not the default,
 * the priority popup setting is on, and a card is digitized per the settings or the wallet.
 * Statuses are compared by their toString values.
 */
fun showTapAndGoPriorityDialog(context: Context?) {
    context?.let {
        val hceState = HceHelper.getStatus(context)
        if (hceState != null && hceState.toString().equals(HceStatus.AppNotDefault.toString())) {
            if (SadadSettings.showTapAndGoPriorityPopup()
                && (SadadSettings.isCardDigitized() || isCardDigitized())
            ) {
                HceHelper.launchDefaultPaymentAppSettings(it)
                showNfcPriorityDialog = false
            }
        }
    }
}

/**
 * Non-cancelable error dialog with the given message; OK calls clickListener with the cached
 * response only when the user is activated and the response is non-null, and Dismiss just closes.
 */
private fun showVirtualCardNotGeneratedDialog(context: Context?, clickListener: (UserCardsResponse) -> Unit, msg: String) {
    context?.let {
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.apply {
            setCancelable(false)
            setTitle(context.getString(R.string.error))
            setMessage(msg)
            setButton(
                DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok)
            ) { dialog: DialogInterface, _: Int ->
                if (SadadSettings.isUserActivated()) {
                    userCardsResponse?.let {
                        clickListener(it)
                    }
                }
                dialog.dismiss()
            }
            setButton(
                DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.dismiss)
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            show()
        }
    }
}

/**
 * Shows progress, posts a virtual card status request and handles each emitted resource. On
 * success it runs an ordered chain of checks and stops at the first match, showing a dialog or
 * opening setup; only when none match does it route by HCE status. Other statuses hide progress
 * and show the matching error dialog.
 */
fun callVirtualCardStatusApi(
    activity: Activity?,
    stcPrepaidCardsApiService: StcPrepaidCardsApiService,
    onClickListener: (UserCardsResponse) -> Unit
) {
    activity?.let { activityNonNull ->
        val progressHelper = ProgressHelper(activityNonNull)
        progressHelper.onStart()
        // The body arguments are fixed, so every call sends the same request.
        stcPrepaidCardsApiService.getSetVirtualCardStatus(
            SetVirtualCardStatusJSONBody(
                1, "0", "1", "A"
            ).getGson()
        ).process { resource: Resource<VirtualCardStatusResponse>? ->
            activityNonNull.runOnUiThread {
                // Dialogs and navigation must run on the main thread, which is why each resource
                // is handled inside runOnUiThread.
                when (resource?.status) {
                    Status.LOADING -> progressHelper.showHideProgress(true)
                    Status.SUCCESS -> {
                        progressHelper.showHideProgress(false)
                        // Order matters: the server's status comes first, then the cached response
                        // fields, then expiry, then wallet state; e.g. a suspended status with a
                        // null cached virtual card still gets the suspended message.
                        if (resource.data?.virtualCardStatus == "S") {
                            showVirtualCardNotGeneratedDialog(
                                activityNonNull,
                                onClickListener,
                                activityNonNull.getString(R.string.virtual_card_suspended_msg)
                            )
                            return@runOnUiThread
                        } else if (userCardsResponse?.virtualCard == null) {
                            showVirtualCardNotGeneratedDialog(
                                activityNonNull,
                                onClickListener,
                                activityNonNull.getString(R.string.virtual_card_not_generated_msg)
                            )
                            return@runOnUiThread
                        } else if (userCardsResponse?.virtualCard?.customerAppStatusId == "14") {
                            // Blocked card application
                            showVirtualCardNotGeneratedDialog(
                                activityNonNull,
                                onClickListener,
                                activityNonNull.getString(R.string.nfc_block_card_msg)
                            )
                            return@runOnUiThread
                        } else if (userCardsResponse?.virtualCard?.customerAppStatusId == "2"
                            || userCardsResponse?.virtualCard?.customerAppStatusId == "1"
                            || userCardsResponse?.virtualCard?.customerAppStatusId == "8"
                        ) {
                            // Card application still pending
                            showVirtualCardNotGeneratedDialog(
                                activityNonNull,
                                onClickListener,
                                activityNonNull.getString(R.string.nfc_pending_card_msg)
                            )
                            return@runOnUiThread
                        } else if (userCardsResponse?.virtualCard?.isVirtualCardGenerated == false) {
                            showVirtualCardNotGeneratedDialog(
                                activityNonNull,
                                onClickListener,
                                activityNonNull.getString(R.string.virtual_card_not_generated_msg)
                            )
                            return@runOnUiThread
                        } else if (isVirtualCardExpired()) {
                            showErrorMessageDialog(activityNonNull, activityNonNull.getString(R.string.virtual_card_expired_msg))
                            return@runOnUiThread
                        } else if (isCardTokenBlocked()) {
                            showCardTokenDeletedDialog(activityNonNull)
                            return@runOnUiThread
                        } else if (SadadSettings.isCardDigitized() && !isActiveEmvApplicationInCard()) {
                            showErrorMessageDialog(activityNonNull, activityNonNull.getString(R.string.virtual_card_token_suspend_msg))
                            return@runOnUiThread
                        } else if (!SadadSettings.isCardDigitized() && !isCardDigitized()) {
                            gotoSetupTapAndGoFragment(activityNonNull)
                            return@runOnUiThread
                        }
                        // Reached only when every check passed: the default payment app opens the
                        // payment screen, a non-default one may be sent to settings, and a null or
                        // other HCE status does nothing.
                        val hceState = HceHelper.getStatus(activityNonNull)
                        if (hceState != null) {
                            if (hceState.toString() == HceStatus.AppNotDefault.toString()) {
                                if (SadadSettings.showTapAndGoPriorityPopup()
                                    && (SadadSettings.isCardDigitized() || isCardDigitized())
                                ) {
                                    HceHelper.launchDefaultPaymentAppSettings(activityNonNull)
                                }
                            } else if (hceState.toString() == HceStatus.AppDefault.toString()) {
                                gotoTapAndGoPaymentFragment(activityNonNull)
                            }
                        }
                    }
                    Status.INTERNET_CONNECTION_ERROR -> {
                        progressHelper.showHideProgress(false)
                        showInternetDialog(activityNonNull, resource.message)
                    }
                    Status.SESSION_EXPIRED -> {
                        progressHelper.showHideProgress(false)
                        showSessionExpiredErrorDialog(activityNonNull)
                    }
                    Status.MAINTENANCE_ERROR -> {
                        progressHelper.showHideProgress(false)
                        showMaintenanceErrorDialog(activityNonNull)
                    }
                    // RESET leaves the progress indicator as it is.
                    Status.RESET -> {
                    }
                    else -> {
                        // Any other status, including a null resource: a non-empty server message
                        // is shown, an empty one shows nothing, and a missing one falls back to
                        // the maintenance dialog.
                        progressHelper.showHideProgress(false)
                        resource?.data?.errorMessage?.let {
                            if (it.isNotEmpty()) {
                                showErrorMessageDialog(activityNonNull, it)
                            }
                        } ?: showMaintenanceErrorDialog(activityNonNull)
                    }
                }
            }
        }
    }
}
