/*
 * Parses the gateway list, passed in as a URL-encoded JSON string under the "gatewayResponse"
 * navigation argument, into Gateways once at construction. It then holds Compose state for the
 * gateway and saved debit card the user picks in the bottom sheet.
 */
package com.sollalix.payment.viewModel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.util.urlDecoderReplacer
import javax.inject.Inject

class PaymentGatewayBottomSheetVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mApplication: Application,
) : AndroidViewModel(mApplication) {

    val paymentGateways =
        Gson().fromJson(
            urlDecoderReplacer(savedStateHandle.get<String?>("gatewayResponse")),
            Gateways::class.java
        )

    /**
     * Starts as null until the user makes a choice, so readers must handle the unselected case.
     */
    val selectedGateway = mutableStateOf<Gateway?>(null)

    val selectedDebitCard = mutableStateOf<SavedDebitCardsListResponseBody.Card?>(null)
}
