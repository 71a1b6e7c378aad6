/*
 * A callable action that reads the profit-sharing terms URL from string resources and opens it
 * through the held context.
 */
package com.sollalix.home.views

import android.content.Context
import com.sollalix.commonui.openUrl
import com.sollalix.home.R

private class OpenTermsUrlAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        val url = context.getString(R.string.profit_sharing_t_and_c_url)
        context.openUrl(url)
    }
}
