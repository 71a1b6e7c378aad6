/*
 * Shows the user's IBAN on a card in one vertically scrolling column, with copy and share actions,
 * a note with two bullet points and an image below it. One remembered IBAN string feeds the card
 * and both actions, so they all use the same value. An analytics event is logged when the screen
 * enters composition. A preview wraps the screen in StcTheme.
 */
package com.sollalix.accountOpening.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sollalix.accountOpening.R
import com.sollalix.accountOpening.data.AccountCardDetails
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.BulletPointText
import com.sollalix.commonui.views.CopyAndShareRow
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.eventlogging.StcEvents
import com.sollalix.util.copyText
import com.sollalix.util.shareText

@Composable
fun AccountsIbanNumberScreen() {
    // The context is read here, during composition, because the copy and share lambdas run later
    // as click handlers, where LocalContext cannot be read.
    val context = LocalContext.current
    // Read once and kept across recompositions, so a later change to UserResponseBody.getUser() is not
    // shown until the screen re-enters composition. A missing user or IBAN gives an empty string,
    // which is then shown, copied and shared as is.
    val iban by
        remember { mutableStateOf(UserResponseBody.getUser()?.iban ?: "") }
    // With the Unit key, the event fires once each time the screen enters composition, not on
    // every recomposition. Leaving the screen and coming back logs it again.
    LaunchedEffect(key1 = Unit) {
        StcEvents.logEvent("iban_details")
    }
    // The scroll state is remembered, so the scroll position survives recomposition.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {

        CardDetailsIBAN(
            cardDetails = AccountCardDetails(
                cardIcon = R.drawable.iban_cards,
                cardNameString = CommonR.string.iban,
                cardNumber = iban,
                desc = stringResource(id = R.string.iban_disclaimer),
                descIcon = CommonR.drawable.khcb
            )
        )
        // Copy and share both receive the same iban value that the card shows. When the IBAN is
        // missing, that value is the empty string.
        CopyAndShareRow(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    StcTheme.dimens.grid_2
                ),
            onCopyClick = {
                context.copyText(iban)
            },
            onShareClick = {
                context.shareText(iban)
            },
            horizontalArrangement = Arrangement.Center
        )

        // maxLines = 1 cuts off a note heading that is too long for one line.
        Text(
            text = stringResource(id = R.string.note),
            modifier = Modifier.padding(top = 20.dp),
            color = MaterialTheme.colors.onBackground,
            maxLines = 1,
            style = MaterialTheme.typography.button
        )

        BulletPointText(text = stringResource(id = R.string.point1))
        BulletPointText(text = stringResource(id = R.string.point2))
        // This is the same drawable that the card uses as its icon above.
        Image(
            painter = painterResource(id = R.drawable.iban_cards),
            contentDescription = "Iban number",
            modifier = Modifier
                .padding(top = 20.dp)
                .align(Alignment.CenterHorizontally)
        )
    }
}

@Composable
fun AccountsIbanNumberScreenPreview() {
    StcTheme {
        // Renders the real screen, so the preview also reads UserResponseBody.getUser().
        AccountsIbanNumberScreen()
    }
}
