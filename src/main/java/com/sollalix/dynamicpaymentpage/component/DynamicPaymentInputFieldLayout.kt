package com.sollalix.dynamicpaymentpage.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.sollalix.dynamicpaymentpage.DynamicPaymentLayout
import com.sollalix.dynamicpaymentpage.callback.PaymentDynamicLayoutCallback
import com.sollalix.dynamicpaymentpage.dto.InputField
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.ItemInputFieldBinding

class DynamicPaymentInputFieldLayout(
    context: Context?,
    var inputField: InputField,

    val value: String?,

    private var callback: PaymentDynamicLayoutCallback
) : DynamicPaymentLayout(context) {

    var binding: ItemInputFieldBinding? = null
    var isRequired = false
    private val finalNumber = 101
    init {
        init()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_input_field,
            this,
            true
        )
        val editText = binding?.etDynamicInput
        // The id is derived from the container's id so the edit text gets its own distinct id. For
        // example, container id 5 gives 106.
        editText?.id = this.id + finalNumber
        binding?.inputFieldLayout = this@DynamicPaymentInputFieldLayout

        val warningView = binding?.tvDynamicInputWarning
        // The tag holds the warning's visibility at inflation. The listener below compares against
        // it on every layout pass.
        warningView?.tag = warningView?.visibility
        warningView?.let { view ->
            view.viewTreeObserver?.addOnGlobalLayoutListener {
                // Check if there's any change in the visibility of the warning view by matching the tag of the warning view with its visibility
                if (view.tag != view.visibility)
                    callback.areAllViewsValid()
            }
        }
        binding?.etDynamicInput?.setText(value)

    }

    fun getEdtTextValue() = binding?.etDynamicInput?.text?.toString()

    /**
     * A hidden field always counts as valid. A visible one is valid only when its warning is GONE,
     * so an INVISIBLE warning counts as invalid.
     */
    fun isValid(): Boolean = binding?.root?.visibility != View.VISIBLE ||
            binding?.tvDynamicInputWarning?.visibility == View.GONE

    override fun setLayoutVisibility(visibility: Int) {
        binding?.root?.visibility = visibility
    }

}
