/*
 * Renders a prepaid top-up form: a phone number field capped at 8 characters, an amount field
 * checked against the service's limits, a three-column grid of denominations, an add-to-favourites
 * checkbox and a pay button. PrepaidPayScreen seeds PrepaidPayScreenVM from a favourite, a
 * passed-back denomination or a contact stored in the shared selectedContact, then hands control
 * through DisplayLayout to PayMyNumber. Service data (denominations, minimum, maximum, identifier)
 * is read from PaymentScreenVM.paymentServiceApiResponseBody, which must hold a body with a
 * non-null denomination list because many reads use !!. An amount edit sets the error flag in its
 * callback, and the message text is picked later during composition.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle

import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.lightGray
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.ErrorField
import com.sollalix.dto.response.Favorite
import com.sollalix.dto.response.Service
import com.sollalix.dto.selectedContact
import com.sollalix.marketplace.screens.AddToFavoritesCheckbox
import com.sollalix.marketplace.viewmodels.FavoritesViewModel
import com.sollalix.paymentservices.R
import com.sollalix.paymentservices.utils.validateAmountUtil
import com.sollalix.paymentservices.viewModels.PaymentScreenVM
import com.sollalix.paymentservices.viewModels.PrepaidPayScreenVM
import com.sollalix.paymentservices.views.AmountView
import com.sollalix.paymentservices.views.ContactNumberView
import com.sollalix.paymentservices.views.DenominatorItem
import com.sollalix.util.ServiceIdentifiers
import com.sollalix.util.getFormattedPrice

@Composable
fun PrepaidPayScreen(
    favouritesVM: FavoritesViewModel,
    favorite: Favorite?,
    denomination: Service.Denomination?,
    backIconClick: () -> Unit,
    onPayBillClick: (String, String) -> Unit,
    onContactListClick: () -> Unit,
    paymentScreenVM: PaymentScreenVM,
    onShowMoreClick: (List<Service.Denomination>) -> Unit,
    onAddMoneyClick: () -> Unit
) {
    // Phone number, amount, selection and error flags live in this Hilt-provided view model, so
    // every composable below reads and writes the same state.
    val vm = hiltViewModel<PrepaidPayScreenVM>()
    // These blocks run during composition. A favourite's msisdn and a passed-in denomination are
    // written into the view model, and the amount is shown in formatted form. Each favourite
    // picked and each denomination passed back from the packages screen (a new instance) is
    // applied once, so later edits to the number and the amount are kept.
    remember(favorite) {
        favorite?.msisdn?.let {
            vm.phoneNumber = it
        }
        // The value is unused; the block exists for its side effect, which remember reruns only
        // when the favorite key changes.
        true
    }
    var appliedDenomination by rememberSaveable { mutableStateOf<Service.Denomination?>(null) }
    denomination?.let {
        // Reference inequality is used, so a denomination equal in value but delivered as a new
        // object is applied again, while the same object seen on each recomposition is skipped.
        if (it !== appliedDenomination) {
            appliedDenomination = it
            vm.selectedDenomination.value = it
            vm.isItemSelected.value = true
            vm.amount.value = getFormattedPrice(it.amount)
        }
    }
    DisplayLayout(
        favouritesVM,
        vm,
        paymentScreenVM,
        backIconClick,
        onPayBillClick,
        {
            // Wraps the caller's list-taking callback into a no-argument one for DisplayLayout;
            // the !! throws if the response body or its denomination list is null at click time.
            onShowMoreClick(paymentScreenVM.paymentServiceApiResponseBody.value?.denominations!!)
        },
        onContactListClick
    )
    // On every ON_RESUME, for example after returning from the contact list opened by
    // onContactListClick, a non-empty global selectedContact is copied into the phone number and
    // then cleared so it is applied once.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            if (selectedContact.isNotEmpty()) {
                vm.phoneNumber = selectedContact
                selectedContact = ""
            }
        }
    }
}

/**
 * Reads the focus manager and keyboard controller from composition locals and passes them down, so
 * the amount and number fields' IME actions can move focus and hide the keyboard.
 */
@Composable
private fun DisplayLayout(
    favouritesVM: FavoritesViewModel,
    prepaidPayScreenVM: PrepaidPayScreenVM,
    paymentScreenVM: PaymentScreenVM,
    backIconClick: () -> Unit,
    onPayBillClick: (String, String) -> Unit,
    onShowMoreClick: () -> Unit,
    onContactListClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val controller = LocalSoftwareKeyboardController.current
    PayMyNumber(
        favouritesVM,
        prepaidPayScreenVM,
        focusManager,
        controller,
        onPayBillClick,
        onShowMoreClick,
        backIconClick,
        onContactListClick,
        paymentScreenVM
    )
}

@Composable
fun PayMyNumber(
    favouritesVM: FavoritesViewModel,
    prepaidPayScreenVM: PrepaidPayScreenVM,
    focusManager: FocusManager,
    controller: SoftwareKeyboardController?,
    onPayBillClick: (String, String) -> Unit,
    onShowMoreClick: () -> Unit,
    backIconClick: () -> Unit,
    onContactListClick: () -> Unit,
    paymentScreenVM: PaymentScreenVM
) {
    // Delegates to the view model's amount state object, so AmountView gets the current text and
    // recomposes when the callback below or a grid tap changes it.
    val payMyNumberState by remember { prepaidPayScreenVM.amount }
    Column(Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = StcTheme.dimens.grid_2,
                    vertical = StcTheme.dimens.grid_1
                )
                .weight(1f)
        ) {
            ContactNumberView(
                prepaidPayScreenVM.phoneNumber,
                {
                    // Input over 8 characters is dropped and the field keeps its old text, but the
                    // error flag uses the typed text: "1234567" sets it, "12345678" clears it, and
                    // "123456789" is rejected with the flag left false.
                    if (it.length <= 8) {
                        prepaidPayScreenVM.phoneNumber = it
                    }
                    prepaidPayScreenVM.isPhoneNumberError.value = it.length < 8
                },
                { onContactListClick() },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                )
            )

            if (prepaidPayScreenVM.isPhoneNumberError.value) {
                ErrorField(
                    stringResource(
                        R.string.error_message, 8
                    )
                )
            }
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            // The change callback passes the raw input and the amount state to validateAmountUtil
            // first; every check after it reads amount.value, not the raw input.
            AmountView(showBill = false, payMyNumberState, {
                validateAmountUtil(it, prepaidPayScreenVM.amount)
                // Matches the typed amount to a denomination after stripping a ".00" or ".0"
                // suffix: a denomination of 5.0 gives "5", as does typed "5" or "5.00", so it is
                // selected. Each mismatch clears the selection and a match breaks the loop, so the
                // final state reflects whether any item matched; an empty list leaves the
                // selection untouched.
                for (denomination in paymentScreenVM.paymentServiceApiResponseBody.value?.denominations!!) {
                    if (denomination.amount.toString().removeSuffix(".00").removeSuffix(".0")
                        .trim() ==
                        prepaidPayScreenVM.amount.value.removeSuffix(".00").removeSuffix(".0").trim()
                    ) {
                        prepaidPayScreenVM.selectedDenomination.value = denomination
                        prepaidPayScreenVM.isItemSelected.value = true
                        break
                    } else {
                        prepaidPayScreenVM.selectedDenomination.value = null
                        prepaidPayScreenVM.isItemSelected.value = false
                    }
                }
                if (prepaidPayScreenVM.amount.value.isNotEmpty() &&
                    prepaidPayScreenVM.amount.value != "."
                ) {
                    if (paymentScreenVM.paymentServiceApiResponseBody.value?.identifier ==
                        ServiceIdentifiers.BATELCO_PREPAID.value
                    ) {
                        // For this one service identifier the amount must be a multiple of 0.5:
                        // 2.5 % 0.5 is 0.0 and passes, while 2.3 % 0.5 is about 0.3 and sets the
                        // error before the limits are checked.
                        val rem = prepaidPayScreenVM.amount.value.toDouble() % 0.5
                        if (rem != 0.0) {
                            prepaidPayScreenVM.isAmountError.value = true
                        } else {
                            // Once the step check passes, the amount must lie within the minimum
                            // and maximum; both bounds are inclusive, so an amount equal to either
                            // is accepted.
                            if (prepaidPayScreenVM.amount.value.toDouble() <
                                paymentScreenVM.paymentServiceApiResponseBody.value?.minimumAmount!!
                            ) {
                                prepaidPayScreenVM.isAmountError.value = true
                            } else {
                                prepaidPayScreenVM.isAmountError.value =
                                    prepaidPayScreenVM.amount.value.toDouble() >
                                    paymentScreenVM.paymentServiceApiResponseBody.value?.maximumAmount!!
                            }
                        }
                    } else {
                        // Other services get only the inclusive minimum and maximum checks, with
                        // no step rule.
                        if (prepaidPayScreenVM.amount.value.toDouble() <
                            paymentScreenVM.paymentServiceApiResponseBody.value?.minimumAmount!!
                        ) {
                            prepaidPayScreenVM.isAmountError.value = true
                        } else {
                            prepaidPayScreenVM.isAmountError.value =
                                prepaidPayScreenVM.amount.value.toDouble() >
                                paymentScreenVM.paymentServiceApiResponseBody.value?.maximumAmount!!
                        }
                    }
                }

                // Clearing the field clears the error; a lone "." leaves the flag as the previous
                // edit set it.
                if (prepaidPayScreenVM.amount.value.isEmpty()) {
                    prepaidPayScreenVM.isAmountError.value = false
                }
            }, KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ), KeyboardActions(onDone = {
                focusManager.clearFocus()
                controller?.hide()
            }), {}, false)

            // The message is chosen here rather than in the callback because stringResource can
            // only be called during composition; the branches repeat the callback's order so the
            // text matches the rule that failed. If no branch assigns, the errorMessage from an
            // earlier composition is shown.
            if (prepaidPayScreenVM.isAmountError.value) {
                if (prepaidPayScreenVM.amount.value.isNotEmpty() &&
                    prepaidPayScreenVM.amount.value != "."
                ) {
                    if (paymentScreenVM.paymentServiceApiResponseBody.value?.identifier ==
                        ServiceIdentifiers.BATELCO_PREPAID.value
                    ) {
                        val rem = prepaidPayScreenVM.amount.value.toDouble() % 0.5
                        if (rem != 0.0) {
                            prepaidPayScreenVM.errorMessage =
                                stringResource(
                                    R.string.multiply_amount_error_message,
                                    0.5
                                )
                        } else {
                            if (prepaidPayScreenVM.amount.value.toDouble() <
                                paymentScreenVM.paymentServiceApiResponseBody.value?.minimumAmount!!
                            ) {
                                prepaidPayScreenVM.errorMessage =
                                    stringResource(
                                        R.string.min_amount_error_message,
                                        paymentScreenVM.paymentServiceApiResponseBody.value?.minimumAmount
                                            ?: 0.0
                                    )
                            } else if (prepaidPayScreenVM.amount.value.toDouble() >
                                (paymentScreenVM.paymentServiceApiResponseBody.value?.maximumAmount ?: 0.0)
                            ) {
                                prepaidPayScreenVM.errorMessage =
                                    stringResource(
                                        R.string.max_amount_error_message,
                                        paymentScreenVM.paymentServiceApiResponseBody.value?.maximumAmount
                                            ?: 0.0
                                    )
                            }
                        }
                    } else {
                        if (prepaidPayScreenVM.amount.value.toDouble() <
                            paymentScreenVM.paymentServiceApiResponseBody.value?.minimumAmount!!
                        ) {
                            prepaidPayScreenVM.errorMessage =
                                stringResource(
                                    R.string.min_amount_error_message,
                                    paymentScreenVM.paymentServiceApiResponseBody.value?.minimumAmount
                                        ?: 0.0
                                )
                        } else if (prepaidPayScreenVM.amount.value.toDouble() >
                            (paymentScreenVM.paymentServiceApiResponseBody.value?.maximumAmount ?: 0.0)
                        ) {
                            prepaidPayScreenVM.errorMessage =
                                stringResource(
                                    R.string.max_amount_error_message,
                                    paymentScreenVM.paymentServiceApiResponseBody.value?.maximumAmount
                                        ?: 0.0
                                )
                        }
                    }
                } else {
                    // With the flag set but an empty or "." amount, the minimum-amount message is
                    // shown.
                    prepaidPayScreenVM.errorMessage =
                        stringResource(
                            R.string.min_amount_error_message,
                            paymentScreenVM.paymentServiceApiResponseBody.value?.minimumAmount
                                ?: 0.0
                        )
                }
                ErrorField(prepaidPayScreenVM.errorMessage)
            }

            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            // The checkbox's enabled state follows the same buttonEnable() result as the pay
            // button.
            AddToFavoritesCheckbox(favouritesVM, prepaidPayScreenVM.buttonEnable())
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_5))
            // The size!! throws if the denomination list is null; the grid is laid out only when
            // the list has at least one entry.
            if (paymentScreenVM.paymentServiceApiResponseBody.value?.denominations?.size!! > 0) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3)
                ) {
                    items(paymentScreenVM.paymentServiceApiResponseBody.value?.denominations!!) {
                        // A tap writes the raw toString of the amount, so 5.0 becomes "5.0" rather
                        // than the getFormattedPrice form used for a passed-in denomination, and
                        // clears the amount error without running the range checks.
                        DenominatorItem(
                            onItemSelected = {
                                prepaidPayScreenVM.selectedDenomination.value = it
                                prepaidPayScreenVM.amount.value = it.amount.toString()
                                prepaidPayScreenVM.isItemSelected.value = true
                                prepaidPayScreenVM.isAmountError.value = false
                            },
                            it,
                            prepaidPayScreenVM.selectedDenomination,
                            false
                        )
                    }
                    // The trailing spacer is added as one more grid item after the denominations.
                    item {
                        Spacer(Modifier.height(5.dp))
                    }
                }
            }

            // The show-more link appears only with more than 6 denominations, so 7 shows it and 6
            // does not; tapping it invokes the wrapper built in PrepaidPayScreen with the full
            // list.
            if (paymentScreenVM.paymentServiceApiResponseBody.value?.denominations!!.size > 6) {
                Spacer(Modifier.height(5.dp))
                Text(
                    text = stringResource(id = R.string.show_more),
                    modifier = Modifier
                        .padding(top = StcTheme.dimens.grid_2)
                        .fillMaxWidth()
                        .clickable {
                            onShowMoreClick()
                        },
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                    style = MaterialTheme.typography.button.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.W500,
                        letterSpacing = 0.46.sp,
                        color = MaterialTheme.colors.secondary
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_0_5))
        Divider(
            Modifier
                .fillMaxWidth(),
            color = lightGray
        )
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = StcTheme.dimens.grid_2,
                    end = StcTheme.dimens.grid_2,
                    bottom = StcTheme.dimens.grid_1
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Enabled by buttonEnable(). On click, a checked favourite is added first, keyed by
            // the service identifier (!! throws if it is null) and the phone number, and then
            // onPayBillClick gets prepaidPayObject() and prepaidPayDisplayObject() in that order.
            FullWidthButton(
                stringResource(R.string.pay_bill).uppercase(),
                onClick = {
                    if (favouritesVM.favoriteChecked) {
                        favouritesVM.addFavorite(
                            paymentScreenVM.paymentServiceApiResponseBody.value?.identifier!!,
                            prepaidPayScreenVM.phoneNumber,
                            Favorite(
                                msisdn = prepaidPayScreenVM.phoneNumber
                            )
                        )
                    }
                    onPayBillClick(
                        prepaidPayScreenVM.prepaidPayObject(),
                        prepaidPayScreenVM.prepaidPayDisplayObject()
                    )
                },
                isEnabled = prepaidPayScreenVM.buttonEnable()
            )

            // Cancel calls the same backIconClick callback as the screen's back icon.
            Text(
                text = stringResource(id = com.sollalix.util.R.string.cancel),
                modifier = Modifier
                    .padding(top = StcTheme.dimens.grid_3)
                    .clickable { backIconClick() },
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                style = MaterialTheme.typography.button.copy(
                    fontWeight = FontWeight.W500,
                    letterSpacing = 0.35.sp,
                    color = MaterialTheme.colors.secondary
                )
            )
        }
    }
}
