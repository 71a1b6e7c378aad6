package com.sollalix.commonui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme

// App bar with a title, a back button and, when hasActions is set, a clickable language text.
@Composable
fun AppBarWithTitleAndBackButtonAndText(
    onBackButtonClick: () -> Unit,
    onTextClick: () -> Unit,
    title: String,
    hasActions: Boolean = true
) {
    val context = LocalContext.current
    // Elevation is 0 dp, so the bar casts no shadow over the content below it.
    TopAppBar(
        backgroundColor = MaterialTheme.colors.primary,
        title = {
            Text(
                text = title,
                style = MaterialTheme.typography.button,
                color = MaterialTheme.colors.onPrimary,
                letterSpacing = 0.43.sp,
                lineHeight = 24.52.sp,
            )
        },
        modifier = Modifier.fillMaxWidth(),
        actions = {
            if (hasActions) {
                // Padding is applied before clickable, so the end padding lies outside the tap
                // target and only the text itself responds to taps. When hasActions is false the
                // actions slot stays empty and no language text is drawn.
                Text(
                    text = stringResource(id = R.string.current_language),
                    style = MaterialTheme.typography.body1,
                    color = Color.White,
                    letterSpacing = 0.46.sp,
                    lineHeight = 26.sp,
                    modifier = Modifier.padding(end = StcTheme.dimens.grid_2)
                        .clickable(onClick = {
                            onTextClick()
                        })
                )
            }
        },
        elevation = 0.dp,
        navigationIcon = {
            IconButton(
                enabled = true,
                onClick = { onBackButtonClick() },
                content = {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        tint = MaterialTheme.colors.onPrimary,
                        contentDescription = null,
                    )
                },
            )
        },
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewAppBarWithTitleAndBackButtonAndText() {
    // The theme wrapper supplies the StcTheme dimens and MaterialTheme colors the bar reads.
    // hasActions is left at its default of true, so the language text is shown.
    StcTheme {
        AppBarWithTitleAndBackButtonAndText(
            title = "-",
            onBackButtonClick = { },
            onTextClick = { },
        )
    }
}

@Preview(showBackground = true)
@Composable
fun AppBarWithTitleAndBackButtonAndClearButtonPreview() {
    StcTheme {
        // Same arguments as the preview above, so both render the language text.
        AppBarWithTitleAndBackButtonAndText(
            title = "-",
            onBackButtonClick = { },
            onTextClick = { },
        )
    }
}
