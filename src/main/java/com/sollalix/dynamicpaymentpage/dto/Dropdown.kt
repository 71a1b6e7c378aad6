/*
 * Holds a dropdown field's options and its selection index, which is stored as text in the
 * inherited enteredValue. createCustomView builds a DynamicPaymentDropdownLayout and keeps it in
 * view. selectedValue reads from that layout, so it stays null until createCustomView has run.
 */
package com.sollalix.dynamicpaymentpage.dto

import android.content.Context
import android.view.View
import com.sollalix.dynamicpaymentpage.DynamicOptionsInterface
import com.sollalix.dynamicpaymentpage.callback.PaymentDynamicLayoutCallback
import com.sollalix.dynamicpaymentpage.component.DynamicPaymentDropdownLayout
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Dropdown")
class Dropdown : BaseClassSerializable(), DynamicOptionsInterface {
    @Contextual
    var view: DynamicPaymentDropdownLayout? = null

    @SerialName("options")
    lateinit var optionList: ArrayList<Option>

    override val optionsList: ArrayList<Option>
        get() = optionList

    // The selected index is kept as text in enteredValue
    var selectedPosition: Int
        get() {
            // Both a real null and the literal text "null" fall back to index 0; text such as "3"
            // yields 3.
            return if (enteredValue.get() != null && enteredValue.get() != "null") {
                enteredValue.get()!!.toInt()
            } else {
                0
            }
        }
        set(value) {
            enteredValue.set(value.toString())
        }

    init {
        // Stores "0", so a new instance starts on the first option.
        selectedPosition = 0
    }

    override val selectedValue: String?
        get() {
            return view?.selectedItemId
        }

    override fun isValid(): Boolean {
        return true
    }

    override fun createCustomView(
        context: Context,
        inputType: String,
        value: String?,
        callback: PaymentDynamicLayoutCallback
    ): View? {
        // The tag records inputType on the layout.
        view = DynamicPaymentDropdownLayout(context, this, value, callback).apply {
            tag = inputType
        }
        return view
    }

    fun getViewCreated(): DynamicPaymentDropdownLayout? {
        return view
    }
}
