/*
 * Opens the selected offer's terms-and-conditions link through the given context when invoked.
 */
package com.sollalix.home.offers

import android.content.Context
import androidx.compose.runtime.MutableState
import com.sollalix.commonui.openUrl
import com.sollalix.dto.response.OfferResponseBody

class OpenTermsAction(
    private val selectedItem: MutableState<OfferResponseBody.Offer?>,
    private val context: Context
) :
    Function0<Unit> {

    override fun invoke() {
        // The selection is read at call time; nothing happens if no offer is selected or it has no
        // link.
        selectedItem.value?.termsAndConditions?.let {
            context.openUrl(
                it
            )
        }
    }
}
