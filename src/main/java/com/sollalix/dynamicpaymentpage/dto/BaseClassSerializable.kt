/*
 * Base model for a dynamic payment input control. It holds shared label, type, visibility,
 * required and dependency state, plus an observable entered value. The overridable hooks default
 * to no selected value, failing validation, no error animation and no custom view, so each
 * subclass must override what it uses.
 */
package com.sollalix.dynamicpaymentpage.dto

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import com.sollalix.dynamicpaymentpage.callback.PaymentDynamicLayoutCallback
import kotlinx.serialization.Contextual
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/* This class is sub-classed by all Categories in DynamicUIPayment */

@Polymorphic
@Serializable
abstract class BaseClassSerializable {

    @Transient
    var inputLabel: String? = null

    @Transient
    var inputType: String? = null

    @Transient
    var visibility: Boolean = true

    @Transient
    var required: Boolean = true

    @Transient
    var dependentControl: DependentControl? = null

    /**
     * A val ObservableField keeps one holder for the control's lifetime, and text changes go
     * through set().
     */
    @Contextual
    val enteredValue: ObservableField<String> = ObservableField()

    @Contextual
    var key: String? = null

    open val selectedValue: String? get() { return null }

    /**
     * Defaults to false, so a subclass that does not override this never passes validation.
     */
    open fun isValid(): Boolean { return false }

    open fun animateError(): Unit{}

    open fun createCustomView(context: Context, title: String, subTitle: String? = null, callback: PaymentDynamicLayoutCallback): View?{
        return null
    }
}
