/*
 * Shows a four-row progress screen for identity data checks and turns the view model's
 * profile-status responses into per-row states and navigation. RestartUserStatusResponseListener
 * reads the latest value of the view model's response flow on each recomposition. It maps a
 * Success body through calculateStatusUi into a UiStatus of four BenefitDataCodes, stores it back
 * on the view model, and may call onContinueClick at once. Offline, session and error responses
 * cancel the timer and show a dialog instead. The screen reads vm.uiStatus and picks each row's
 * background, text colour and icon through three small helpers. While uiStatus.isPending() holds,
 * a notify button shows and Continue is disabled; otherwise Continue runs the action built from
 * the current status.
 */
package com.sollalix.ekyc.verification.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.sollalix.base.EkycDetails
import com.sollalix.base.R as BaseR
import com.sollalix.commonui.R as CommonUiR
import com.sollalix.commonui.dto.IconDto
import com.sollalix.commonui.dto.StringDto
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.getDocumentBgColor
import com.sollalix.commonui.theme.getWarningBorderColor
import com.sollalix.commonui.views.BackPressHandler
import com.sollalix.commonui.views.CreateHeadingView
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HelpDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackground
import com.sollalix.dto.response.UserStatusResponseBody
import com.sollalix.ekyc.verification.R
import com.sollalix.ekyc.verification.util.BenefitDataCodes
import com.sollalix.ekyc.verification.util.UiStatus
import com.sollalix.ekyc.verification.viewmodels.EkycDataVerificationScreenVM
import com.sollalix.navigator.UserFailureStatus
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.AccountStatus
import com.sollalix.util.AccountSubStatus

import java.util.Locale

/**
 * Hosts the whole verification screen. It leaves only through its four callbacks, which are
 * reached from back presses, the listener's automatic outcomes, its dialogs and the Continue
 * button.
 */
@Composable
fun EkycDataVerificationScreen(
    onBackClick: () -> Unit,
    onContinueClick: (statusCode: Int, failureReason: UserFailureStatus?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // System back goes to the same onBackClick that the scaffold's toolbar back receives, so both
    // exits behave alike.
    BackPressHandler {
        onBackClick()
    }

    // Local flag for the informational notify dialog. remember keeps it across recompositions but
    // not after the screen leaves composition. It is handed to NotifyDialogButton and cleared by
    // the dialog's OK button.
    val showNotifyDialog = remember {
        mutableStateOf(false)
    }

    if (showNotifyDialog.value) {
        CustomDialogBox(
            type = CustomDialogTypes.INFORMATION,
            title = stringResource(id = R.string.notify_me_header),
            positiveButtonText = stringResource(id = CommonUiR.string.ok),
            positiveButtonClick = { showNotifyDialog.value = false },
            desc = stringResource(id = R.string.notify_me_desc),
        )
    }

    // hiltViewModel ties the instance to the nearest ViewModelStoreOwner, so the same view model
    // and its response state survive recomposition.
    val vm = hiltViewModel<EkycDataVerificationScreenVM>()
    val uiStatus = vm.uiStatus

    val journeyLoaderLottieResId = CommonUiR.raw.loader
    // Loaded once and shared by every pending row. The composition is null until loading finishes,
    // and during that time LottieAnimation draws nothing.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            journeyLoaderLottieResId,
        ),
    )
    // Called on every recomposition, so each new value of the response flow is handled here before
    // the rows below are emitted.
    RestartUserStatusResponseListener(vm, onSessionExpired, onNoInternet, onContinueClick)

    StcScaffoldBackground(
        onBackClick,
        HelpDialogTypes.DEFAULT_DIALOG,
        title = stringResource(CommonUiR.string.id_verification),
    ) {
        // A Box lets the bottom button column overlay the scrolling content instead of following
        // it in the layout.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 10.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Scrolls on its own, so all four rows stay reachable on short screens while the
            // buttons remain pinned at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(state = rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CreateHeadingView(stringResource(id = R.string.createStc))

                Text(
                    text = stringResource(id = R.string.checkingDetails),
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                    style = MaterialTheme.typography.h3,
                )
                Spacer(modifier = Modifier.size(StcTheme.dimens.grid_4_5))
                // Rows 1, 3 and 4 pass no onClick, so tapping them does nothing. Each row takes
                // its background, text colour and icon from the same status code.
                DocumentDetailsRow(
                    EkycDetails(
                        status = uiStatus.row1Status,
                        statusIcon = getRowIcon(uiStatus.row1Status, composition),
                        stringDto = StringDto(
                            R.string.personnal_info,
                            getRowTextColor(uiStatus.row1Status),
                        ),
                    ),
                )
                Spacer(modifier = Modifier.size(StcTheme.dimens.grid_1_5))
                // Only the employment row gets an action. It is built from the current uiStatus
                // and onContinueClick on every recomposition.
                DocumentDetailsRow(
                    EkycDetails(
                        status = uiStatus.row2Status,
                        statusIcon = getRowIcon(uiStatus.row2Status, composition),
                        stringDto = StringDto(
                            R.string.employment_deails,
                            getRowTextColor(uiStatus.row2Status),
                        ),
                    ),
                    ContinueOnAdditionalQuestionMissing(uiStatus, onContinueClick),
                )
                Spacer(modifier = Modifier.size(StcTheme.dimens.grid_1_5))
                DocumentDetailsRow(
                    EkycDetails(
                        status = uiStatus.row3Status,
                        statusIcon = getRowIcon(uiStatus.row3Status, composition),
                        stringDto = StringDto(
                            R.string.additional_info,
                            getRowTextColor(uiStatus.row3Status),
                        ),
                    ),
                )
                Spacer(modifier = Modifier.size(StcTheme.dimens.grid_1_5))
                DocumentDetailsRow(
                    EkycDetails(
                        status = uiStatus.row4Status,
                        statusIcon = getRowIcon(uiStatus.row4Status, composition),
                        stringDto = StringDto(
                            R.string.final_checks,
                            getRowTextColor(uiStatus.row4Status),
                        ),
                    ),
                )
            }
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Visible only while the status reports pending, which is the reverse of the
                // Continue button's enabled state. The user therefore gets either the notify
                // option or an active Continue, not both at rest.
                AnimatedVisibility(uiStatus.isPending()) {
                    with(NotifyDialogButton(showNotifyDialog)) { Content() }
                }

                Spacer(modifier = Modifier.size(StcTheme.dimens.grid_2))
                // uppercase(Locale.ROOT) keeps the label's case mapping the same whatever the
                // device language is.
                FullWidthButton(
                    text = stringResource(
                        id = CommonUiR.string._continue,
                    ).uppercase(Locale.ROOT),
                    onClick = ContinueByStatusAction(uiStatus, onContinueClick, vm),
                    isEnabled = !uiStatus.isPending(),
                )
            }
        }
    }
}

/**
 * Draws one rounded status row. The whole row is clickable, but a tap only acts when onClick is
 * non-null.
 */
@Composable
private fun DocumentDetailsRow(
    ekycDetails: EkycDetails,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(StcTheme.dimens.grid_1))
            .background(
                getRowColorBasedOnStatus(status = ekycDetails.status),
            )
            .clickable {
                onClick?.invoke()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(ekycDetails.stringDto.text),
            modifier = Modifier.padding(StcTheme.dimens.grid_3),
            style = MaterialTheme.typography.subtitle2.copy(
                color = ekycDetails.stringDto.color,
            ),
        )
        // Pending rows carry the loader animation looping forever. Every other state uses a static
        // tinted drawable.
        if (ekycDetails.statusIcon.isAnimation) {
            LottieAnimation(
                ekycDetails.statusIcon.lottieComposition,
                modifier = Modifier
                    .padding(end = StcTheme.dimens.grid_2)
                    .size(30.dp),
                iterations = LottieConstants.IterateForever,
            )
        } else {
            Icon(
                painter = painterResource(id = ekycDetails.statusIcon.icon),
                contentDescription = "loading",
                modifier = Modifier.padding(end = StcTheme.dimens.grid_2),
                tint = ekycDetails.statusIcon.tint,
            )
        }
    }
}

/**
 * Pending maps to the document background and Accepted to the secondary colour. Any other code,
 * such as Rejected, gets the warning colour.
 */
@Composable
private fun getRowColorBasedOnStatus(status: Int): Color {
    return when (status) {
        BenefitDataCodes.Pending.code -> getDocumentBgColor(MaterialTheme.colors)
        BenefitDataCodes.Accepted.code -> MaterialTheme.colors.secondary
        else -> getWarningBorderColor()
    }
}

/**
 * Only pending rows use onBackground text. Every other row uses onSecondary, which sits on the
 * secondary or warning background chosen above.
 */
@Composable
private fun getRowTextColor(status: Int): Color {
    return if (status == BenefitDataCodes.Pending.code) {
        MaterialTheme.colors.onBackground
    } else {
        MaterialTheme.colors.onSecondary
    }
}

/**
 * Accepted shows a check mark and Pending shows the shared loader animation. Any other code shows
 * a warning icon; both static icons are tinted onSecondary.
 */
@Composable
private fun getRowIcon(
    status: Int,
    composition: LottieComposition?,
): IconDto {
    return when (status) {
        BenefitDataCodes.Accepted.code -> IconDto(
            icon = CommonUiR.drawable.ic_checked,
            tint = MaterialTheme.colors.onSecondary,
        )

        BenefitDataCodes.Pending.code -> IconDto(isAnimation = true, lottieComposition = composition)
        else -> IconDto(
            icon = BaseR.drawable.ic_warning,
            tint = MaterialTheme.colors.onSecondary,
        )
    }
}

/**
 * Reacts to the latest profile-status response each time it recomposes. The failure branches
 * cancel the view model's timer and show a dialog whose button calls resetProfileStatusState. Each
 * dialog is composed only while the collected value stays in its branch. Empty, Loading and any
 * other type change nothing.
 */
@Composable
private fun RestartUserStatusResponseListener(
    vm: EkycDataVerificationScreenVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onContinueClick: (statusCode: Int, failureReason: UserFailureStatus?) -> Unit,
) {
    val getUserDetailsResponse = vm.fetchProfileStatusResponse.collectAsState().value
    when (getUserDetailsResponse) {
        is NetworkResponse.Success -> {
            // The response is reset before the status is derived, and the result lives in
            // vm.uiStatus rather than in the flow. Checks then run in order: all accepted
            // continues with Accepted and no reason, all rejected passes vm.userFailureStatus, and
            // a missing additional question continues with its own code. Partly pending states do
            // not navigate.
            vm.resetProfileStatusState()
            vm.uiStatus = calculateStatusUi(getUserDetailsResponse.body, vm)
            if (vm.uiStatus.areAllAccepted()) {
                onContinueClick(BenefitDataCodes.Accepted.code, null)
            } else if (vm.uiStatus.areAllRejected()) {
                onContinueClick(
                    BenefitDataCodes.Rejected.code,
                    vm.userFailureStatus,
                )
            } else if (vm.uiStatus.isAdditionalQuestionMissing()) {
                onContinueClick(BenefitDataCodes.AdditionalQuestionMissing.code, null)
            }
        }

        is NetworkResponse.NoInternet -> {
            // Offline: the dialog's action resets the state and then hands control to
            // onNoInternet.
            vm.cancelTimer()
            InternetDialog {
                vm.resetProfileStatusState()
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            vm.cancelTimer()
            // UnknownError carries a string resource id for its text. The two API error types
            // below carry a ready message and show no title.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                title = stringResource(id = CommonUiR.string.error),
                desc = stringResource(id = getUserDetailsResponse.error),
                positiveButtonText = stringResource(id = CommonUiR.string.ok),
                positiveButtonClick = { vm.resetProfileStatusState() },
            )
        }

        is NetworkResponse.Empty -> {}
        is NetworkResponse.Loading -> {}
        is NetworkResponse.SessionExpired -> {
            // Session expiry clears the state and then leaves through onSessionExpired.
            vm.cancelTimer()
            SessionExpireDialog {
                vm.resetProfileStatusState()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            vm.cancelTimer()
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = getUserDetailsResponse.message,
                positiveButtonText = stringResource(id = CommonUiR.string.ok),
                positiveButtonClick = { vm.resetProfileStatusState() },
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            vm.cancelTimer()
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = getUserDetailsResponse.message,
                positiveButtonText = stringResource(id = CommonUiR.string.ok),
                positiveButtonClick = { vm.resetProfileStatusState() },
            )
        }
        else -> {}
    }
}

/**
 * Maps a status body to four row codes. It checks the top-level account status first and looks at
 * the sub-status only when the account is not activated. A null body leaves both ids null and ends
 * in the all-pending default. The branches that settle the outcome (all accepted, all rejected,
 * additional question missing) cancel the timer; the two partly pending groups and the default do
 * not.
 */
private fun calculateStatusUi(
    userDetailsDto: UserStatusResponseBody?,
    vm: EkycDataVerificationScreenVM,
): UiStatus {
    val accountStatus = userDetailsDto?.accountStatus
    val accountSubStatus = userDetailsDto?.accountSubStatus
    // Example: an accountStatus.id equal to AccountStatus.Activated.value returns four Accepted
    // codes whatever the sub-status is. The listener then reports Accepted if areAllAccepted
    // agrees.
    return if (accountStatus?.id == AccountStatus.Activated.value) {
        // All Accepted
        vm.cancelTimer()
        UiStatus(
            BenefitDataCodes.Accepted.code,
            BenefitDataCodes.Accepted.code,
            BenefitDataCodes.Accepted.code,
            BenefitDataCodes.Accepted.code,
        )
    } else {
        when (accountSubStatus?.id) {
            // Only the third of the four codes is Rejected, so the result is neither all accepted
            // nor all rejected. The listener therefore reaches its isAdditionalQuestionMissing
            // check.
            AccountSubStatus.AdditionalQuestionMissing.value -> {
                vm.cancelTimer()
                UiStatus(
                    BenefitDataCodes.Accepted.code,
                    BenefitDataCodes.Accepted.code,
                    BenefitDataCodes.Rejected.code,
                    BenefitDataCodes.Accepted.code,
                )
            }

            // Each of these sub-statuses yields four Rejected codes, which leads the listener to
            // pass Rejected along with vm.userFailureStatus.
            AccountSubStatus.KycMonitoringError.value,
            AccountSubStatus.Blocked.value,
            AccountSubStatus.ComplianceSuspend.value,
            AccountSubStatus.BenefitUploadConsentError.value,
            AccountSubStatus.ErrorGetCurrentKycDataBenefit.value,
            AccountSubStatus.ErrorPublishSignedCase.value,
            AccountSubStatus.DuplicateCPR.value,
            AccountSubStatus.SumSubKycDataNotReceived.value,
            AccountSubStatus.KycMonitoringRejection.value,
            AccountSubStatus.ComplianceApprovalRequired.value,
            AccountSubStatus.AgeLimitIssue.value,
            AccountSubStatus.CprDataNotCorrect.value,
            AccountSubStatus.NationalityBlock.value,
            AccountSubStatus.ComplianceRejected.value,
            AccountSubStatus.EftsBlocked.value,
            AccountSubStatus.BenefitTokenError.value,
            -> {
                vm.cancelTimer()
                UiStatus(
                    BenefitDataCodes.Rejected.code,
                    BenefitDataCodes.Rejected.code,
                    BenefitDataCodes.Rejected.code,
                    BenefitDataCodes.Rejected.code,
                )
            }

            // These sub-statuses, IbanCreationError among them, count as fully accepted here, the
            // same as an activated account.
            AccountSubStatus.LoginCardRequestScreen.value,
            AccountSubStatus.IbanCreationPending.value,
            AccountSubStatus.IbanCreationError.value,
            AccountSubStatus.Activated.value,
            -> {
                vm.cancelTimer()
                UiStatus(
                    BenefitDataCodes.Accepted.code,
                    BenefitDataCodes.Accepted.code,
                    BenefitDataCodes.Accepted.code,
                    BenefitDataCodes.Accepted.code,
                )
            }

            // Two codes are accepted and two are pending. The timer is not cancelled, so the last
            // two rows keep showing the loader.
            AccountSubStatus.DataValidationPending.value,
            AccountSubStatus.InitiateBenefitEkyc.value,
            AccountSubStatus.GetCurrentKycDataBenefit.value,
            -> {
                UiStatus(
                    BenefitDataCodes.Accepted.code,
                    BenefitDataCodes.Accepted.code,
                    BenefitDataCodes.Pending.code,
                    BenefitDataCodes.Pending.code,
                )
            }

            // Only the fourth code remains pending here, and the timer is not cancelled.
            AccountSubStatus.PublishSignedCase.value,
            AccountSubStatus.KycMonitoringPending.value,
            AccountSubStatus.CreateAccount.value,
            -> {
                UiStatus(
                    BenefitDataCodes.Accepted.code,
                    BenefitDataCodes.Accepted.code,
                    BenefitDataCodes.Accepted.code,
                    BenefitDataCodes.Pending.code,
                )
            }

            else -> UiStatus(
                // Default state: every row is still pending.
                BenefitDataCodes.Pending.code,
                BenefitDataCodes.Pending.code,
                BenefitDataCodes.Pending.code,
                BenefitDataCodes.Pending.code,
            )
        }
    }
}

/**
 * Renders the screen inside StcTheme with no-op callbacks.
 */
@Preview
@Composable
fun EkycFetchingDetailsScreenPreview() {
    StcTheme {
        EkycDataVerificationScreen(onBackClick = {}, onContinueClick = { _, _ -> }, onSessionExpired = {}, onNoInternet = {})
    }
}
