/*
 * Shows the tap-to-pay screen for a virtual card: it displays the card number and a 30-second
 * countdown, connects a WalletManager, and listens for local broadcasts that report how a
 * contactless transaction went. onCreateView inflates the binding, then onViewCreated sets up the
 * views, registers the receiver, starts the wallet connection, and either starts the timer or,
 * when a stored flag is set, shows a blocking dialog or a failure screen instead. When a broadcast
 * asks for credentials, a bottom sheet collects confirmation and hands matching credentials to the
 * WalletManager; done and error broadcasts lead to a success fragment or the shared failure result
 * activity. The timer, the wallet and the last credentials intent are fields written by callbacks
 * and read later, and the receiver is unregistered in onDestroyView.
 */
package com.sollalix.nfc.ui.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.nimbusds.jose.JOSEException
import com.sollalix.AppExecutors
import com.sollalix.SadadSettings
import com.sollalix.bahrainbus.ui.fragment.AlertDialogFactory
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.cards.plasticcards.utils.formatCardNumber
import com.sollalix.cards.prepaidcards.ui.PrepaidCardDetailsFragment
import com.sollalix.cards.virtualcards.ui.VirtualCardSettingsFragment
import com.sollalix.nfc.util.NfcEncryptionUtil
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentTapAndGoPaymentBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.Constants
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.clearAppData
import com.sollalix.util.getVirtualCardApplicationStatusResponse
import com.sollalix.util.isActivationRequiredForTapAndGo
import com.sollalix.util.isVirtualCardExpiredError
import com.sollalix.util.setActivationRequiredForTapAndGo
import com.sollalix.util.setVirtualCardExpiredError

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.WelvivikErrorCode
import fr.welvivik.sdk.AsyncRequestCode
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.WalletManager
import fr.welvivik.sdk.WalletManagerCallback
import fr.welvivik.sdk.authentication.CustomerAuthenticationIssuerPasscode
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerConsentCredentials
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.authentication.CustomerDeviceBiometricAuthenticationCredentials
import fr.welvivik.sdk.authentication.CustomerScreenUnlockAuthenticationCredentials
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason
import fr.welvivik.sdk.exception.WalletValidationException

import java.security.cert.CertificateException

import javax.inject.Inject

@Suppress("TooGenericExceptionThrown")
class TapAndGoPaymentFragment : AbstractFragment(), View.OnClickListener {

    /**
     * Created in initializeWalletManager and used both to cancel an ongoing transaction and to
     * pass customer credentials; it stays null if the fragment had no activity or was not added
     * when the view was created.
     */
    var walletManager: WalletManager? = null

    /**
     * Set to true only in onConnectionSuccess and never reset; the bottom sheet callback checks it
     * before setting credentials for the transaction, so no credentials are set until a first
     * connection has succeeded.
     */
    private var isWalletManagerConnected = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreateView; all view access goes through safe calls, so the setup helpers do
     * nothing while it is null.
     */
    private var binding: FragmentTapAndGoPaymentBinding? = null

    /**
     * Filled by the connection callback; while it is still null, a credentials-required broadcast
     * returns early and no bottom sheet is shown.
     */
    private var wallet: Wallet? = null

    /**
     * Holds the latest credentials-required broadcast so that showPinAuthBottomSheet can read the
     * amount, currency, merchant and authentication type from its extras.
     */
    var broadcastIntent: Intent? = null

    /**
     * Created only by the else branch of setTimer; it is cancelled on pause, before navigating, on
     * cancel and once the bottom sheet opens.
     */
    private var timer: CountDownTimer? = null

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Registered for three actions in registerPaymentBroadcast; dispatches on the action string
     * and ignores a null intent or any other action.
     */
    private val messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                "transaction-done-event" -> {
                    if (activity != null) {
                        // Replaces this fragment with the success screen, passing no arguments and
                        // false as the third flag, unlike the settings and details navigation,
                        // which passes true.
                        replaceFragment(TapAndGoTransactionSuccessFragment::class.java, null, false)
                    }
                }
                "transaction-credentials-required-event" -> {
                    // Stored before the sheet is shown because showPinAuthBottomSheet reads the
                    // extras from this field and not from a parameter.
                    broadcastIntent = intent
                    // If the wallet has not connected yet, the request is dropped and no sheet
                    // appears.
                    showPinAuthBottomSheet(wallet ?: return)
                }
                "transaction-error-event" -> {
                    // The activation flag takes precedence over the error details: the dialog is
                    // shown and the flag is cleared, so it appears only once.
                    if (isActivationRequiredForTapAndGo()) {
                        showOtherDeviceConfiguredForTapAndGoDialog()
                        setActivationRequiredForTapAndGo(false)
                    } else {
                        // An expired card replaces the broadcast message with a localised text but
                        // still passes on the reason and code.
                        val code = intent.getSerializableExtra("code-bundle-key") as WelvivikErrorCode
                        val message = intent.getStringExtra("message")
                        val reason = intent.getStringExtra("reason-bundle-key")
                        if (code == WelvivikErrorCode.ExpiredCard) {
                            showFailureResultScreen(getString(R.string.card_expired_contact_support), reason, code)
                        } else {
                            showFailureResultScreen(message, reason, code)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the manager with this fragment's callback and no custom data, then connects; the
     * connection outcome comes back through walletManagerCallback.
     */
    private fun initializeWalletManager() {
        activity?.apply {
            if (isAdded) {
                walletManager = WalletManager(this, walletManagerCallback, null)

                walletManager?.connect()
            }
        }
    }

    /**
     * Only a successful connection is acted on: it marks the manager connected and keeps the
     * wallet. All other callbacks, connection errors included, do nothing, so after a failed
     * connection isWalletManagerConnected stays false and wallet stays null.
     */
    private val walletManagerCallback: WalletManagerCallback = object : WalletManagerCallback {

        override fun onConnectionSuccess(wallet: Wallet?, customData: Any?) {
            isWalletManagerConnected = true

            // A null wallet still leaves the connected flag true but keeps the stored wallet
            // unchanged.
            setWalletObject(wallet ?: return)
        }

        override fun onCredentialsRequired(
            reason: CustomerCredentialsRequiredReason?,
            error: WelvivikError?,
            customData: Any?
        ) {
            // DO NOTHING
        }

        override fun onProvisioningRequired(customData: Any?) {
            // DO NOTHING
        }

        override fun onLocalAuthenticationSuccess(methodType: CustomerAuthenticationMethodType?, customData: Any?) {
            // DO NOTHING
        }

        override fun onLocalAuthenticationError(
            methodType: CustomerAuthenticationMethodType?,
            reason: LocalAuthenticationErrorReason?,
            message: String?,
            customData: Any?
        ) {
            // DO NOTHING
        }

        override fun onAsyncRequestSuccess(requestCode: AsyncRequestCode?, customData: Any?) {
            // DO NOTHING
        }

        override fun onAsyncRequestError(requestCode: AsyncRequestCode?, error: WelvivikError?, customData: Any?) {
            // DO NOTHING
        }

        override fun onConnectionError(error: WelvivikError?, customData: Any?) {
            // DO NOTHING
        }
    }

    private fun setWalletObject(wallet: Wallet) {
        this.wallet = wallet
    }

    /**
     * Registers one receiver three times, once per action; the single unregisterReceiver call in
     * onDestroyView removes all three registrations.
     */
    private fun registerPaymentBroadcast() {
        // broadcast to show received message
        activity?.apply {
            if (isAdded) {
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    messageReceiver,
                    IntentFilter("transaction-done-event")
                )
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    messageReceiver,
                    IntentFilter("transaction-error-event")
                )
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    messageReceiver,
                    IntentFilter("transaction-credentials-required-event")
                )
            }
        }
    }

    /**
     * Writes a fixed balance of 0.0 into the value field of the included balance view through
     * BalanceFormatter, finding the field by id.
     */
    private fun setAvailableBalance() {
        val availableBalance: TextView? = binding?.viewBalance?.findViewById(R.id.tv_available_balance_value)

        availableBalance?.let { BalanceFormatter.formatBalance(0.0, "balance", it) }
    }

    /**
     * Order matters: the binding from onCreateView must exist before the view setup calls, and the
     * receiver is registered and the wallet connection started before setTimer, which may at once
     * leave for a dialog or close the activity via the failure screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setActionBarTitle(getTitleResource())
        setOnClickListeners()
        setLayout()
        setUpToolbar()
        setAvailableBalance()
        registerPaymentBroadcast()
        initializeWalletManager()
        setTimer()
    }

    /**
     * Chooses one of three paths from stored flags; the countdown runs only when neither
     * activation nor card expiry is flagged, and each flag is cleared after use so it acts once.
     */
    private fun setTimer() {
        when {
            isActivationRequiredForTapAndGo() -> {
                showOtherDeviceConfiguredForTapAndGoDialog()
                setActivationRequiredForTapAndGo(false)
            }
            isVirtualCardExpiredError() -> {
                showFailureResultScreen(getString(R.string.card_expired_contact_support))
                setVirtualCardExpiredError(false)
            }
            else -> {
                // Runs for 30 seconds with 1-second ticks; with 29,400 ms left, sec is 29 and the
                // label reads "00 : 29". Seconds are not zero-padded, so 5 seconds left shows as
                // "00 : 5".
                timer = object : CountDownTimer(30000, 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        val sec = millisUntilFinished / 1000
                        binding?.tvTapAndGoTimer?.text = "00 : $sec"
                    }

                    // If the countdown ends without a transaction outcome, the hosting activity is
                    // closed.
                    override fun onFinish() {
                        timer?.cancel()
                        activity?.finish()
                    }
                }
                timer?.start()
            }
        }
    }

    /**
     * Settings and card details both stop the countdown before navigating with true as the third
     * flag; cancel also asks the wallet manager to abort any ongoing transaction and then closes
     * the activity.
     */
    override fun onClick(v: View?) {
        @Suppress("ComplexCondition")
        when {
            v?.id == R.id.tv_setting_button -> {
                timer?.cancel()
                replaceFragment(VirtualCardSettingsFragment::class.java, null, true)
            }
            v?.id == R.id.tv_card_details_button -> {
                timer?.cancel()
                val cardType = Bundle()
                // The details fragment receives this value under the "card-type" key.
                cardType.putInt("card-type", 1)
                replaceFragment(PrepaidCardDetailsFragment::class.java, cardType, true)
            }
            v?.id == R.id.btn_cancel -> {
                activity?.apply {
                    if (isAdded) {
                        timer?.cancel()
                        // A validation failure while cancelling is only logged, so the activity
                        // still finishes.
                        try {
                            walletManager?.cancelOngoingTransaction()
                        } catch (e: WalletValidationException) {
                            e.printStackTrace()
                        }
                        finish()
                    }
                }
            }
        }
    }

    private fun setOnClickListeners() {
        binding?.apply {
            tvSettingButton.setOnClickListener(this@TapAndGoPaymentFragment)
            tvCardDetailsButton.setOnClickListener(this@TapAndGoPaymentFragment)
            btnCancel.setOnClickListener(this@TapAndGoPaymentFragment)
        }
    }

    /**
     * Shows the formatted card number from the stored virtual card application status; if no card
     * detail is stored, the label keeps its layout text.
     */
    private fun setLayout() {
        binding?.apply {
            val virtualCardSettingsResponse = getVirtualCardApplicationStatusResponse()
            if (virtualCardSettingsResponse?.virtualCardDetail != null) {
                tvCardNo.text = formatCardNumber(virtualCardSettingsResponse.virtualCardDetail?.virtualCardPan)
            }
        }
    }

    override fun getTitleResource() = R.string.tap_and_go

    override fun getFragmentLayoutId() = R.layout.fragment_tap_and_go_payment

    /**
     * Hides the activity's action bar and uses the fragment's collapsing toolbar instead; the
     * toolbar's back arrow calls the activity's onBackPressed.
     */
    private fun setUpToolbar() {
        activity?.apply {
            if (isAdded) {
                setActionBarVisibility(false)
                binding?.htabToolbar?.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding?.htabToolbar?.setNavigationOnClickListener {
                    onBackPressed()
                }
                binding?.htabCollapseToolbar?.title = getString(getTitleResource())
                // In a right-to-left locale, a title not detected as Arabic is anchored to the end
                // and bottom while expanded.
                if (LocaleHelper.isRTL() &&
                    !ViewUtils.isProbablyArabic(binding?.htabCollapseToolbar?.title.toString())
                ) {
                    binding?.htabCollapseToolbar?.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
                }
                val typeFace = ResourcesCompat.getFont(
                    this,
                    R.font.stc_font_family
                )
                // The collapsed title uses the plain font, and the expanded title uses a bold
                // variant of it.
                val typeface = Typeface.create(typeFace, Typeface.BOLD)
                binding?.htabCollapseToolbar?.setCollapsedTitleTypeface(typeFace)
                binding?.htabCollapseToolbar?.setExpandedTitleTypeface(typeface)
                // The service provider icon inside the balance view is hidden.
                binding?.viewBalance?.findViewById<ImageView>(
                    R.id.iv_service_provider
                )?.visibility = View.GONE
            }
        }
    }

    /**
     * Reads transaction details from the stored broadcast and shows
     * BiometricConfirmationBottomSheet with two callbacks. It also stops the countdown, so the
     * timer cannot finish the activity while the user is confirming.
     */
    private fun showPinAuthBottomSheet(wallet: Wallet) {

        val intent = broadcastIntent

        activity?.apply {
            if (isAdded) {
                val transactionOtherDetails = intent?.getExtras()

                // Values are read with Bundle.get and turned into text with toString, so a missing
                // extra shows up as "null" in the sheet.
                val merchantName = transactionOtherDetails?.get("merchant-name-bundle-key")
                val transactionAuthType: CustomerAuthenticationMethodType? = intent?.getExtras()
                    ?.get(
                        "authentication-type-bundle-key"
                    ) as CustomerAuthenticationMethodType?
                val amount = transactionOtherDetails?.get("transaction-amount-bundle-key")
                val currencyCode = transactionOtherDetails?.get("transaction-currency-bundle-key")
                BiometricConfirmationBottomSheet.newInstance(
                    amount.toString(),
                    currencyCode.toString(),
                    merchantName.toString(),
                    transactionAuthType,
                    {
                        // First callback: after too many failed attempts it tells the user,
                        // cancels the ongoing transaction and closes the activity.
                        Toast.makeText(
                            this,
                            getString(R.string.too_many_attempts),
                            Toast.LENGTH_SHORT
                        ).show()
                        walletManager?.cancelOngoingTransaction()
                        finish()
                    },
                    {

                        // Second callback gets the sheet's result as it. A passcode built from the
                        // stored user PIN and the keystore pair from NfcEncryptionUtil is prepared
                        // first, because it is the fallback whenever no biometric cipher is
                        // usable.
                        try {
                            val keystore = NfcEncryptionUtil.loadKeystore(SadadSettings.getUserPin().toByteArray(), this)
                            val passcode = CustomerAuthenticationIssuerPasscode(
                                SadadSettings.getUserPin().toByteArray(),
                                keystore.first,
                                keystore.second
                            )
                            // A cipher in the result's crypto object is used as the biometric
                            // proof; without one, the broadcast's authentication type decides.
                            val cipher = it?.cryptoObject?.cipher
                            if (cipher != null) {
                                // On API 23 and above the cipher is wrapped as biometric
                                // credentials; below that, the passcode is used instead.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    val customerCredentials = CustomerDeviceBiometricAuthenticationCredentials(cipher)
                                    // Each path connects with the chosen credentials. It sets them
                                    // for the transaction only if an earlier connection already
                                    // succeeded; otherwise no credentials are set and no toast is
                                    // shown.
                                    walletManager?.connect(customerCredentials, null)
                                    if (isWalletManagerConnected) {
                                        walletManager?.setCustomerCredentialsForTransaction(
                                            customerCredentials
                                        )
                                        Toast.makeText(
                                            this,
                                            getString(R.string.tap_on_terminal_to_complete),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    walletManager?.connect(passcode, null)
                                    if (isWalletManagerConnected) {
                                        walletManager?.setCustomerCredentialsForTransaction(passcode)
                                        Toast.makeText(
                                            this,
                                            getString(R.string.tap_on_terminal_to_complete),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            } else {
                                // Without a cipher, screen unlock and consent get their own
                                // credential objects, and any other type, or null, gets the
                                // passcode.
                                walletManager?.connect(passcode, null)
                                if (isWalletManagerConnected) {
                                    when (transactionAuthType) {
                                        CustomerAuthenticationMethodType.ScreenUnlock -> {
                                            Toast.makeText(
                                                this,
                                                getString(R.string.tap_on_terminal_to_complete),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            walletManager?.setCustomerCredentialsForTransaction(
                                                CustomerScreenUnlockAuthenticationCredentials()
                                            )
                                        }
                                        CustomerAuthenticationMethodType.Consent -> {
                                            walletManager?.setCustomerCredentialsForTransaction(
                                                CustomerConsentCredentials()
                                            )
                                            Toast.makeText(
                                                this,
                                                getString(R.string.tap_on_terminal_to_complete),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                        else -> {
                                            walletManager?.setCustomerCredentialsForTransaction(passcode)
                                            Toast.makeText(
                                                this,
                                                getString(R.string.tap_on_terminal_to_complete),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                }
                            }

                        } catch (e: CertificateException) {
                            // Certificate, wallet validation, JOSE and interruption failures all
                            // end on the failure screen with the exception message; other
                            // exception types are not caught here.
                            e.printStackTrace()
                            showFailureResultScreen(e.message)
                        } catch (e: WalletValidationException) {
                            e.printStackTrace()
                            showFailureResultScreen(e.message)
                        } catch (e: JOSEException) {
                            e.printStackTrace()
                            showFailureResultScreen(e.message)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                            showFailureResultScreen(e.message)
                        }
                    }
                ).apply {
                    // The sheet receives the wallet and is shown on the parent fragment manager
                    // with an empty tag.
                    setWallet(wallet)
                    show(this@TapAndGoPaymentFragment.parentFragmentManager, "")
                }
                timer?.cancel()
            }
        }
    }

    /**
     * Starts AuthorizedActivity on its result-status fragment with a failed status and then
     * finishes this activity; it also turns on the stored setting for the tap-and-go priority
     * popup.
     */
    private fun showFailureResultScreen(message: String?, reason: String? = null, code: WelvivikErrorCode? = null) {
        activity?.apply {
            if (isAdded) {
                SadadSettings.setShowTapAndGoPriorityPopup(true)
                val bundle = Bundle().apply {
                    putBoolean("is_transaction_successful_bundle_key", false)
                    putString("from_fragment_bundle_key", "TAP_AND_GO_PAYMENT")
                    putString(
                        "transaction_title_bundle_key",
                        getString(R.string.failed)
                    )
                    // Null parts are written out literally; for a message "Declined" with the
                    // default arguments, the text is "Message: Declined\nReason: null \nCode:
                    // null".
                    putString(
                        "transaction_message_bundle_key",
                        "Message: $message" +
                            "\nReason: $reason" +
                            " \nCode: ${code?.name}"
                    )
                }
                val intent = Intent(this, AuthorizedActivity::class.java)
                intent.putExtra(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                )
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled; its only button clears the app data through
     * clearAppData and then dismisses the dialog.
     */
    private fun showOtherDeviceConfiguredForTapAndGoDialog() {

        activity?.let { fragmentActivity ->
            if (isAdded) {

                val alertDialog =
                    AlertDialogFactory.create(fragmentActivity, false).apply {
                        setTitle(getString(R.string.transaction_failed))
                        setCancelable(false)
                        setMessage(getString(R.string.tap_and_go_configured_on_other_device))
                        setButton(
                            DialogInterface.BUTTON_POSITIVE,
                            getString(R.string.ok_proceed),
                            DialogInterface.OnClickListener { dialog, _ ->
                                clearAppData(fragmentActivity)
                                dialog.dismiss()
                            }
                        )
                    }
                alertDialog.show()
            }
        }
    }

    /**
     * Inflates the layout from getFragmentLayoutId with data binding and ties the binding to the
     * view lifecycle; the root returned here is what onViewCreated later configures.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    /**
     * Because setTimer runs only from onViewCreated, a countdown cancelled on pause is not
     * restarted when the screen resumes.
     */
    override fun onPause() {
        timer?.cancel()
        super.onPause()
    }

    override fun onDestroyView() {
        // Removes the receiver for all three actions before the view is destroyed, matching the
        // registration done in onViewCreated.
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(messageReceiver) }
        super.onDestroyView()
    }
}
