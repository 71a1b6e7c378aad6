/*
 * Holds a numeric status with its icon and text, where the icon and text can be reassigned.
 */
package com.sollalix.base

import com.sollalix.commonui.dto.IconDto
import com.sollalix.commonui.dto.StringDto

data class EkycDetails(
    val status: Int,
    var statusIcon: IconDto,
    var stringDto: StringDto,
)
