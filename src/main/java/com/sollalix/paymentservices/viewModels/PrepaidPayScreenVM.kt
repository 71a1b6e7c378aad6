/*
 * Keeps the prepaid top-up form state as Compose state and turns it into two JSON strings. The
 * first is a request body: a serialized BaseRequest with the amount and msisdn added. The second
 * is a display summary with a title, a currency-formatted amount and a keys object that maps a
 * label to the phone number. buttonEnable gates the screen's action on the amount and phone
 * fields.
 */
package com.sollalix.paymentservices.viewModels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.response.Service
import com.sollalix.paymentservices.R
import com.sollalix.util.getFormattedPrice
import javax.inject.Inject
import org.json.JSONObject

class PrepaidPayScreenVM @Inject constructor(
    private val mApplication: Application,
) :
    AndroidViewModel(mApplication) {

    var phoneNumber by mutableStateOf("")
    val amount = mutableStateOf("")
    val isPhoneNumberError = mutableStateOf(false)
    val isAmountError = mutableStateOf(false)
    var errorMessage by mutableStateOf("")
    var selectedDenomination = mutableStateOf<Service.Denomination?>(null)
    val isItemSelected = mutableStateOf(false)
    /**
     * Needs both error flags clear, a non-empty amount and a phone number of exactly eight
     * characters, so a seven- or nine-character number keeps the button disabled.
     */
    fun buttonEnable() = !isAmountError.value && amount.value.isNotEmpty() &&
            !isPhoneNumberError.value && phoneNumber.length == 8

    fun prepaidPayObject(): String {
        // Starts from the fields Gson writes for BaseRequest, so the common request keys go out
        // alongside amount and msisdn, and put replaces any key with the same name.
        val jsonObject = JSONObject(Gson().toJson(BaseRequest()))
        jsonObject.put("amount", amount.value.getFormattedPrice().toDouble())
        jsonObject.put("msisdn", phoneNumber)

        return jsonObject.toString()
    }

    fun prepaidPayDisplayObject(): String {
        return JSONObject().apply {
            put("title", mApplication.getString(R.string.paying_prepaid_bill))
            put(
                "amount",
                mApplication.getString(
                    com.sollalix.commonui.R.string.bhd_currency,
                    amount.value.getFormattedPrice()
                )
            )
            put(
                "keys",
                JSONObject().apply {
                    put(
                        mApplication.getString(com.sollalix.commonui.R.string.phone_number_n_capital_without_colon),
                        phoneNumber
                    )
                },
            )
        }.toString()
    }
}
