/*
 * Opens the contact listing screen with PAYMENT_SERVICES as the origin, as a no-argument callback.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.ContactListFrom
import com.sollalix.navigator.StcScreens

internal class Nav5ContactListing(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // The origin's string form becomes the last path segment, as in
        // "<route>/PAYMENT_SERVICES".
        navController.navigate("${StcScreens.ContactListingScreen.route}/${ContactListFrom.PAYMENT_SERVICES}")
    }
}
