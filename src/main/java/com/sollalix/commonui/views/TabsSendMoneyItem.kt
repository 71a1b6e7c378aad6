package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.ui.TabsItem

@Composable
fun getTabItemsList(): List<TabsItem> {
    // Each call builds a new list of four tabs, in the order send, receivers, history, limits.
    return listOf(
        TabsItem(
            title = stringResource(R.string.send),
            selectedIcon = ItemIcon(iconResId = R.drawable.ic_send_unselect),
            unselectedIcon = ItemIcon(iconResId = R.drawable.ic_send_unselect),
            routeView = "",
        ),
        TabsItem(
            title = stringResource(R.string.receivers),
            selectedIcon = ItemIcon(iconResId = R.drawable.ic_receivers_unselect),
            unselectedIcon = ItemIcon(iconResId = R.drawable.ic_receivers_unselect),
            routeView = "",
        ),
        TabsItem(
            title = stringResource(R.string.history),
            selectedIcon = ItemIcon(iconResId = R.drawable.ic_history_unselect),
            unselectedIcon = ItemIcon(iconResId = R.drawable.ic_history_unselect),
            routeView = "",

        ),
        TabsItem(
            title = stringResource(R.string.limits),
            selectedIcon = ItemIcon(iconResId = R.drawable.ic_limits_unselect),
            unselectedIcon = ItemIcon(iconResId = R.drawable.ic_limits_unselect),
            routeView = "",

        )
    )
}
