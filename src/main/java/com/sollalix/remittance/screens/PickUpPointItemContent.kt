/*
 * Lazy-list item content that draws the pick-up point at the given index from the view model's
 * commonDescItem, followed by a spacer of grid_1 height.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM

internal class PickUpPointItemContent(
    private val viewModel: SendMoneyDeliveryMethodScreenVM,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // index must lie within commonDescItem, so the lazy list's item count has to match that
        // list's size.
        PickUpPointsItem(viewModel.commonDescItem[index])
        Spacer(Modifier.height(StcTheme.dimens.grid_1))
    }
}
