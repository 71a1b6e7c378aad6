/*
 * Turns a service's dynamic-target description into a keyed map of form controls, validates them,
 * and builds checkout and request payloads from the values the user entered. setUpObject must run
 * first: it reads service.dynamicTargets as a JSON object, decodes each entry by its
 * "control-type" field and stores it under its key. allViewsValid and isViewValid then check the
 * map, while getTargetJsonObject, getCartItem and the request builders read each control's
 * selectedValue. getTargetJsonObject also sets firstVisibleAndRequiredInputField as a side effect,
 * but only while that field is still null or empty.
 */
package com.sollalix.dynamicpaymentpage.viewmodel

import androidx.lifecycle.ViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sollalix.dynamicpaymentpage.dto.BaseClassSerializable
import com.sollalix.dynamicpaymentpage.dto.DependentControl
import com.sollalix.dynamicpaymentpage.dto.Dropdown
import com.sollalix.dynamicpaymentpage.dto.InputField
import com.sollalix.rest.dto.RequestContextForJsonStringResponse
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.ui.component.CheckoutItem
import com.sollalix.util.NumberFormatUtil
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import org.json.JSONObject
import kotlin.reflect.typeOf

class DynamicPaymentPageVM : ViewModel() {
    /**
     * Counts every key read in setUpObject, including entries that decode to null, so isViewValid
     * can tell whether any entry failed to become a control.
     */
    private var keysCount: Int = 0
    /**
     * LinkedHashMap keeps the JSON key order, so allViewsValid stops at the first invalid control
     * in that order and target properties are added in it.
     */
    val hashMap: LinkedHashMap<String, BaseClassSerializable> = LinkedHashMap()
    var service: Service? = null
    var serviceId: String? = null
    var firstVisibleAndRequiredInputField: String? = null

    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    private fun getPolymorphicObject(jsonString: String): BaseClassSerializable? {
        // A new Json format is built on each call; the "control-type" field of each entry selects
        // Dropdown, InputField or DependentControl, and unknown keys are ignored.
        val format = Json {
            isLenient = true
            ignoreUnknownKeys = true
            classDiscriminator = "control-type"
            serializersModule = SerializersModule {
                polymorphic(BaseClassSerializable::class) {
                    subclass(Dropdown::class, Dropdown.serializer())
                    subclass(InputField::class, InputField.serializer())
                    subclass(DependentControl::class, DependentControl.serializer())
                }
            }
        }


        // Serializer lookup falls back from a contextual serializer to the class serializer and
        // then to one obtained from typeOf.
        return format.decodeFromString(
            format.serializersModule.getContextual(BaseClassSerializable::class)
                ?: BaseClassSerializable::class.serializerOrNull()
                ?: (serializer(typeOf<BaseClassSerializable>()) as KSerializer<BaseClassSerializable>),
            jsonString
        )
    }

    private fun getServiceListJsonObject(): JsonArray {
        val jsonArray = JsonArray()
        jsonArray.add(getServicesJsonObject())
        return jsonArray
    }

    private fun getTargetJsonObject(): JsonObject {
        val jsonObject = JsonObject()
        for (data in hashMap) {
            // Only visible, valid controls with a non-empty value enter the target object; hidden,
            // invalid or empty ones are left out.
            if (data.value.visibility && data.value.isValid()) {
                if (!data.value.selectedValue.isNullOrEmpty()) {
                    if (firstVisibleAndRequiredInputField.isNullOrEmpty()) {
                        if (data.value is InputField) {
                            firstVisibleAndRequiredInputField =
                                if ((data.value as InputField).key == "msisdn-local") {
                                    "973${data.value.selectedValue}"
                                } else {
                                    data.value.selectedValue
                                }
                        }
                    }
                    jsonObject.addProperty(data.key, data.value.selectedValue)
                }
            }
        }
        return jsonObject
    }

    private fun json(): String? {
        return service?.dynamicTargets
    }

    fun allViewsValid(): Boolean {
        // An empty map returns false, so a form with no controls never counts as valid.
        if (hashMap.size == 0) {
            return false
        } else {
            for (data in hashMap.values) {
                if (data.visibility) {
                    if (!data.isValid()) {
                        // Stops at the first invalid visible control, so only that control shows
                        // its error animation.
                        data.animateError()
                        return false
                    }
                }
            }
        }
        return true
    }

    fun getAmount(): Double {
        return hashMap["amount"]?.selectedValue?.let {
            if (it.isNotEmpty()) {
                it.toDouble()
            } else 0.0
        } ?: 0.0
    }

    fun getCartItem(): CheckoutItem? {
        val cartItem = CheckoutItem()
        cartItem.uniqueId =
            CheckoutItem.generateUniqueId()
        cartItem.serviceId = serviceId
        cartItem.title = service?.name
        cartItem.amount = NumberFormatUtil.getFormattedPrice(getAmount())
        cartItem.logo = service?.icon
        cartItem.jsonObjectDynamicTarget = getTargetJsonObject()
        cartItem.payRequestContext =
            RequestContextForJsonStringResponse(
                "${service?.identifier}-pay", null
            )
        cartItem.services = Services().apply {
            this.amount = NumberFormatUtil.getFormattedPrice(getAmount())
            this.currency = "BHD"
            this.serviceId = service?.id
        }
        return cartItem
    }

    fun getRequestInfoJSONBody(): List<RequestService>? {
        service?.let {
            val requestServicesDTO = Services().apply {
                Target().also { target ->
                    target.amount = getAmount().toString()
                }
                this.serviceId = it.id
                this.amount = getAmount().toString()
                this.currency = "BHD"
            }
            // The target is taken from a cart item and set only when isAnyTargetSet returns true;
            // otherwise the services entry carries no target.
            if (getCartItem()?.target?.isAnyTargetSet() == true) {
                requestServicesDTO.target = getCartItem()?.target
            }
            return mutableListOf<RequestService>().also { requestInfoDTOList ->
                requestInfoDTOList.add(requestServicesDTO)
            }
        } ?: kotlin.run {
            // With no service loaded the caller gets null instead of a list.
            return null
        }
    }

    fun getRequestInfoJson(sessionId: String, locale: String): JsonObject {
        val jsonObject = JsonObject()
        // Produces {"services":[{"service-id":…,"target":{…}}],"session-id":…,"locale":…}.
        jsonObject.add("services", getServiceListJsonObject())
        jsonObject.addProperty("session-id", sessionId)
        jsonObject.addProperty("locale", locale)
        return jsonObject
    }

    fun getServicesJsonObject(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("service-id", serviceId)
        jsonObject.add("target", getTargetJsonObject())
        return jsonObject
    }

    fun isViewValid(): Boolean {
        // True only when every key read in setUpObject produced a control; e.g. 5 keys with one
        // entry that decodes to null leave 4 in the map, so this returns false.
        return keysCount == hashMap.size
    }

    fun setUpObject() {
        // Does nothing when service or its dynamicTargets is null; each value is read as a string
        // and decoded on its own.
        json()?.let { jsonstring ->
            val json = JSONObject(jsonstring)
            for (key in json.keys()) {
                val targetElement: BaseClassSerializable? =
                    getPolymorphicObject(json.getString(key))
                targetElement?.let { hashMap[key] = it }
                keysCount++
            }
        }
    }
}
