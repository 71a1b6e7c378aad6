package com.sollalix.base

import com.sollalix.commonui.dto.StringDto

/**
 * Both fields are mutable. A status built without docStatus counts as pending.
 */
data class EkycDocumentStatus(
    var stringDto: StringDto,
    var docStatus: DocumentStatusType = DocumentStatusType.PENDING
)
