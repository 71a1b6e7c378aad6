/*
 * Holds the CPR or invoice number the user enters for the selected service, checks its length, and
 * builds the request body for lookup or payment. init observes obTarget so that isValidData is
 * recomputed on each change. That check uses minLength and maxLength, which callers set
 * beforehand. getRequestInfo wraps the service, the target and a typed request context into a
 * one-element Services list. The context is either a lookup object keyed by cpr or invoice number,
 * or selectedInvoiceItem serialized by Gson for payment.
 */
package com.sollalix.moh

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.RequestContextForJsonStringResponse
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.sadad.R
import java.util.HashMap
import javax.inject.Inject

open class MohViewModel @Inject constructor(private val mApplication: Application) : ViewModel() {
    var obTarget: ObservableField<String> = ObservableField()
    var isValidData: ObservableField<Boolean> = ObservableField()
    var service: Service? = null
    var label: String? = null
    /**
     * Length bounds used by isValid and getWarningMessage; both start at 0, so until they are set
     * only an empty entry counts as valid.
     */
    var maxLength: Int = 0
    var minLength: Int = 0
    var selectedInvoiceItem: MohInvoice? = null

    /**
     * Serialized by Gson as the lookup context; only one of its two fields is filled, depending on
     * the service.
     */
    inner class MohRequestInfoRequestContext(
        @SerializedName("cpr") var cpr: String? = null,
        @SerializedName("invoice-number") var invoiceNumber: String? = null
    )
    init {
        /**
         * Each change to obTarget recomputes isValidData, so validity follows the field without
         * explicit calls.
         */
        obTarget.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                isValidData.set(isValid())
            }
        })
    }

    private fun getPayRequestContextForMoh(invoice: MohInvoice):
            RequestContextForJsonStringResponse {
        return RequestContextForJsonStringResponse("MOH-pay", Gson().toJson(invoice))
    }

    private fun reqContextForMoh(): RequestContextForJsonStringResponse {
        // Public-health services look up by invoice number and all others by cpr, both taken from
        // obTarget.
        val mohRequestInfoRequestContext = if (service?.isPublicHealthService() == true) {
            MohRequestInfoRequestContext(invoiceNumber = obTarget.get())
        } else {
            MohRequestInfoRequestContext(cpr = obTarget.get())
        }
        return RequestContextForJsonStringResponse("MOHInvoices", Gson().toJson(mohRequestInfoRequestContext))
    }

    fun getRequestInfo(isPayRequest: Boolean): List<Services> {
        val services = Services()
        val requestContextMap = HashMap<String, String?>()
        var requestContext: RequestContextForJsonStringResponse? = null
        // One Target object is shared as both target and requestTarget, and the amount is sent as
        // an empty string.
        val target = Target().apply { account = obTarget.get() }
        services.amount = ""
        services.currency = service?.currency
        services.serviceId = service?.id
        services.target = target
        services.requestTarget = target

        // For a pay request with no selectedInvoiceItem, requestContext stays null and the map is
        // sent empty.
        if (isPayRequest) {
           selectedInvoiceItem?.apply {
                requestContext = getPayRequestContextForMoh(this)
            }
        } else {
            requestContext = reqContextForMoh()
        }
        // The context is flattened into the keys "type" and "value", e.g. "MOHInvoices" and the
        // Gson JSON of the lookup object.
        requestContext?.apply {
            requestContextMap["type"] = type
            requestContextMap["value"] = value
        }
        services.requestContext = requestContextMap
        return arrayListOf(services)
    }

    fun getWarningMessage(): String {
        // Builds the hint argument: min 4 and max 8 give "4-8", while equal bounds pass a single
        // number.
        return if (maxLength == minLength) {
            mApplication.getString(R.string.enter_digits, maxLength.toString())
        } else {
            mApplication.getString(R.string.enter_digits, "$minLength-$maxLength")
        }
    }

    /**
     * Checks that the entered CPR or invoice number has an allowed length:
     * within [minLength]..[maxLength] if they differ, otherwise exactly [maxLength]
     */
    fun isValid(): Boolean {
        return when {
            // A null entry is invalid; an empty string can still pass when minLength is 0.
            obTarget.get() == null -> false
            maxLength != minLength -> obTarget.get()!!.length in minLength..maxLength

            else -> obTarget.get()!!.length == maxLength
        }
    }
}
