/*
 * Shows a transaction's amount and merchant in a bottom sheet and asks the user to confirm it,
 * either with device biometrics through FingerprintUtil or with a PIN checked against
 * SadadSettings. newInstance stores the display values and auth type in the arguments and puts
 * both callbacks in companion fields. onViewCreated reads the arguments, starts biometric auth
 * when asked to, picks which input group to show, then observes the view model's PIN. Biometric
 * success or a Pay click invokes authCallback and dismisses, while five wrong four-character PINs
 * invoke limitExceededCallback.
 */
package com.sollalix.nfc.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollalix.AppExecutors
import com.sollalix.SadadSettings
import com.sollalix.di.Injectable
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.BottomSheetBiometricConfirmationBinding
import com.sollalix.service.FingerprintCallback
import com.sollalix.util.autoCleared
import com.sollalix.util.FingerprintUtil
import com.sollalix.viewmodel.PinConfirmationViewModel
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import java.lang.ref.WeakReference
import javax.inject.Inject

class BiometricConfirmationBottomSheet() :
    BottomSheetDialogFragment(),
    Injectable, FingerprintCallback {

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var binding by autoCleared<BottomSheetBiometricConfirmationBinding>()
    private val pinConfirmationViewModel: PinConfirmationViewModel by viewModels { viewModelFactory }

    private var amount: String = ""
    private var currency: String = ""
    private var merchant: String = ""
    private var authType: CustomerAuthenticationMethodType? = null
    private var incorrectPinCount = 0
    private var fingerprintUtil: FingerprintUtil? = null
    /**
     * Must be set through setWallet before onViewCreated; otherwise initFingerPrint finds no
     * authentication method and fingerprintUtil stays null.
     */
    private var wallet: Wallet? = null

    fun setWallet(wallet: Wallet) {
        this.wallet = wallet
    }

    private fun getBundleData() {
        arguments?.let {
            // A missing key yields the string "null" here, because toString is called on a
            // nullable String.
            amount = it.getString(TRANSACTION_AMOUNT_BUNDLE_KEY).toString()
            currency = it.getString(TRANSACTION_CURRENCY_BUNDLE_KEY).toString()
            merchant = it.getString(MERCHANT_NAME_BUNDLE_KEY).toString()
            // Read back with a nullable cast of the Serializable stored by newInstance, so an
            // absent or null type gives null.
            authType = it[AUTHENTICATION_TYPE_BUNDLE_KEY] as CustomerAuthenticationMethodType?
        }
    }

    private fun initFingerPrint() {
        // Looks up the DeviceBiometric entry in the wallet's authentication methods; a null wallet
        // or no entry skips the whole block.
        var biometricAuth = wallet?.settings()?.security()?.customerAuthenticationMethods?.value
            ?.get(CustomerAuthenticationMethodType.DeviceBiometric)

        biometricAuth?.let { auth ->
            var cryptoObject: BiometricPrompt.CryptoObject? = null
            // A CryptoObject is built only when the method returns a cipher; without one,
            // fingerprintUtil is still created but startAuth is never called.
            auth.getAuthenticationCryptoObject()?.let {
                val cipher = it.cipher
                cipher?.let {
                    cryptoObject = BiometricPrompt.CryptoObject(cipher)
                }
            }
            try {
                fingerprintUtil = FingerprintUtil(
                    fragment = WeakReference(this),
                    callback = this,
                )
                cryptoObject?.let { fingerprintUtil?.startAuth(it) }
            } catch (e: Exception) {
                onAuthenticationFailed()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setLayout() {
        binding.tvTransactionAmount.text = "$currency $amount"
        binding.tvTransactionLocation.text = merchant

        // With the biometric type, the fingerprint group is shown only if auth was set up,
        // permission was asked before and fingerprint hardware is available; otherwise visibility
        // is left as the layout defines it. Any other type, including null, shows the PIN group.
        if (authType == CustomerAuthenticationMethodType.DeviceBiometric) {
            if (fingerprintUtil != null && SadadSettings.hasAskedForFingerprintPermission() &&
                FingerprintUtil.isFingerprintAvailable(activity)
            ) {
                binding.groupFingerPrint.visibility = View.VISIBLE
                binding.groupPin.visibility = View.GONE
            }
        } else {
            binding.groupFingerPrint.visibility = View.GONE
            binding.groupPin.visibility = View.VISIBLE
        }
    }

    private fun setOnClickListeners() {
        binding.ivCloseIcon.setOnClickListener(this::onCancelClicked)
        binding.btnPay.setOnClickListener(this::onPayClicked)
    }

    /**
     * On a biometric error the message is toasted and the sheet falls back to PIN entry; the view
     * check is needed because the auto-cleared binding is gone once the view is destroyed.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        context?.let {
            Toast.makeText(it, errString, Toast.LENGTH_SHORT).show()
            if (view != null) {
                binding.groupFingerPrint.visibility = View.GONE
                binding.groupPin.visibility = View.VISIBLE
            }
        }
    }

    override fun onAuthenticationFailed() {
        if (isAdded) {
            Toast.makeText(context, R.string.fingerprint_not_recognized, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Passes the prompt's result to the caller and resets the wrong-PIN count before closing.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
        authCallback?.invoke(result)
        incorrectPinCount = 0
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_biometric_confirmation,
            container,
            false
        )
        binding.viewModel = pinConfirmationViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        incorrectPinCount = 0
        getBundleData()
        // Must run before setLayout, which decides on the fingerprint group by checking whether
        // fingerprintUtil was created.
        if (authType == CustomerAuthenticationMethodType.DeviceBiometric) {
            initFingerPrint()
        }
        setLayout()
        pinConfirmationViewModel.confirmationPin.observe(
            viewLifecycleOwner,
            Observer(::onConfirmationPinChanged)
        )
        setOnClickListeners()
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    /**
     * With a stored PIN of "1234": "1234" enables Pay and resets the count; "1235" disables Pay,
     * shows the mismatch text and counts one miss; "12" only hides Pay and shows the message,
     * without counting a miss.
     */
    private fun onConfirmationPinChanged(pin: String) {
        if (pin.isNotEmpty() && pin == SadadSettings.getUserPin()) {
            binding.tvPinMsg.visibility = View.GONE
            binding.btnPay.isEnabled = true
            incorrectPinCount = 0
        } else if (pin.length == 4 && pin != SadadSettings.getUserPin()) {
            binding.tvPinMsg.visibility = View.VISIBLE
            binding.btnPay.isEnabled = false
            binding.tvPinMsg.text = getString(R.string.pin_does_ot_match_with_system_msg)
            ++incorrectPinCount
        } else {
            binding.tvPinMsg.visibility = View.VISIBLE
            binding.btnPay.isEnabled = false
        }

        // Too many wrong PIN entries: close the sheet and report it
        if (incorrectPinCount > 4) {
            this.dismiss()
            limitExceededCallback?.invoke()
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onPayClicked(view: View) {
        // The PIN path invokes the callback with null, while the biometric path passes the prompt
        // result.
        authCallback?.invoke(null)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val TRANSACTION_AMOUNT_BUNDLE_KEY = "transaction-amount-bundle-key"
        const val TRANSACTION_CURRENCY_BUNDLE_KEY = "transaction-currency-bundle-key"
        const val MERCHANT_NAME_BUNDLE_KEY = "merchant-name-bundle-key"

        const val AUTHENTICATION_TYPE_BUNDLE_KEY = "authentication-type-bundle-key"
        /**
         * Companion fields are shared by every instance, so each newInstance call replaces the
         * callbacks used by any sheet already open.
         */
        private var authCallback: ((authResult: BiometricPrompt.AuthenticationResult?) -> Unit)? =
            null
        private var limitExceededCallback: (() -> Unit)? = null

        fun newInstance(
            transactionAmount: String,
            transactionCurrency: String,
            merchantName: String,
            authenticationType: CustomerAuthenticationMethodType?,
            limitExceededCallback: (() -> Unit)?,
            callback: ((authResult: BiometricPrompt.AuthenticationResult?) -> Unit)?
        ):
            BiometricConfirmationBottomSheet {
            val fragment = BiometricConfirmationBottomSheet()
            val args = Bundle()
            args.putString(MERCHANT_NAME_BUNDLE_KEY, merchantName)
            args.putString(TRANSACTION_AMOUNT_BUNDLE_KEY, transactionAmount)
            args.putString(TRANSACTION_CURRENCY_BUNDLE_KEY, transactionCurrency)
            // Stored as a Serializable so that getBundleData can cast it back; a null type is
            // stored as null.
            args.putSerializable(AUTHENTICATION_TYPE_BUNDLE_KEY, authenticationType)
            authCallback = callback
            this.limitExceededCallback = limitExceededCallback
            fragment.arguments = args
            return fragment
        }
    }
}
