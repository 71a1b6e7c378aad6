/*
 * Data holders for a device report: a section map plus mutable records of hardware, operating
 * system and app figures. Each record has only a no-argument constructor and nullable vars, so
 * ConstructorFactory can build it for the JSON reader, and any figure that was not gathered stays
 * null.
 */
package ixrerex.devicerisk

import java.util.Date
import java.util.TimeZone

/** The device report: sections ("device", "os", "app") by name, in the order they were added. */
class DeviceReport : LinkedHashMap<String, Any?>()

class DeviceDetails {
    var deviceName: String? = null
    var manufacturer: String? = null
    var brand: String? = null
    var model: String? = null
    var product: String? = null
    var buildId: String? = null
    var abi: String? = null
    var abis: Array<String>? = null
    var batteryLevel: Float? = null
    var charging: Boolean? = null
    var temperature: Float? = null
    var totalMemory: Long? = null
    var availableMemory: Long? = null
    var lowMemory: Boolean? = null
    var externalTotalStorage: Long? = null
    var externalAvailableStorage: Long? = null
    var totalInternalStorage: Long? = null
    var availableInternalStorage: Long? = null
    /**
     * resolution is kept as text beside the numeric width, height and density fields.
     */
    var resolution: String? = null
    var widthPixels: Int? = null
    var heightPixels: Int? = null
    var density: Float? = null
    var densityDpi: Int? = null
    var bootTime: Date? = null
    var timeZone: TimeZone? = null
    var androidId: String? = null
    var locale: String? = null
}

class OsInfo {
    var name: String? = null
    var version: String? = null
    var build: String? = null
    var kernelVersion: String? = null
}

class AppInfo {
    var name: String? = null
    var buildTime: Date? = null
    var packageName: String? = null
    var versionName: String? = null
    /**
     * versionCode is held as text here, not as a number.
     */
    var versionCode: String? = null
}
