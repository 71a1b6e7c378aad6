/*
 * Builds checkout items and JSON request bodies for a list screen where children of a dynamic
 * category are selected. Selected children live in hashMapSelectedItems, whose keys form the
 * serial array and unique id and whose amounts form the total. getSingleOrMultipleCheckoutItem
 * works either on one given child or on the whole selection, and when requestInfoDynamicRequest
 * holds a JSON string it copies the first service's target and request-context from it and adds a
 * pay context. getRequestInfoRequest injects a request-context typed by service identifier and
 * currentStep into that same JSON, and isLast compares currentStep with the service's noOfSteps.
 */
package com.sollalix.dynamicpaymentpage.viewmodel

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sollalix.dynamicpaymentpage.dto.Child
import com.sollalix.dynamicpaymentpage.dto.DtoCategory
import com.sollalix.rest.dto.RequestContextForJsonStringResponse
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.ui.component.CheckoutItem
import com.sollalix.util.NumberFormatUtil

class DynamicListViewModel : ViewModel() {

    /*
        multiselect
     */
    var multiSelect: Boolean = false

    /**
     * Appended to the info request type and compared with noOfSteps in isLast; it starts at 2.
     */
    var currentStep: Int = 2

    var requestInfoDynamicRequest: String? = null
    var dtoCategory: DtoCategory? = null

    /**
     * Children keyed by Int id; putting the same key again replaces the child, so each id is
     * counted once in serials, sums and totals.
     */
    val hashMapSelectedItems = HashMap<Int, Child>()

    var serviceId: String? = null
    var service: Service? = null
    var firstVisibleAndRequiredInputField: String? = null

    private fun getJsonArrayOfSelectedId(child: Child): JsonArray {
        val arr = JsonArray()
        arr.add(child.id)
        return arr
    }

    /**
     * Collects every key of the selection, in HashMap iteration order rather than selection order.
     */
    private fun getJsonArrayOfSelectedIdsForSingleItemInCart(): JsonArray {
        val arr = JsonArray()
        hashMapSelectedItems.entries.forEach {
            arr.add(it.key)
        }
        return arr
    }

    /**
     * When item is true, child must be non-null or the !! throws. Example: identifier "x",
     * selected keys 3 and 5, account "A" give type "x-pay" and a value string holding
     * selectedSerials.serials [3,5] (order may vary) plus account-id "A"; a null service gives
     * type "null-pay" because a nullable string concatenates as "null".
     */
    private fun getPayRequestContext(item: Boolean, child: Child?): JsonObject {
        val selectedSerials = JsonObject()
        selectedSerials.add(
            "serials",
            if (item) getJsonArrayOfSelectedId(child!!) else getJsonArrayOfSelectedIdsForSingleItemInCart()
        )
                /*with
            field id: property account-id
                based on first visible and required input field on ui
         */

        val payRequestJsn = JsonObject()
        payRequestJsn.add("selectedSerials", selectedSerials)
        if (!firstVisibleAndRequiredInputField.isNullOrEmpty())
            payRequestJsn.addProperty("account-id", firstVisibleAndRequiredInputField)
        val requestContext = JsonObject()
        requestContext.addProperty("type", service?.identifier + "-pay")
        // The value is a serialized JSON string, not a nested object.
        requestContext.addProperty("value", Gson().toJson(payRequestJsn))
        return requestContext
    }

    private fun getRequestInfoRequestContext(child: Child): JsonElement {
        val element = JsonObject()
        // Example: identifier "x" with currentStep 2 gives "x-request-2"; a null service or
        // identifier leaves type null.
        val type = service?.identifier?.plus("-request-")?.plus(currentStep)
        element.addProperty("type", type)
        element.addProperty("value", Gson().toJson(child))

        return element
    }


    /**
     * Example: keys 3 and 5 give 8, used as the uniqueId of a multi-item checkout item; an empty
     * selection gives 0.
     */
    private fun getSumOfIds(): Long {
        val selectedSerials = getJsonArrayOfSelectedIdsForSingleItemInCart()
        var sum = 0
        for (i in selectedSerials) {
            sum += i.asInt
        }
        return sum.toLong()
    }

    /**
     * Returns null without a service; otherwise one Services entry priced at the sum of all
     * selected amounts, whose target is read from a fresh multi-item checkout item.
     */
    fun getRequestInfoJSONBody(): List<RequestService>? {
        val selectedService = service

        selectedService?.let { service ->

            val checkoutItem = getSingleOrMultipleCheckoutItem()

            val services = Services()
            val target = Target()
            target.amount = NumberFormatUtil.getFormattedPrice(getSumOfAmountsForSingleItemInCart())
            services.serviceId = service.id
            services.amount = NumberFormatUtil.getFormattedPrice(getSumOfAmountsForSingleItemInCart())
            services.currency = "BHD"

            val isTargetSet = checkoutItem.target?.isAnyTargetSet() ?: false

            if (isTargetSet) {
                services.target = checkoutItem?.target
            }

            val mServices = ArrayList<RequestService>()
            mServices.add(services)
            return mServices
        }
        return null
    }

    fun getRequestInfoRequest(
        requestInfoDynamicRequest:String,
        child: Child
    ): JsonObject {
        // Throws if the string is not JSON or lacks a services array with an object first;
        // request-context is put on that first service, replacing any existing one, and the whole
        // parsed object is returned.
        val jsonObjectWithKnownInfoOfServiceOrigin = Gson().fromJson(requestInfoDynamicRequest, JsonObject::class.java)
        val requestInfoServiceNode = jsonObjectWithKnownInfoOfServiceOrigin.getAsJsonArray("services")
            .get(0).asJsonObject
        requestInfoServiceNode.add("request-context", getRequestInfoRequestContext(child))
        return jsonObjectWithKnownInfoOfServiceOrigin
    }

    fun getSingleOrMultipleCheckoutItem(
        oneItem: Boolean = false,
        child: Child? = null
    ): CheckoutItem {
        val checkoutItem = CheckoutItem()

        // One item uses the child's id, or 0 when child or id is null; otherwise the sum of
        // selected ids.
        checkoutItem.uniqueId = if (oneItem) child?.id?.toLong() ?: 0L else getSumOfIds()
        checkoutItem.serviceId = serviceId
        checkoutItem.title = service?.name
        checkoutItem.amount =
            NumberFormatUtil.getFormattedPrice(if (oneItem) child?.amount ?: 0.0 else getSumOfAmountsForSingleItemInCart())
        checkoutItem.logo = service?.icon
        // Without a stored info response the item gets no dynamic target, no info context and no
        // pay context.
        requestInfoDynamicRequest?.let {
            val jsonObjectWithKnownInfoOfServiceOrigin = Gson().fromJson(it, JsonObject::class.java)
            val requestInfoServiceNode = jsonObjectWithKnownInfoOfServiceOrigin.getAsJsonArray("services")
            checkoutItem.jsonObjectDynamicTarget = requestInfoServiceNode.get(0).asJsonObject.getAsJsonObject("target")
            val requestContextNode = requestInfoServiceNode.get(0).asJsonObject.getAsJsonObject("request-context")

            // Gson returns null for a missing member, so infoRequestContext is set only when the
            // response carries one.
            requestContextNode?.let {
                checkoutItem.infoRequestContext =
                    Gson().fromJson(requestContextNode, RequestContextForJsonStringResponse::class.java)
            }

            // A single item passes its child so serials hold only its id; otherwise all selected
            // keys are used.
            checkoutItem.payRequestContext = Gson().fromJson(
                    getPayRequestContext(oneItem, if (oneItem) child else null),
                    RequestContextForJsonStringResponse::class.java
                )
        }

        // Repeats the item amount computed above, for the services attached to the item.
        val services = Services()
        services.amount =
            NumberFormatUtil.getFormattedPrice(if (oneItem) child?.amount ?: 0.0 else getSumOfAmountsForSingleItemInCart())
        services.currency = "BHD"
        services.serviceId = service?.id

        checkoutItem.services = services
        return checkoutItem
    }

    fun isLast(): Boolean {
        // False when no service is set; true only when currentStep equals noOfSteps exactly.
        return service?.let { currentService -> currentStep == currentService.noOfSteps } ?: false
    }

    /**
     * Adds every selected child's amount; an empty selection gives 0.0.
     */
    fun getSumOfAmountsForSingleItemInCart(): Double {
        var sum = 0.0
        hashMapSelectedItems.entries.forEach {
            sum += it.value.amount
        }
        return sum

    }
}
