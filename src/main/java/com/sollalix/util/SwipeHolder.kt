package com.sollalix.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A list row that slides sideways to show an action behind it (for example delete), the root view
 * of such a row's layout (beneficiary_item): swipeView is the row's front (its last child, drawn on
 * top), hiddenView the action that the slide uncovers (its first child).
 */
open class SwipeHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val swipeView: View
        get() = getChildAt(childCount - 1)
    val hiddenView: View
        get() = getChildAt(0)
}
