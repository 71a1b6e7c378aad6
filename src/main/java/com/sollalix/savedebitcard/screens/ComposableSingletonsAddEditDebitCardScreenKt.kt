/*
 * Holds the fixed pieces of composable UI for adding or editing a debit card: a centred
 * cancel-button label and five one-line hints for the card number, expiry, holder name, nickname
 * and CVV. Each piece lives in a `val` of one Kotlin object, so it is built once, when the object
 * is first used, and the same instance is reused afterwards. The cancel label is a plain
 * `RowScope` lambda. The hints are wrapped by `composableLambdaInstance` and typed as `(Composer,
 * Int) -> Unit`. All five hints share one text style and differ only in the string resource they
 * show.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.util.R

/**
 * Because each property is an object `val`, every caller gets the same lambda instance instead of
 * a new one on each composition. Keep that in mind before adding per-call state here.
 */
internal object ComposableSingletonsAddEditDebitCardScreenKt {
    // Cancel button label
    // A plain composable lambda: a cast of composableLambdaInstance's result to Function3 fails
    // Kotlin's arity check (ComposableLambdaImpl reports the arity of Function2).
    internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel),
            modifier = Modifier
                .fillMaxWidth(),
            style = MaterialTheme.typography.button.copy(
                letterSpacing = 0.46.sp
            ),
            color = MaterialTheme.colors.secondary,
            textAlign = TextAlign.Center
        )
    }

    /**
     * The numeric first argument is passed to `composableLambdaInstance` as this lambda's key, and
     * `false` is passed as its tracked flag. The result is cast so callers can treat it as a slot
     * with the `(Composer, Int)` shape.
     */
    internal val cardNumberHint: Function2<Composer, Int, Unit> = composableLambdaInstance(
        534836422,
        false,
        @Composable
        {
            // The style takes `body1` and overrides weight, spacing and line height.
            // `TextDirection.Ltr` keeps the hint laid out left to right even in a right-to-left
            // locale, and `maxLines = 1` keeps it on one line. The same settings are repeated in
            // every hint below, so a visual change must be made in all five.
            ResponsiveText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(com.sollalix.savedebitcards.R.string.card_number_hint),
                style = MaterialTheme.typography.body1
                    .copy(
                        fontWeight = FontWeight.W500,
                        letterSpacing = 0.15.sp,
                        textDirection = TextDirection.Ltr,
                        lineHeight = 24.sp
                    ),
                color = gray,
                maxLines = 1,
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * This follows the same pattern as the card number hint, with its own key; only the expiry
     * hint string differs.
     */
    internal val cardExpiryHint: Function2<Composer, Int, Unit> = composableLambdaInstance(
        745476669,
        false,
        @Composable
        {
            ResponsiveText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(com.sollalix.savedebitcards.R.string.card_expiry_hint),
                style = MaterialTheme.typography
                    .body1
                    .copy(
                        fontWeight = FontWeight.W500,
                        letterSpacing = 0.15.sp,
                        textDirection = TextDirection.Ltr,
                        lineHeight = 24.sp
                    ),
                color = gray,
                maxLines = 1,
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * This uses the holder-name hint string with the shared style. Unlike its siblings, it has no
     * trailing comma after `maxLines`, which has no effect on behaviour.
     */
    internal val cardHolderNameHint: Function2<Composer, Int, Unit> = composableLambdaInstance(
        823597758,
        false,
        @Composable
        {
            ResponsiveText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(com.sollalix.savedebitcards.R.string.card_holder_name_hint),
                style = MaterialTheme.typography
                    .body1
                    .copy(
                        fontWeight = FontWeight.W500,
                        letterSpacing = 0.15.sp,
                        textDirection = TextDirection.Ltr,
                        lineHeight = 24.sp
                    ),
                color = gray,
                maxLines = 1
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Although the property is named for a nickname, it shows the `card_holder_nick_name_hint`
     * resource from the debit-card resources.
     */
    internal val cardNickNameHint: Function2<Composer, Int, Unit> = composableLambdaInstance(
        901718847,
        false,
        @Composable
        {
            ResponsiveText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(
                    com.sollalix.savedebitcards.R.string.card_holder_nick_name_hint
                ),
                style = MaterialTheme.typography
                    .body1
                    .copy(
                        fontWeight = FontWeight.W500,
                        letterSpacing = 0.15.sp,
                        textDirection = TextDirection.Ltr,
                        lineHeight = 24.sp
                    ),
                color = gray,
                maxLines = 1,
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Unlike the other hints, this one takes its string, `tv_cvv_hint`, from the
     * `com.sollalix.dto` resource class. A change to the CVV wording therefore belongs in that
     * package's strings, not in the debit-card strings.
     */
    internal val cvvHint: Function2<Composer, Int, Unit> = composableLambdaInstance(
        251152737,
        false,
        @Composable
        {
            ResponsiveText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(
                    com.sollalix.dto.R.string.tv_cvv_hint
                ),
                style = MaterialTheme.typography
                    .body1
                    .copy(
                        fontWeight = FontWeight.W500,
                        letterSpacing = 0.15.sp,
                        textDirection = TextDirection.Ltr,
                        lineHeight = 24.sp
                    ),
                color = gray,
                maxLines = 1,
            )
        }
    ) as Function2<Composer, Int, Unit>
}
