/*
 * Backs a sheet that collects extra details for three service identifiers: two vehicle services
 * and one home service. The service identifier, title, selected denomination and gateways come
 * from saved-state arguments, and the denomination and gateways arrive as URL-decoded JSON. Each
 * input field is Compose state that only its update method changes, and each update method filters
 * what it accepts. The UI edits fields through these methods, checks validateData, then reads
 * mapfreObject for the request payload and mapfreDisplayObject for a localized summary. Both
 * builders and validateData branch on the same identifier comparisons, so a new service must be
 * added to all three.
 */
package com.sollalix.marketplace.viewmodels

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.sollalix.commonui.R
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.response.Service
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.util.getDefaultAmount
import com.sollalix.util.getFormattedPrice
import com.sollalix.util.urlDecoderReplacer
import com.sollalix.util.ServiceIdentifiers
import javax.inject.Inject
import org.json.JSONObject

class MapfreAdditionalInfoSheetVM @Inject constructor(
    private val mApplication: Application,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val serviceIdentifier: String? = savedStateHandle["identifier"]
    val serviceTitle: String? = savedStateHandle["serviceTitle"]
    /**
     * Parsed once at construction. When it is null, the request falls back to selection-id -1 and
     * amount 0.0, and the display falls back to getDefaultAmount and an empty package name.
     */
    private var mapfreDeno: Service.Denomination? =
        Gson().fromJson(
            urlDecoderReplacer(savedStateHandle["mapfreDenoObject"]),
            Service.Denomination::class.java
        )
    val gateways: Gateways? =
        Gson().fromJson(urlDecoderReplacer(savedStateHandle["gateways"]), Gateways::class.java)

    /**
     * Private backing state, exposed read-only through cprNo so that only updateCprNo can change
     * it.
     */
    private var cpr by mutableStateOf("")
    var hasCprError by mutableStateOf(false)
        private set
    val cprNo: String
        get() = cpr
    fun updateCprNo(value: String) {
        // Input that is not all digits or is longer than 9 characters is rejected, and the
        // previous value is kept rather than truncated. For example, typing "12345678a" leaves
        // "12345678". An empty string passes isDigitsOnly, so the field can be cleared.
        cpr = if (TextUtils.isDigitsOnly(value) && value.length <= 9) {
            value
        } else
            cprNo
        // Any CPR shorter than 9 digits is flagged, including an empty one. The flag stays false
        // until the first edit, so validateData also checks the CPR length itself.
        hasCprError = cprNo.length < 9
    }

    /**
     * Prefilled from the stored user's email. hasEmailError starts false even if this prefilled
     * value would fail the pattern, because the check only runs on edit.
     */
    var email by mutableStateOf(UserResponseBody.getUser()?.email ?: "")
        private set
    fun updateEmail(value: String) {
        email = value
        // The pattern must match the whole string, so an empty email sets the error.
        hasEmailError = !Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
    var hasEmailError by mutableStateOf(false)
        private set


    private var plateNo by mutableStateOf("")
    val vehiclePlateNo: String
        get() = plateNo
    /**
     * Accepts at most 6 digits. Rejected input keeps the old plate, as with the CPR.
     */
    fun updateVehiclePlateNo(value: String) {
        plateNo = if (
            TextUtils.isDigitsOnly(value)
            && value.length <= 6
        ) {
            value
        } else {
            plateNo
        }
    }

    private var flat_no_apartment by mutableStateOf("")
    val flatOrApartment: String
        get() = flat_no_apartment
    /**
     * Flat, building, road and block all use the same rule: at most 10 digits, and any other input
     * is ignored.
     */
    fun updateFlatOrApartment(value: String) {
        flat_no_apartment = if (TextUtils.isDigitsOnly(value) && value.length <= 10)
            value else flatOrApartment
    }

    private var buil by mutableStateOf("")
    val building: String
        get() = buil
    fun updateBuilding(value: String) {
        buil = if (TextUtils.isDigitsOnly(value) && value.length <= 10)
            value else building
    }

    private var roa by mutableStateOf("")
    val road: String
        get() = roa
    fun updateRoad(value: String) {
        roa = if (TextUtils.isDigitsOnly(value) && value.length <= 10)
            value else road
    }

    private var blo by mutableStateOf("")
    val block: String
        get() = blo
    fun updateBlock(value: String) {
        blo = if (TextUtils.isDigitsOnly(value) && value.length <= 10)
            value else block
    }

    /**
     * Starts from a Gson-serialized BaseRequest and adds fields that depend on the service
     * identifier. An identifier that matches no branch still gets the amount field.
     */
    fun mapfreObject(): String {
        val requestObject = JSONObject(Gson().toJson(BaseRequest()))
        if ((serviceIdentifier == ServiceIdentifiers.MAPFRE_ROADSIDE_ASSIST.value) || (serviceIdentifier == ServiceIdentifiers.MAPFRE_PICKUP_AND_DELIVERY_ASSIST.value)) {
            requestObject.put("registration-number", vehiclePlateNo)
            requestObject.put("cpr", cprNo)
            requestObject.put("selection-id", mapfreDeno?.id ?: -1)
        } else if (serviceIdentifier == ServiceIdentifiers.MAPFRE_HOME_ASSIST.value) {
            requestObject.put("email", email)
            // For home assist, registration-number carries the building value.
            requestObject.put("registration-number", building)
            // Joins two fields with a comma. For example, flat "12" and building "345" give "12,
            // 345", and an empty flat gives ", 345".
            requestObject.put("address1", "$flatOrApartment, $building")
            requestObject.put("address2", "$road, $block")
            requestObject.put("cpr", cprNo)
            requestObject.put("selection-id", mapfreDeno?.id ?: -1)
        }
        requestObject.put("amount", mapfreDeno?.amount ?: 0.0)
        return requestObject.toString()
    }

    /**
     * Builds a summary for display rather than for the request. The amount is formatted into the
     * currency string resource.
     */
    fun mapfreDisplayObject(): String {
        val requestObject = JSONObject(Gson().toJson(BaseRequest()))
        val amount =
            mapfreDeno?.let { getFormattedPrice(it.amount) } ?: getDefaultAmount()
        requestObject.put(
            "amount",
            mApplication.getString(
                R.string.bhd_currency,
                amount
            )
        )
        requestObject.put(
            "package",
            mapfreDeno?.name
                ?: ""
        )
        // The keys in keysObject are localized string resources, so the JSON keys change with the
        // device language. Identifiers outside these branches get no keys object, only amount and
        // package.
        if ((serviceIdentifier == ServiceIdentifiers.MAPFRE_ROADSIDE_ASSIST.value) || (serviceIdentifier == ServiceIdentifiers.MAPFRE_PICKUP_AND_DELIVERY_ASSIST.value)) {
            val keysObject = JSONObject()
            keysObject.put(
                mApplication.getString(com.sollalix.paymentservices.R.string.package_title),
                mapfreDeno?.name
                    ?: ""
            )
            keysObject.put(mApplication.getString(com.sollalix.paymentservices.R.string.cpr_number), cprNo)
            keysObject.put(mApplication.getString(com.sollalix.paymentservices.R.string.plate_no_title), vehiclePlateNo)
            requestObject.put("keys", keysObject)
        } else if (serviceIdentifier == ServiceIdentifiers.MAPFRE_HOME_ASSIST.value) {
            val keysObject = JSONObject()
            keysObject.put(
                mApplication.getString(com.sollalix.paymentservices.R.string.package_title),
                mapfreDeno?.name ?: ""
            )
            keysObject.put(mApplication.getString(com.sollalix.paymentservices.R.string.email), email)
            keysObject.put(mApplication.getString(com.sollalix.paymentservices.R.string.cpr_number), cprNo)
            keysObject.put(mApplication.getString(com.sollalix.paymentservices.R.string.flat_title), flatOrApartment)
            keysObject.put(mApplication.getString(com.sollalix.paymentservices.R.string.building_title), building)
            keysObject.put(mApplication.getString(com.sollalix.paymentservices.R.string.road_title), road)
            keysObject.put(mApplication.getString(com.sollalix.paymentservices.R.string.block_title), block)
            requestObject.put("keys", keysObject)
        }
        return requestObject.toString()
    }

    /**
     * Rechecks the same digit and length limits the update methods enforce. For home assist, the
     * flat field is not required, but building, road and block must be non-empty. Any other
     * identifier fails validation.
     */
    fun validateData(): Boolean {
        return if ((serviceIdentifier == ServiceIdentifiers.MAPFRE_ROADSIDE_ASSIST.value) || (serviceIdentifier == ServiceIdentifiers.MAPFRE_PICKUP_AND_DELIVERY_ASSIST.value)) {
            (
                !hasCprError
                    && cprNo.length == 9
                    && !TextUtils.isEmpty(vehiclePlateNo)
                    && TextUtils.isDigitsOnly(vehiclePlateNo)
                    && vehiclePlateNo.length <= 6
                )
        } else if (serviceIdentifier == ServiceIdentifiers.MAPFRE_HOME_ASSIST.value) {
            (
                !hasEmailError
                    && !hasCprError
                    && cprNo.length == 9
                    && !TextUtils.isEmpty(building)
                    && TextUtils.isDigitsOnly(building)
                    && building.length <= 10
                    && !TextUtils.isEmpty(road)
                    && TextUtils.isDigitsOnly(road)
                    && road.length <= 10
                    && !TextUtils.isEmpty(block)
                    && TextUtils.isDigitsOnly(block)
                    && block.length <= 10
                )
        } else
            false
    }
}
