/*
 * Asks the user whether to use fingerprint sign-in and stores the answer in SadadSettings. The
 * binding is inflated in onCreateView and the listeners are attached in onViewCreated, so the
 * buttons exist before they are wired. Either button marks the question as asked and saves the
 * consent flag. It then opens AuthorizedDrawerActivity and finishes the host activity.
 */
package com.sollalix.ui.fragment.authorized

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.sollalix.SadadSettings
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentBiometricUsageConfirmationBinding
import com.sollalix.ui.AuthorizedDrawerActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared

class BiometricUsageConfirmationFragment : AbstractFragment() {
    /**
     * Assigned in onCreateView and read by setOnClickListeners, so it must be set before
     * onViewCreated runs.
     */
    private var binding by autoCleared<FragmentBiometricUsageConfirmationBinding>()

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_biometric_usage_confirmation
    }

    override fun getTitleResource(): Int {
        return R.string.registration
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        // Ties data-binding observers to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.btnYes.setOnClickListener {
            this@BiometricUsageConfirmationFragment
                .onYesClick()
        }
        binding.btnNo.setOnClickListener { onNoClick() }
    }

    private fun onYesClick() {
        // Ignores a click that arrives after the fragment has been detached, when there is no
        // activity to start from or finish.
        if (activity == null || !isAdded) return
        // Both answers mark the question as asked; only the consent value and the toast differ.
        SadadSettings.askedFingerprintPermission()
        SadadSettings.setFingerprintConsent(true)
        gotoSuccessScreen(true)
    }

    private fun onNoClick() {
        if (activity == null || !isAdded) return
        SadadSettings.askedFingerprintPermission()
        SadadSettings.setFingerprintConsent(false)
        gotoSuccessScreen(false)
    }

    private fun gotoSuccessScreen(shouldShowMessage: Boolean) {
        val activity = activity
        if (activity != null) {
            // Only the "yes" path passes true, so declining moves on without a message.
            if (shouldShowMessage)
                Toast.makeText(activity, getString(R.string.pin_setup_success_msg), Toast.LENGTH_SHORT)
                    .show()
            startActivity(Intent(activity, AuthorizedDrawerActivity::class.java))
            // Finishing after the new activity starts removes this screen, so Back does not return
            // to the question.
            activity.finish()
        }
    }
}
