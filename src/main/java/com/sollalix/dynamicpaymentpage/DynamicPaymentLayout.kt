/*
 * Base for dynamic payment page sections, which must implement their own visibility change and may
 * take an option list.
 */
package com.sollalix.dynamicpaymentpage

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.sollalix.dynamicpaymentpage.dto.Option

/**
 * context!! throws NullPointerException when a null context is passed, so subclasses must supply a
 * real one.
 */
abstract class DynamicPaymentLayout(context: Context?) : ConstraintLayout(context!!) {
    abstract fun setLayoutVisibility(visibility: Int)
    /**
     * Does nothing by default; only sections that display options override it.
     */
    open fun setOptionList(optionsList: ArrayList<Option>) {}
}
