/*
 * Renders the IBAN section: a heading followed by one CardDetailsIBAN row, filled from the
 * observed user response and carrying a disclaimer text and icon. Because userResponse.value is
 * read during composition, the row recomposes whenever that State changes, for example when the
 * response arrives after first showing null.
 */
package com.sollalix.accountOpening.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.sollalix.accountOpening.R
import com.sollalix.accountOpening.data.AccountCardDetails
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.response.UserResponseBody

/**
 * Declared as an extension on AnimatedVisibilityScope, so callers must be inside one; the body
 * uses no member of that scope.
 */
@Composable
fun AnimatedVisibilityScope.AccountDetailsIbanContent(userResponse: State<UserResponseBody?>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike the cards section, spacing is placed before the heading as well as after it.
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))
        Text(
            text = stringResource(com.sollalix.commonui.R.string.iban),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = StcTheme.dimens.grid_1_5),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W500),
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))
        // While the response is null, or its iban is null, cardNumber falls back to an empty
        // string, so the row still renders without a number.
        CardDetailsIBAN(
            cardDetails = AccountCardDetails(
                cardIcon = R.drawable.iban_cards,
                cardNameString = com.sollalix.commonui.R.string.iban,
                cardNumber = userResponse.value?.iban ?: "",
                desc = stringResource(R.string.iban_disclaimer),
                descIcon = com.sollalix.commonui.R.drawable.khcb,
            ),
        )
    }
}
