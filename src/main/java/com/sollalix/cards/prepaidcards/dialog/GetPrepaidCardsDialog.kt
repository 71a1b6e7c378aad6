/*
 * Shows a non-cancelable choice between prepaid card kinds and reports the pick through
 * GetPrepaidCardsDialogCallback. newInstance puts the type in the arguments and the callback in a
 * field. onCreateDialog inflates the binding, onCreateView returns that same root, and
 * onViewCreated binds the type and card images before wiring the click listeners. The main button
 * turns the type into physical and virtual flags: type 10 reads the checkboxes, type 11 always
 * asks for physical, and any other type asks for virtual. The cross button notifies the callback
 * and then dismisses.
 */
package com.sollalix.cards.prepaidcards.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sollalix.binding.BindingAdapters
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.GetPrepaidCardsDialogBinding
import com.sollalix.util.cardImages
import com.sollalix.util.isNewKyc
import com.sollalix.util.showCustomTitleMessageDialog
import com.sollalix.util.visibleInvisible

class GetPrepaidCardsDialog : DialogFragment() {

    /**
     * Created in onCreateDialog, which the framework calls before onCreateView, so every later
     * step can rely on it being non-null.
     */
    private var binding: GetPrepaidCardsDialogBinding? = null
    /** Set by newInstance, and by the host again when the system rebuilds the dialog. */
    var getPrepaidCardsDialogCallback: GetPrepaidCardsDialogCallback? = null
    /**
     * Kept in the arguments by newInstance, so a rebuilt dialog has it too; -1 without them. Any
     * type other than 10 or 11 takes the virtual-only branch.
     */
    private val dialogType get() = arguments?.getInt("type", -1) ?: -1

    companion object {
        fun newInstance(type: Int, prepaidCardsDialogCallback: GetPrepaidCardsDialogCallback) =
            GetPrepaidCardsDialog().apply {
                this.getPrepaidCardsDialogCallback = prepaidCardsDialogCallback
                arguments = Bundle().apply { putInt("type", type) }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = GetPrepaidCardsDialogBinding.inflate(layoutInflater)
        // Back presses and outside taps don't close the dialog.
        isCancelable = false
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding!!.root)
        return builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A transparent window background lets the layout's own shape show through, and the title
        // bar is turned off.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // layoutType lets the layout's binding expressions pick their variant. Pending bindings
        // are applied before setLayout and the listeners touch the views.
        binding!!.layoutType = dialogType
        binding!!.cardImages = cardImages
        binding!!.executePendingBindings()
        setLayout()
        setOnClickListeners()
    }

    private fun setLayout() {
        BindingAdapters.setImage(
            view = binding!!.clPrepaidCardsSelection.ivPhysicalCard,
            url = cardImages?.plasticCardFront,
        )
        BindingAdapters.setImage(
            view = binding!!.clPrepaidCardsSelection.ivVirtualCard,
            url = cardImages?.virtualCardFront,
        )
        // The close button's visibility follows the negation of isNewKyc().
        binding!!.ivCross.visibleInvisible(!isNewKyc())
    }

    private fun setOnClickListeners() {
        binding!!.clPrepaidCardsSelection.ivInfoVirtualCard.setOnClickListener {
            // The host context has to be an Activity for this cast.
            showCustomTitleMessageDialog(
                context as Activity,
                getString(R.string.virtual_card),
                getString(R.string.virtual_card_dialog_desc),
            )
        }

        binding!!.clPrepaidCardsSelection.ivInfoPhysicalCard.setOnClickListener {
            showCustomTitleMessageDialog(
                context as Activity,
                getString(R.string.physical_card),
                getString(R.string.physical_card_dialog_desc),
            )
        }

        binding!!.ivCross.setOnClickListener {
            // The callback is notified before the dismiss, and it must be set by then.
            getPrepaidCardsDialogCallback!!.onCrossClick()
            this.dismiss()
        }

        binding!!.btnMain.setOnClickListener {
            // For example, type 10 with only the physical box checked calls
            // onMainButtonClick(true, false), and with no box checked it shows a toast and doesn't
            // call back. Type 11 ignores the checkboxes. None of these branches dismisses the
            // dialog.
            when (dialogType) {
                10 -> {
                    if (binding!!.clPrepaidCardsSelection.cbPhysicalCard.isChecked ||
                        binding!!.clPrepaidCardsSelection.cbVirtualCard.isChecked
                    ) {
                        getPrepaidCardsDialogCallback!!.onMainButtonClick(
                            binding!!.clPrepaidCardsSelection.cbPhysicalCard.isChecked,
                            binding!!.clPrepaidCardsSelection.cbVirtualCard.isChecked,
                        )
                    } else {
                        Toast.makeText(context, getString(R.string.select_checkbox), Toast.LENGTH_SHORT).show()
                    }
                }
                11 -> {
                    getPrepaidCardsDialogCallback!!.onMainButtonClick(
                        isPhysicalCard = true,
                        isVirtualCard = false,
                    )
                }
                else -> {
                    getPrepaidCardsDialogCallback!!.onMainButtonClick(
                        isPhysicalCard = false,
                        isVirtualCard = true,
                    )
                }
            }
        }
    }
}
