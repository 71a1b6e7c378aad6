/*
 * Shows an information dialog whose only behaviour is closing when its close image is tapped.
 * onCreateDialog inflates the binding and makes its root the AlertDialog's view. onCreateView asks
 * for no title and returns that same root, and onViewCreated attaches the dismiss listener.
 */
package com.sollalix.cards.plasticcards.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sollalix.sadad.databinding.PlasticCardLastDigitInfoDialogBinding

class PlasticCardLastDigitInfoDialog : DialogFragment() {
    private var binding: PlasticCardLastDigitInfoDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // The binding is non-null because DialogFragment runs onCreateDialog before onCreateView.
        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = PlasticCardLastDigitInfoDialogBinding.inflate(LayoutInflater.from(context))
        return AlertDialog.Builder(requireActivity())
            .setView(binding!!.root)
            .create()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.ivClose.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Builds an instance with no arguments bundle.
         */
        fun newInstance(): PlasticCardLastDigitInfoDialog {
            return PlasticCardLastDigitInfoDialog()
        }
    }


}
