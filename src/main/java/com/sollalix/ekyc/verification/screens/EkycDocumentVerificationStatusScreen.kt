/*
 * Shows the status of the CPR and selfie documents during eKYC verification, and polls the view
 * model every five seconds until both are accepted or both are rejected. The polling coroutine
 * fetches through the view model. Its response flow is collected as state and handed, on each
 * recomposition, to EkycDocumentStatusResponse, which turns a success body into two EkycDocument
 * values via createDocument and assigns them back on the view model. The screen reads those
 * documents to pick the subtitle, draw each DocumentRow and decide the button's label, enabled
 * state and target. Error, no-internet and session-expired responses show dialogs whose confirm
 * actions cancel polling.
 */
package com.sollalix.ekyc.verification.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.sollalix.base.DocumentType
import com.sollalix.base.EkycDocument
import com.sollalix.base.EkycDocumentStatus
import com.sollalix.base.areAllDocumentsAccepted
import com.sollalix.base.areAllDocumentsRejected
import com.sollalix.base.getDocumentColorFromStatusId
import com.sollalix.base.getDocumentIconFromStatusId
import com.sollalix.base.getDocumentStatusIconFromStatusId
import com.sollalix.base.getDocumentStatusStringFromStatusId
import com.sollalix.base.getDocumentStatusTypeFromStatusId
import com.sollalix.base.isDocumentRejected
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.BackPressHandler
import com.sollalix.commonui.views.CreateHeadingView
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HelpDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackground
import com.sollalix.dto.response.DocumentStatusResponseBody
import com.sollalix.ekyc.verification.R
import com.sollalix.ekyc.verification.viewmodels.EkycDocumentVerificationStatusScreenVM
import com.sollalix.network.converter.NetworkResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Navigation goes through the callbacks: onNextClick only when both documents are accepted,
 * onTryAgainClick with both current documents otherwise, and onSessionExpired or onNoInternet from
 * the matching dialogs after the polling job is cancelled.
 */
@Composable
fun EkycDocumentVerificationStatusScreen(
    onBackClick: () -> Unit,
    onTryAgainClick: (cprDocument: EkycDocument, selfieDocument: EkycDocument) -> Unit,
    onNextClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Routes the system back gesture to the same callback as the toolbar back button.
    BackPressHandler { onBackClick.invoke() }

    val ekycDocumentVerificationStatusScreenVM =
        hiltViewModel<EkycDocumentVerificationStatusScreenVM>()
    // Collected as Compose state so each new NetworkResponse triggers recomposition and reaches
    // EkycDocumentStatusResponse below.
    val saveEkycDocResponse =
        ekycDocumentVerificationStatusScreenVM.fetchDocumentStatusResponse.collectAsState()
    // The loader animation is passed into createDocument for status icons that animate; the
    // composition stays null until loading completes, so it is handed on as nullable.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(com.sollalix.commonui.R.raw.loader)
    )

    // Start Polling
    var job by remember { mutableStateOf<Job?>(null) }
    // Keyed on Unit, the effect starts once per entry into composition, and the child job it
    // launches is cancelled with the effect's scope when the screen leaves composition.
    LaunchedEffect(Unit) {
        // The job is held in state so EkycDocumentStatusResponse can cancel it; until this
        // assignment happens and a recomposition follows, job is null and any cancel call there
        // does nothing.
        job = launch {
            while (true) {
                // The loop fetches before it waits, so the first request goes out at once and then
                // repeats every 5 seconds until the job is cancelled.
                ekycDocumentVerificationStatusScreenVM.fetchEkycDocument()
                delay(5_000)
            }
        }
    }

    // Called directly in the composable body rather than in an effect, so it reruns on every
    // recomposition and shows whichever dialog matches the current response.
    EkycDocumentStatusResponse(
        saveEkycDocResponse,
        ekycDocumentVerificationStatusScreenVM,
        job,
        onSessionExpired,
        onNoInternet,
        composition
    )

    StcScaffoldBackground(
        onBackButtonClick = onBackClick,
        title = stringResource(
            id = com.sollalix.commonui.R.string.id_verification
        ),
        helpDialogTypes = HelpDialogTypes.DEFAULT_DIALOG,
    ) {
        Column(
            modifier = Modifier.padding(top = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CreateHeadingView(stringResource(R.string.processing))
            Spacer(modifier = Modifier.size(StcTheme.dimens.grid_1_5))

            // The subtitle, both rows and the button all read the documents last assigned on the
            // view model by EkycDocumentStatusResponse.
            Text(
                text = getSubTitle(cprDocument = ekycDocumentVerificationStatusScreenVM.ekycCprDocument, selfieDocument = ekycDocumentVerificationStatusScreenVM.ekycSelfieDocument),
                style = MaterialTheme.typography.h3,
                color = MaterialTheme.colors.onBackground,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )

            Spacer(modifier = Modifier.size(StcTheme.dimens.grid_4))

            // weight(1f) gives the rows all remaining height, which pushes the button to the
            // bottom of the outer column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(MaterialTheme.colors.background)
                    .padding(top = 30.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                DocumentRow(document = ekycDocumentVerificationStatusScreenVM.ekycCprDocument)

                Spacer(modifier = Modifier.size(30.dp))

                DocumentRow(document = ekycDocumentVerificationStatusScreenVM.ekycSelfieDocument)
            }
            // Label, enabled state and click target all come from the same two statuses; for
            // example, CPR accepted and selfie rejected gives a Try again label, an enabled button
            // and a click that calls onTryAgainClick.
            FullWidthButton(
                text = stringResource(
                    id = getButtonTextFromDocumentsStatus(
                        ekycDocumentVerificationStatusScreenVM.ekycCprDocument,
                        ekycDocumentVerificationStatusScreenVM.ekycSelfieDocument
                    ),
                ),
                onClick = {
                    if (areAllDocumentsAccepted(
                            cprDocument = ekycDocumentVerificationStatusScreenVM.ekycCprDocument,
                            selfieDocument = ekycDocumentVerificationStatusScreenVM.ekycSelfieDocument
                        )
                    ) {
                        onNextClick.invoke()
                    } else {
                        onTryAgainClick.invoke(
                            ekycDocumentVerificationStatusScreenVM.ekycCprDocument, ekycDocumentVerificationStatusScreenVM.ekycSelfieDocument
                        )
                    }
                },
                isEnabled = isButtonEnabled(
                    ekycDocumentVerificationStatusScreenVM.ekycCprDocument,
                    ekycDocumentVerificationStatusScreenVM.ekycSelfieDocument
                )
            )
        }
    }
}

/**
 * Branch order matters: both-accepted and both-rejected are checked before the single rejections,
 * so CPR rejected with selfie pending or accepted shows the CPR message, and the pending text
 * appears only when neither is rejected and not both are accepted.
 */
@Composable
fun getSubTitle(cprDocument: EkycDocument,selfieDocument: EkycDocument): String {
    return when {
        areAllDocumentsAccepted(cprDocument, selfieDocument) -> {
            stringResource(R.string.docs_accepted_status)
        }

        areAllDocumentsRejected(cprDocument, selfieDocument) -> {
            stringResource(R.string.docs_both_rejected_status)
        }

        isDocumentRejected(cprDocument.ekycDocumentStatus.docStatus) -> {
            stringResource(R.string.docs_cpr_rejected_status)
        }

        isDocumentRejected(selfieDocument.ekycDocumentStatus.docStatus) -> {
            stringResource(R.string.docs_selfie_rejected_status)
        }

        else -> {
            stringResource(R.string.docs_pending_status)
        }
    }
}

/**
 * Returns a string resource id, not text: try_again when either document is rejected, otherwise
 * next, including while documents are still pending, when isButtonEnabled keeps the button
 * disabled.
 */
fun getButtonTextFromDocumentsStatus(cprDocument: EkycDocument, selfieDocument: EkycDocument): Int {
    if (isDocumentRejected(cprDocument.ekycDocumentStatus.docStatus) || isDocumentRejected(selfieDocument.ekycDocumentStatus.docStatus)
    ) {
        return com.sollalix.commonui.R.string.try_again
    } else {
        return com.sollalix.commonui.R.string.next
    }
}

/**
 * Example: CPR accepted with selfie pending gives false, since neither is rejected and not both
 * are accepted; any single rejection enables the button even while the other document is still
 * pending.
 */
fun isButtonEnabled(cprDocument: EkycDocument, selfieDocument: EkycDocument): Boolean {
    // Btn disable only when status is pending for CPR or Selfie Document
    return (
            areAllDocumentsAccepted(cprDocument, selfieDocument) || isDocumentRejected(cprDocument.ekycDocumentStatus.docStatus) || isDocumentRejected(selfieDocument.ekycDocumentStatus.docStatus))
}

/**
 * Renders nothing when document is null; otherwise it draws a 65 dp row with the document icon,
 * its status text and a status icon, all styled from the values that createDocument derived from
 * the status id.
 */
@Composable
fun DocumentRow(document: EkycDocument?) {
    // apply makes the document's fields such as bgColor, iconDto, ekycDocumentStatus and
    // statusIconDto readable without qualification inside the row.
    document?.apply {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(65.dp)
                .clip(shape = RoundedCornerShape(StcTheme.dimens.grid_1))
                .background(bgColor),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Icon(
                painter = painterResource(id = iconDto.icon),
                contentDescription = "CPR Sample",
                modifier = Modifier
                    .size(50.dp)
                    .padding(start = StcTheme.dimens.grid_2),
                tint = iconDto.tint
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = StcTheme.dimens.grid_2),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = ekycDocumentStatus.stringDto.text),
                    style = MaterialTheme.typography.subtitle2.copy(
                        color = ekycDocumentStatus.stringDto.color
                    )
                )
            }

            // Animated status icons use the Lottie composition captured in createDocument, and
            // Int.MAX_VALUE iterations keep the loader looping for as long as that status is
            // shown.
            if (statusIconDto.isAnimation) {
                Timber.v("Here we are in view : $statusIconDto")
                LottieAnimation(
                    modifier = Modifier
                        .padding(end = StcTheme.dimens.grid_2)
                        .size(30.dp),
                    composition = statusIconDto.lottieComposition,
                    iterations = Int.MAX_VALUE
                )
            } else {
                Icon(
                    painter = painterResource(id = statusIconDto.icon),
                    contentDescription = "status icon",
                    modifier = Modifier.padding(end = StcTheme.dimens.grid_2),
                    tint = statusIconDto.tint
                )
            }
        }
    }
}

/**
 * Handles each response state; it is composable so the dialog branches can emit UI, and its
 * Success branch writes view-model state during composition.
 */
@Composable
fun EkycDocumentStatusResponse(
    saveEkycDocResponse: State<NetworkResponse<DocumentStatusResponseBody>>,
    ekycDocumentVerificationStatusScreenVM: EkycDocumentVerificationStatusScreenVM,
    job: Job?,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    composition: LottieComposition?,
) {
    when (val saveEkycDocStatusRes = saveEkycDocResponse.value) {
        is NetworkResponse.Success -> {
            // resetFetchEkycDocumentState is called before the documents are rebuilt from the
            // body.
            ekycDocumentVerificationStatusScreenVM.resetFetchEkycDocumentState()
            // A null body or a missing cpr or selfie entry passes a null status into
            // createDocument, which then looks up a null status id.
            ekycDocumentVerificationStatusScreenVM.ekycCprDocument = createDocument(
                saveEkycDocStatusRes.body?.cpr,
                DocumentType.CPR,
                composition,
            )

            ekycDocumentVerificationStatusScreenVM.ekycSelfieDocument = createDocument(
                saveEkycDocStatusRes.body?.selfie,
                DocumentType.SELFIE,
                composition,
            )

            // Polling stops only when both documents reach the same final outcome; a mixed result
            // such as one accepted and one rejected, or any pending document, leaves the job
            // running.
            if (areAllDocumentsAccepted(
                    ekycDocumentVerificationStatusScreenVM.ekycCprDocument,
                    ekycDocumentVerificationStatusScreenVM.ekycSelfieDocument
                ) || areAllDocumentsRejected(
                    ekycDocumentVerificationStatusScreenVM.ekycCprDocument,
                    ekycDocumentVerificationStatusScreenVM.ekycSelfieDocument
                )
            ) {
                job?.cancel()
            }
        }

        is NetworkResponse.Empty -> {
            // Do nothing
        }

        is NetworkResponse.Loading -> {
            // Do nothing
        }

        is NetworkResponse.NoInternet -> {
            // Confirming cancels the polling job before navigating, so the loop schedules no
            // further fetches after onNoInternet.
            InternetDialog {
                ekycDocumentVerificationStatusScreenVM.resetFetchEkycDocumentState()
                job?.cancel()
                onNoInternet.invoke()
            }
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id that is resolved here, while the API error
            // branches below show the message text directly; confirming cancels polling but stays
            // on this screen.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    ekycDocumentVerificationStatusScreenVM.resetFetchEkycDocumentState()
                    job?.cancel()
                },
                desc = stringResource(id = saveEkycDocStatusRes.error)
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    ekycDocumentVerificationStatusScreenVM.resetFetchEkycDocumentState()
                    job?.cancel()
                },
                desc = saveEkycDocStatusRes.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            // The session-expired path follows the same order as the no-internet one: reset,
            // cancel the job, then hand off to onSessionExpired.
            SessionExpireDialog {
                ekycDocumentVerificationStatusScreenVM.resetFetchEkycDocumentState()
                job?.cancel()
                onSessionExpired.invoke()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    ekycDocumentVerificationStatusScreenVM.resetFetchEkycDocumentState()
                    job?.cancel()
                },
                desc = saveEkycDocStatusRes.message
            )
        }

        else -> {
            // Do Nothing
        }
    }
}

/**
 * Both branches build the same fields from the same status id and differ only in the DocumentType
 * used for docType and the document-icon lookup; the status-string lookup uses documentType, which
 * always equals the branch's type.
 */
@Composable
fun createDocument(
    status: DocumentStatusResponseBody.DocumentStatus?,
    documentType: DocumentType,
    composition: LottieComposition?,
): EkycDocument {
    return when (documentType) {
        DocumentType.SELFIE -> EkycDocument(
            docType = DocumentType.SELFIE,
            bgColor = getDocumentColorFromStatusId(statusId = status?.id),
            iconDto = getDocumentIconFromStatusId(DocumentType.SELFIE, status?.id),
            ekycDocumentStatus = EkycDocumentStatus(
                stringDto = getDocumentStatusStringFromStatusId(documentType, status?.id),
                docStatus = getDocumentStatusTypeFromStatusId(status?.id)
            ),
            statusIconDto = getDocumentStatusIconFromStatusId(status?.id, composition)
        )

        DocumentType.CPR -> EkycDocument(
            docType = DocumentType.CPR,
            bgColor = getDocumentColorFromStatusId(statusId = status?.id),
            iconDto = getDocumentIconFromStatusId(DocumentType.CPR, status?.id),
            ekycDocumentStatus = EkycDocumentStatus(
                stringDto = getDocumentStatusStringFromStatusId(documentType, status?.id),
                docStatus = getDocumentStatusTypeFromStatusId(status?.id)
            ),
            statusIconDto = getDocumentStatusIconFromStatusId(status?.id, composition)
        )
    }
}


@Preview
@Composable
fun EkycDocumentVerificationStatusScreenPreview() {
    StcTheme {
    }
}
