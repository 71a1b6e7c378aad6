/*
 * Sends one phone as a Long, so any leading zeros are lost.
 */
package com.sollalix.dto.request

import com.sollalix.dto.BaseRequest

data class CheckStcNumber(
    val phone: Long
): BaseRequest()
