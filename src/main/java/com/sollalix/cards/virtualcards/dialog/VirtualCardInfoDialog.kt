/*
 * Shows a dialog with the virtual card front image and application status, both read from shared
 * utility values when the view is created. onCreateDialog inflates the binding, onCreateView hands
 * back that same root, and onViewCreated fills the binding and connects the close button to
 * dismiss.
 */
package com.sollalix.cards.virtualcards.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.sollalix.sadad.databinding.VirtualCardDialogBinding
import com.sollalix.util.cardImages
import com.sollalix.util.virtualCardApplicationStatusResponse

class VirtualCardInfoDialog : DialogFragment() {

    companion object {
        fun newInstance() = VirtualCardInfoDialog()
    }

    private lateinit var binding: VirtualCardDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is created here because onCreateDialog runs before onCreateView, which needs
        // the lateinit binding.
        binding = VirtualCardDialogBinding.inflate(LayoutInflater.from(context))
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Request a window without the title
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null cardImages gives a null image in the binding.
        binding.cardImage = cardImages?.virtualCardFront
        binding.virtualCardApplicationStatusResponse = virtualCardApplicationStatusResponse
        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }
}
