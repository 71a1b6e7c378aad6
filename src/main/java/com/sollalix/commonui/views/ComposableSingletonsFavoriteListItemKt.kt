/*
 * Keeps one reassignable composable lambda that renders a selected FavoriteListItem with fixed
 * values whose delete and item clicks do nothing.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable

object ComposableSingletonsFavoriteListItemKt {
    @Suppress("ktlint:standard:property-naming")
    internal var sampleFavoriteListItem: @Composable () -> Unit = {
        FavoriteListItem(
            0,
            "88888807",
            true,
            isSelected = true,
            onDeleteClick = { },
            onItemClick = { },
        )
    }
}
