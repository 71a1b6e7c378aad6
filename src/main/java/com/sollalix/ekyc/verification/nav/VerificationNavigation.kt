/*
 * Builds the navigation sub-graph for the eKYC verification flow and turns each screen's callbacks
 * into route changes. Nearly every forward move calls popUpTo(0) so that Back cannot return into a
 * finished step. There are three exceptions: the details-input screen is pushed on top, and both
 * its own Back and the non-register continue on document verification use navigateUp. Retry paths
 * write the shared top-level values ekycFlowFromWhere and shouldTakeSelfieForRetry before
 * navigating. Failure details travel to the failure screen as a URL-encoded JSON route segment.
 */
package com.sollalix.ekyc.verification.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.google.gson.Gson
import com.sollalix.base.DocumentStatusType
import com.sollalix.base.screens.EkycStartScreen
import com.sollalix.dto.ekycFlowFromWhere
import com.sollalix.dto.shouldTakeSelfieForRetry
import com.sollalix.ekyc.verification.screens.EkycCongratulationScreen
import com.sollalix.ekyc.verification.screens.EkycDataVerificationScreen
import com.sollalix.ekyc.verification.screens.EkycDetailsInputScreen
import com.sollalix.ekyc.verification.screens.EkycDocumentVerificationScreen
import com.sollalix.ekyc.verification.screens.EkycDocumentVerificationStatusScreen
import com.sollalix.ekyc.verification.screens.EkycFailureScreen
import com.sollalix.ekyc.verification.util.BenefitDataCodes
import com.sollalix.navigator.CaptureType
import com.sollalix.navigator.SelfieVerificationType
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.UserFailureStatus
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.util.PreviousScreenNavigationCallback
import com.sollalix.util.PreviousScreenNavigationCallbackVM
import java.net.URLEncoder

/**
 * The controller drives every move in the graph. The shared view model is used only by document
 * verification, when it continues for a type other than REGISTER.
 */
fun NavGraphBuilder.onEkycVerificationNavigation(
    navController: NavHostController,
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
) {
    // The graph starts at data verification, not at the start screen, so navigating to the
    // EkycVerification route first shows the data check.
    navigation(
        startDestination = StcScreens.EkycDataVerificationScreen.name,
        route = StcRoute.EkycVerification.name,
    ) {
        composable(
            StcScreens.EKYCStartScreen.name,
            StcScreens.EKYCStartScreen.navArguments,
        ) {
            // Moving on opens document verification with two path segments: the REGISTER type and
            // the literal true. That REGISTER type later decides where that screen's continue
            // leads.
            EkycStartScreen(
                onBackClick = {
                    navController.navigate(StcScreens.LandingScreen.name) {
                        // popUpTo(0) is the idiom used throughout to empty the back stack, so Back
                        // from the landing screen does not re-enter verification.
                        popUpTo(0)
                    }
                },
                moveToLoadingScreen = {
                    navController.navigate(
                        "${StcScreens.EkycDocumentVerificationScreen.route}/${SelfieVerificationType.REGISTER.type}/true",
                    ) {
                        popUpTo(0)
                    }
                },
                onSessionExpired = {
                    sessionExpiredNavigation(navController)
                },
                onNoInternet = {
                    noInternetNavigation(navController)
                },
            )
        }

        composable(
            StcScreens.EkycDocumentVerificationStatusScreen.name,
            StcScreens.EkycDocumentVerificationStatusScreen.navArguments,
        ) {
            // The try-again decision combines two inputs: the CPR document status picks which
            // sides to recapture, and the selfie status sets the retry flag.
            EkycDocumentVerificationStatusScreen(
                onBackClick = {
                    navController.navigate(StcScreens.LandingScreen.name) {
                        popUpTo(0)
                    }
                },
                onTryAgainClick = { cprDocument, selfieDocument ->
                    val docStatus = cprDocument.ekycDocumentStatus.docStatus
                    // A rejected selfie has to be retaken regardless of the CPR status.
                    shouldTakeSelfieForRetry = selfieDocument.ekycDocumentStatus.docStatus == DocumentStatusType.REJECTED
                    when (docStatus) {
                        // When both CPR sides are rejected, both are captured again; the two
                        // branches below narrow this to one side.
                        DocumentStatusType.BOTH_REJECTED -> {
                            // Each retry branch writes the same value into this shared top-level
                            // variable before leaving, so it is set by the time the capture screen
                            // is composed.
                            ekycFlowFromWhere = 12
                            navController.navigate("${StcScreens.StartCaptureCPRScreen.route}/${CaptureType.BOTH}") {
                                popUpTo(0)
                            }
                        }

                        DocumentStatusType.CPR_FRONT_REJECTED -> {
                            ekycFlowFromWhere = 12
                            navController.navigate("${StcScreens.StartCaptureCPRScreen.route}/${CaptureType.FRONT}") {
                                popUpTo(0)
                            }
                        }

                        DocumentStatusType.CPR_BACK_REJECTED -> {
                            ekycFlowFromWhere = 12
                            navController.navigate("${StcScreens.StartCaptureCPRScreen.route}/${CaptureType.BACK}") {
                                popUpTo(0)
                            }
                        }

                        else -> {
                            // Here the CPR status matched no rejection, so only a rejected selfie
                            // leads anywhere. For example, CPR accepted with selfie REJECTED opens
                            // the selfie screen, while CPR accepted with selfie accepted makes the
                            // click do nothing. In the CPR branches above, the flag is still
                            // written and stays set for whatever reads it later.
                            if (shouldTakeSelfieForRetry) {
                                ekycFlowFromWhere = 12
                                navController.navigate(StcScreens.StartSelfieCPRScreen.route) {
                                    popUpTo(0)
                                }
                            }
                        }
                    }
                },
                onNextClick = {
                    navController.navigate(StcScreens.EkycDataVerificationScreen.name) {
                        // Passing the status check starts the data verification with a cleared
                        // stack.
                        popUpTo(0)
                    }
                },
                onSessionExpired = {
                    sessionExpiredNavigation(navController)
                },
                onNoInternet = {
                    noInternetNavigation(navController)
                },
            )
        }

        composable(
            StcScreens.EkycDocumentVerificationScreen.name,
            StcScreens.EkycDocumentVerificationScreen.navArguments,
        ) {
            // goToFailureScreen serializes the UserFailureStatus with Gson and URL-encodes it as
            // UTF-8, so characters in the JSON cannot break the route. For example, {"a":"b"}
            // becomes %7B%22a%22%3A%22b%22%7D.
            EkycDocumentVerificationScreen(
                onBackClick = {
                    navController.navigate(StcScreens.LandingScreen.name) {
                        popUpTo(0)
                    }
                },
                onContinueClick = { documentVerificationId: Boolean?, verificationIdType: Int? ->
                    if (verificationIdType == SelfieVerificationType.REGISTER.type) {
                        // In the registration flow, continue moves on to the data check and clears
                        // the stack.
                        navController.navigate(StcScreens.EkycDataVerificationScreen.name) {
                            popUpTo(0)
                        }
                    } else {
                        // In any other flow, this screen was opened from another one. It returns
                        // there first and then delivers the Boolean status and the type through
                        // the shared view model, and the previous screen acts on them.
                        navController.navigateUp()

                        previousScreenNavigationCallbackVM.onContinueClick.invoke(
                            PreviousScreenNavigationCallback.VerifySelfieDetails(
                                status = documentVerificationId,
                                fromWhere = verificationIdType,
                            ),
                        )
                    }
                },
                onSessionExpired = {
                    sessionExpiredNavigation(navController)
                },
                onNoInternet = {
                    noInternetNavigation(navController)
                },
                goToFailureScreen = { error: UserFailureStatus ->
                    navController.navigate("${StcScreens.EkycFailureScreen.route}/${
                        URLEncoder.encode(
                            Gson().toJson(error),
                            "UTF-8",
                        )
                    }") {
                        popUpTo(0)
                    }
                },
            )
        }

        composable(
            StcScreens.EkycDataVerificationScreen.name,
            StcScreens.EkycDataVerificationScreen.navArguments,
        ) {
            // Only three status codes lead anywhere; any other code matches no branch and leaves
            // the user on this screen.
            EkycDataVerificationScreen(
                onBackClick = {
                    navController.navigate(StcScreens.LandingScreen.name) {
                        popUpTo(0)
                    }
                },
                onContinueClick = { status: Int, error: UserFailureStatus? ->
                    when (status) {
                        // On rejection the error may be null; Gson then writes the text null, so
                        // the failure screen receives that as its encoded segment.
                        BenefitDataCodes.Rejected.code -> {
                            navController.navigate(
                                "${StcScreens.EkycFailureScreen.route}/${
                                    URLEncoder.encode(
                                        Gson().toJson(error),
                                        "UTF-8",
                                    )
                                }",
                            ) {
                                popUpTo(0)
                            }
                        }

                        BenefitDataCodes.Accepted.code -> {
                            // On acceptance the congratulation screen replaces the whole stack.
                            navController.navigate(StcScreens.EkycCongratulationScreen.route) {
                                popUpTo(0)
                            }
                        }

                        BenefitDataCodes.AdditionalQuestionMissing.code -> {
                            // Missing answers push the details screen without clearing, so data
                            // verification stays beneath it and that screen's Back returns here.
                            navController.navigate(StcScreens.EkycDetailsInputScreen.route)
                        }
                    }
                },
                onSessionExpired = {
                    sessionExpiredNavigation(navController)
                },
                onNoInternet = {
                    noInternetNavigation(navController)
                },
            )
        }

        composable(
            StcScreens.EkycDetailsInputScreen.name,
            StcScreens.EkycDetailsInputScreen.navArguments,
        ) {
            // Back pops only this screen, while Next replaces the stack with a new data
            // verification.
            EkycDetailsInputScreen(
                onBackClick = {
                    navController.navigateUp()
                },
                onNextClick = {
                    // A new data check: the one left behind stopped its status timer when the
                    // questions were missing, and nothing starts it again.
                    navController.navigate(StcScreens.EkycDataVerificationScreen.name) {
                        popUpTo(0)
                    }
                },
                onSessionExpired = {
                    sessionExpiredNavigation(navController)
                },
                onNoInternet = {
                    noInternetNavigation(navController)
                },
            )
        }

        composable(
            StcScreens.EkycFailureScreen.name,
            StcScreens.EkycFailureScreen.navArguments,
        ) {
            // OK returns to the landing screen. The second callback reruns the data verification
            // from a cleared stack rather than returning to an earlier entry.
            EkycFailureScreen(
                onOkButtonClick = {
                    navController.navigate(StcScreens.LandingScreen.name) {
                        popUpTo(0)
                    }
                },
                navigateToLoading = {
                    navController.navigate(StcScreens.EkycDataVerificationScreen.name) {
                        popUpTo(0)
                    }
                },
                onSessionExpired = {
                    sessionExpiredNavigation(navController)
                },
                onNoInternet = {
                    noInternetNavigation(navController)
                },
            )
        }

        composable(
            StcScreens.EkycCongratulationScreen.name,
            StcScreens.EkycCongratulationScreen.navArguments,
        ) {
            // The screen's single callback leaves this graph for the AccountOpening route. It
            // clears the stack so that Back cannot reach verification screens again.
            EkycCongratulationScreen {
                navController.navigate(StcRoute.AccountOpening.name) {
                    popUpTo(0)
                }
            }
        }
    }
}
