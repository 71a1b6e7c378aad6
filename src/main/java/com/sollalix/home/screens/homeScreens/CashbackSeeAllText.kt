/*
 * Shows a right-aligned "see all" caption in the secondary colour, with the loader flag passed to
 * the placeholder modifier.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.home.R

/**
 * The RowScope receiver means this can only be called inside a Row; reading loader.value here
 * makes the text recompose when the flag changes.
 */
@Composable
internal fun RowScope.CashbackSeeAllText(
    loader: State<Boolean>
) {
    Text(
        text = stringResource(id = R.string.see_all),
        modifier = Modifier
            .showPlaceHolder(loader.value),
        color = MaterialTheme.colors.secondary,
        textAlign = TextAlign.End,
        style = MaterialTheme.typography.caption.copy(letterSpacing = 0.46.sp),
    )
}
