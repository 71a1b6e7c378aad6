/*
 * Renders one selectable card for a list of payment destinations, filled from a number entry, a
 * beneficiary entry, or both, depending on which arguments are non-null. Selection is held by the
 * caller through isSelected, and the item keeps no state of its own. A tap on the card body calls
 * onItemClick, while the radio button reports through onSelect. Each text row appears only when
 * its source value is non-null, so with both arguments null only the radio button and logo remain.
 */
package com.sollalix.sendmoney.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.verticalDividerColor
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.sendmoney.R
import com.sollalix.sendmoney.data.Beneficiary
import com.sollalix.sendmoney.data.StcPayNumber

/**
 * The phone text comes from the caller, not from number, but it is shown only when number.stcPay
 * is non-null; the modifier is applied to the outer card only.
 */
@Composable
fun AccountListItem(
    number: StcPayNumber?,
    beneficiary: Beneficiary?,
    isSelected: Boolean = false,
    onSelect: () -> Unit,
    onItemClick: () -> Unit,
    phone:String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so its settings are applied before
    // fillMaxWidth and the top gap, and clickable makes the whole card one tap target.
    Card(
        modifier
        .fillMaxWidth()
        .padding(top = StcTheme.dimens.grid_1_5)
        .clickable {
            onItemClick()
        },
        shape = RoundedCornerShape(StcTheme.dimens.plane_4),
        backgroundColor = MaterialTheme.colors.background,
        border = BorderStroke(StcTheme.dimens.plane_1, verticalDividerColor),
        elevation = StcTheme.dimens.grid_0_25
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = StcTheme.dimens.grid_1),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The radio button handles its own taps, so tapping the circle calls onSelect and does
            // not reach the card's clickable or onItemClick.
            RadioButton(
                selected = isSelected,
                onClick = onSelect
            )
            // weight(1f) gives the column all width left after the radio button and the 64 dp
            // logo, which pushes the logo to the end of the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // A null fullName skips this row, while an empty one shows the missing_title
                // string instead, so "" renders the fallback text and never a blank line.
                number?.stcPay?.fullName?.run {
                    Text(
                        modifier = Modifier
                            .padding(
                                start = StcTheme.dimens.grid_1,
                                top = StcTheme.dimens.grid_0_5
                            ),
                        text = this.ifEmpty { stringResource(id = R.string.missing_title) },
                        style = MaterialTheme.typography.h4.copy(
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start
                        )
                    )
                }

                // run only acts as a null check on stcPay; its receiver is unused and the text
                // comes from the phone parameter.
                number?.stcPay?.run {
                    // An empty phone hides the row completely, unlike the name row, which falls
                    // back to a placeholder.
                    if (phone.isNotEmpty()){
                        Text(
                            modifier = Modifier
                                .padding(
                                    start = StcTheme.dimens.grid_1,
                                    top = StcTheme.dimens.grid_0_5
                                ),
                            text = phone,
                            style = MaterialTheme.typography.h4.copy(
                                color = MaterialTheme.colors.onBackground,
                                textAlign = TextAlign.Start
                            )
                        )
                    }
                }

                // This row has no top padding, unlike the other rows, and an empty nickname is
                // still shown as an empty line.
                beneficiary?.beneficiary?.nickName?.run {
                    Text(
                        modifier = Modifier
                            .padding(start = StcTheme.dimens.grid_1),
                        text = this,
                        style = MaterialTheme.typography.h4.copy(
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start
                        )
                    )
                }

                // The masked IBAN is shown exactly as it arrives, with no fallback when it is
                // empty.
                beneficiary?.beneficiary?.maskedIban?.run {
                    Text(
                        modifier = Modifier
                            .padding(
                                start = StcTheme.dimens.grid_1,
                                top = StcTheme.dimens.grid_0_5
                            ),
                        text = this,
                        style = MaterialTheme.typography.h4.copy(
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start
                        )
                    )
                }
            }

            // Bank logo of the beneficiary, falling back to the stc pay logo
            ImageViewLoader(
                imageUrl = null, // the bank of a send-money beneficiary carries no logo
                placeholder = com.sollalix.util.R.drawable.stc_pay,
                error = com.sollalix.util.R.drawable.stc_pay,
                width = 64.dp,
                height = 64.dp,
                backgroundColor = Color.Transparent,
                )
        }
    }
}
