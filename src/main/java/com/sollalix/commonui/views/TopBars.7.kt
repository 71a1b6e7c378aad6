package com.sollalix.commonui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme

/**
 * Top bar with a back button and a centred logo. Tapping the button only calls onBackIconClick, so
 * the caller decides what "back" does.
 */
@Composable
fun AppBarWithLogoAndBackButton(
    onBackIconClick: () -> Unit
) {
    // Content is wrapped in a full-width Box rather than laid out in the bar's row, so the logo
    // centres on the whole bar, not the space left after the button.
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.primary,
        elevation = 0.dp,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Rotated 180 degrees so it points opposite to the drawable's own direction.
                // Unspecified tint keeps the drawable's colours.
                IconButton(
                    modifier = Modifier.align(alignment = Alignment.CenterStart),
                    onClick = { onBackIconClick() },
                    content = {
                        Icon(
                            modifier = Modifier.rotate(180f),
                            painter = painterResource(id = R.drawable.back_arrow_icon),
                            contentDescription = R.drawable.back_arrow_icon.toString(),
                            tint = Color.Unspecified
                        )
                    }
                )
                // Fixed 132x60 dp and centred in the Box, so it stays put whatever the button's
                // width.
                Image(
                    modifier = Modifier.size(width = 132.dp, height = 60.dp).align(alignment = Alignment.Center),
                    painter = painterResource(id = R.drawable.stc_logo),
                    contentDescription = R.drawable.stc_logo.toString()
                )
            }
        }
    )
}
@Preview
@Composable
fun AppBarWithLogoAndBackButtonPreview() {
    // Wrapped in StcTheme so MaterialTheme.colors.primary resolves to the app palette in the
    // preview.
    StcTheme(
        content = {
            AppBarWithLogoAndBackButton(
                onBackIconClick = {}
            )
        }
    )
}
