/*
 * Shows the terms and conditions string, centred and padded vertically, through HyperLinkText.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme

/**
 * The terms and conditions link under a list: the text opens the terms page.
 */
@Composable
fun TCView() {
    // The full text is also its only link text, so the whole string is the link. linkText and
    // hyperLinks are paired by position.
    HyperLinkText(
        modifier = Modifier.fillMaxWidth().padding(vertical = StcTheme.dimens.grid_2),
        fullText = stringResource(R.string.t_and_c),
        linkText = listOf(stringResource(R.string.t_and_c)),
        hyperLinks = listOf(stringResource(R.string.t_and_c_url)),
        textAlign = TextAlign.Center,
    )
}
