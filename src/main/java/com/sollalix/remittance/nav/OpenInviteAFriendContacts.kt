/*
 * Opens the invite-a-friend contacts screen in remittance mode, carrying the delivery fee as
 * URL-encoded JSON plus the chosen delivery mode and logo.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.dto.response.Fee
import com.sollalix.navigator.InviteAFriendType
import com.sollalix.navigator.StcScreens
import java.net.URLEncoder

internal class OpenInviteAFriendContacts(private val navController: NavHostController) : (Fee?, String?, String?) -> Unit {
    override fun invoke(deliveryFee: Fee?, selectedDeliveryMode: String?, deliveryLogo: String?) {
        val deliveryFeeJson = Gson().toJson(deliveryFee)
        val encodedDeliveryFee = URLEncoder.encode(deliveryFeeJson, "UTF-8")
        // The path reads route/type/null/fee/mode/logo. The mode and logo are not encoded, and a
        // null in either one becomes the text null.
        navController.navigate(
            route =
                StcScreens.InviteAFriendContactsScreen.route +
                    "/${InviteAFriendType.REMITTANCE}" +
                    "/null/${encodedDeliveryFee}" +
                    "/${selectedDeliveryMode}/${deliveryLogo}",
        )
    }
}
