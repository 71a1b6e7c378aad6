/*
 * Declares no fields of its own; getGson passes this bare instance to assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject

class BaseRequest : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
