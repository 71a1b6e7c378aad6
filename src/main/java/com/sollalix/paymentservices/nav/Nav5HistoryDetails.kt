/*
 * Opens the history details screen for an id passed as a path segment.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class Nav5HistoryDetails(
    private val navController: NavHostController,
) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        // An id of 42 gives "<route>/42"; a null id is written as the text "null".
        navController.navigate(
            "${StcScreens.HistoryDetailsScreen.route}/${it}",
        )
    }
}
