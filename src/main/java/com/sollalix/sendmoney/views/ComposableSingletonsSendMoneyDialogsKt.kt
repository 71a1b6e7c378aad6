/*
 * Supplies reusable composable bodies for the send-money dialogs: an icon, heading and description
 * block for the user's own number and own IBAN, description-only texts, a transfer body with its
 * icon, caption and optional partner logos, and two empty fillers. Almost every value is an
 * extension on ColumnScope, so a caller must invoke it inside a Column, and that receiver is what
 * lets the texts use Modifier.align(Alignment.CenterHorizontally). The one exception is
 * partnerLogosRow, whose receiver is AnimatedVisibilityScope and which stcPayTransferDialogContent
 * alone consumes. None of the lambdas hold state. They read string resources and StcTheme or
 * MaterialTheme values each time they compose.
 */
package com.sollalix.sendmoney.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.IS_KHCB_ENABLED
import com.sollalix.sendmoney.R as SendMoneyR

/**
 * Shared composable contents used by the send-money dialog boxes.
 */
internal object `ComposableSingletons$SendMoneyDialogsKt` {

    /**
     * The icon's height of 25dp is applied before the grid_2 top and bottom padding, so that
     * padding is taken from inside the 25dp box and the drawn image is shorter than 25dp. The
     * heading uses the default Text style. The description overrides the caption style to 20sp and
     * centres it. textAlign is Center both as a parameter and in the style, so either one gives
     * the same result.
     */
    internal val ownNumberDialogContent: @Composable ColumnScope.() -> Unit = {
        ImageViewLoader(
            painterResInt = R.drawable.smartphone,
            modifier = Modifier
                .height(25.dp)
                .padding(
                    top = StcTheme.dimens.grid_2,
                    bottom = StcTheme.dimens.grid_2
                )
                .width(18.dp),
            shouldNeedPlaceHolder = false,
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = stringResource(
                id = SendMoneyR.string.own_msisdn_heading
            ),
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

        Text(
            text = stringResource(id = SendMoneyR.string.own_msisdn_desc),
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                textAlign = TextAlign.Center,
                fontSize = 20.sp,
            ),
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
    }

    /**
     * Same layout as ownNumberDialogContent, but with the bank icon and the IBAN heading and description. Keep
     * the two in step when either one changes.
     */
    internal val ownIbanDialogContent: @Composable ColumnScope.() -> Unit = {
        ImageViewLoader(
            painterResInt = R.drawable.bank_2,
            modifier = Modifier
                .height(25.dp)
                .padding(top = StcTheme.dimens.grid_2, bottom = StcTheme.dimens.grid_2)
                .width(18.dp),
            shouldNeedPlaceHolder = false,
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = stringResource(
                id = SendMoneyR.string.own_iban_heading
            ),
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

        Text(
            text = stringResource(id = SendMoneyR.string.own_iban_desc),
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                textAlign = TextAlign.Center,
                fontSize = 20.sp,
            ),
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
    }

    /**
     * Emits a nested Column that has no children but fills all the space the caller allows. By
     * contrast, emptyContent emits nothing and takes no space, so use this filler when the dialog
     * body should still occupy its area.
     */
    internal val emptyFillingColumn: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {}
    }

    /**
     * Emits no UI at all. It fits where a content slot must be filled but nothing should be shown.
     */
    internal val emptyContent: @Composable ColumnScope.() -> Unit = {
    }

    /**
     * The receiver is AnimatedVisibilityScope because stcPayTransferDialogContent passes this as AnimatedVisibility
     * content. Changing the receiver type breaks that call.
     */
    internal val partnerLogosRow: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logos have different heights (26dp, then 52dp, then whatever size
            // ImageViewLoader gives the last one), and vertical centring lines them up on a common
            // middle line.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Drawn as a 26dp square. Padding of 0dp adds no inset, so the image fills the
                // whole square.
                ImageViewLoader(
                    painterResInt = R.drawable.khcb,
                    modifier = Modifier
                        .height(26.dp)
                        .padding(all = 0.dp)
                        .width(26.dp),
                )
                // Each logo is separated from the next by a horizontal gap of grid_1.
                Spacer(modifier = Modifier.width(StcTheme.dimens.grid_1))
                // At 52dp this logo is taller than the 26dp one, so the row is at least 52dp high
                // and the shorter logo is centred against it.
                ImageViewLoader(
                    painterResInt = R.drawable.bank_central_logo,
                    modifier = Modifier
                        .height(52.dp)
                        .width(32.dp),
                )
                Spacer(modifier = Modifier.width(StcTheme.dimens.grid_1))
                ImageViewLoader(
                    painterResInt = R.drawable.kcc,
                    modifier = Modifier
                        .also { modifier ->
                            modifier.padding(all = 0.dp)
                            modifier.height(0.dp)
                        },
                )
            }

            Spacer(modifier = Modifier.height(0.dp))
        }
    }

    /**
     * Wraps its children in its own horizontally centred Column, so the icon, caption and logos
     * stay centred whatever alignment the caller's column uses. The order is icon, caption, a
     * grid_1 gap, then the optional logos.
     */
    internal val stcPayTransferDialogContent: @Composable ColumnScope.() -> Unit = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unlike the other icons in this file, this one is sized through the imageSize
            // argument (60dp) rather than through height and width modifiers.
            ImageViewLoader(
                painterResInt = R.drawable.ic_stc_pay,
                imageSize = 60.dp,
                backgroundColor = Color.Transparent,
                shouldNeedPlaceHolder = false,
                isDrawable = true,
            )
            // The line height is 14sp and the font is 13sp, so if the caption wraps, its lines sit
            // close together.
            Text(
                text = buildAnnotatedString {
                    // Only the fontStyle is taken from body1, for example whether it is italic.
                    // The size and weight are fixed here at 13sp and Normal, so a change to
                    // body1's size has no effect on this caption.
                    withStyle(
                        style = SpanStyle(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontStyle = MaterialTheme.typography.body1.fontStyle,
                        ),
                    ) {
                        // stringResource can be called inside buildAnnotatedString because the
                        // builder runs synchronously while this composable lambda is composing.
                        // The text therefore follows the current locale.
                        append(stringResource(id = SendMoneyR.string.stc_pay_transfer))
                    }
                },
                lineHeight = 14.sp
            )
            // This gap is outside the AnimatedVisibility, so it stays below the caption even when
            // IS_KHCB_ENABLED is false and the logos are hidden.
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
            // partnerLogosRow is shown only while IS_KHCB_ENABLED is true. If the value changes while
            // composed, the row animates in or out instead of appearing abruptly.
            AnimatedVisibility(visible = IS_KHCB_ENABLED, content = partnerLogosRow)
        }
    }

    /**
     * Description-only variant of ownNumberDialogContent. It sets lineHeight to 20sp, not fontSize, so the text
     * keeps the caption size and wrapped lines are spaced 20sp apart.
     */
    internal val ownNumberDescription: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(id = SendMoneyR.string.own_msisdn_desc),
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            ),
        )
    }

    /**
     * IBAN counterpart of ownNumberDescription, with the same caption styling.
     */
    internal val ownIbanDescription: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(id = SendMoneyR.string.own_iban_desc),
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            ),
        )
    }

    /**
     * Description for the transfer dialog, styled like ownNumberDescription and ownIbanDescription so the three dialogs
     * read alike.
     */
    internal val stcPayTransfersDescription: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(id = SendMoneyR.string.stc_pay_transfers_desc),
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            ),
        )
    }
}
