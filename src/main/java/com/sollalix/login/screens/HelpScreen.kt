/*
 * Renders a help screen: a list of help entries from a Hilt-provided HelpScreenVM, with an
 * optional seal image below the list. HelpScreen reads listOfHelpItem and efadaSeal from the view
 * model and draws each entry through HelpItem. On a tap, it either passes the entry to the
 * caller's onHelpItemClick for in-app navigation or opens the entry's route as a URL through
 * context.openUrl. HelpItem only reports taps, and HelpScreen decides where each one goes. Two
 * previews render a single item and the whole screen inside StcTheme.
 */
package com.sollalix.login.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.openUrl
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.DefaultPreviews as VivaAllPreviews
import com.sollalix.dto.ItemIcon
import com.sollalix.login.R
import com.sollalix.login.data.HelpItemData
import com.sollalix.login.viewmodels.HelpScreenVM

@Composable
fun HelpScreen(
    backIconClick: () -> Unit,
    onHelpItemClick: (HelpItemData) -> Unit
) {
    val context = LocalContext.current
    // hiltViewModel returns the view model scoped to the nearest ViewModelStoreOwner, so
    // recomposition reuses the same instance and its lists.
    val viewModel: HelpScreenVM = hiltViewModel()
    Scaffold(
        topBar = {
            AppBarWithRoundedCorner(
                backIconClick = backIconClick,
                title = stringResource(R.string.help),
                showCrossIcon = false
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
        ) {
            // weight(1f) gives the list all remaining height in the outer Column, which pushes the
            // seal to the bottom.
            Column(
                Modifier
                    .weight(1f)
                    .padding(
                        top = StcTheme.dimens.grid_3,
                    ),
            ) {
                viewModel.listOfHelpItem.forEach {
                    HelpItem(it) { data ->
                        // Items flagged as links, or without an in-app route, are opened externally
                        when {
                            // For example, openUrl = false with a non-empty route goes to the else
                            // branch and calls onHelpItemClick. openUrl = true with any route
                            // opens that route externally.
                            data?.openUrl == true || data?.route.isNullOrEmpty() -> {
                                // If route is null, this branch does nothing, so the tap has no
                                // effect.
                                data?.route?.let { context.openUrl(it) }
                            }
                            else -> onHelpItemClick(it)
                        }
                    }
                }
            }

            // The seal is drawn only when efadaSeal is non-null. The click lambda reads efadaSeal
            // again, so a tap uses whatever value is current at click time and does nothing if
            // efadaUrl is null.
            viewModel.efadaSeal?.let {
                ImageViewLoader(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickable {
                            viewModel.efadaSeal?.efadaUrl?.let {
                                context.openUrl(it)
                            }
                        },
                    itemIcon = ItemIcon(viewModel.efadaSeal?.sealUrl),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

@Composable
internal fun HelpItem(data: HelpItemData, onHelpItemClick: (HelpItemData) -> Unit) {
    // padding comes after clickable, so the 20dp padding is part of the touch target and the
    // ripple area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onHelpItemClick(data)
            }
            .padding(20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the icon and title take the free width, which keeps the arrow at the far
        // end.
        Row(
            modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = data.icon),
                contentDescription = stringResource(id = data.title),
                modifier = Modifier.size(30.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = stringResource(id = data.title), fontSize = 16.sp, color = MaterialTheme.colors.onBackground
            )
        }
        // This keeps a minimum gap between a long title and the arrow.
        Spacer(Modifier.size(StcTheme.dimens.grid_1_5))
        Icon(
            painter = painterResource(id = com.sollalix.commonui.R.drawable.ic_forward_arrow),
            contentDescription = stringResource(id = data.title),
            modifier = Modifier.size(20.dp),
            tint = gray
        )
    }
}

@VivaAllPreviews
@Composable
internal fun HelpItemPreview() {
    StcTheme {
        // The third argument is null, and the empty lambda makes taps do nothing in the preview.
        HelpItem(HelpItemData(com.sollalix.bills.R.drawable.ic_help_main, com.sollalix.bills.R.string.help_centre, null)) {

        }
    }
}
@VivaAllPreviews
@Composable
internal fun HelpScreenPreview() {
    StcTheme {
        // Both callbacks are no-ops, so back and item taps have no effect here.
        HelpScreen({}) { }
    }
}
