/*
 * Shows a popup described by server data, with a close cross and two buttons; each tap is reported
 * to a callback and then the popup closes. Instances must come from newInstance, which sets the
 * callback, data and type. These are then read by onCreateDialog, onCreateView and onViewCreated,
 * in that order. onCreateDialog inflates the binding and wraps it in an AlertDialog. onCreateView
 * returns that same root, and onViewCreated pushes the data into the binding and wires the click
 * listeners.
 */
package com.sollalix.dashboard.dialogs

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
import com.sollalix.sadad.databinding.DynamicPopupDialogBinding

class DynamicPopupDialog : DialogFragment() {
    private lateinit var binding: DynamicPopupDialogBinding
    private var dialogData: DynamicPopupResponse.DialogData? = null
    private var dialogType: Int? = null
    private var dynamicPopupCallback: DynamicPopupCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A popup the system rebuilds lacks what newInstance set; its hosts build the callback
        // around each popup they show, so it closes rather than show empty with dead buttons.
        if (dynamicPopupCallback == null) dismiss()
        binding = DynamicPopupDialogBinding.inflate(LayoutInflater.from(context))
        // Back presses and taps outside cannot close the popup, so only its three buttons dismiss
        // it.
        isCancelable = false
        return AlertDialog.Builder(requireActivity()).apply {
            setView(binding.root)
        }.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Returns the root already given to the AlertDialog in onCreateDialog rather than
        // inflating a second view.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            dialogData = this@DynamicPopupDialog.dialogData
            dialogType = this@DynamicPopupDialog.dialogType
            // Applies the bound data immediately so the views are filled before the dialog first
            // draws.
            executePendingBindings()
            ivCross.setOnClickListener {
                dynamicPopupCallback?.onCrossClick()
                dismiss()
            }
            btnMain.setOnClickListener {
                dynamicPopupCallback?.onMainButtonClick(
                    this@DynamicPopupDialog.dialogData?.actionType,
                    this@DynamicPopupDialog.dialogData?.actionValue
                )
                dismiss()
            }
            btnSecondary.setOnClickListener {
                dynamicPopupCallback?.onSecondaryButtonClick()
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(
            data: DynamicPopupResponse.DialogData,
            dialogType: Int,
            callback: DynamicPopupCallback
        ): DynamicPopupDialog {
            return DynamicPopupDialog().apply {
                dynamicPopupCallback = callback
                dialogData = data
                this.dialogType = dialogType
            }
        }
    }
}
