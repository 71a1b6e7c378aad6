/*
 * Serializable model holding two nested maps, keyed by an integer and then a string, stored under
 * the serialized names "data" and "controls".
 */
package com.sollalix.dynamicpaymentpage.dto

import java.util.HashMap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DependentControl : BaseClassSerializable() {

    /**
     * The null default makes this field optional, so input without it decodes to null.
     */
    @SerialName("data")
    var hashMapData: HashMap<Int, HashMap<String, BaseClassSerializable>>? = null

    @SerialName("controls")
    var hashMapControl: HashMap<Int, HashMap<String, BaseClassSerializable>>? = null
}
