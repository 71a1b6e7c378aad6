/*
 * Composable that draws the flag of the selected corridor with zero elevation; when no corridor is
 * selected, a null icon is passed to LoadFlagImage.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.sollalix.commonui.views.LoadFlagImage
import com.sollalix.dto.response.RemittanceResponseBody

internal class RemittanceUiFlagImage(
    private val remittanceRate: State<RemittanceResponseBody.Corridor?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = LoadFlagImage(
        itemIcon = remittanceRate.value?.itemIcon,
        elevation = 0f
    )
}
