/*
 * Renders one beneficiary as a list entry. Optional country and delivery-type headings sit above a
 * bordered, clickable card that shows a flag, the full name, a secondary line and a forward arrow.
 * Selection is decided by comparing the caller-owned currentSelectedItem state with this
 * beneficiary. The composable only reads that state; changing it is left to whatever onItemClick
 * does. When the item is selected, the account at userIndex supplies a label and a value chosen by
 * its delivery type id. When it is not selected and the beneficiary has more than one account, a
 * count line appears instead. The border, the card, the name text and the arrow all switch colors
 * on the same selection test.
 */
package com.sollalix.remittance.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.theme.homeScreenLabels
import com.sollalix.commonui.theme.primaryOsis
import com.sollalix.commonui.views.LoadFlagImage
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.response.User
import com.sollalix.remittance.R
import com.sollalix.util.DeliveryType

/**
 * When currentSelectedItem equals beneficiary, userIndex must be a valid index into
 * beneficiary.account, because the composable reads that entry directly and an out-of-range index
 * throws during composition. Passing an empty country or deliveryType hides that heading together
 * with its spacer.
 */
@Composable
fun BeneficiaryItem(
    beneficiary: User,
    onItemClick: (User) -> Unit,
    itemIcon: ItemIcon,
    currentSelectedItem: MutableState<User>,
    country: String,
    deliveryType: String,
    userIndex: Int,
) {
    // label and subTitle are remembered for this call site and written only while the item is
    // selected. After deselection they keep their last values, but they are displayed only in the
    // selected branches below.
    val label = remember { mutableStateOf("") }
    val subTitle = remember { mutableStateOf("") }
    // Selection is tested with ==, so it relies on User's equals. The same comparison is repeated
    // below for every color and branch choice.
    if (currentSelectedItem.value == beneficiary) {
        // The delivery type id of the chosen account selects which label and field are shown, e.g.
        // a bank-account id gives the IBAN label with accountNumber.
        val deliveryTypeRequest = beneficiary.account[userIndex].deliveryType.id
        when (deliveryTypeRequest) {
            // A null accountNumber becomes an empty string, so the value span renders empty rather
            // than the text "null".
            DeliveryType.BANK_ACCOUNT.value -> {
                label.value = stringResource(id = R.string.account_iban)
                subTitle.value = beneficiary.account[userIndex].accountNumber ?: ""
            }

            // Cash pickup shows the phone-number label with a colon appended and the account's
            // contactNumber.
            DeliveryType.CASH_PICKUP.value -> {
                label.value = stringResource(id = com.sollalix.commonui.R.string.phone_number) + ":"
                subTitle.value = beneficiary.account[userIndex].contactNumber ?: ""
            }

            // Mobile wallet uses the same label and field as cash pickup.
            DeliveryType.MOBILE_WALLET.value -> {
                label.value = stringResource(id = com.sollalix.commonui.R.string.phone_number) + ":"
                subTitle.value = beneficiary.account[userIndex].contactNumber ?: ""
            }

            else -> {
                // Any other id gets no label but still shows contactNumber. The label span then
                // contributes only the single space appended later.
                label.value = ""
                subTitle.value = beneficiary.account[userIndex].contactNumber ?: ""
            }
        }
    }

    // The transparent column stacks the headings, the card row and a trailing spacer for one item.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(Color.Transparent),
        Arrangement.Top,
        Alignment.Start,
    ) {
        // The country heading is bold h2 text, followed by a grid_1 gap.
        if (country.isNotEmpty()) {
            Text(
                text = country,
                style = MaterialTheme.typography.h2.copy(
                    color = MaterialTheme.colors.homeScreenLabels,
                    letterSpacing = 0.46.sp,
                    fontWeight = FontWeight.W700,
                    lineHeight = 24.sp,
                ),

                )
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
        }
        // The delivery-type heading uses the button style in the secondary color.
        if (deliveryType.isNotEmpty()) {
            Text(
                text = deliveryType,
                style = MaterialTheme.typography.button.copy(
                    color = MaterialTheme.colors.secondary,
                    letterSpacing = 0.46.sp,
                    lineHeight = 24.sp,
                ),
            )
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
        }

        // The shadow is not clipped, and the shadow and border use the same grid_1_5 rounded shape
        // as the inner card, so the outline follows the card's corners. A tap anywhere on the row
        // reports this beneficiary through onItemClick.
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = StcTheme.dimens.grid_0_5,
                    shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                    clip = false,
                )
                .border(
                    1.dp,
                    color = when (currentSelectedItem.value == beneficiary) {
                        // A selected item gets a primaryOsis border at 30% alpha; an unselected
                        // one uses the theme border color.
                        true -> primaryOsis.copy(alpha = 0.3f)
                        false -> MaterialTheme.colors.borderColor
                    },
                    shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                )
                .clickable(
                    onClick = {
                        onItemClick(
                            beneficiary,
                        )
                    },
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A selected card is filled with primaryOsis. The text drawn in the background color
            // below is meant to contrast with that fill.
            Card(
                backgroundColor =
                when (currentSelectedItem.value == beneficiary) {
                    true -> primaryOsis
                    false -> MaterialTheme.colors.background
                },
                shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                modifier = Modifier,
            ) {
                Row(
                    Modifier.padding(
                        horizontal = StcTheme.dimens.grid_2_5,
                        vertical = StcTheme.dimens.grid_2,
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The inner card gives the flag its own rounded, elevated frame inside the
                    // outer card.
                    Card(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                        elevation = StcTheme.dimens.grid_1,
                    ) {
                        // itemIcon is passed unchanged to LoadFlagImage.
                        LoadFlagImage(itemIcon)
                    }
                    // A fixed 15dp gap separates the flag from the text column.
                    Spacer(modifier = Modifier.width(15.dp))
                    // weight(1f) gives the text column all the width left over by the flag and
                    // arrow, so the arrow stays at the trailing edge whatever the name length.
                    Column(
                        modifier =
                        Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The name switches between the background and onBackground colors with
                        // selection.
                        Text(
                            text = beneficiary.fullName,
                            style = MaterialTheme.typography.button.copy(
                                color =
                                if (currentSelectedItem.value == beneficiary) {
                                    MaterialTheme.colors.background
                                } else {
                                    MaterialTheme.colors.onBackground
                                },
                            ),
                        )
                        // There are four cases. With count above 1 and unselected, a "total N
                        // accounts available" line is shown. With count above 1 and selected,
                        // label and value are shown. With count of 1 or less and selected, label
                        // and value are shown. With count of 1 or less and unselected, only the
                        // name appears.
                        if (beneficiary.count > 1) {
                            if (currentSelectedItem.value != beneficiary) {
                                // This line is reached only when the item is unselected, so each
                                // color test inside it resolves to onBackground.
                                Text(
                                    buildAnnotatedString {
                                        withStyle(
                                            SpanStyle(
                                                color =
                                                if (currentSelectedItem.value == beneficiary) {
                                                    MaterialTheme.colors.background
                                                } else {
                                                    MaterialTheme.colors.onBackground
                                                },
                                                fontSize = MaterialTheme.typography.h5.fontSize,
                                                fontWeight = MaterialTheme.typography.h5.fontWeight,
                                                fontStyle = MaterialTheme.typography.h5.fontStyle,
                                                letterSpacing = 0.15.sp,
                                            ),
                                        ) {
                                            // The text line is built from three spans: the total
                                            // string, the count, then the accounts-available
                                            // string.
                                            append(stringResource(id = R.string.total))
                                        }
                                        withStyle(
                                            SpanStyle(
                                                color =
                                                if (currentSelectedItem.value == beneficiary) {
                                                    MaterialTheme.colors.background
                                                } else {
                                                    MaterialTheme.colors.onBackground
                                                },
                                                fontSize = MaterialTheme.typography.h5.fontSize,
                                                fontWeight = FontWeight.W700,
                                                fontStyle = MaterialTheme.typography.h5.fontStyle,
                                                letterSpacing = 0.15.sp,
                                            ),
                                        ) {
                                            // The count is padded with a space on each side and
                                            // drawn in W700, e.g. count 3 appends " 3 " between
                                            // the two localized strings.
                                            append(" " + beneficiary.count.toString() + " ")
                                        }
                                        withStyle(
                                            SpanStyle(
                                                color =
                                                if (currentSelectedItem.value == beneficiary) {
                                                    MaterialTheme.colors.background
                                                } else {
                                                    MaterialTheme.colors.onBackground
                                                },
                                                fontSize = MaterialTheme.typography.h5.fontSize,
                                                fontWeight = MaterialTheme.typography.h5.fontWeight,
                                                fontStyle = MaterialTheme.typography.h5.fontStyle,
                                                letterSpacing = 0.15.sp,
                                            ),
                                        ) {
                                            append(
                                                stringResource(
                                                    id = R.string.accounts_available,
                                                ),
                                            )
                                        }
                                    },
                                    letterSpacing = 0.26.sp,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 14.sp,
                                )
                            } else {
                                // For a selected beneficiary with several accounts, the line
                                // describes the account at userIndex rather than the total.
                                Text(
                                    buildAnnotatedString {
                                        withStyle(
                                            SpanStyle(
                                                color =
                                                if (currentSelectedItem.value == beneficiary) {
                                                    MaterialTheme.colors.background
                                                } else {
                                                    MaterialTheme.colors.onBackground
                                                },
                                                fontSize = MaterialTheme.typography.h5.fontSize,
                                                fontWeight = MaterialTheme.typography.h5.fontWeight,
                                                fontStyle = MaterialTheme.typography.h5.fontStyle,
                                                letterSpacing = 0.15.sp,
                                            ),
                                        ) {
                                            // A space is always appended after the label. With the
                                            // empty label from the fallback branch, this leaves
                                            // one leading space before the value.
                                            append(label.value + " ")
                                        }
                                        // The value span is always drawn in the background color,
                                        // which matches the selected card this branch appears on.
                                        withStyle(
                                            SpanStyle(
                                                color = MaterialTheme.colors.background,
                                                fontSize = MaterialTheme.typography.h5.fontSize,
                                                fontWeight = MaterialTheme.typography.h5.fontWeight,
                                                fontStyle = MaterialTheme.typography.h5.fontStyle,
                                                letterSpacing = 0.15.sp,
                                            ),
                                        ) {
                                            // subTitle holds the accountNumber or contactNumber
                                            // picked in the when block above.
                                            append(subTitle.value)
                                        }
                                    },
                                    letterSpacing = 0.26.sp,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 14.sp,
                                )
                            }
                        } else if (currentSelectedItem.value == beneficiary) {
                            // A selected single-account beneficiary gets the same two-span label
                            // and value line as the multi-account selected case.
                            Text(
                                buildAnnotatedString {
                                    withStyle(
                                        SpanStyle(
                                            color =
                                            if (currentSelectedItem.value == beneficiary) {
                                                MaterialTheme.colors.background
                                            } else {
                                                MaterialTheme.colors.onBackground
                                            },
                                            fontSize = MaterialTheme.typography.h5.fontSize,
                                            fontWeight = MaterialTheme.typography.h5.fontWeight,
                                            fontStyle = MaterialTheme.typography.h5.fontStyle,
                                            letterSpacing = 0.15.sp,
                                        ),
                                    ) {
                                        // The label is followed by a space, as in the
                                        // multi-account branch.
                                        append(label.value + " ")
                                    }
                                    withStyle(
                                        SpanStyle(
                                            color = MaterialTheme.colors.background,
                                            fontSize = MaterialTheme.typography.h5.fontSize,
                                            fontWeight = MaterialTheme.typography.h5.fontWeight,
                                            fontStyle = MaterialTheme.typography.h5.fontStyle,
                                            letterSpacing = 0.15.sp,
                                        ),
                                    ) {
                                        // The value comes from the account at userIndex, chosen at
                                        // the top of the function.
                                        append(subTitle.value)
                                    }
                                },
                                letterSpacing = 0.26.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 14.sp,
                            )
                        }
                    }
                    // A fixed 10dp gap keeps the arrow apart from the weighted text column.
                    Spacer(modifier = Modifier.width(10.dp))
                    // The arrow has its own clickable that calls onItemClick with the same
                    // beneficiary, so tapping it has the same effect as tapping the row. The null
                    // contentDescription leaves the icon without a spoken label.
                    androidx.compose.material.Icon(
                        painter = painterResource(id = com.sollalix.commonui.R.drawable.ic_arrow_next),
                        contentDescription = null,
                        modifier =
                        Modifier.clickable(
                            onClick = {
                                onItemClick(
                                    beneficiary,
                                )
                            },
                        ),
                        tint =
                        when (currentSelectedItem.value == beneficiary) {
                            // A selected item tints the arrow in the background color to stand out
                            // on primaryOsis; otherwise it is gray.
                            true -> MaterialTheme.colors.background
                            else -> gray
                        },
                    )
                }
            }
        }

        // The trailing grid_1 spacer separates this item from the next one when items are stacked.
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
    }
}
