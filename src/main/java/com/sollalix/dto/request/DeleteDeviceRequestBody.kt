/*
 * Request body with one required integer id, sent under the JSON key id.
 */
package com.sollalix.dto.request

import com.sollalix.dto.BaseRequest

data class DeleteDeviceRequestBody(val id: Int) : BaseRequest()
