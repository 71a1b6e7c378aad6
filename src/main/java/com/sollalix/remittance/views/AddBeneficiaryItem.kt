/*
 * Renders one beneficiary entry for a list. Optional country and delivery-type headings sit above
 * a bordered card that holds a flag icon, the beneficiary's full name, an optional line showing
 * the account count, and a trailing arrow. Tapping the card or the arrow passes the same
 * beneficiary to onItemClick. The function only reads currentSelectedItem to decide whether the
 * count line shows, so the caller owns and updates the selection state.
 */
package com.sollalix.remittance.views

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
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.sollalix.commonui.views.LoadFlagImage
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.response.User
import com.sollalix.remittance.R

/**
 * An empty country or deliveryType string drops that heading and its spacer, so a caller can show
 * a heading above some items and not others. Recomposition follows changes to
 * currentSelectedItem.value because that state is read during composition.
 */
@Composable
fun AddBeneficiaryItem(
    beneficiary: User,
    onItemClick: (User) -> Unit,
    itemIcon: ItemIcon,
    currentSelectedItem: MutableState<User?>,
    country: String,
    deliveryType: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The spacer is inside the check, so a missing heading also leaves no gap above the card.
        if (country.isNotEmpty()) {
            Text(
                text = country,
                style = MaterialTheme.typography.h2.copy(
                    color = MaterialTheme.colors.primary,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.46.sp,
                    lineHeight = 24.sp,
                ),
            )
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
        }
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

        // The whole card surface is clickable and hands this beneficiary to the caller, which
        // decides what a selection means.
        Card(
            modifier =
                Modifier.clickable {
                    onItemClick(beneficiary)
                },
            shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
            backgroundColor = MaterialTheme.colors.background,
            elevation = StcTheme.dimens.plane_4,
        ) {
            // The border uses the same rounded shape as the card so the outline follows its
            // corners. Padding is applied after the border, so the content sits inside the
            // outline.
            Row(
                modifier =
                    Modifier
                        .border(
                            1.dp,
                            borderColor(MaterialTheme.colors),
                            RoundedCornerShape(StcTheme.dimens.grid_1_5),
                        )
                        .padding(
                            horizontal = StcTheme.dimens.grid_2_5,
                            vertical = StcTheme.dimens.grid_2,
                        ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This smaller card uses the same corner radius and elevation to frame the flag
                // loaded from itemIcon.
                Card(
                    modifier =
                        Modifier.align(Alignment.CenterVertically),
                    shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                    elevation = StcTheme.dimens.plane_4,
                ) {
                    LoadFlagImage(itemIcon)
                }
                Spacer(modifier = Modifier.width(15.dp))
                // With weight(1f), the text column fills whatever width the flag and arrow leave.
                // A long name therefore wraps instead of pushing the arrow off the row.
                Column(
                    modifier =
                        Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = beneficiary.fullName,
                        style =
                            MaterialTheme.typography.button.copy(
                                color = MaterialTheme.colors.onBackground,
                            ),
                    )
                    // The count line appears only when the beneficiary has more than one account
                    // and is not the current selection, compared with !=, meaning equals. For
                    // example, count 3 with another item selected shows the line. Count 3 with
                    // this item selected hides it, and count 1 always hides it.
                    if (beneficiary.count > 1 && currentSelectedItem.value != beneficiary) {
                        val activityString =
                            buildAnnotatedString {
                                // All three spans share the h5 size, weight and style with 0.15.sp
                                // letter spacing. Only the middle span, which holds the number,
                                // overrides the weight to bold.
                                withStyle(
                                    style =
                                        SpanStyle(
                                            color = MaterialTheme.colors.onBackground,
                                            fontSize = MaterialTheme.typography.h5.fontSize,
                                            fontWeight = MaterialTheme.typography.h5.fontWeight,
                                            fontStyle = MaterialTheme.typography.h5.fontStyle,
                                            letterSpacing = 0.15.sp,
                                        ),
                                ) {
                                    append(stringResource(id = R.string.total))
                                }
                                withStyle(
                                    style =
                                        SpanStyle(
                                            color = MaterialTheme.colors.onBackground,
                                            fontSize = MaterialTheme.typography.h5.fontSize,
                                            fontWeight = FontWeight.Bold,
                                            fontStyle = MaterialTheme.typography.h5.fontStyle,
                                            letterSpacing = 0.15.sp,
                                        ),
                                ) {
                                    // The spaces keep the bold number apart from the two resource
                                    // strings beside it. A count of 3 appends " 3 ".
                                    append(" ${beneficiary.count} ")
                                }
                                withStyle(
                                    style =
                                        SpanStyle(
                                            color = MaterialTheme.colors.onBackground,
                                            fontSize = MaterialTheme.typography.h5.fontSize,
                                            fontWeight = MaterialTheme.typography.h5.fontWeight,
                                            fontStyle = MaterialTheme.typography.h5.fontStyle,
                                            letterSpacing = 0.15.sp,
                                        ),
                                ) {
                                    append(stringResource(id = R.string.accounts_available))
                                }
                            }

                        // The annotated string's spans supply the font size and weights. This call
                        // adds start alignment and a 14.sp line height.
                        Text(
                            text = activityString,
                            letterSpacing = 0.26.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 14.sp,
                        )
                    }
                }
                Spacer(modifier = Modifier.width(10.dp))

                // The arrow has its own clickable that calls the same callback, so a tap on it has
                // the same result as a tap on the card. A null contentDescription leaves it out of
                // accessibility announcements.
                Icon(
                    painter = painterResource(id = com.sollalix.commonui.R.drawable.ic_arrow_next),
                    contentDescription = null,
                    modifier =
                        Modifier.clickable {
                            onItemClick(beneficiary)
                        },
                    tint = gray,
                )
            }
        }
        // This trailing spacer separates one entry's card from the next entry in the list.
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
    }
}
