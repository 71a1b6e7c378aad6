/*
 * Renders a bottom sheet where the user picks a source account and, for a bank beneficiary, a
 * transfer method, then confirms to move on to review. The list rows, the method toggles and the
 * confirm button all read and write one SendMoneyVM from hiltViewModel(), which is scoped to the
 * nearest ViewModelStoreOwner, so selectedIndex, paymentMethod and shouldShowChooseAccountBS are
 * shared with any other screen that resolves the same instance. Tapping a row stores its index and
 * then calls selectPaymentMethod. The method picker appears only while the selected account is a
 * Beneficiary. Confirm clears the sheet flag and navigates only when validateTransaction returns a
 * transaction.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.lineColor
import com.sollalix.sendmoney.R
import com.sollalix.sendmoney.data.Beneficiary
import com.sollalix.sendmoney.data.PaymentMethod
import com.sollalix.sendmoney.data.ReviewFundTransfer
import com.sollalix.sendmoney.data.StcPayNumber
import com.sollalix.sendmoney.viewmodels.SendMoneyVM
import com.sollalix.sendmoney.views.AccountListItem
import com.sollalix.sendmoney.views.PaymentMethod

@Composable
fun SendMoneyChooseAccountBottomSheet(onNavigateToReviewScreen: (transaction: ReviewFundTransfer) -> Unit) {
    // The sheet keeps no local state, so each recomposition reads the selection straight from this
    // view model.
    val vm: SendMoneyVM = hiltViewModel()
    val defaultPadding = StcTheme.dimens.grid_3
    Column(
        modifier =
        Modifier
            .background(MaterialTheme.colors.background)
            .padding(horizontal = StcTheme.dimens.grid_3, vertical = defaultPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.select_account),
            style = MaterialTheme.typography.h2.copy(
                color = MaterialTheme.colors.onBackground,
                letterSpacing = 0.46.sp,
                lineHeight = 24.sp,
            ),
            fontWeight = FontWeight.W700,
        )

        // weight(1f, false) lets the list take at most the space left in the Column without
        // forcing it to fill that space, so the method picker and confirm button below it stay on
        // screen when the list is long.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, false),
            contentPadding =
            PaddingValues(
                vertical = StcTheme.dimens.grid_1_5,
            ),
            userScrollEnabled = true,
        ) {
            // Items are built by index rather than by key. getOrNull guards the lookup if the list
            // shrinks between reading size and reading an entry, and an entry that matches neither
            // branch of the when renders nothing.
            items(vm.accounts.size) { i ->
                vm.accounts.getOrNull(i)?.let { account ->
                    when (account) {
                        is StcPayNumber -> {
                            // The mobile wallet section title is drawn once for each StcPayNumber
                            // entry, together with the divider that follows it.
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(R.string.stc_pay_transfer_title),
                                style = MaterialTheme.typography.h3.copy(
                                    color = MaterialTheme.colors.primary,
                                    letterSpacing = 0.46.sp,
                                    lineHeight = 24.sp,
                                ),
                                fontWeight = null,
                            )
                            // isSelected compares this entry with the one at vm.selectedIndex. If
                            // selectedIndex is outside the list, getOrNull returns null and no row
                            // is highlighted. Both callbacks store the index before calling
                            // selectPaymentMethod, so that call runs with the new selection
                            // already in place.
                            AccountListItem(
                                number = account,
                                beneficiary = null,
                                isSelected = account == vm.accounts.getOrNull(vm.selectedIndex),
                                onSelect = {
                                    vm.selectedIndex = i
                                    vm.selectPaymentMethod()
                                },
                                onItemClick = {
                                    vm.selectedIndex = i
                                    vm.selectPaymentMethod()
                                },
                                phone = vm.phoneOrIban,
                            )
                            // The spacer, divider and spacer split the wallet entry from the bank
                            // section below it.
                            Spacer(Modifier.height(StcTheme.dimens.grid_3))
                            Divider(
                                modifier = Modifier.fillMaxWidth(),
                                color = MaterialTheme.colors.onBackground.copy(alpha = 0.2f),
                            )
                            Spacer(Modifier.height(StcTheme.dimens.grid_2))
                        }

                        is Beneficiary -> {
                            // The bank transfer header goes above the first beneficiary only when
                            // the list starts with either one StcPayNumber or a beneficiary. For
                            // example, [StcPay, BenA, BenB] puts the header at i=1 and [BenA,
                            // BenB] puts it at i=0. [StcPay, StcPay, Ben] gets no header, because
                            // the first beneficiary is at i=2.
                            if (((vm.accounts.getOrNull(0) is StcPayNumber) && (i == 1)) ||
                                ((vm.accounts.getOrNull(0) !is StcPayNumber) && (i == 0))
                            ) {
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = stringResource(R.string.bank_transfer_title),
                                    style = MaterialTheme.typography.h3.copy(
                                        color = MaterialTheme.colors.primary,
                                        letterSpacing = 0.46.sp,
                                        lineHeight = 24.sp,
                                    ),
                                )
                            }
                            // This row works the same way as the wallet row, but the entry goes
                            // through the beneficiary parameter and number is null.
                            AccountListItem(
                                number = null,
                                beneficiary = account,
                                isSelected = account == vm.accounts.getOrNull(vm.selectedIndex),
                                onSelect = {
                                    vm.selectedIndex = i
                                    vm.selectPaymentMethod()
                                },
                                onItemClick = {
                                    vm.selectedIndex = i
                                    vm.selectPaymentMethod()
                                },
                                phone = vm.phoneOrIban,
                            )
                        }
                    }
                }
            }
        }
        // The method picker is left out of composition entirely when there are no accounts or
        // selectedIndex does not resolve to an entry. It is only hidden by AnimatedVisibility when
        // the resolved entry is not a Beneficiary.
        if (vm.accounts.isNotEmpty()) {
            val selectedAccountType = vm.accounts.getOrNull(vm.selectedIndex)
            if (selectedAccountType != null) {
                // Visibility is checked again on every recomposition, so moving the selection
                // between a wallet and a beneficiary animates the picker in and out.
                AnimatedVisibility(
                    visible = selectedAccountType is Beneficiary,
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2_5))
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.select_method),
                            textAlign = null,
                            fontWeight = FontWeight.W700,
                            style = MaterialTheme.typography.h2.copy(
                                color = MaterialTheme.colors.onBackground,
                                letterSpacing = 0.46.sp,
                                lineHeight = 24.sp,
                            ),
                        )
                        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                        // SpaceBetween places the two method options at the edges of the row, with
                        // the thin vertical divider between them.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The composable is fully qualified because the data type
                            // PaymentMethod, imported under the same simple name, supplies the
                            // FawriPlus and Fawri cases. Each option reports itself as selected by
                            // checking the type of vm.paymentMethod, and both of its callbacks
                            // send the same case to onPaymentMethodClick.
                            com.sollalix.sendmoney.views.PaymentMethod(
                                isSelected = (vm.paymentMethod is PaymentMethod.FawriPlus),
                                title = R.string.fawri_plus,
                                icon = com.sollalix.commonui.R.drawable.ic_fawri_plus,
                                onItemClick = { vm.onPaymentMethodClick(PaymentMethod.FawriPlus) },
                                onSelect = { vm.onPaymentMethodClick(PaymentMethod.FawriPlus) },
                            )
                            // The vertical divider is grid_4 tall and 0.5.dp wide, which is enough
                            // to separate the two options without taking up row width.
                            Divider(
                                modifier = Modifier
                                    .height(StcTheme.dimens.grid_4)
                                    .width(0.5.dp),
                                color = lineColor,
                            )
                            // This option mirrors the FawriPlus one, using the Fawri case, its own
                            // title and its own icon.
                            com.sollalix.sendmoney.views.PaymentMethod(
                                isSelected = (vm.paymentMethod is PaymentMethod.Fawri),
                                title = R.string.fawri_basic,
                                icon = com.sollalix.commonui.R.drawable.ic_fawri_basic,
                                onItemClick = { vm.onPaymentMethodClick(PaymentMethod.Fawri) },
                                onSelect = { vm.onPaymentMethodClick(PaymentMethod.Fawri) },
                            )
                        }
                        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                        // The disclaimer is drawn at half opacity and is shown only together with
                        // the method options.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.fawri_disclaimer_text),
                            style = MaterialTheme.typography.h5.copy(
                                color = MaterialTheme.colors.onBackground.copy(alpha = 0.5f),
                                letterSpacing = 0.46.sp,
                                lineHeight = 15.sp,
                            ),
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
        // The sheet flag is cleared before validation, so the sheet is asked to close even when
        // validateTransaction returns null. In that case run is skipped and
        // onNavigateToReviewScreen is not called.
        FullWidthButton(
            text = stringResource(R.string.confirm),
            onClick = {
                vm.shouldShowChooseAccountBS = false
                val transactionDetails = vm.validateTransaction()
                transactionDetails?.run(onNavigateToReviewScreen)
            },
        )
    }
}
