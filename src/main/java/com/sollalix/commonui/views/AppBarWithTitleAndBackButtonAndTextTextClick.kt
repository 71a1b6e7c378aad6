/*
 * Runs the text callback first, then recreates the activity found from the context; recreation is
 * skipped when none is found.
 */
package com.sollalix.commonui.views

import android.content.Context
import com.sollalix.commonui.getActivity

class AppBarWithTitleAndBackButtonAndTextTextClick(
    val onTextClick: () -> Unit,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        onTextClick()
        context.getActivity()?.recreate()
    }
}
