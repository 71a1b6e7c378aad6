/*
 * Shows a dialog with a card back image and an application status, both read from shared util
 * values, and closes it when the close view is tapped. onCreateDialog inflates the binding and
 * sets its root as the AlertDialog's view. onCreateView then returns that same root, and
 * onViewCreated binds the data and wires the close listener.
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
import com.sollalix.sadad.databinding.PlasticCardDialogBinding
import com.sollalix.util.cardImages
import com.sollalix.util.plasticCardApplicationStatusResponse

class PlasticCardInfoDialog : DialogFragment() {
    private var binding: PlasticCardDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // The binding is non-null here because DialogFragment calls onCreateDialog before
        // onCreateView.
        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = PlasticCardDialogBinding.inflate(LayoutInflater.from(context))
        return AlertDialog.Builder(requireActivity())
            .setView(binding!!.root)
            .create()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If cardImages is null, the image variable is bound as null.
        binding!!.cardImage = cardImages?.plasticCardBack
        binding!!.plasticCardApplicationStatusResponse = plasticCardApplicationStatusResponse
        binding!!.tvClose.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(): PlasticCardInfoDialog {
            return PlasticCardInfoDialog()
        }
    }


}
