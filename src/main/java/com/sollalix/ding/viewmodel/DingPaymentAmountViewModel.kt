/*
 * Holds the state of a Ding payment amount screen and turns it into request payloads. setData
 * stores the denominations, and createMap turns them into display rows. createMap also records the
 * index of the denomination whose send value equals the typed amount. getDingRequestInfoRequest
 * wraps the mobile number from the parent class, the amount, the chosen service and a JSON body
 * holding skuCode into a one-element service list. skuCode and service should therefore be set
 * before building the request.
 */
package com.sollalix.ding.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sollalix.ding.rest.dto.DingDenomination
import com.sollalix.rest.dto.RequestContextForJsonStringResponse
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.util.ConvertUtils
import com.sollalix.util.NumberFormatUtil
import javax.inject.Inject

class DingPaymentAmountViewModel @Inject constructor() : DingPaymentViewModel() {
    var skuCode: String? = null
    var serviceId: MutableLiveData<String> = MutableLiveData()
    var service: MutableLiveData<Service> = MutableLiveData()
    var listDenomination: MutableLiveData<List<DingDenomination>?> = MutableLiveData()
    /**
     * -1 means no match. createMap only overwrites this on a match, so an earlier index stays when
     * a later amount matches nothing.
     */
    var selectedIndex = -1
    var dingAmount: ObservableField<String> = ObservableField()

    private fun getInfoRequestContext(): RequestContextForJsonStringResponse? {
        return null
    }

    private fun getPayRequestContext(): RequestContextForJsonStringResponse {
        // Gson writes skuCode under the key "SkuCode". With Gson's default settings a null skuCode
        // is left out of the JSON.
        val payment = DingPayment(skuCode)
        return RequestContextForJsonStringResponse("ding-pay", Gson().toJson(payment), null, null)
    }

    /**
     * Appends to the caller's collections rather than clearing them, so calling twice duplicates
     * list rows. Map keys are formatted send prices, so two denominations with the same price keep
     * only the later receive text.
     */
    fun createMap(list: ArrayList<String>, map: HashMap<String, String>) {
        listDenomination.value?.let {
            for (i in it) {
                // If dingAmount is blank or not a number, it matches no denomination, and list and
                // map are still filled.
                try {
                    // sendValue is compared as a Float. For example, amount "5" parses to 5.0f and
                    // matches a denomination sending 5.0. indexOf returns the first equal element,
                    // so among equal denominations the earliest index wins.
                    if (i.maximum.sendValue == dingAmount.get()?.toFloatOrNull()) {
                        selectedIndex = it.indexOf(i)
                    }
                    list.add(NumberFormatUtil.getFormattedPrice(i.maximum.sendValue.toDouble()))
                    val text = "${i.maximum.receiveCurrencyIso} ${i.maximum.receiveValue}"
                    // An exception thrown here leaves a list row with no map entry, and the loop
                    // goes on with the next denomination.
                    map.put(NumberFormatUtil.getFormattedPrice(i.maximum.sendValue.toDouble()), text)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    class DingPayment(
        @SerializedName("SkuCode") var skuCode: String?
    )

    /**
     * Always returns exactly one RequestService. Amount and currency are taken from dingAmount and
     * a fixed currency string, and the amount is set on both the target and the service.
     */
    fun getDingRequestInfoRequest(): List<RequestService> {
        val services: MutableList<RequestService> = ArrayList()
        val map: HashMap<String, String?> = HashMap()
        val target = Target()
        target.msisdnGlobal = dingMobileNumber.get()
        target.amount = dingAmount.get()
        val requestService = Services()
        requestService.amount = dingAmount.get()
        requestService.currency = "BHD"
        /**
         * Stays null if no Service has been posted to the LiveData yet.
         */
        requestService.serviceId = service.value?.id
        requestService.target = target
        val requestContext = getPayRequestContext()
        if (requestContext != null) {
            map.put("value", requestContext.value)
            map.put("type", requestContext.type)
        }
        requestService.requestContext = map
        services.add(requestService)
        return services
    }

    // Positive amounts below 0.001 are raised to 0.001
    val paymentAmount: Double
        get() {
            // Zero and negative amounts are returned unchanged, since only the open interval (0,
            // 0.001) is raised.
            val amount = ConvertUtils.convertToDouble(dingAmount.get())
            return if (amount > 0.0 && amount < 0.001) {
                0.001
            } else amount
        }

    /**
     * Uses LiveData setValue, which Android requires on the main thread.
     */
    fun setData(listDingDenominations: List<DingDenomination>) {
        listDenomination.value = listDingDenominations
    }
}
