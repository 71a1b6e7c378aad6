/*
 * Sends a single integer type, keyed by its property name.
 */
package com.sollalix.dto.request

import com.sollalix.dto.BaseRequest

data class GenerateOTPRequestBody(val type: Int): BaseRequest()
