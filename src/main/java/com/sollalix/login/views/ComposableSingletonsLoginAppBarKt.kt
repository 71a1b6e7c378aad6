/*
 * Keeps composable lambdas in object fields, so each lambda is built once and every caller shares
 * the same instance. Both icons draw at 30 dp, tinted with primaryTextColor. The sample bar reuses
 * LoginAppBarWithDrawer with empty click handlers and passes true as its third positional
 * argument.
 */
package com.sollalix.login.views

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.sollalix.commonui.R
import com.sollalix.commonui.theme.primaryTextColor

@Suppress("ktlint:standard:class-naming", "ktlint:standard:function-naming")
internal object ComposableSingletonsLoginAppBarKt {
    val menuIcon: @Composable() () -> Unit =
        { Icon(imageVector = Icons.Outlined.Menu, contentDescription = "Nav Drawer", modifier = Modifier.size(30.dp), tint = primaryTextColor) }

    /**
     * Unlike menuIcon, this loads its image from a drawable resource through painterResource, so
     * R.drawable.ic_notify is resolved each time the lambda runs inside a composition.
     */
    val notificationIcon: @Composable() () -> Unit =
        { Icon(painter = painterResource(id = R.drawable.ic_notify), contentDescription = "Notification icon", modifier = Modifier.size(30.dp), tint = primaryTextColor) }

    // App bar with no-op callbacks
    val sampleLoginAppBarWithDrawer: @Composable() () -> Unit = { LoginAppBarWithDrawer(appBarIconClick = {}, notificationIconClick = {}, true) }
}
