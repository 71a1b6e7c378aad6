/*
 * Runs a foreground Android service that connects a wallet SDK, provisions the wallet when the SDK
 * asks for it, and then requests card digitization from a REST API. A start intent supplies a PIN,
 * account id and customer id, which are kept in fields and read later by the SDK callbacks.
 * Control moves only through callbacks: the manager connection either supplies passcode
 * credentials, triggers provisioning, or on success calls digitizeVirtualCard. Provisioning goes
 * through initialization, an eligibility check and launch, then reconnects the manager. Error
 * paths, an ACTION_STOP intent or the timer end the service through stopThisService, and onDestroy
 * releases the SDK objects.
 */
package com.sollalix.nfc

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.widget.Toast

import androidx.core.app.NotificationCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.sollalix.SadadSettings
import com.sollalix.nfc.util.NfcEncryptionUtil
import com.sollalix.rest.Status
import com.sollalix.rest.StcVirtualCardApiService
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.BuildConfig
import com.sollalix.sadad.R

import dagger.android.AndroidInjection

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.WelvivikErrorCode
import fr.welvivik.sdk.AsyncRequestCode
import fr.welvivik.sdk.EligibilityDenialReason
import fr.welvivik.sdk.Product
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.WalletManager
import fr.welvivik.sdk.WalletManagerCallback
import fr.welvivik.sdk.WalletProvisioning
import fr.welvivik.sdk.WalletProvisioningCallback
import fr.welvivik.sdk.authentication.CustomerAuthenticationIssuerPasscode
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason
import fr.welvivik.sdk.exception.WalletValidationException

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

/**
 * Works only as a started service, since onBind returns null; all state lives in the fields below
 * and is overwritten by each non-stop start command.
 */
class DigitizationService : Service() {

    /**
     * Single pending timeout; held so that a new start or onDestroy can cancel the previous one.
     */
    private var timer: Timer? = null
    /**
     * One fixed id shared by startForeground, updateNotification and the cancel in
     * stopThisService, so an update replaces the foreground notification instead of adding a
     * second one.
     */
    private val notificationId = 615423
    /**
     * Created only when the manager reports that provisioning is required; null until then, which
     * makes the safe calls in onDestroy and the callbacks skip it.
     */
    private var walletProvisioning: WalletProvisioning? = null
    /**
     * Replaced on every walletManager call, with the old instance disconnected first.
     */
    private var walletManager: WalletManager? = null
    /**
     * Copied from the start intent extras; each is null when its extra is missing, and a later
     * start overwrites them.
     */
    private var userPin: String? = null
    private var accountId: String? = null
    private var customerId: String? = null

    /**
     * Filled by AndroidInjection.inject in onCreate, so it is ready before onStartCommand can
     * reach digitizeVirtualCard.
     */
    @Inject
    lateinit var stcVirtualCardApiService: StcVirtualCardApiService

    /**
     * Builds the notification for the given text; the same channel id is used for the builder and
     * the channel so the notification lands in that channel on API 26 and later.
     */
    private fun createNotification(message: String): Notification {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, "com.sollalix.digitize")
        notificationBuilder.apply {
            setSmallIcon(R.drawable.stc_pay_white)
            setContentTitle(getString(fr.welvivik.sdk.R.string.app_name))
            setContentText(message)
            setAutoCancel(true)
            setSound(soundUri)
            // BigTextStyle lets a long message expand instead of being cut to one line.
            setStyle(NotificationCompat.BigTextStyle().bigText(message))
            setChannelId("com.sollalix.digitize")
        }
        val manager: NotificationManager? =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Channels only exist from API 26; creating a channel whose id already exists does not
            // add a second one, so calling this on every notification is harmless.
            val channel = NotificationChannel(
                "com.sollalix.digitize", getString(R.string.stc_pay_digitization_channel),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            manager?.createNotificationChannel(channel)
        }
        return notificationBuilder.build()
    }

    /**
     * Cancels any earlier timer before scheduling a new one, so repeated starts push the deadline
     * back instead of stacking several stop tasks.
     */
    private fun setTimer() {
        timer?.cancel()
        timer = Timer()
        // Stop the service if the flow has not finished within five minutes
        timer?.schedule(object : TimerTask() {
            // Runs on the timer's own background thread, not the main thread.
            override fun run() {
                stopThisService()
            }
        }, 300000L)
    }

    /**
     * Shared exit path for every failure, the stop action and the timeout; removes the foreground
     * notification, cancels it by id as well, then asks the system to stop the service, which
     * leads to onDestroy.
     */
    private fun stopThisService() {
        stopForeground(true)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancel(notificationId)
        stopSelf()
    }

    /**
     * Reposts under the same id with the digitization text, replacing the provisioning text shown
     * by startForeground.
     */
    private fun updateNotification() {
        val notification = createNotification(getString(R.string.digitization_ongoing))
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.notify(notificationId, notification)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Injection must run before any injected field is read.
     */
    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    /**
     * Releases SDK resources and the timer; the safe calls cover runs where provisioning or the
     * manager was never created.
     */
    override fun onDestroy() {
        walletProvisioning?.clean()
        walletManager?.disconnect()
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * An ACTION_STOP intent ends the service; any other intent, including a null one, starts or
     * restarts the whole flow.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            stopThisService()
        } else {
            userPin = intent?.getStringExtra("userPin")
            accountId = intent?.getStringExtra("accountId")
            customerId = intent?.getStringExtra("customerId")
            // Foreground must be entered before the long-running SDK work so the service keeps
            // running while the flow waits on callbacks.
            startForeground(notificationId, createNotification(getString(R.string.provisioning_ongoing)))
            walletManager(userPin)

            setTimer()
        }
        // START_NOT_STICKY keeps the system from recreating the service after it is killed, since
        // the extras would be lost anyway.
        return START_NOT_STICKY
    }

    /**
     * The parameter shadows the field of the same name; the callbacks capture this immutable
     * parameter, which is why the null checks below can smart-cast it.
     */
    private fun walletManager(userPin: String?) {
        try {
            val walletManagerCallback = object : WalletManagerCallback {
                // Any failed asynchronous SDK request ends the flow.
                override fun onAsyncRequestError(
                    code: AsyncRequestCode?,
                    error: WelvivikError?,
                    customData: Any?
                ) {
                    Toast.makeText(
                        this@DigitizationService,
                        "onAsyncRequestError", Toast.LENGTH_SHORT
                    ).show()
                    stopThisService()
                }

                override fun onAsyncRequestSuccess(code: AsyncRequestCode?, customData: Any?) = Unit

                override fun onConnectionError(error: WelvivikError?, customData: Any?) {
                    Toast.makeText(
                        this@DigitizationService,
                        "Connection Error", Toast.LENGTH_SHORT
                    ).show()
                    stopThisService()
                }

                // A successful connection is the only path that reaches the digitization request.
                override fun onConnectionSuccess(wallet: Wallet?, customData: Any?) {
                    digitizeVirtualCard()
                }

                // First answers the credential request according to the reason, then, if the SDK
                // also reported an error, shows a message for two known codes and stops the
                // service for any error code.
                override fun onCredentialsRequired(
                    reason: CustomerCredentialsRequiredReason?,
                    error: WelvivikError?,
                    customData: Any?
                ) {

                    when (reason) {
                        // Needs only a non-null PIN; with a null PIN nothing is sent and the flow
                        // waits for another callback or the timeout. Any exception from loading
                        // the key store or connecting stops the service.
                        CustomerCredentialsRequiredReason.NotSet -> {
                            try {
                                if (userPin != null) {
                                    val pairing =
                                        NfcEncryptionUtil.loadKeystore(userPin.toByteArray(), this@DigitizationService)
                                    // Debug builds send only the first key-store value as a plain
                                    // passcode; other builds send the PIN bytes together with both
                                    // key-store values.
                                    val issuerPasscode = if (BuildConfig.BUILD_TYPE == "debug") CustomerAuthenticationPasscode(
                                        pairing.first
                                    ) else
                                        CustomerAuthenticationIssuerPasscode(
                                            userPin.toByteArray(),
                                            pairing.first,
                                            pairing.second
                                        )
                                    // Passes the passcode as the second argument of connect,
                                    // unlike the ValidationNeeded branch, which passes it first.
                                    walletManager?.connect(null, issuerPasscode)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                stopThisService()
                            }
                        }
                        CustomerCredentialsRequiredReason.ValidationNeeded -> {
                            // Unlike NotSet, an empty PIN is skipped here as well as a null one.
                            if (userPin?.isNotEmpty() == true) {
                                try {
                                    val pairing =
                                        NfcEncryptionUtil.loadKeystore(
                                            userPin.toByteArray(),
                                            this@DigitizationService
                                        )
                                    val issuerPasscode = CustomerAuthenticationIssuerPasscode(
                                        userPin.toByteArray(),
                                        pairing.first,
                                        pairing.second
                                    )
                                    walletManager?.connect(issuerPasscode, null)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    stopThisService()
                                }
                            }
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                    // Runs after the reason branches, so a reconnect may already have been sent
                    // before the service stops.
                    if (error != null) {
                        when (error.code) {
                            WelvivikErrorCode.CustomerCredentialsInvalid -> {
                                Toast.makeText(
                                    this@DigitizationService,
                                    "Credentials invalid", Toast.LENGTH_SHORT
                                ).show()
                            }
                            WelvivikErrorCode.InvalidCustomerCredentialsFormat -> {
                                Toast.makeText(
                                    this@DigitizationService,
                                    "Credentials format invalid", Toast.LENGTH_SHORT
                                ).show()
                            }
                            else -> {
                            }
                        }
                        stopThisService()
                    }
                }

                override fun onLocalAuthenticationError(
                    type: CustomerAuthenticationMethodType?,
                    error: LocalAuthenticationErrorReason?,
                    message: String?,
                    customData: Any?
                ) {
                    Toast.makeText(this@DigitizationService, "Authentication Error", Toast.LENGTH_SHORT)
                        .show()
                    stopThisService()
                }

                override fun onLocalAuthenticationSuccess(type: CustomerAuthenticationMethodType?, customData: Any?) = Unit

                // The SDK asks for provisioning instead of reporting a connection; the
                // provisioning flow later calls walletManager again.
                override fun onProvisioningRequired(extra: Any?) {
                    walletProvisioning()
                }
            }

            // The token argument is passed as null.
            val jws = null
            // Disconnects the previous manager so a reconnect after provisioning does not leave
            // two live connections.
            walletManager?.disconnect()
            walletManager = WalletManager(this, walletManagerCallback, jws)

            walletManager?.connect()
        } catch (validationException: WalletValidationException) {
            validationException.printStackTrace()
            stopThisService()
        }
    }

    /**
     * Constructing WalletProvisioning starts its initialization; the callbacks then drive the
     * order initialization, eligibility check, launch, result.
     */
    private fun walletProvisioning() {
        val walletProvisioningCallback = object : WalletProvisioningCallback {
            override fun onCheckEligibilityError(error: WelvivikError?, customData: Any?) {
                Toast.makeText(this@DigitizationService, "eligibility error", Toast.LENGTH_SHORT)
                    .show()
                // Logs the error text and the stored phone number; a null error is logged as the
                // string "null" because Kotlin's toString on a null reference returns that.
                val bundle = Bundle()
                bundle.putString(
                    "welvivik_error",
                    error.toString()
                )
                bundle.putString(
                    "msisdn",
                    SadadSettings.getPhoneNumber()
                )
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this@DigitizationService)
                firebaseAnalytics.logEvent(
                    "nfc_on_check_eligibility_error",
                    bundle
                )
                stopThisService()
            }

            // Launches provisioning with the customer and account ids from the start intent, a
            // profile string from resources and the stored phone number with a leading plus sign.
            override fun onDeviceEligible(eligible: Boolean, products: List<Product>?, customData: Any?) {
                try {
                    val profile = getString(R.string.sample_app_conf_wallet_setting_profile)

                    walletProvisioning?.launch(
                        customerId,
                        accountId,
                        profile,
                        "+" + SadadSettings.getPhoneNumber()
                    )
                } catch (validationException: WalletValidationException) {
                    validationException.printStackTrace()
                    stopThisService()
                }
            }

            // Ends the flow, since no later step can succeed on this device.
            override fun onDeviceNotEligible(reason: EligibilityDenialReason?, customData: Any?, message: String?) {
                Toast.makeText(
                    this@DigitizationService,
                    "Device is no eligible for Tap & Go Payments", Toast.LENGTH_SHORT
                ).show()
                // This device can't be a wallet candidate
                stopThisService()
            }

            override fun onInitializationError(error: WelvivikError?, customData: Any?) {
                Toast.makeText(this@DigitizationService, "Initialization error", Toast.LENGTH_SHORT)
                    .show()
                // Initialization failed
                stopThisService()
            }

            // Eligibility is checked only after a successful initialization.
            override fun onInitializationSuccess(customData: Any?) {
                // Initialization succeeded, check eligibility next
                walletProvisioning?.checkEligibility(true)
            }

            override fun onPermissionNotGranted(permissions: Array<String>?, customData: Any?) {
                Toast.makeText(
                    this@DigitizationService,
                    "Permissions not granted", Toast.LENGTH_SHORT
                ).show()
                stopThisService()
            }

            // Logs the same two fields as the eligibility error, under a different event name.
            override fun onProvisioningError(error: WelvivikError?, customData: Any?) {
                Toast.makeText(
                    this@DigitizationService,
                    "Provisioning Error!!", Toast.LENGTH_SHORT
                ).show()
                val bundle = Bundle()
                bundle.putString("welvivik_error", error.toString())
                bundle.putString(
                    "msisdn",
                    SadadSettings.getPhoneNumber()
                )
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this@DigitizationService)
                firebaseAnalytics.logEvent(
                    "nfc_on_provisioning_error",
                    bundle
                )

                stopThisService()
            }

            // Pending provisioning does nothing here; the flow stays alive until a later callback
            // or the timeout.
            override fun onProvisioningPending(customData: Any?) {
            }

            // Reconnects with the PIN held in the field, so the next connection can reach
            // onConnectionSuccess and the digitization request.
            override fun onProvisioningSuccess(customData: Any?) {
                walletManager(userPin)
            }
        }

        // The token argument is passed as null, as in walletManager.
        val jws = null

        try {
            walletProvisioning =
                WalletProvisioning(this, walletProvisioningCallback, jws)
        } catch (validationException: WalletValidationException) {
            validationException.printStackTrace()
            stopThisService()
        }
    }


    /**
     * Sends the request only when a session id is stored, otherwise nothing happens and the
     * service keeps running until the timeout or a stop.
     */
    fun digitizeVirtualCard() {
        if (SadadSettings.getSessionId() != null) {
            stcVirtualCardApiService.digitizeCard(
                BaseRequest().getGson()
            ).process {
                // A null result is ignored; the five listed statuses are no-ops, and any other
                // status replaces the notification text with the digitization message.
                if (it != null) {
                    when (it.status) {
                        Status.LOADING -> {
                        }
                        Status.SESSION_EXPIRED -> {
                        }
                        Status.INTERNET_CONNECTION_ERROR -> {
                        }
                        Status.RESET -> {
                        }
                        Status.MAINTENANCE_ERROR -> {
                        }
                        else -> {updateNotification()
                        }
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Callers start the service with an intent carrying this action to end the flow early.
         */
        const val ACTION_STOP = "ACTION_STOP"
    }

}
