/*
 * Builds the four send-money tab descriptors, each with a localized title and an icon drawable,
 * and exposes them as a composable function and a composable property. Because stringResource
 * resolves against the current composition, both are marked @Composable and can only run during
 * composition.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.ui.TabsItem

/**
 * Returns a new list in a fixed order, with index 0 send, 1 receivers, 2 history and 3 limits, so
 * position-based selection follows that order.
 */
@Composable
fun getTabItemsList(): List<TabsItem> {
    return listOf(
        TabsItem(
            title = stringResource(R.string.send),
            selectedImage = ItemIcon(drawable = R.drawable.ic_send_unselect),
            unSelectedImage = ItemIcon(drawable = R.drawable.ic_send_unselect),
            identifier = "",
        ),
        TabsItem(
            title = stringResource(R.string.receivers),
            selectedImage = ItemIcon(drawable = R.drawable.ic_receivers_unselect),
            unSelectedImage = ItemIcon(drawable = R.drawable.ic_receivers_unselect),
            identifier = "",
        ),
        TabsItem(
            title = stringResource(R.string.history),
            selectedImage = ItemIcon(drawable = R.drawable.ic_history_unselect),
            unSelectedImage = ItemIcon(drawable = R.drawable.ic_history_unselect),
            identifier = "",

        ),
        TabsItem(
            title = stringResource(R.string.limits),
            selectedImage = ItemIcon(drawable = R.drawable.ic_limits_unselect),
            unSelectedImage = ItemIcon(drawable = R.drawable.ic_limits_unselect),
            identifier = "",

        )
    )
}

/** The four send-money tabs, as [getTabItemsList] builds them. */
@get:JvmName("tabItemsListOf")
val tabItemsList: List<TabsItem>
    /**
     * Each read calls getTabItemsList, so the list is rebuilt and not cached. JvmName keeps this
     * getter from clashing with the function's identical JVM name.
     */
    @Composable get() = getTabItemsList()
