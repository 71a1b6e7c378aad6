/*
 * Keeps the service catalogue in process-wide mutable state: populateAvailableResponse fills a map
 * of services by id, a map of groups by id flattened from nested subgroups, and the top-level
 * group list. The lookup functions then read those maps. Lookups return null or an empty list
 * until population runs, and again after resetServiceData, which also clears the copies stored in
 * preferences.
 */
package com.sollalix.util

import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.ServiceGroup

var isNewKyc = false
var serviceHashMap = linkedMapOf<String, Service>()
var groupsList = mutableListOf<ServiceGroup>()
var serviceGroupHashMap = linkedMapOf<String, ServiceGroup>()
/**
 * Maps group id to a hex colour; declared as HashMap but built as a linked map, so iteration
 * follows the order written here.
 */
val groupsColorHashMap: HashMap<String, String> = linkedMapOf(
    Pair("complete-registration", "#01C48C"),
    Pair("international-remittance", "#ffdd40"),
    Pair("market-place", "#a54ee1"),
    Pair("transfers", "#00C48C"),
    Pair("send-money-contact", "#00C48C"),
    Pair("stc-gift-card-home", "#FF375E"),
    Pair("digital-gift-card-stc", "#FF375E"),
    Pair("withdraw-money", "#FF6A39"),
    Pair("recharge-pay", "#1CCED8"),
    Pair("request-money", "#00796B"),
    Pair("scan-pay", "#AFB42B"),
    Pair("add-money", "#9E9D24")
)

/**
 * Returns null for a null or blank id, or one not in the map.
 */
fun getService(serviceId: String?): Service? {
    serviceId?.let {
        if (serviceId.isNotBlank() && serviceHashMap.isNotEmpty() && serviceHashMap.containsKey(serviceId)) {
            return serviceHashMap[serviceId]
        }
    }
    return null
}

fun hasAmountAsRequestRequired(service: Service?): Boolean {
    return service?.requestTargets?.required?.amount != null
}

/**
 * Depth-first, each group before its subgroups: A with subgroup B, which has subgroup C, yields A,
 * B, C.
 */
fun recursiveFillGroups(groupsList: List<ServiceGroup>): MutableList<ServiceGroup> {
    val returnList = mutableListOf<ServiceGroup>()
    groupsList.forEach {
        returnList.add(it)
        if (it.subGroup != null && it.subGroup.isNotEmpty()) {
            returnList.addAll(recursiveFillGroups(it.subGroup))
        }
    }
    return returnList
}

fun getServiceHashMap(serviceList: List<Service>): LinkedHashMap<String, Service> {
    val serviceHashMap = linkedMapOf<String, Service>()
    serviceList.forEach {
        serviceHashMap[it.id] = it
    }
    return serviceHashMap
}

/**
 * Subgroups are included, so nested groups resolve by id; for a repeated id the later group wins
 * but keeps the first one's position.
 */
fun getServiceGroupHashMap(groupsList: List<ServiceGroup>): LinkedHashMap<String, ServiceGroup> {
    val serviceHashMap = linkedMapOf<String, ServiceGroup>()
    recursiveFillGroups(groupsList).forEach {
        serviceHashMap[it.id] = it
    }
    return serviceHashMap
}

fun populateAvailableResponse(serviceList: List<Service>?, groupsList: List<ServiceGroup>?) {
    serviceList?.let {
        // Clearing before replacing also empties the old map for any caller still holding it; a
        // null list leaves current data as it is.
        serviceHashMap.clear()
        serviceHashMap = getServiceHashMap(serviceList)
    }
    groupsList?.apply {
        serviceGroupHashMap.clear()
        serviceGroupHashMap = getServiceGroupHashMap(this)
        // Fully qualified because the parameter shadows the top-level list; only top-level groups
        // are stored here, not flattened.
        com.sollalix.util.groupsList.clear()
        com.sollalix.util.groupsList.addAll(this)
    }
}

fun findServicesByGroupId(groupId: String?): ArrayList<Service> {
    return ArrayList(
        serviceHashMap.filterValues {
            // A service whose available is null counts as available; only an explicit false hides
            // it.
            it.groupId == groupId && (it.available ?: true)
        }.values
    )
}

fun findServiceByIdentifier(identifier: String?): Service? {
    return serviceHashMap.filterValues {
        it.identifier == identifier
    }.values.firstOrNull()
}

fun findServiceById(id: String?): Service? {
    return serviceHashMap.filterValues {
        it.id == id
    }.values.firstOrNull()
}

fun findGroupById(id: String?): ServiceGroup? {
    return serviceGroupHashMap.filterValues {
        it.id == id
    }.values.firstOrNull()
}

fun resetServiceData() {
    serviceHashMap.clear()
    serviceGroupHashMap.clear()
    groupsList.clear()
    isNewKyc = false
    // The timestamp below is set to an empty string, not null.
    PreferencesUtil.setStringValue("SERVICES_LIST", null)
    PreferencesUtil.setStringValue("GROUPS_LIST", null)
    PreferencesUtil.setStringValue("api_hash_timestamp", "")
}

/* The getter/setter forms callers use for the globals above (JVM names kept apart). */
@JvmName("updateNewKyc") fun setNewKyc(value: Boolean) { isNewKyc = value }
@JvmName("readNewKyc") fun isNewKyc(): Boolean = isNewKyc
@JvmName("readGroupsList") fun getGroupsList(): MutableList<ServiceGroup>? = groupsList
