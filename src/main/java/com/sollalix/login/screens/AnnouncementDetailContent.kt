/*
 * Composes a read-only detail view. It reads the announcement from the view model and lays it out
 * top to bottom, centred, on the theme background, with spacing taken from the theme's grid
 * dimensions. It keeps no state of its own except the scroll position.
 */
package com.sollalix.login.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.login.R
import com.sollalix.login.viewmodels.AnnouncementDetailVM

/**
 * The announcement that AnnouncementDetailVM read from the route: its image, title and text, and
 * a button that closes the details through onDismissClick.
 */
@Composable
fun announcementDetailContent(vm: AnnouncementDetailVM, onDismissClick: () -> Unit) {
    val announcement = vm.announcement
    // verticalScroll comes before padding, so the padding sits inside the scrolling content and
    // scrolls with it; swapping the two would leave a fixed inset around the scroller instead.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .verticalScroll(rememberScrollState())
            .padding(StcTheme.dimens.grid_2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The placeholder and the error drawable are the same app icon, so loading and failure
        // look alike. The width is twice grid_6, and Fit scales the whole image into that box
        // without cropping.
        ImageViewLoader(
            imageUrl = announcement.image,
            placeholder = R.drawable.ic_stc_pay,
            error = R.drawable.ic_stc_pay,
            width = StcTheme.dimens.grid_6 * 2,
            backgroundColor = Color.Transparent,
            isRounded = false,
            imageContentScale = ContentScale.Fit,
        )
        Text(
            text = announcement.title,
            modifier = Modifier.fillMaxWidth().padding(top = StcTheme.dimens.grid_2),
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colors.onBackground,
        )
        Text(
            text = announcement.desc,
            modifier = Modifier.fillMaxWidth().padding(top = StcTheme.dimens.grid_1),
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colors.onBackground,
        )
        // The button stretches to full width with a larger top gap (grid_3) than the description's
        // grid_1, setting it apart from the text.
        Button(
            onClick = onDismissClick,
            modifier = Modifier.fillMaxWidth().padding(top = StcTheme.dimens.grid_3),
        ) {
            Text(text = stringResource(com.sollalix.commonui.R.string.ok))
        }
    }
}
