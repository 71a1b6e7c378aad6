package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.dto.response.Service

internal class DenominationSelectedHandler(
    private val navController: NavHostController,
) : (Service.Denomination?) -> Unit {
    override fun invoke(newValue: Service.Denomination?) {
        // Hand the chosen denomination back to the previous screen before leaving
        navController.previousBackStackEntry?.savedStateHandle?.set("selectedDeno", newValue)
        // Write before popping: once this entry is popped, previousBackStackEntry refers to a
        // different screen.
        navController.popBackStack()
    }
}
