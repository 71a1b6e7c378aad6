/*
 * Shows the user's IBAN in a card with copy and share actions, then a numbered guide for funding
 * the account by bank transfer and an OK button that returns control to the caller. The IBAN is
 * read once, when the screen first composes, and kept in remembered state. The displayed text, the
 * copy action and the share action all read that same state. The screen does no navigation itself:
 * its only input is backIconClick, which the OK button calls. Everything except the button sits in
 * a weighted, scrolling column, so the button stays below the scrolled content.
 */
package com.sollalix.addmoney.screens

import android.content.res.Configuration
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.addmoney.R
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.theme.secondaryColor
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.BulletNumberingText
import com.sollalix.commonui.views.CopyAndShareRow
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.MultipleWordStyledText
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.util.copyText
import com.sollalix.util.shareText

/**
 * backIconClick is the only way out of this screen. Only the OK button invokes it, so a caller
 * that passes an empty lambda leaves the button with no effect.
 */
@Composable
fun BankTransferScreen(
    backIconClick: () -> Unit
) {
    // getUser() may return null, and iban may be null; in either case orEmpty gives a non-null
    // String for the Text. Nothing writes this state, and remember keeps its first value, so a
    // later change to the stored user does not appear until the screen leaves composition and
    // re-enters.
    val iban = remember { mutableStateOf(UserResponseBody.getUser()?.iban.orEmpty()) }
    // The context is captured during composition because the copy and share lambdas run later, on
    // click, outside composition.
    val context = LocalContext.current
    // The outer column holds two things in order: the scrolling content, then the button and its
    // bottom spacer. Its padding is horizontal only, so the top spacing comes from the inner
    // column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(
                start = StcTheme.dimens.grid_3,
                end = StcTheme.dimens.grid_3
            )

    ) {
        // weight(1f) gives this column all the height left after the button and spacer are
        // measured. That keeps the button at the bottom while the column scrolls. The true passed
        // to verticalScroll is its enabled flag.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(
                    rememberScrollState(),
                    true
                )
                .fillMaxWidth()
                .padding(top = StcTheme.dimens.grid_3_5)
        ) {

            // The card uses the background colour, so its outline comes only from the grid_2
            // elevation shadow.
            Card(
                shape = RoundedCornerShape(StcTheme.dimens.grid_2),
                backgroundColor = MaterialTheme.colors.background,
                elevation = StcTheme.dimens.grid_2,
            ) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = StcTheme.dimens.grid_2,
                            vertical = StcTheme.dimens.grid_1_5
                        )
                        .align(Alignment.CenterHorizontally)
                ) {
                    // This is the centred label above the IBAN, in the secondary colour.
                    Text(
                        text = stringResource(id = R.string.your_stc_pay_iban),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = StcTheme.dimens.grid_0_5
                            ),
                        color = MaterialTheme.colors.secondary,
                        textAlign = TextAlign.Center,
                        lineHeight = 37.sp,
                        style = MaterialTheme.typography.button.copy(
                            letterSpacing = 0.35.sp
                        )
                    )
                    // The font size is scaled from the theme's h4 rather than fixed. For example,
                    // an h4 of 34.sp gives 44.2.sp here. Changing h4 in the theme therefore
                    // resizes the IBAN as well.
                    Text(
                        text = iban.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = StcTheme.dimens.grid_0_5
                            ),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center,
                        lineHeight = 34.sp,
                        style = MaterialTheme.typography.h4.copy(
                            fontSize =
                            MaterialTheme.typography.h4.fontSize * 1.3f,
                            letterSpacing = 0.65.sp
                        )
                    )
                    // Both lambdas read iban.value when clicked, so they always act on the same
                    // string the Text shows.
                    CopyAndShareRow(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.Center,
                        onCopyClick = {
                            context.copyText(iban.value)
                        },
                        onShareClick = {
                            context.shareText(iban.value)
                        }
                    )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                    // The row pairs a fixed-size image with a caption. The caption fills whatever
                    // width the image and spacer leave, because Row measures its children in order
                    // against the remaining width.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This drawable comes from the commonui module's resources, not from this
                        // module's R.
                        ImageViewLoader(
                            drawable = com.sollalix.commonui.R.drawable.khcb,
                            height = 42.dp,
                            width = 80.dp,
                            backgroundColor = Color.Transparent,
                            isRounded = false,
                            isFillBounds = true
                        )
                        Spacer(modifier = Modifier.width(StcTheme.dimens.grid_1_5))
                        Text(
                            text = stringResource(id = R.string.this_is_issued_by_khcb),
                            modifier = Modifier
                                .fillMaxWidth(),
                            style = MaterialTheme.typography.caption.copy(
                                color = MaterialTheme.colors.onBackground,
                                fontSize = 11.sp
                            ),
                            textAlign = TextAlign.Start
                        )
                    }

                }
            }

            // This intro paragraph passes one phrase, the name string resource, in linkText;
            // fontSize overrides the body1 size with the caption size.
            MultipleWordStyledText(
                modifier = Modifier
                    .padding(top = StcTheme.dimens.grid_2),
                fullText = stringResource(id = R.string.you_can_send_money_to_your_stc_pay_from_your_bank_account),
                linkText = listOf(stringResource(id = R.string.stc_pay_name)),
                textStyle = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.25.sp,
                    lineHeight = 18.sp
                ),
                fontSize = MaterialTheme.typography.caption.fontSize
            )
            // The spacer is full width and only adds vertical space before the numbered steps.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(StcTheme.dimens.grid_3)
            )
            // Steps 1 and 2 use BulletNumberingText with hard-coded numbers. Adding or reordering
            // a step means renumbering by hand, including the "3" drawn below.
            BulletNumberingText(
                text = stringResource(id = R.string.login_benefit_pay_or_your_bank_mobile_app),
                number = "1",
                textSize = MaterialTheme.typography.caption.fontSize,
                style = MaterialTheme.typography.body1,
                styleNumber =
                MaterialTheme.typography.body1
                    .copy(fontWeight = FontWeight.W500)
            )
            BulletNumberingText(
                text = stringResource(id = R.string.select_fawri),
                number = "2",
                textSize = MaterialTheme.typography.caption.fontSize,
                style = MaterialTheme.typography.body1,
                styleNumber =
                MaterialTheme.typography.body1
                    .copy(fontWeight = FontWeight.W500)
            )
            // Step 3 is built inline instead of with BulletNumberingText. A ring and a number
            // share a Box, and a MultipleWordStyledText beside it carries the name phrase in
            // linkText.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = StcTheme.dimens.grid_1),
                verticalAlignment = Alignment.Top
            ) {
                // The Box is square, grid_4_5 on each side, so the canvas inside it is square and
                // the ring fills it evenly.
                Box(
                    modifier = Modifier
                        .size(StcTheme.dimens.grid_4_5),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Draw the circle border
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        // The radius is half the smaller side, centred in the box. For example, a
                        // 72 px canvas gives a radius of 36 px at (36, 36). The 2f stroke width is
                        // in pixels, not dp, and straddles the circle's edge, so 1 px falls
                        // outside the canvas.
                        drawCircle(
                            color = secondaryColor,
                            radius = size.minDimension / 2,
                            center = Offset(
                                x = size.width / 2,
                                y = size.height / 2
                            ),
                            style = Stroke(
                                width = 2f
                            )
                        )
                    }

                    // Draw the number in the middle
                    Text(
                        text = "3",
                        modifier = Modifier
                            .align(Alignment.Center),
                        color = MaterialTheme.colors.secondary,
                        fontSize = MaterialTheme.typography.caption.fontSize,
                        letterSpacing = 0.15.sp,
                        lineHeight = 22.sp,
                        style = MaterialTheme.typography.body1
                            .copy(fontWeight = FontWeight.W500)
                    )
                }

                // This gap between the ring and the text is grid_2 wide.
                Spacer(modifier = Modifier.size(StcTheme.dimens.grid_2))
                MultipleWordStyledText(
                    fullText = stringResource(id = R.string.use_yor_stc_iban_as_the_receiver),
                    textStyle = MaterialTheme.typography.body1.copy(
                        letterSpacing = 0.25.sp,
                        lineHeight = 18.sp,
                        color = MaterialTheme.colors.onBackground
                    ),
                    fontSize = MaterialTheme.typography.caption.fontSize,
                    linkText = listOf(stringResource(id = R.string.stc_pay_name))
                )
            }
            // The row builds the "or" separator: two equal dividers, each grid_6 times two wide,
            // centred around the label.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top = StcTheme.dimens.grid_2,
                        bottom = StcTheme.dimens.grid_2
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A Divider in a Row has no intrinsic width, so without this explicit width it
                // would not show a visible line.
                Divider(
                    color = gray,
                    modifier = Modifier
                        .padding(vertical = StcTheme.dimens.grid_2)
                        .width(StcTheme.dimens.grid_6 * 2)
                )
                Text(
                    text = stringResource(id = R.string.or),
                    modifier = Modifier.padding(horizontal = StcTheme.dimens.grid_1_5),
                    color = MaterialTheme.colors.onBackground,
                    lineHeight = 22.sp,
                    style = MaterialTheme.typography.h2.copy(letterSpacing = 0.15.sp)
                )
                Divider(
                    color = gray,
                    modifier = Modifier
                        .padding(vertical = StcTheme.dimens.grid_2)
                        .width(StcTheme.dimens.grid_6 * 2)
                )
            }
            // The closing hint is drawn at 80% alpha of onBackground and uses the caption font
            // size on body1.
            Text(
                text = stringResource(id = R.string.share_your_iban_with_family_to_receive_amount),
                modifier = Modifier.padding(bottom = StcTheme.dimens.grid_0_5),
                color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
                lineHeight = 22.sp,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = MaterialTheme.typography.caption.fontSize,
                    letterSpacing = 0.46.sp
                )
            )
        }

        // The button sits outside the scrolling column, so it is always visible. isEnabled is
        // always true, and the click only forwards to backIconClick.
        FullWidthButton(text = stringResource(id = com.sollalix.commonui.R.string.ok), onClick = {
            backIconClick.invoke()
        }, isEnabled = true)
        // This gap keeps the button grid_2 above the bottom edge.
        Spacer(modifier = Modifier.size(StcTheme.dimens.grid_2))
    }
}

/**
 * Dark-mode preview. The IBAN comes from whatever `UserResponseBody.getUser()` holds at preview time,
 * and with no user it renders empty.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun BankTransferScreenPreviewDark() {
    // The theme wrapper supplies the dimens and colours the screen reads.
    StcTheme {
        // The trailing lambda is backIconClick; it is empty, so OK does nothing in preview.
        BankTransferScreen {

        }
    }
}

/**
 * Light-mode counterpart of the dark preview, with the same empty callback and the same dependence
 * on whatever getUser() returns at preview time.
 */
@Preview
@Composable
fun BankTransferScreenPreview() {
    // The screen is wrapped in the theme here too, so this preview reads the same dimens as the
    // dark one.
    StcTheme {
        BankTransferScreen {

        }
    }
}
