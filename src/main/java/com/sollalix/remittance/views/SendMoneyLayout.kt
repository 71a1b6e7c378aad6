/*
 * Renders one amount-entry card: an optional flag, a currency label, a decimal text field bound to
 * the caller's state and, on other-country rows, action texts. The field shows state.value but
 * only forwards edits through onTextValueChange, so the caller must write the new text back into
 * state for typing to appear. The corridor decides the label and whether any action exists, while
 * the rate-alert response only decides the notify action.
 */
package com.sollalix.remittance.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.LoadFlagImage
import com.sollalix.dto.response.RemittanceRateAlertCountriesListResponseBody
import com.sollalix.dto.response.RemittanceResponseBody.Corridor
import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.RemittanceVM

/**
 * One amount row of the remittance home: the local (BHD) row when [corridor] is null, else the row
 * of that corridor's currency, with its close, send-now and (for the rate-alert countries)
 * notify-me actions.
 */
@Composable
fun SendMoneyLayout(
    isOtherCountryLayout: Boolean,
    onTextValueChange: (String) -> Unit,
    onCloseButtonClick: () -> Unit,
    state: MutableState<String>,
    onSendNowClick: (Corridor) -> Unit,
    onNotifyMeClick: (Corridor) -> Unit,
    remittanceOffersResponseBody: RemittanceRateAlertCountriesListResponseBody?,
    modifier: Modifier = Modifier,
    remittanceVM: RemittanceVM,
    corridor: Corridor? = null,
    requester: FocusRequester? = null,
) {
    // The caller's modifier comes first, so its settings apply before the full width and
    // horizontal padding added here.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = StcTheme.dimens.grid_3),
        backgroundColor = MaterialTheme.colors.background,
    ) {
        Row(
            modifier = Modifier.padding(StcTheme.dimens.grid_1_5),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Only a corridor row has a flag; the local row starts straight with its label.
            if (corridor != null) {
                LoadFlagImage(itemIcon = corridor.itemIcon)
                Spacer(Modifier.width(StcTheme.dimens.grid_1))
            }
            // A null corridor, or a corridor whose rate or currency code is null, falls back to
            // the BHD string resource; for example, a corridor with a null rate still shows BHD.
            Text(
                text = corridor?.rate?.currencyCode ?: stringResource(R.string.bhd),
                style = MaterialTheme.typography.h3,
                color = MaterialTheme.colors.onBackground,
            )
            Spacer(Modifier.width(StcTheme.dimens.grid_1))
            // The decimal keyboard only chooses which keys the input method shows and does not
            // reject other characters, so any checking belongs to onTextValueChange; weight 1 lets
            // the field take the width left beside the label and actions.
            BasicTextField(
                value = state.value,
                onValueChange = onTextValueChange,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                textStyle = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.onBackground),
                modifier = Modifier
                    .weight(1f)
                    .then(if (requester != null) Modifier.focusRequester(requester) else Modifier),
            )
            // Actions need both conditions: a corridor row with isOtherCountryLayout false shows
            // no close, send-now or notify action, and a null corridor never shows them whatever
            // the flag says.
            if (isOtherCountryLayout && corridor != null) {
                // Comparing with true treats a null response or a null countries list as not
                // listed, which hides notify; when the corridor's code is in countries, notify
                // appears before send now.
                if (remittanceOffersResponseBody?.countries?.contains(corridor.countryCode) == true) {
                    Text(
                        text = stringResource(R.string.notify),
                        color = MaterialTheme.colors.secondary,
                        modifier = Modifier
                            .padding(horizontal = StcTheme.dimens.grid_1)
                            .clickable { onNotifyMeClick(corridor) },
                    )
                }
                // Smart-cast to non-null by the check above, so the lambdas hand the corridor to
                // the callbacks without further null checks.
                Text(
                    text = stringResource(R.string.send_now),
                    color = MaterialTheme.colors.secondary,
                    modifier = Modifier
                        .padding(horizontal = StcTheme.dimens.grid_1)
                        .clickable { onSendNowClick(corridor) },
                )
                // The close glyph only calls back; clearing or hiding this row is left to the
                // caller.
                Text(
                    text = "\u2715",
                    color = MaterialTheme.colors.onBackground,
                    modifier = Modifier.clickable { onCloseButtonClick() },
                )
            }
        }
    }
}
