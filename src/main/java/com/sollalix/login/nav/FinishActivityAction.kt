/*
 * Finishes the Activity behind the controller's context; when getActivity returns null, nothing
 * happens.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.sollalix.commonui.getActivity

internal class FinishActivityAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.context.getActivity()?.finish()
    }
}
