/*
 * Builds the side drawer shown before login: a header with a logo and a language button, a list of
 * navigation entries, and a footer with an about link and the build number. Tapping the language
 * button only raises a flag; the confirmation dialog reads that flag, and on confirm it flips the
 * stored language and relaunches the current activity. Tapping an entry starts closing the drawer
 * through the caller's scope and scaffold state and then hands the entry to `onItemClick`.
 * `DrawerItem` draws one entry and reports clicks back to `PreLoginDrawer`.
 */
package com.sollalix.login.views

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.R
import com.sollalix.commonui.getActivity
import com.sollalix.commonui.openUrl
import com.sollalix.commonui.styles.FullWidthButtonBordered
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.views.ChangeLanguageConfirmationDialog
import com.sollalix.login.BuildConfig
import com.sollalix.login.data.NavDrawerItem
import com.sollalix.util.Language
import com.sollalix.util.LocaleHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun PreLoginDrawer(
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    onLanguageButtonClick: () -> Unit,
    onItemClick: (item: NavDrawerItem) -> Unit,
) {
    // Read once here so the dialog callback and the about button can use it later, outside
    // composition.
    val context = LocalContext.current
    // `remember` keeps this flag across recompositions. The language button sets it to true, and
    // `ChangeLanguageConfirmationDialog` gets the same state object to decide whether it shows.
    val showLanguageConfirmationDialog = remember {
        mutableStateOf(false)
    }
    // On confirm, switch between English and Arabic and restart the activity in a fresh task
    ChangeLanguageConfirmationDialog(shouldShowDialog = showLanguageConfirmationDialog) {
        // Only two outcomes are possible. An RTL layout (for example, Arabic active) persists
        // English, and anything else persists Arabic.
        if (LocaleHelper.isRTL()) {
            LocaleHelper.persist(Language.ENGLISH.value)
        } else {
            LocaleHelper.persist(Language.ARABIC.value)
        }
        // If the context does not resolve to an activity, or that activity has no intent, nothing
        // is relaunched, although the new language has already been persisted.
        context.getActivity()?.let {
            val intent = it.intent
            intent?.let {
                // Assignment replaces any flags the intent already had. CLEAR_TASK together with
                // NEW_TASK removes the existing task, so the relaunched activity is built again
                // from scratch.
                it.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.getActivity()?.finish()
                context.startActivity(intent)
            }
        }
    }

    // List order sets the top-to-bottom order of the entries in the drawer.
    val items = listOf(
        NavDrawerItem.Announcement,
        NavDrawerItem.Help,
        NavDrawerItem.ContactUs
    )

    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.primary)
                .padding(StcTheme.dimens.grid_2_5),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.stc_logo),
                contentDescription = null,
                modifier = Modifier
                    .size(150.dp, 62.dp)
            )

            Spacer(Modifier.fillMaxWidth().height(20.dp))

            Button(
                onClick = {
                    showLanguageConfirmationDialog.value = true
                },
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.secondary
                ),
                content = ComposableSingletonsPreLoginDrawerKt.languageText
            )
        }
        Spacer(Modifier.fillMaxWidth().padding(10.dp))
        // The entries are pinned to the top of this full-size box and the footer to the bottom.
        // Because both columns share the box, the free space lies between them.
        Box(
            Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                items.forEach {
                    // `launch` returns at once, so `onItemClick` runs while the close animation is
                    // still going rather than after it finishes.
                    DrawerItem(it) { item ->
                        scope.launch { scaffoldState.drawerState.close() }
                        onItemClick(item)
                    }
                }
            }

            Column(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 20.dp, vertical = 10.dp)
            ) {
                // Opens a fixed web page through the shared `openUrl` helper. Elevation is zeroed
                // in both the default and pressed states, so the bordered button stays flat.
                FullWidthButtonBordered(stringResource(com.sollalix.login.R.string.about_us), onClick = {
                    context.openUrl("https://www.wallet.example/about-us/")
                }, elevation = ButtonDefaults.elevation(0.dp, 0.dp))

                Spacer(Modifier.size(10.dp))
                // Shows a fixed version label followed by the login module's
                // `BuildConfig.versionCode` in parentheses.
                Text(
                    text = "8.0.5 (${BuildConfig.versionCode})",
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = gray,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DrawerPreview() {
    StcTheme {}
}

/**
 * Draws one entry as a leading icon and title, with a trailing arrow icon. Any tap on the row
 * passes the same `item` back to the caller.
 */
@Composable
private fun DrawerItem(item: NavDrawerItem, onItemClick: (item: NavDrawerItem) -> Unit) {
    // `clickable` comes before `padding`, so the touch target includes the 20dp padding and not
    // just the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onItemClick(item)
            }
            .padding(20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // `weight(1f)` gives this inner row all width left after the arrow, which pushes the arrow
        // to the end edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title doubles as the accessibility label here. The arrow below has no
            // description because it repeats the meaning of the row.
            Icon(
                painter = painterResource(id = item.icon),
                contentDescription = stringResource(item.title),
                modifier = Modifier.size(30.dp),
                tint = MaterialTheme.colors.secondary
            )
            Spacer(Modifier.size(StcTheme.dimens.grid_1_5))
            Text(
                text = stringResource(item.title),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h3
            )
        }
        Spacer(Modifier.size(StcTheme.dimens.grid_1_5))
        Icon(
            painter = painterResource(item.iconArrow),
            contentDescription = null,
            tint = gray
        )
    }
}
