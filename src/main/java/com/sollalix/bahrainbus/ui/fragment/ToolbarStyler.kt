package com.sollalix.bahrainbus.ui.fragment

import android.app.Activity
import android.util.TypedValue
import androidx.appcompat.widget.Toolbar

/**
 * Styles the collapsing toolbar of a payment screen: the title starts the given number of dp after
 * the navigation icon.
 */
object ToolbarStyler {
    fun style(activity: Activity, titleInsetDp: Int, toolbar: Toolbar) {
        toolbar.contentInsetStartWithNavigation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, titleInsetDp.toFloat(), activity.resources.displayMetrics
        ).toInt()
    }
}
