/*
 * Models an EkycDocument of type CPR or selfie and turns a raw numeric status id into what the UI
 * shows for it. The composable helpers match the id against the DocumentStatusType codes to pick
 * the text, document icon tint, status icon and colour from the current MaterialTheme.
 * getDocumentStatusTypeFromStatusId turns the same id into the enum. The is and areAll predicates
 * then classify the enum held in each document's status, checking the CPR and selfie documents
 * together. All mappings except getDocumentIconFromStatusId treat an unknown or null id the same
 * as PENDING.
 */
package com.sollalix.base

import androidx.compose.ui.graphics.Color
import com.sollalix.commonui.dto.IconDto
import com.sollalix.commonui.dto.StringDto
import com.sollalix.commonui.theme.blackGray
import com.sollalix.commonui.theme.documentDataBgLight
import com.sollalix.commonui.theme.secondaryColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.airbnb.lottie.LottieComposition
import com.sollalix.commonui.theme.getDocumentBgColor
import com.sollalix.commonui.theme.getDocumentErrorColor

/**
 * The companion presets are the pending documents; createDocument builds one from a status
 * response.
 */
data class EkycDocument(
    val docType: DocumentType,
    val bgColor: Color,
    val iconDto: IconDto,
    val statusIconDto: IconDto,
    val ekycDocumentStatus: EkycDocumentStatus,
) {
    /**
     * Both presets share the light background and a loading status icon tinted secondaryColor, and
     * differ only in document type, icon and pending text. Their colours are fixed theme
     * constants, not read from MaterialTheme, so the presets are built outside any composition.
     */
    companion object {
        /**
         * The status is set straight to PENDING (100), so pairing this with PENDING_SELFIE makes
         * areAllDocumentsPending return true.
         */
        val PENDING_CPR = EkycDocument(
            docType = DocumentType.CPR,
            bgColor = documentDataBgLight,
            iconDto = IconDto(
                icon = R.drawable.ic_cpr_sample,
                tint = blackGray
            ),
            statusIconDto = IconDto(
                icon = R.drawable.ic_loading,
                tint = secondaryColor
            ),
            ekycDocumentStatus = EkycDocumentStatus(
                stringDto = StringDto(R.string.cpr_pending, color = blackGray),
                docStatus = DocumentStatusType.PENDING,
            )
        )
        val PENDING_SELFIE = EkycDocument(
            docType = DocumentType.SELFIE,
            bgColor = documentDataBgLight,
            iconDto = IconDto(
                icon = R.drawable.ic_icon_selfie,
                tint = blackGray
            ),
            statusIconDto = IconDto(
                icon = R.drawable.ic_loading,
                tint = secondaryColor
            ),
            ekycDocumentStatus = EkycDocumentStatus(
                stringDto = StringDto(R.string.selfie_pending, color = blackGray),
                docStatus = DocumentStatusType.PENDING,
            )
        )
    }
}

/**
 * Must run inside a composition because it reads MaterialTheme.colors; resolved texts use
 * onSecondary while the pending fallback uses onBackground.
 */
@Composable
fun getDocumentStatusStringFromStatusId(docType: DocumentType, statusId: Int?) =
    when (docType) {
        DocumentType.SELFIE -> {
            // For a selfie only ACCEPTED (200) and REJECTED (300) have their own text; any other
            // id, such as 400 or null, falls through to the pending text.
            when (statusId) {
                DocumentStatusType.ACCEPTED.status -> {
                    StringDto(
                        text = R.string.selfie_accepted,
                        color = MaterialTheme.colors.onSecondary,
                    )
                }

                DocumentStatusType.REJECTED.status -> {
                    StringDto(
                        text = com.sollalix.commonui.R.string.selfie_not_accepted,
                        color = MaterialTheme.colors.onSecondary
                    )
                }

                else -> StringDto(
                    text = R.string.selfie_pending,
                    color = MaterialTheme.colors.onBackground,
                )
            }
        }

        DocumentType.CPR -> {
            // Each CPR rejection code names what is missing, so 500 picks cpr_back_missing; ids
            // other than 200, 400, 500 and 600, null included, reach the pending text.
            when (statusId) {
                DocumentStatusType.ACCEPTED.status -> {
                    StringDto(
                        text = R.string.cpr_accepted,
                        color = MaterialTheme.colors.onSecondary,
                    )
                }

                DocumentStatusType.CPR_FRONT_REJECTED.status -> {
                    StringDto(
                        text = R.string.cpr_front_missing,
                        color = MaterialTheme.colors.onSecondary
                    )
                }

                DocumentStatusType.CPR_BACK_REJECTED.status -> {
                    StringDto(
                        text = R.string.cpr_back_missing,
                        color = MaterialTheme.colors.onSecondary
                    )
                }

                DocumentStatusType.BOTH_REJECTED.status -> {
                    StringDto(
                        text = R.string.cpr_missing,
                        color = MaterialTheme.colors.onSecondary
                    )
                }

                else -> StringDto(
                    text = R.string.cpr_pending,
                    color = MaterialTheme.colors.onBackground,
                )
            }
        }
    }

/**
 * Only the tint follows the status, and the drawable is fixed per document type. Exactly PENDING
 * (100) gets onBackground, and every other id, null or unknown included, gets onSecondary.
 */
@Composable
fun getDocumentIconFromStatusId(docType: DocumentType, statusId: Int?) =
    when (docType) {
        DocumentType.SELFIE -> {
            when (statusId) {
                DocumentStatusType.PENDING.status -> {
                    IconDto(
                        icon = R.drawable.ic_icon_selfie,
                        tint = MaterialTheme.colors.onBackground
                    )
                }

                else -> IconDto(
                    icon = R.drawable.ic_icon_selfie,
                    tint = MaterialTheme.colors.onSecondary
                )
            }
        }

        DocumentType.CPR -> {
            when (statusId) {
                DocumentStatusType.PENDING.status -> {
                    IconDto(
                        icon = R.drawable.ic_cpr_sample,
                        tint = MaterialTheme.colors.onBackground
                    )
                }

                else -> IconDto(
                    icon = R.drawable.ic_cpr_sample,
                    tint = MaterialTheme.colors.onSecondary
                )
            }
        }
    }

/**
 * Accepted and rejected ids get a static check or rejected drawable. Everything else, PENDING and
 * null included, gets the Lottie animation from composition, which is passed through as given and
 * may be null.
 */
@Composable
fun getDocumentStatusIconFromStatusId(statusId: Int?, composition: LottieComposition?): IconDto {
    return when (statusId) {
        DocumentStatusType.ACCEPTED.status -> {
            IconDto(
                icon = com.sollalix.commonui.R.drawable.ic_checked,
                tint = MaterialTheme.colors.onSecondary
            )
        }

        // All four rejection codes share one icon, so the icon alone does not show which CPR side
        // was rejected; only the text from getDocumentStatusStringFromStatusId does.
        DocumentStatusType.CPR_FRONT_REJECTED.status,
        DocumentStatusType.CPR_BACK_REJECTED.status,
        DocumentStatusType.REJECTED.status,
        DocumentStatusType.BOTH_REJECTED.status -> {
            IconDto(icon = R.drawable.ic_rejected, tint = MaterialTheme.colors.onSecondary)
        }

        else -> IconDto(
            isAnimation = true,
            lottieComposition = composition
        )
    }
}

/**
 * Groups ids exactly as getDocumentStatusIconFromStatusId does. An accepted document therefore
 * pairs the secondary colour with the check icon, and a rejected one pairs the error colour with
 * the rejected icon.
 */
@Composable
fun getDocumentColorFromStatusId(statusId: Int?): Color {
    return when (statusId) {
        DocumentStatusType.ACCEPTED.status -> {
            MaterialTheme.colors.secondary
        }

        DocumentStatusType.CPR_FRONT_REJECTED.status,
        DocumentStatusType.CPR_BACK_REJECTED.status,
        DocumentStatusType.REJECTED.status,
        DocumentStatusType.BOTH_REJECTED.status -> {
            getDocumentErrorColor(MaterialTheme.colors)
        }

        else -> {
            // Pending, null and unknown ids all get the theme's document background colour.
            getDocumentBgColor(MaterialTheme.colors)
        }
    }
}

/**
 * Not composable, so it needs no theme. It maps a raw id to its enum constant: 400 gives
 * CPR_FRONT_REJECTED, while 100, 250 or null all give PENDING.
 */
fun getDocumentStatusTypeFromStatusId(statusId: Int?): DocumentStatusType {
    return when (statusId) {
        DocumentStatusType.ACCEPTED.status -> {
            DocumentStatusType.ACCEPTED
        }

        DocumentStatusType.CPR_FRONT_REJECTED.status -> {
            DocumentStatusType.CPR_FRONT_REJECTED
        }

        DocumentStatusType.CPR_BACK_REJECTED.status -> {
            DocumentStatusType.CPR_BACK_REJECTED
        }

        DocumentStatusType.REJECTED.status -> {
            DocumentStatusType.REJECTED
        }

        DocumentStatusType.BOTH_REJECTED.status -> {
            DocumentStatusType.BOTH_REJECTED
        }

        else -> DocumentStatusType.PENDING
    }
}

fun isDocumentPending(docStatus: DocumentStatusType): Boolean =
    docStatus == DocumentStatusType.PENDING

/**
 * Counts the generic REJECTED and the three CPR rejection kinds alike, so a CPR with only its back
 * rejected counts as rejected.
 */
fun isDocumentRejected(docStatus: DocumentStatusType): Boolean =
    docStatus == DocumentStatusType.BOTH_REJECTED ||
        docStatus == DocumentStatusType.CPR_BACK_REJECTED ||
        docStatus == DocumentStatusType.CPR_FRONT_REJECTED ||
        docStatus == DocumentStatusType.REJECTED

fun isDocumentAccepted(docStatus: DocumentStatusType): Boolean =
    docStatus == DocumentStatusType.ACCEPTED

/**
 * Both documents must be in the state. With CPR ACCEPTED and selfie PENDING, this function and the
 * two below all return false.
 */
fun areAllDocumentsPending(cprDocument: EkycDocument, selfieDocument: EkycDocument): Boolean =
    isDocumentPending(cprDocument.ekycDocumentStatus.docStatus) &&
        isDocumentPending(selfieDocument.ekycDocumentStatus.docStatus)

/**
 * A CPR with CPR_FRONT_REJECTED and a selfie with REJECTED make this true, because
 * isDocumentRejected groups all four kinds.
 */
fun areAllDocumentsRejected(cprDocument: EkycDocument, selfieDocument: EkycDocument): Boolean =
    isDocumentRejected(cprDocument.ekycDocumentStatus.docStatus) &&
        isDocumentRejected(selfieDocument.ekycDocumentStatus.docStatus)

fun areAllDocumentsAccepted(cprDocument: EkycDocument, selfieDocument: EkycDocument): Boolean =
    isDocumentAccepted(cprDocument.ekycDocumentStatus.docStatus) &&
        isDocumentAccepted(selfieDocument.ekycDocumentStatus.docStatus)
