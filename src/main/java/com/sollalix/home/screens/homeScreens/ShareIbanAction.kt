/*
 * Shares the current user's IBAN as plain text through the given context each time it is invoked.
 */
package com.sollalix.home.screens.homeScreens

import android.content.Context

import com.sollalix.home.viewmodel.HomeScreenVM
import com.sollalix.util.shareText

private class ShareIbanAction(
    private val context: Context,
    private val homeScreenVM: HomeScreenVM
) : () -> Unit {
    override fun invoke() {
        // A missing user response or a null IBAN becomes an empty string, so the share still runs.
        val iban = homeScreenVM.userResponseBody.value?.iban.orEmpty()
        context.shareText(iban)
    }
}
