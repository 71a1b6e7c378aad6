/*
 * Turns the account status and sub-status from login into one route and navigates to it. An
 * activated status goes straight to the activated path. Any other status, null included, is
 * decided by the sub-status alone, which is grouped into email, document capture, data
 * verification, failure, congratulation, activated and document-rejected routes. A sub-status
 * outside every group gives an empty route. That opens the common dialog, and the back stack is
 * not cleared.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.dto.clearGlobals
import com.sollalix.dto.setEkycFlowFromWhere
import com.sollalix.navigator.EmailType
import com.sollalix.navigator.SelfieVerificationType
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.UserFailureStatus
import com.sollalix.util.AccountStatus
import com.sollalix.util.AccountSubStatus
import java.net.URLEncoder

internal class LoginStatusNavigator(
    private val navController: NavHostController
) : (Int?, Int?) -> Unit {
    override fun invoke(userStatus: Int?, userSubStatus: Int?) {
        // Both calls run on every invocation, before any route is chosen, even when the result
        // ends up being the common dialog.
        setEkycFlowFromWhere(11)
        clearGlobals()
        val route = when (userStatus) {
            AccountStatus.Activated.value -> {
                getActivatedPath()
            }

            else -> {
                // A null user status also reaches this branch. A null sub-status matches no case
                // here, so it falls through to the empty route.
                when (userSubStatus) {
                    AccountSubStatus.RegisterEmail.value -> {
                        StcScreens.RegisterEmail.route + "/${EmailType.REGISTER_EMAIL.type}"
                    }

                    // Verify-email reuses the register-email route and type argument, so both
                    // sub-statuses open the identical screen.
                    AccountSubStatus.VerifyEmail.value -> {
                        StcScreens.RegisterEmail.route + "/${EmailType.REGISTER_EMAIL.type}"
                    }

                    // Missing documents and pending document validation all restart capture from
                    // the eKYC start screen, addressed by name with no arguments.
                    AccountSubStatus.CprFrontMissing.value,
                    AccountSubStatus.CprBackMissing.value,
                    AccountSubStatus.SelfieMissing.value,
                    AccountSubStatus.DocValidationPending.value -> {
                        StcScreens.EKYCStartScreen.name
                    }

                    // These in-progress sub-statuses all resume at the data verification screen.
                    AccountSubStatus.DataValidationPending.value,
                    AccountSubStatus.EftsBlocked.value,
                    AccountSubStatus.InitiateBenefitEkyc.value,
                    AccountSubStatus.GetCurrentKycDataBenefit.value,
                    AccountSubStatus.PublishSignedCase.value,
                    AccountSubStatus.CreateAccount.value,
                    AccountSubStatus.AdditionalQuestionMissing.value,
                    AccountSubStatus.KycMonitoringPending.value -> {
                        StcScreens.EkycDataVerificationScreen.name
                    }

                    AccountSubStatus.Blocked.value,
                    AccountSubStatus.ComplianceSuspend.value,
                    AccountSubStatus.BenefitUploadConsentError.value,
                    AccountSubStatus.ErrorGetCurrentKycDataBenefit.value,
                    AccountSubStatus.ErrorPublishSignedCase.value,
                    AccountSubStatus.BenefitTokenError.value,
                    AccountSubStatus.KycMonitoringError.value,
                    AccountSubStatus.CreateAccountError.value,
                    AccountSubStatus.DuplicateCPR.value,
                    AccountSubStatus.SumSubKycDataNotReceived.value,
                    AccountSubStatus.KycMonitoringRejection.value,
                    AccountSubStatus.ComplianceApprovalRequired.value,
                    AccountSubStatus.AgeLimitIssue.value,
                    AccountSubStatus.CprDataNotCorrect.value,
                    AccountSubStatus.NationalityBlock.value,
                    AccountSubStatus.ComplianceRejected.value -> {
                        // Packs both status codes into a JSON object and URL-encodes it, so
                        // quotes, braces and colons travel as a single path segment. The failure
                        // screen receives the exact pair that led here.
                        val failureStatus = UserFailureStatus(
                            accountStatus = userStatus,
                            accountSubStatus = userSubStatus
                        )
                        val failureStatusJson = Gson().toJson(failureStatus)
                        "${StcScreens.EkycFailureScreen.route}/${
                            URLEncoder.encode(
                                failureStatusJson,
                                "UTF-8"
                            )
                        }"
                    }

                    // The login-card request sub-status shows the congratulation screen, addressed
                    // by name.
                    AccountSubStatus.LoginCardRequestScreen.value -> {
                        StcScreens.EkycCongratulationScreen.name
                    }

                    // Pending and failed IBAN creation go to the same activated path as a fully
                    // activated account.
                    AccountSubStatus.IbanCreationPending.value,
                    AccountSubStatus.IbanCreationError.value,
                    AccountSubStatus.Activated.value -> {
                        getActivatedPath()
                    }

                    // A rejected document reopens document verification in register mode, with
                    // false as the second route argument.
                    AccountSubStatus.DocumentRejected.value -> {
                        StcScreens.EkycDocumentVerificationScreen.route + "/" +
                            "${SelfieVerificationType.REGISTER.type}/${false}"
                    }

                    // A dormant account restarts from the eKYC start screen, the same as a missing
                    // document.
                    AccountSubStatus.Dormant.value -> {
                        StcScreens.EKYCStartScreen.name
                    }

                    else -> ""
                }
            }
        }
        // A real route clears the back stack with popUpTo(0) before navigating. The fallback
        // dialog is instead pushed on top of the current stack.
        if (route.isNotEmpty()) {
            navController.navigate(
                route,
                builder = { popUpTo(0) }
            )
        } else {
            navController.navigate(StcScreens.CommonDialog.name)
        }
    }
}
