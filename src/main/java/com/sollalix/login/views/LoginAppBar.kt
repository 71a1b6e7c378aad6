/*
 * Draws a flat, full-width top bar in the primary colour that holds a menu button, a logo and an
 * optional notification button, laid out in a row. Taps on the two buttons go straight to
 * callbacks from the caller, and the bar keeps no state of its own. A preview shows the bar inside
 * StcTheme with empty callbacks.
 */
package com.sollalix.login.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.primaryTextColor

/**
 * The caller must supply both click handlers. showNotificationIcon defaults to true, so the
 * notification button shows unless the caller passes false.
 */
@Composable
fun LoginAppBarWithDrawer(
    appBarIconClick: () -> Unit,
    notificationIconClick: () -> Unit,
    showNotificationIcon: Boolean = true
) {
    // Elevation 0 draws no shadow, so the bar blends into content of the same colour below it.
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.primary,
        elevation = 0.dp,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each tap is forwarded to appBarIconClick; the icon drawn inside the button is
                // ComposableSingletonsLoginAppBarKt.menuIcon.
                IconButton(onClick = { appBarIconClick() }, content = ComposableSingletonsLoginAppBarKt.menuIcon)

                AppBarStcPayIcon()

                if (showNotificationIcon) {
                    AppBarNotificationIcon(notificationIconClick = { notificationIconClick() })
                } else {
                    // A third child is kept so SpaceBetween still places the logo between two
                    // items, rather than pushing it to the right edge as it would with only two
                    // children.
                    Spacer(modifier = Modifier.size(24.dp))
                }
            }
        }
    )
}

@Composable
private fun AppBarStcPayIcon() {
    // The fixed 132 by 56 dp size sets how much width the logo takes in the row.
    Image(
        painter = painterResource(R.drawable.stc_logo),
        contentDescription = "App bar icon",
        modifier = Modifier.size(132.dp, 56.dp)
    )
}

@Composable
private fun AppBarNotificationIcon(notificationIconClick: () -> Unit) {

    IconButton(onClick = { notificationIconClick() }, content = ComposableSingletonsLoginAppBarKt.notificationIcon)
}

@Composable
private fun AppBarTitle(title: String) {
    // The text and the 10 dp spacer after it are both emitted into the caller's layout, so the gap
    // only shows in a Row.
    Text(
        text = title,
        color = primaryTextColor,
        fontSize = 18.sp,
        textAlign = TextAlign.Left
    )
    Spacer(modifier = Modifier.width(10.dp))
}

@Preview(showBackground = true)
@Composable
fun AppBarPreview() {
    StcTheme {
        // Arguments are positional: menu click, notification click, then true to show the
        // notification button.
        LoginAppBarWithDrawer(
            {},
            {},
            true
        )
    }
}
