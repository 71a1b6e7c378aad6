package com.sollalix.util

import android.view.View

/**
 * A list row that slides sideways to show an action behind it (for example delete): swipeView is
 * the row's front, hiddenView the action that the slide uncovers.
 */
interface SwipeHolder {
    val swipeView: View
    val hiddenView: View
}
