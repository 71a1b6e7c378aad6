package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.navigator.moveToHome

/**
 * Exposes moveToHome as a plain callback, so screens need no controller reference.
 */
internal class GigReviewMoveToHome(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.moveToHome()
    }
}
