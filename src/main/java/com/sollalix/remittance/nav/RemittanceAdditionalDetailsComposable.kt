/*
 * Connects the additional receiver details screen to navigation and returns the entered values to
 * the previous screen. On continue it leaves this screen, then sends date of birth, nationality,
 * father name and relationship through the shared callback view model, wrapped as
 * ReceiverAdditionalDetails.
 */
package com.sollalix.remittance.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.navigator.StcRoute
import com.sollalix.remittance.screens.RemittanceAdditionalReceiverDetailsScreen
import com.sollalix.util.PreviousScreenNavigationCallback
import com.sollalix.util.PreviousScreenNavigationCallbackVM

internal class RemittanceAdditionalDetailsComposable(
    private val navController: NavHostController,
    private val previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, it: NavBackStackEntry) {
        RemittanceAdditionalReceiverDetailsScreen(
            backIconClick = {
                navController.navigateUp()
            },
            onContinueClick = { dateOfBirth, nationality, fatherName, relationship ->
                navController.navigateUp()
                previousScreenNavigationCallbackVM.onContinueClick.invoke(
                    PreviousScreenNavigationCallback.ReceiverAdditionalDetails(
                        dateOfBirth,
                        nationality,
                        fatherName,
                        relationship
                    )
                )
            },
            onCrossIconClick = {
                navController.popBackStack(StcRoute.Remittance.name, true, false)
            }
        )
    }
}
