package com.sollalix.base

import androidx.compose.ui.graphics.Color
import com.sollalix.commonui.dto.IconDto
import com.sollalix.commonui.dto.StringDto
import com.sollalix.commonui.theme.blackGray
import com.sollalix.commonui.theme.documentDataBgLight
import com.sollalix.commonui.theme.secondaryColor

/**
 * The private constructor means callers use the companion presets rather than assembling colours,
 * icons and status themselves.
 */
data class EkycDocument private constructor(
    val docType: DocumentType,
    val bgColor: Color,
    val iconDto: IconDto,
    val statusIconDto: IconDto,
    val ekycDocumentStatus: EkycDocumentStatus,
) {
    companion object {
        /**
         * Starts the CPR document in PENDING, showing the sample card icon and a loading icon.
         */
        val PENDING_CPR = EkycDocument(
            docType = DocumentType.CPR,
            bgColor = documentDataBgLight,
            iconDto = IconDto(
                iconRes = R.drawable.ic_cpr_sample,
                tint = blackGray
            ),
            statusIconDto = IconDto(
                iconRes = R.drawable.ic_loading,
                tint = secondaryColor
            ),
            ekycDocumentStatus = EkycDocumentStatus(
                strData = StringDto(R.string.cpr_pending, textColor = blackGray),
                type = DocumentStatusType.PENDING,
            )
        )
        /**
         * Same background, loading icon and PENDING status as PENDING_CPR; only document type,
         * icon and pending text differ.
         */
        val PENDING_SELFIE = EkycDocument(
            docType = DocumentType.SELFIE,
            bgColor = documentDataBgLight,
            iconDto = IconDto(
                iconRes = R.drawable.ic_icon_selfie,
                tint = blackGray
            ),
            statusIconDto = IconDto(
                iconRes = R.drawable.ic_loading,
                tint = secondaryColor
            ),
            ekycDocumentStatus = EkycDocumentStatus(
                strData = StringDto(R.string.selfie_pending, textColor = blackGray),
                type = DocumentStatusType.PENDING,
            )
        )
    }
}
