/*
 * Renders a centered empty-state message, optionally followed by a helpline sentence whose phone
 * number and email are passed to HyperLinkText as links. The ColumnScope variant does the drawing
 * and relies on the caller's Column for its horizontal alignment. The plain variant wraps it in a
 * horizontally padded, vertically centered Column. In both pieces the placeholder look follows
 * showShimmer.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray

@Composable
fun ColumnScope.EmptyListLayout(
    text: String,
    showShimmer: Boolean = false,
    showCallCenterText: Boolean = true
) {
    Text(
        modifier = Modifier
            .showPlaceHolder(showShimmer)
            .align(Alignment.CenterHorizontally),
        text = text,
        color = gray,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2
    )
    if (showCallCenterText) {
        // The Spacer gives at least grid_1 of gap, and the link text adds grid_3 of top padding
        // below that.
        Spacer(modifier = Modifier.heightIn(min = StcTheme.dimens.grid_1))
        // The full sentence is built by nesting the phone and email strings into two format
        // resources. linkText and hyperLinks list the same two entries in the same order, phone
        // first with a tel: URI, then email with a mailto: URI, so any change to one list must be
        // mirrored in the other.
        HyperLinkText(
            modifier = Modifier
                .showPlaceHolder(isShowPlaceHolder = showShimmer)
                .padding(top = StcTheme.dimens.grid_3)
                .align(Alignment.CenterHorizontally),
            fullText = stringResource(
                id = R.string.no_transaction_desc_generic,
                stringResource(
                    id = R.string.call_and_email,
                    stringResource(id = R.string.helpline_phone),
                    stringResource(id = R.string.helpline_email)
                )
            ),
            linkText = listOf(
                stringResource(id = R.string.helpline_phone),
                stringResource(id = R.string.helpline_email)
            ),
            textColor = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
            textStyle = MaterialTheme.typography.h3.copy(
                letterSpacing = 0.46.sp,
                lineHeight = 24.sp
            ),
            textAlign = TextAlign.Center,
            hyperLinks = listOf(
                "tel:${stringResource(id = R.string.helpline_phone)}",
                "mailto:${stringResource(id = R.string.helpline_email)}"
            ),
            fontSize = 16.sp
        )
    }
}

@Composable
fun EmptyListLayout(modifier: Modifier, message: String) {
    Column(
        modifier = modifier
            .padding(
                start = StcTheme.dimens.grid_3,
                end = StcTheme.dimens.grid_3
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // showShimmer is left false and showCallCenterText keeps its default of true, so this
        // wrapper always shows the helpline sentence and never the placeholder.
        EmptyListLayout(
            text = message
        )
    }
}
