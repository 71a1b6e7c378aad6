package com.sollalix.dynamicpaymentpage.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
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
    private var warningLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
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
        // The container has no id yet, so the edit text gets a generated id of its own. An id set
        // later on the container gives it the derived id instead, e.g. container id 5 gives 106.
        editText?.id = View.generateViewId()
        binding?.inputFieldLayout = this@DynamicPaymentInputFieldLayout

        val warningView = binding?.tvDynamicInputWarning
        // The tag holds the warning's visibility at inflation. The listener below compares against
        // it on every layout pass.
        warningView?.tag = warningView?.visibility
        warningView?.let { view ->
            warningLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // Check if there's any change in the visibility of the warning view by matching the tag of the warning view with its visibility
                if (view.tag != view.visibility) {
                    view.tag = view.visibility
                    callback.areAllViewsValid()
                }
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

    override fun setId(id: Int) {
        super.setId(id)
        binding?.etDynamicInput?.id = id + finalNumber
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        warningLayoutListener?.let { viewTreeObserver.addOnGlobalLayoutListener(it) }
    }

    override fun onDetachedFromWindow() {
        warningLayoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
        super.onDetachedFromWindow()
    }

}
