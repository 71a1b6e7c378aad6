package com.sollalix.dynamicpaymentpage.dto

import android.content.Context
import android.view.View

import com.sollalix.dynamicpaymentpage.callback.PaymentDynamicLayoutCallback
import com.sollalix.dynamicpaymentpage.component.DynamicPaymentInputFieldLayout

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Text input field that inherits from BaseClassSerializable and initializes
 * a DynamicPaymentInputFieldLayout.
 */
@Serializable
@SerialName("Text")
class InputField : BaseClassSerializable() {
    @Contextual
    var view: DynamicPaymentInputFieldLayout? = null

    var min: Int? = null
    var max: Int? = null

    @Contextual
    var serviceMin: Double = 0.0

    @Contextual
    var serviceMax: Double = 0.0

    /**
     * Initialize Input Layout
     */
    override fun createCustomView(
        context: Context,
        key: String,
        formId: String?,
        callback: PaymentDynamicLayoutCallback,
    ): View? {
        // The key must be set first because the tag on the new view is read back from it.
        this.key = key
        view =
            DynamicPaymentInputFieldLayout(
                context,
                this,
                formId,
                callback,
            )
        view?.tag = this.key
        return view
    }

    /**
     * Returns null until createCustomView has built the view.
     */
    override val selectedValue: String?
        get() = view?.getEdtTextValue()

    /**
     * With no view yet, the field counts as invalid rather than passing.
     */
    override fun isValid(): Boolean {
        return view?.isValid() ?: false
    }

    /**
     * This field has no error animation, so the call does nothing.
     */
    override fun animateError() {}
}
