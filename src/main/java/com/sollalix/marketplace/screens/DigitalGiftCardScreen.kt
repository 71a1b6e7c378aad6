/*
 * Shows a group's subgroups followed by its services as cards in a three-column grid, passing the
 * tapped entry to onItemClick.
 */
package com.sollalix.marketplace.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.response.Group
import com.sollalix.dto.response.GroupOrService
import com.sollalix.marketplace.views.DigitalGiftCardItem

@Composable
fun DigitalGiftCardScreen(
    group: Group,
    onItemClick: (GroupOrService) -> Unit,
) {
    val list = remember { mutableStateListOf<GroupOrService>() }
    // The remembered list is emptied and refilled on every recomposition, so it mirrors the
    // current group instead of piling up duplicates; null groups or services add nothing.
    list.clear()
    group.groups?.let { groups -> list.addAll(groups) }
    group.services?.let { services -> list.addAll(services) }
    LazyVerticalGrid(
        modifier =
        Modifier
            .padding(horizontal = StcTheme.dimens.grid_1),
        columns = GridCells.Fixed(3),
    ) {
        // Each card's click lambda is kept until onItemClick changes.
        items(list) { service ->
            DigitalGiftCardItem(
                onItemClick = remember(onItemClick) { { onItemClick(it) } },
                groupOrService = service,
            )
        }
    }
}
