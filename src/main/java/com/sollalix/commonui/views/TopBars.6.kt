package com.sollalix.commonui.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.styles.textBoldStyleField
import com.sollalix.commonui.theme.StcTheme

@Composable
fun AppBarWithTitle(title: String) {
    // With a transparent background and zero elevation, the bar draws no fill or shadow, so
    // whatever lies behind it shows through.
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // align(Center) overrides the Box's TopStart alignment for this child only, so the
            // title stays centred across the full-width Box.
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colors.onPrimary,
                style = textBoldStyleField(),
            )
        }
    }
}

/**
 * onHelpButtonClick must be passed even when showHelpButton is false (the default); it is then
 * never called.
 */
@Composable
fun AppBarWithTitleAndBackButtonAndHelpIcon(
    onBackButtonClick: () -> Unit,
    onHelpButtonClick: () -> Unit,
    title: String,
    showHelpButton: Boolean = false,
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.button,
                letterSpacing = 0.43.sp,
                lineHeight = 24.52.sp,
            )
        },
        modifier = Modifier
            .fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = { onBackButtonClick() }) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Back",
                )
            }
        },
        actions = {
            // The help button is only shown on request
            if (showHelpButton) {
                IconButton(onClick = { onHelpButtonClick() }) {
                    Icon(
                        imageVector = Icons.Filled.Info,
                        contentDescription = "Help",
                    )
                }
            }
        },
        backgroundColor = MaterialTheme.colors.primary,
        elevation = 0.dp,
    )
}

/**
 * showHelpButton is true here so the preview renders both the back and help icons.
 */
@Preview
@Composable
fun AppBarWithTitleAndBackButtonHelpIconPreview() {
    // Wrapping in StcTheme makes MaterialTheme.colors resolve to the app's palette instead of the
    // Material defaults.
    StcTheme(content = {
        AppBarWithTitleAndBackButtonAndHelpIcon(
            onBackButtonClick = {},
            onHelpButtonClick = {},
            title = "Profile",
            showHelpButton = true,
        )
    })
}
