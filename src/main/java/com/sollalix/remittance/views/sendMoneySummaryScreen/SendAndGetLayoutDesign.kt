/*
 * Renders one labeled amount entry: a caption, then a row holding the currency code and an
 * auto-sizing amount field. The field only displays text.value and hands every edit to
 * onValueChanged, so the caller must write the new value back into that state for the typed text
 * to appear. The amount text turns documentErrorColor only when isTextFieldColorChanged is true
 * and the view model's limitsBackground value is also true; in every other case it stays
 * onBackground.
 */
package com.sollalix.remittance.views.sendMoneySummaryScreen

import androidx.compose.ui.unit.times
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.documentErrorColor
import com.sollalix.commonui.theme.transferModeColor
import com.sollalix.commonui.views.AutoSizeTextField
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM
import java.util.Locale

/**
 * stringResource is an already resolved caption string, drawn as given, not a resource id.
 */
@Composable
fun SendAndGetLayoutDesign(
    stringResource: String,
    currency: String,
    text: MutableState<String>,
    sendMoneyDeliveryMethodScreenVM: SendMoneyDeliveryMethodScreenVM,
    onValueChanged: (String) -> Unit,
    isTextFieldColorChanged: Boolean
) {
    // Converts the screen height from LocalConfiguration into Dp so the field height can scale
    // with the screen. For example, an 800 dp tall screen gives a field 0.035 × 800 = 28 dp high.
    val screenHeight = (LocalConfiguration.current.screenHeightDp).dp
    // The caption uses h4 scaled to 90% of its size, so an h4 of 20 sp is drawn at 18 sp.
    Text(
        modifier = Modifier.padding(top = StcTheme.dimens.grid_0_5),
        text = stringResource,
        color = MaterialTheme.colors.transferModeColor,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.h4.copy(fontSize = MaterialTheme.typography.h4.fontSize * 0.9f)
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uppercasing with Locale.ROOT keeps the code independent of the device locale, so "usd"
        // always becomes "USD", even under locales with special casing rules.
        Text(
            modifier = Modifier,
            text = currency.uppercase(Locale.ROOT),
            color = MaterialTheme.colors.onBackground.copy(alpha = 0.6f),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h1.copy(fontWeight = FontWeight.W500)
        )

        LtrLayout {
            // textColor and textStyle.color repeat the same nested condition. Change both
            // together, or the field's colors and its text style will disagree about when the
            // amount is shown in the error color.
            AutoSizeTextField(
                modifier = Modifier
                    .padding(
                        start = StcTheme.dimens.grid_1,
                        end = StcTheme.dimens.grid_0_25
                    )
                    .height(0.035f * screenHeight),
                text = text.value,
                textFieldDecoratorColor = TextFieldDefaults.textFieldColors(
                    unfocusedLabelColor = MaterialTheme.colors.onBackground,
                    focusedLabelColor = MaterialTheme.colors.onBackground,
                    textColor = if(isTextFieldColorChanged) if (sendMoneyDeliveryMethodScreenVM.limitsBackground.value) MaterialTheme.colors.documentErrorColor else MaterialTheme.colors.onBackground else MaterialTheme.colors.onBackground,
                    backgroundColor = Color.Transparent,
                    cursorColor = MaterialTheme.colors.onBackground,
                    focusedIndicatorColor = MaterialTheme.colors.onBackground,
                    unfocusedIndicatorColor = MaterialTheme.colors.onBackground,
                    disabledIndicatorColor = MaterialTheme.colors.onBackground
                ),
                textStyle = MaterialTheme.typography.h2.copy(
                    color = if(isTextFieldColorChanged) if (sendMoneyDeliveryMethodScreenVM.limitsBackground.value) MaterialTheme.colors.documentErrorColor else MaterialTheme.colors.onBackground else MaterialTheme.colors.onBackground,
                    letterSpacing = 0.46.sp,
                    lineHeight = 26.sp

                ),
                onValueChange = onValueChanged
            )
        }
    }
}
