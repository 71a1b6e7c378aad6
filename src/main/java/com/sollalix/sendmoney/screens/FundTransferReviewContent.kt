/*
 * Renders the read-only review card for a fund transfer, taking all its data from the view model's
 * reviewFundTransfer object and writing nothing back to it. The card is one column inside a dashed
 * rounded border. It holds a recipient section (name, then either a single phone value or phone,
 * IBAN and category), a dashed separator, an optional description block, and a charges section
 * with fee, VAT and total. Each amount is passed through getFormattedPrice into the bhd_currency
 * string. Which recipient rows appear depends on the length of phoneOrIban, whether name and phone
 * are empty, isStcPayTransfer, and whether category is null.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomTextRow
import com.sollalix.commonui.views.DrawDashLine
import com.sollalix.commonui.views.dashedBorder
import com.sollalix.dto.response.EftsAccountCategory
import com.sollalix.sendmoney.R
import com.sollalix.sendmoney.viewmodels.FundTransferReviewVM
import com.sollalix.util.getFormattedPrice

/**
 * The suppression covers the literal numbers used in the layout, such as the length 8 and the 0.5f
 * alpha.
 */
@Suppress("MagicNumber")
internal class FundTransferReviewContent(
    private val vm: FundTransferReviewVM,
) {

    /**
     * Declared as operator invoke so a caller can render the card by calling the instance like a
     * function, e.g. FundTransferReviewContent(vm)(), from inside another composable. It must run
     * in a composition because it reads stringResource and MaterialTheme.
     */
    @Composable
    operator fun invoke() {
        // Modifier order matters: the background is applied first, then dashedBorder with plane_4
        // corner radius, and padding comes last so the grid_2 spacing sits inside the bordered
        // area rather than outside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .dashedBorder(
                    width = StcTheme.dimens.plane_1,
                    radius = StcTheme.dimens.plane_4,
                    color = MaterialTheme.colors.secondary,
                )
                .padding(StcTheme.dimens.grid_2),
        ) {
            // The recipient section heading uses h3 at W700, the same style as the charges heading
            // further down.
            Text(
                text = stringResource(id = R.string.to),
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Start,
                ),
            )
            // The name row is skipped entirely for an empty name, so an unnamed recipient shows no
            // blank row.
            if (vm.reviewFundTransfer.name.isNotEmpty()) {
                CustomTextRow(
                    title = stringResource(id = R.string.tv_namee),
                    value = vm.reviewFundTransfer.name,
                    titleStyle = MaterialTheme.typography.h5.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Start,
                    ),
                    valueStyle = MaterialTheme.typography.h5.copy(
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Start,
                    ),
                    
                )
            }
            // An 8-character value is shown as a phone number rather than an IBAN
            if (vm.reviewFundTransfer.phoneOrIban.length == 8) {
                // In this branch the phone, IBAN and category rows are all skipped. For example, a
                // phoneOrIban of 8 characters shows only this Phone row, even if phone or
                // maskedIban are also set.
                CustomTextRow(
                    title = stringResource(id = R.string.phone),
                    value = vm.reviewFundTransfer.phoneOrIban,
                    titleStyle = MaterialTheme.typography.h5.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Start,
                    ),
                    valueStyle = MaterialTheme.typography.h5.copy(
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Start,
                    ),
                    
                )
            } else {
                // Reached for any other length, including an empty phoneOrIban. The separate phone
                // field gets its own row only when it is non-empty.
                if (vm.reviewFundTransfer.phone.isNotEmpty()) {
                    CustomTextRow(
                        title = stringResource(id = R.string.phone),
                        value = vm.reviewFundTransfer.phone,
                        titleStyle = MaterialTheme.typography.h5.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.W500,
                            textAlign = TextAlign.Start,
                        ),
                        valueStyle = MaterialTheme.typography.h5.copy(
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start,
                        ),
                        
                    )
                }
                // The IBAN and category rows appear only when isStcPayTransfer is false. The
                // masked form of the IBAN is displayed, not phoneOrIban.
                if (!vm.reviewFundTransfer.isStcPayTransfer) {
                    CustomTextRow(
                        title = stringResource(id = R.string.iban_no),
                        value = vm.reviewFundTransfer.maskedIban,
                        titleStyle = MaterialTheme.typography.h5.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.W500,
                            textAlign = TextAlign.Start,
                        ),
                        valueStyle = MaterialTheme.typography.h5.copy(
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start,
                        ),
                        
                    )
                    // A null category produces no row. A non-null one is compared against the
                    // enum's value fields; e.g. a category equal to
                    // EftsAccountCategory.BUSINESS.value selects R.string.business.
                    vm.reviewFundTransfer.category?.let {
                        val categoryValue =
                            when (it) {
                                EftsAccountCategory.PERSONAL.value -> R.string.personal
                                EftsAccountCategory.BUSINESS.value -> R.string.business
                                else -> R.string.personal // any other value falls back to personal
                            }
                        // The colon is appended in code rather than taken from the resource, as is
                        // also done for the charges heading.
                        CustomTextRow(
                            title = stringResource(id = R.string.category) + ":",
                            value = stringResource(id = categoryValue),
                            titleStyle = MaterialTheme.typography.h5.copy(
                                color = MaterialTheme.colors.onBackground,
                                fontWeight = FontWeight.W500,
                                textAlign = TextAlign.Start,
                            ),
                            valueStyle = MaterialTheme.typography.h5.copy(
                                color = MaterialTheme.colors.onBackground,
                                textAlign = TextAlign.Start,
                            ),
                            
                        )
                    }
                }
            }
            // This separator between the recipient details and the rest is shown whichever rows
            // above appeared. It is drawn in onBackground at half opacity, with grid_1_5 spacing
            // above and below.
            DrawDashLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = StcTheme.dimens.grid_1_5,
                        bottom = StcTheme.dimens.grid_1_5,
                    ),
                color = MaterialTheme.colors.onBackground.copy(alpha = 0.5f),
            )
            if (vm.reviewFundTransfer.description.isNotEmpty()) {
                // The description and its own trailing separator are grouped so they appear or
                // disappear together. An empty description leaves only the separator above before
                // the charges heading.
                Column {
                    CustomTextRow(
                        title = stringResource(id = R.string.desc),
                        value = vm.reviewFundTransfer.description,
                        titleStyle = MaterialTheme.typography.h5.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.W500,
                            textAlign = TextAlign.Start,
                        ),
                        valueStyle = MaterialTheme.typography.h5.copy(
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start,
                        ),
                        
                    )
                    DrawDashLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = StcTheme.dimens.grid_1_5,
                                bottom = StcTheme.dimens.grid_1_5,
                            ),
                        color = MaterialTheme.colors.onBackground.copy(alpha = 0.5f),
                    )
                }
            }
            // The charges section starts here and is always shown, even when the fee or VAT
            // amounts are zero.
            Text(
                text = stringResource(id = R.string.charges) + ":",
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Start,
                ),
            )
            // Each amount is formatted by getFormattedPrice and then passed as the format argument
            // of the bhd_currency string from the common UI module. How the currency is placed
            // around the number therefore comes from that resource, not from this code.
            CustomTextRow(
                title = stringResource(id = R.string.fees),
                value =
                stringResource(
                    id = com.sollalix.commonui.R.string.bhd_currency,
                    getFormattedPrice(vm.reviewFundTransfer.fee),
                ),
                titleStyle = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Start,
                ),
                valueStyle = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Start,
                ),
                
            )
            // VAT follows the same formatting path as the fee, so any change to how amounts are
            // shown should be made in the same way for all three rows.
            CustomTextRow(
                title = stringResource(id = R.string.tv_vat),
                value =
                stringResource(
                    id = com.sollalix.commonui.R.string.bhd_currency,
                    getFormattedPrice(vm.reviewFundTransfer.vat),
                ),
                titleStyle = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Start,
                ),
                valueStyle = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Start,
                ),
                
            )
            // The total is read from totalToPay as given and is not computed from fee and VAT
            // here. It is the only amount whose value is styled W700, which sets it apart from the
            // other charges.
            CustomTextRow(
                title = stringResource(id = R.string.total_to_pay),
                value =
                stringResource(
                    id = com.sollalix.commonui.R.string.bhd_currency,
                    getFormattedPrice(vm.reviewFundTransfer.totalToPay),
                ),
                titleStyle = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Start,
                ),
                valueStyle = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Start,
                ),
                
            )
        }
    }
}
