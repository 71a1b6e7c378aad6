/*
 * Shows a dialog with the user's available, on-hold, total and maximum balance, read from a JSON
 * summary saved in preferences, and forwards its two taps to a callback before dismissing.
 * onCreateDialog inflates the binding and builds the AlertDialog around it. onCreateView returns
 * that same root in a transparent, title-less window, and onViewCreated fills in the amounts and
 * wires the clicks.
 */
package com.sollalix.addmoney

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.sollalix.rest.dto.response.BalanceUserResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.AddMoneyInfoDialogBinding
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.getFormattedAmount

class AddMoneyInfoDialog : DialogFragment() {
    /**
     * Set only by newInstance and not kept in the fragment arguments, so an instance recreated by
     * the system has no callback and its buttons just dismiss.
     */
    private var addMoneyInfoDialogCallback: AddMoneyInfoDialogCallback? = null
    private lateinit var binding: AddMoneyInfoDialogBinding

    companion object {
        fun newInstance(addMoneyInfoDialogCallback: AddMoneyInfoDialogCallback): AddMoneyInfoDialog {
            val addMoneyInfoDialog = AddMoneyInfoDialog()
            addMoneyInfoDialog.addMoneyInfoDialogCallback = addMoneyInfoDialogCallback
            return addMoneyInfoDialog
        }
    }

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = AddMoneyInfoDialogBinding.inflate(LayoutInflater.from(requireContext()))
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // binding is set in onCreateDialog, which the fragment calls before onCreateView, so the
        // same root serves as the dialog's view.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gson: Gson = Gson()
        // With nothing saved the string is null, Gson returns null and the amount fields stay
        // unset.
        val balanceSummary = gson.fromJson(
            PreferencesUtil.getStringValue("BALANCE_API_RESPONSE", null),
            BalanceUserResponse::class.java
        )
        balanceSummary?.let {
            binding.availableBalance =
                getString(R.string.bhd_string, getFormattedAmount(it.availableBalance))
            binding.onHoldBalance =
                getString(R.string.bhd_string, getFormattedAmount(it.onHoldBalance))
            // Total balance is formatted the same way as the other amounts.
            binding.totalBalance =
                getString(R.string.bhd_string, getFormattedAmount(it.totalBalance))
            binding.maxBalance =
                getString(R.string.bhd_string, getFormattedAmount(it.maxBalance))
        }
        // Each button runs its callback first, then closes the dialog.
        binding.btnMain.setOnClickListener {
            addMoneyInfoDialogCallback?.onOkClick()
            dismiss()
        }
        binding.tvAddMoneyInfo2.setOnClickListener {
            addMoneyInfoDialogCallback?.openTransactions()
            dismiss()
        }
    }

}
