/*
 * Shows a bottom sheet where the user types a six-digit OTP, then passes the code to a confirm
 * callback and closes, or calls a resend callback. newInstance stores both callbacks in companion
 * fields, not in the arguments bundle. So every instance shares them, and they outlive the sheet
 * being recreated after a configuration change. onDestroy clears them unless the activity is only
 * changing configuration.
 */
package com.sollalix.bfc.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollalix.AppExecutors
import com.sollalix.di.Injectable
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentBfcOtpBottomSheetBinding
import com.sollalix.util.autoCleared

import javax.inject.Inject

class BfcOtpBottomSheet : BottomSheetDialogFragment(), Injectable {

    private var binding by autoCleared<FragmentBfcOtpBottomSheetBinding>()

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * These fields are shared by all instances, so a later newInstance call replaces the
         * callbacks of any sheet still showing.
         */
        private var confirmClickCallback: ((String) -> Unit)? = null
        private var resendClickCallback: (() -> Unit)? = null

        fun newInstance(
            confirm: ((String) -> Unit)?,
            resend: (() -> Unit)?
        ): BfcOtpBottomSheet {
            val fragment = BfcOtpBottomSheet()
            val bundle = Bundle()
            confirmClickCallback = confirm
            resendClickCallback = resend
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bfc_otp_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnVerify.setOnClickListener {
            // The OTP is accepted only when all six digits are entered
            if (binding.pvConfirmation.text.toString().length == 6) {
                confirmClickCallback?.invoke(binding.pvConfirmation.text.toString())
                // The sheet is dismissed only after the callback has received the code.
                dismiss()
            } else {
                // Any other length keeps the sheet open and only shows a toast. For example, five
                // digits fail and so do seven.
                Toast.makeText(context, getString(R.string.enter_valid_otp), Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnForgotPin.setOnClickListener {
            // Resend leaves the sheet open so the user can type the new code.
            resendClickCallback?.invoke()
        }
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If activity is null, the check still passes because null != true, so the callbacks are
        // cleared.
        if (activity?.isChangingConfigurations != true) {
            confirmClickCallback = null
            resendClickCallback = null
        }
    }
}
