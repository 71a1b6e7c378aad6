package com.sollalix.paymentservices.views

import com.sollalix.dto.response.Group

/** Sample data for the previews of the payment services views. */
object PreviewData {
    val group = Group(
        displayName = "Telecom",
        id = 1,
        identifier = "telecom",
        drawable = null,
        typeCode = 1,
    )
}
