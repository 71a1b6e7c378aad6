/*
 * Opens the add-receiver screen with a true flag and the chosen account as URL-encoded JSON.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.dto.response.Account
import com.sollalix.navigator.StcScreens
import java.net.URLEncoder

internal class OpenAddNewReceiverFromAccount(private val navController: NavHostController) : (Account?) -> Unit {
    override fun invoke(selectedAccount: Account?) {
        // Gson writes a null account as the text null, so the segment then reads null.
        val account = Gson().toJson(selectedAccount)
        val encodedAccountJson = URLEncoder.encode(account, "UTF-8")
        navController.navigate("${StcScreens.AddNewReceiverScreen.route}/${true}/$encodedAccountJson/null/null")
    }
}
