/*
 * Draws a five-tab bottom navigation bar with rounded top corners and a vertical gradient behind
 * it. Each tab is marked selected when its route equals the parent graph route of the
 * NavController's current destination. That value is read as state, so the highlight updates
 * whenever the back stack changes. Taps only go to the caller's callback, so the caller must do
 * the navigating. A preview shows the bar inside the app theme with a new controller.
 */
package com.sollalix.home.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.sollalix.commonui.styles.linearGradient
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.bottomItemColor
import com.sollalix.commonui.theme.primaryGradient

@Composable
fun BottomNavigationBar(
    navController: NavController,
    onNavBarItemClick: (BottomNavItem) -> Unit
) {
    // The order of this list sets the left-to-right order of the tabs.
    val items = listOf(
        BottomNavItem.Home,
        BottomNavItem.Payments,
        BottomNavItem.Cards,
        BottomNavItem.Transfers,
        BottomNavItem.More
    )
    // The bar's own color is transparent and it has no elevation, so the gradient added by the
    // modifier is what shows.
    BottomNavigation(
        modifier = Modifier
            .graphicsLayer {
                // Round only the top corners of the bar
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                // Without clip the shape is not applied, and the gradient drawn afterwards would
                // keep square corners.
                clip = true
            }
            .background(
                Brush.verticalGradient(
                    0f to MaterialTheme.colors.primary,
                    1000f to primaryGradient
                )
            )
            .padding(2.dp),
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
        content = {
            items.forEach { item ->
                val selected = navController.currentBackStackEntryAsState().value?.destination?.parent?.route == item.route
                // Comparing against the parent route keeps a tab highlighted on any screen in its
                // nested graph. With no back stack entry or no parent, selected is false. The
                // selected tab gets a rounded bottomItemColor background.
                val modifier = Modifier.background(if (selected) bottomItemColor else Color.Transparent, shape = RoundedCornerShape(12.dp))

                // onClick does not change the back stack itself, so the highlight moves only when
                // the callback navigates.
                BottomNavigationItem(
                    selected = selected,
                    onClick = {
                        onNavBarItemClick(item)
                    },
                    icon = {
                        Icon(
                            painter = painterResource(id = item.icon),
                            contentDescription = stringResource(id = item.titleResId),
                            modifier = Modifier.size(25.dp),
                            tint = MaterialTheme.colors.onPrimary
                        )
                    },
                    label = {
                        Text(
                            text = stringResource(id = item.titleResId),
                            modifier = Modifier.padding(top = 1.dp),
                            color = MaterialTheme.colors.onPrimary,
                            fontSize = 9.sp,
                            textAlign = TextAlign.Center
                        )
                    },
                    alwaysShowLabel = true,
                    modifier = modifier,
                    selectedContentColor = MaterialTheme.colors.onBackground,
                    unselectedContentColor = MaterialTheme.colors.background
                )
            }
        }
    )
}

@Preview
@Composable
fun BottomNavigationBarPreview() {
    StcTheme {
        // No graph is set on this controller, so there is no current entry and no tab shows as
        // selected.
        val navController = rememberNavController()
        // The empty lambda means taps do nothing in the preview.
        BottomNavigationBar(navController = navController, {})
    }
}
