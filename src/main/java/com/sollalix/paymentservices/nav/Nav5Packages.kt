/*
 * Opens the packages screen, carrying a list of denominations in the route as JSON.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.dto.response.Service
import com.sollalix.navigator.StcScreens
import java.net.URLEncoder

internal class Nav5Packages(
    private val navController: NavHostController,
) : (List<Service.Denomination?>) -> Unit {
    override fun invoke(it: List<Service.Denomination?>) {
        // Gson writes any null list entry as JSON null.
        val packagesJson = Gson().toJson(it)
        // Encoding escapes slashes, quotes and braces, so the whole JSON stays one path segment.
        navController.navigate("${StcScreens.PackagesScreen.route}/${URLEncoder.encode(packagesJson, "UTF-8")}")
    }
}
