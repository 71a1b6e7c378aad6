/*
 * Shows a centered "no contact found" message, with horizontal padding of grid_3 on each side, and
 * passes showShimmer through to EmptyListLayout.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme

@Composable
fun ContactsEmptyListRecord(
    modifier: Modifier,
    showShimmer: Boolean
) {
    // The padding is chained after the caller's modifier, so it insets the content within whatever
    // size the caller gives the column.
    Column(
        modifier = modifier
            .padding(
                start = StcTheme.dimens.grid_3,
                end = StcTheme.dimens.grid_3
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmptyListLayout(
            stringResource(id = R.string.no_contact_found),
            showShimmer
        )
    }
}
