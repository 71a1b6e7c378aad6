/*
 * Stores the value 10 through setEkycFlowFromWhere, then navigates to the create-PIN screen by its
 * enum name.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.dto.setEkycFlowFromWhere
import com.sollalix.navigator.StcScreens

internal class NavigateToCreatePin(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // This runs before navigate, so the value is already stored when navigation starts.
        setEkycFlowFromWhere(10)
        navController.navigate(route = StcScreens.CreatePinScreen.name)
    }
}
