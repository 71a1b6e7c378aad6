/*
 * Shows the signed-in user's profile screen: a KYC profile is parsed from a JSON preference in
 * onCreate, and stored settings set the initial state of the account section and the switches.
 * onViewCreated runs its setup in a fixed order so that the switches hold their stored state
 * before any click listener is attached. The device-binding switch leads, sometimes through a
 * confirmation dialog, to an OTP fragment. The fingerprint switch either clears consent or opens a
 * biometric prompt whose callbacks save consent and reset the switch. The QR button draws the
 * profile's encrypted session string into a bitmap shown in a dialog.
 */
package com.sollalix.ui.fragment.authorized

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.sollalix.SadadSettings
import com.sollalix.bahrainbus.ui.fragment.AlertDialogFactory
import com.sollalix.rest.dto.KYCProfile
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentProfileDetailBinding
import com.sollalix.service.FingerprintCallback
import com.sollalix.ui.ChangePinActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.Constants
import com.sollalix.util.FingerprintUtil
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.visible
import javax.inject.Inject

class ProfileDetailFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built in initBiometric; onFingerprintClick calls it with a safe call, so it does nothing
     * while this is still null.
     */
    var biometricPrompt: BiometricPrompt? = null
    /**
     * Stays null when Gson yields no object from the stored string; every reader uses safe calls
     * and falls back to empty text or null content.
     */
    var kycProfile: KYCProfile? = null
    private var binding: FragmentProfileDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kycProfile = Gson().fromJson(PreferencesUtil.getStringValue("user_profile"), KYCProfile::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpActionBar()
        initViews()
        initBiometric()
        initializeData()
        setOnClickListener()
    }

    private fun initBiometric() {
        biometricPrompt = FingerprintUtil.createBiometricPrompt(this,
            object : FingerprintCallback {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    // The toast needs an attached fragment, but consent and the switch are updated
                    // whether or not the fragment is attached.
                    if (isAdded) {
                        Toast.makeText(activity, errString, Toast.LENGTH_SHORT).show()
                    }
                    // An error counts as a refusal: consent is cleared and the switch, which the
                    // tap already flipped on, is turned back off.
                    SadadSettings.setFingerprintConsent(false)
                    binding?.switchFingerPrint?.isChecked = false
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    if (isAdded) {
                        Toast.makeText(
                            activity,
                            getString(R.string.pin_setup_success_msg),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    SadadSettings.setFingerprintConsent(true)
                    binding?.switchFingerPrint?.isChecked = true
                }

                // A single unrecognised attempt already clears consent and unchecks the switch,
                // although the prompt itself may stay open for a retry.
                override fun onAuthenticationFailed() {
                    if (isAdded) {
                        Toast.makeText(
                            activity,
                            R.string.fingerprint_not_recognized,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    SadadSettings.setFingerprintConsent(false)
                    binding?.switchFingerPrint?.isChecked = false
                }
            })
    }

    private fun initViews() {

        // Defaults to -1 when the key is absent, so the account details stay hidden unless the
        // stored value equals USER_REGISTERED_STATUS.
        val isUserActivated = PreferencesUtil.getIntValue("user_activated", -1)
        binding?.clAccountDetail?.visible(isUserActivated == Constants.USER_REGISTERED_STATUS)

        binding?.switchBindDevice?.isChecked =
            (SadadSettings.getDeviceBindingStatus() == Constants.DeviceBindingStatus.BIND.getDeviceStatus())

        // Without fingerprint support the switch is removed from the layout; otherwise it mirrors
        // the stored consent.
        if (FingerprintUtil.isFingerprintAvailable(activity)) {
            binding?.switchFingerPrint?.visibility = View.VISIBLE
            binding?.switchFingerPrint?.isChecked = SadadSettings.hasFingerprintConsent()
        } else {
            binding?.switchFingerPrint?.visibility = View.GONE
        }
    }

    private fun initializeData() {
        binding?.kycProfile = kycProfile
        // Activation here comes from SadadSettings, while initViews reads the raw preference int;
        // each flag drives different views.
        binding?.isUserActivated = SadadSettings.isUserActivated()
    }

    private fun setOnClickListener() {
        binding?.qrCodeImageButton?.setOnClickListener {
            onQrCodeClick()
        }
        binding?.changePinTextBtn?.setOnClickListener {
            onChangePinClick()
        }
        binding?.switchBindDevice?.setOnClickListener {
            onBindDeviceClick()
        }

        binding?.switchFingerPrint?.setOnClickListener {
            onFingerprintClick()
        }
    }

    /**
     * The switch works as a toggle: a stored status of 1 asks for confirmation and then requests
     * 0, and any other status requests 1 with no dialog.
     */
    private fun onBindDeviceClick() {
        activity?.let { activity ->
            if (SadadSettings.getDeviceBindingStatus() == 1 && isAdded) {
                val builder = AlertDialogFactory.create(activity!!, false)
                builder.setTitle(getString(R.string.warning))
                builder.setMessage(getString(R.string.device_binding_warning_msg))
                builder.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.yes),
                    DialogInterface.OnClickListener { _, _ -> onBindDeviceConfirm() }
                )
                builder.setButton(
                    AlertDialog.BUTTON_NEGATIVE,
                    getString(R.string.no),
                    DialogInterface.OnClickListener { dialog, _ -> onBindDeviceCancel(dialog) }
                )
                builder.show()
            } else {
                gotoOtpForDeviceBinding(1)
            }
        }
    }

    /**
     * The OTP fragment receives a flag marking the binding flow and the status to apply once the
     * OTP is verified.
     */
    private fun gotoOtpForDeviceBinding(newDeviceBindingStatus: Int) {
        val bundle = Bundle().apply {
            putBoolean("from-device-binding-flow", true)
            putInt("device-bind-value-bundle-key", newDeviceBindingStatus)
        }
        replaceFragment(DeviceBindingOTPFragment::class.java, bundle, false)
    }

    private fun onBindDeviceConfirm() {
        gotoOtpForDeviceBinding(0)
    }

    /**
     * The tap already flipped the switch, so cancelling flips it back to match the unchanged
     * stored status; for example, checked, then tapped to unchecked, then "no" makes it checked
     * again.
     */
    private fun onBindDeviceCancel(dialog: DialogInterface) {
        binding?.switchBindDevice?.let {
            it.isChecked = binding?.switchBindDevice?.isChecked?.not() ?: false
        }
        dialog.dismiss()
    }

    /**
     * Turning consent off needs no authentication. Turning it on goes through the prompt, and the
     * callbacks in initBiometric set the switch's final state.
     */
    private fun onFingerprintClick() {
        if (SadadSettings.hasFingerprintConsent()) {
            SadadSettings.setFingerprintConsent(false)
            binding?.switchFingerPrint?.isChecked = false
        } else {
            FingerprintUtil.createPromptInfo(
                activity,
                getString(R.string.biometric_subtitle_tap_and_go)
            )?.let {
                biometricPrompt?.authenticate(it)
            }
        }
    }

    private fun onQrCodeClick() {
        // The dialog only opens for an activated user while the fragment is attached to an
        // activity.
        if (SadadSettings.isUserActivated() && activity != null && isAdded) {
            activity?.let { activity ->

                val builder = AlertDialogFactory.create(activity!!, true)
                // A missing name part becomes empty, and trim drops the leftover space: first name
                // "Sam" with no last name gives "Sam".
                builder.setTitle("${kycProfile?.firstName ?: ""} ${kycProfile?.lastName ?: ""}".trim())
                builder.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.close),
                    DialogInterface.OnClickListener { dialog, which -> dismissDialog(dialog, which) }
                )
                val img = ImageView(activity)
                builder.setView(img)
                // Asks for a 500 by 500 image; if encoding returns null, the dialog still opens
                // with an empty ImageView.
                encodeAsBitmap(
                    kycProfile?.myQrEncryptedSession,
                    BarcodeFormat.QR_CODE,
                    500,
                    500
                )?.let {
                    img.setImageBitmap(it)
                }

                builder.show()
            }
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onChangePinClick() {
        val intent = Intent(activity, ChangePinActivity::class.java)
        var bundle = Bundle()
        bundle.putString("mode_bundle_key", "IS_FROM_CHANGE_PIN")
        bundle.putBoolean("mode_bundle_clear_task", true)

        bundle.putString("phone_number_bundle_value", SadadSettings.getPhoneNumber())
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Only IllegalArgumentException is caught below; a WriterException from encode propagates to
     * onQrCodeClick.
     */
    @Throws(WriterException::class)
    fun encodeAsBitmap(
        contents: String?,
        format: BarcodeFormat?,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap? {
        val result: BitMatrix
        try {
            @Suppress("LocalVariableName")
            val WHITE = 0xFFFFFFFF.toInt()
            @Suppress("LocalVariableName")
            val BLACK = 0xFF000000.toInt()
            // No encode hints are passed, so the writer's defaults apply, and the matrix may be
            // larger than requested (for example, to fit the code's quiet zone).
            result = MultiFormatWriter().encode(
                contents,
                format,
                targetWidth,
                targetHeight,
                null
            )
        } catch (iae: IllegalArgumentException) {
            // Unsupported format
            return null
        }

        // Both colours are fully opaque ARGB ints for an ARGB_8888 bitmap: a set module becomes
        // black and every other cell becomes white.
        val WHITE = 0xFFFFFFFF.toInt()
        val BLACK = 0xFF000000.toInt()
        val w = result.width
        val h = result.height
        // Pixels are stored row-major, one int per matrix cell, at index y * w + x; with w = 500,
        // cell (3, 2) lands at 1003.
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result[x, y]) BLACK else WHITE
            }
        }
        val bitmap =
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // Copies the whole matrix into the bitmap starting at its top-left corner, reading rows
        // targetWidth entries apart.
        bitmap.setPixels(pixels, 0, targetWidth, 0, 0, w, h)
        return bitmap
    }

    /**
     * Layout and title are supplied to AbstractFragment, which uses them for the screen's view and
     * action bar.
     */
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_profile_detail
    }

    override fun getTitleResource(): Int {
        return R.string.my_profile
    }
}
