/*
 * Shows a one-button result dialog whose animation and border color depend on whether the outcome
 * is SUCCESS or FAILURE. Callers build it through newInstance, which stores the title, optional
 * message, type and callback directly on the fragment instead of in arguments. onCreateDialog
 * inflates the binding, and onCreateView and onViewCreated then reuse it, so the dialog has to
 * exist before the view. Pressing the button reports the type to the callback and then dismisses
 * the dialog.
 */
package com.sollalix.ui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.ResultStatusDialogBinding
import com.sollalix.util.ViewUtils

class ResultStatusDialog : DialogFragment() {

    lateinit var resultStatusDialogCallback: ResultStatusDialogCallback

    private var message: String? = null
    private lateinit var title: String
    /**
     * Stays -1 until newInstance sets it; any value other than SUCCESS or FAILURE skips both the
     * animation and the background setup in onViewCreated.
     */
    private var type = -1
    private var binding: ResultStatusDialogBinding? = null

    companion object {
        const val TAG = "ResultStatusDialog"
        const val SUCCESS = 10
        const val FAILURE = 11
        const val TITLE = "title"
        const val MESSAGE = "message"
        const val TYPE = "type"
        fun newInstance(
            title: String,
            message: String?,
            type: Int,
            resultStatusDialogCallback: ResultStatusDialogCallback,
        ): ResultStatusDialog {
            val resultStatusDialog = ResultStatusDialog()
            resultStatusDialog.resultStatusDialogCallback = resultStatusDialogCallback
            resultStatusDialog.title = title
            if (message != null) {
                resultStatusDialog.message = message
            }
            resultStatusDialog.type = type
            return resultStatusDialog
        }

        const val EXTRA_BUNDLE: String = "extra-bundle"

        @Suppress("unused")
        fun getIntent(
            services: String?,
            title: String?,
            message: String?,
            type: Int,
            extras: Bundle? = null,
        ): Intent {
            // Puts the same TITLE, MESSAGE and TYPE keys into an Intent, together with a services
            // string and an optional bundle under EXTRA_BUNDLE; it does not create a dialog.
            return Intent().apply {
                putExtra("services", services)
                putExtra(TITLE, title)
                putExtra(MESSAGE, message)
                putExtra(TYPE, type)
                putExtra(EXTRA_BUNDLE, extras)
            }
        }
    }

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is made here because DialogFragment calls onCreateDialog before
        // onCreateView, and onCreateView returns this same root instead of inflating again.
        binding = ResultStatusDialogBinding.inflate(LayoutInflater.from(context))
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        return alertDialogBuilder.setView(binding!!.root).create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A transparent window background leaves only the bordered background set on clMainLayout
        // visible, and the window title is turned off.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system rebuilds lacks what newInstance set; its hosts build the callback
        // around each result they show, so it closes rather than show empty with a dead button.
        if (!::resultStatusDialogCallback.isInitialized) {
            dismiss()
            return
        }

        // The guard above also covers title, a lateinit that would throw here if newInstance had
        // not run, because newInstance sets both together.
        binding!!.title = title

        binding!!.message = message
        binding!!.type = type
        // Only 10 and 11 pick an animation and a border color. For example, a type of -1 keeps the
        // layout as inflated, while the button still reports -1.
        if (type == SUCCESS) {
            binding!!.ivAnimation.setAnimation(R.raw.result_status_success)
            binding!!.clMainLayout.background =
                ViewUtils.getBackgroundWithBorder(
                    context,
                    10f,
                    R.color.white,
                    R.color.colorAccent,
                )
        } else if (type == FAILURE) {
            binding!!.ivAnimation.setAnimation(R.raw.result_status_failure)
            binding!!.clMainLayout.background =
                ViewUtils.getBackgroundWithBorder(
                    context,
                    10f,
                    R.color.white,
                    R.color.colorTransactionFailure,
                )
        }

        // The callback runs before dismiss and receives the same type, so one handler can tell
        // SUCCESS from FAILURE.
        binding!!.button.setOnClickListener {
            resultStatusDialogCallback.onButtonClick(type)
            dismiss()
        }
    }
}
