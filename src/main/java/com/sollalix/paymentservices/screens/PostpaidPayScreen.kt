/*
 * Builds the Compose screen for paying postpaid bills. The entry composable reads the amount
 * limits, VAT and service identifier from PaymentScreenVM and creates a PostpaidPayScreenVM from
 * them. It then picks a layout by service type: the single-number flows show phone, CPR/CR and
 * amount inputs with optional favorite saving, and the pay-all flow shows chips for the selected
 * contacts, billed and unbilled amounts, bill dates and a billed-or-total choice. A listener turns
 * the bill-inquiry network state into dialogs and calls resetPaymentServicesBill when each is
 * dismissed. Favorites prefill the form in an effect, and a picked contact is read on resume from
 * the shared selectedContact variable, which is then cleared.
 */
package com.sollalix.paymentservices.screens

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.google.accompanist.flowlayout.FlowRow
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.additionalDetailsColorBg
import com.sollalix.commonui.theme.documentDataBgLight
import com.sollalix.commonui.theme.lightGray
import com.sollalix.commonui.theme.primaryOsis
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.ErrorField
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.getPhoneNumberWithCodeForDisplay
import com.sollalix.dto.selectedContact
import com.sollalix.dto.callbacks.PostPaidPaymentServices
import com.sollalix.dto.response.Favorite
import com.sollalix.dto.response.PaymentServicesShowBillResponseBody
import com.sollalix.marketplace.screens.AddToFavoritesCheckbox
import com.sollalix.marketplace.viewmodels.FavoritesViewModel
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.R
import com.sollalix.paymentservices.viewModels.PaymentScreenVM
import com.sollalix.paymentservices.viewModels.PostpaidPayScreenVM
import com.sollalix.paymentservices.viewModels.postpaidViewModel
import com.sollalix.paymentservices.views.AmountView
import com.sollalix.paymentservices.views.BilledUnbilledAmountItem
import com.sollalix.paymentservices.views.ContactNumberView
import com.sollalix.paymentservices.views.CprView
import com.sollalix.paymentservices.views.PayBilledUnbilledAmountItem
import com.sollalix.util.getFormattedDate
import com.sollalix.util.postPaidDateFormat
import com.sollalix.util.postPaidDateFormatFromServer
import kotlinx.coroutines.delay

@Composable
fun PostpaidPayScreen(
    favoritesVM: FavoritesViewModel,
    favorite: Favorite?,
    backIconClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onPayBillClick: (paymentObject: String, displayPaymentObject: String, pbmFavourites: Boolean) -> Unit,
    onContactListClick: () -> Unit,
    paymentScreenVM: PaymentScreenVM,
    onAddMoneyClick: () -> Unit,
) {
    // If the response body has not arrived yet, both limits fall back to 0.0 rather than null. The
    // values are read once per composition from the current value and passed to the view model
    // factory below.
    val minimumAmount = paymentScreenVM.paymentServiceApiResponseBody.value?.minimumAmount ?: 0.0

    val maximumAmount = paymentScreenVM.paymentServiceApiResponseBody.value?.maximumAmount ?: 0.0

    // VAT is kept nullable and handed on as-is. The identifier defaults to an empty string and is
    // later used as the favorite's serviceIdentifier.
    val vat = paymentScreenVM.paymentServiceApiResponseBody.value?.vat
    val identifier = paymentScreenVM.paymentServiceApiResponseBody.value?.identifier ?: ""

    // The view model is built from the values read above. It also receives the service type, which
    // decides the layout in DisplayLayout, and the shared selectedContactsList, which PayAllNumber
    // displays and shrinks as chips are removed.
    val postpaidPayScreenVm: PostpaidPayScreenVM =
        postpaidViewModel(
            minAmount = minimumAmount,
            maxAmount = maximumAmount,
            vat = vat,
            serviceIdentifier = identifier,
            postPaidPaymentServices = paymentScreenVM.postPaidPaymentServices,
            selectedContactsList = paymentScreenVM.selectedContactsList
        )

    // This block runs in an effect keyed on the favorite. It writes the favorite's msisdn and
    // CPR/CR into the view model once for each favorite, not on every recomposition.
    LaunchedEffect(favorite) { favorite?.let {
        // A null msisdn leaves the current phone number untouched instead of clearing it.
        favorite.msisdn?.let {
            postpaidPayScreenVm.phoneNumber = it
        }
        // CPR takes priority over CR. If the favorite has both, isCpr becomes true and the CPR is
        // used. If both are null or empty, isCpr keeps whatever value it already had.
        if (!favorite.cpr.isNullOrEmpty()) {
            postpaidPayScreenVm.isCpr.value = true
        } else if (!favorite.cr.isNullOrEmpty()) {
            postpaidPayScreenVm.isCpr.value = false
        }
        // The two writes depend on their order. For example, with cpr = "" and cr = "123", the
        // line above writes "" and the next line overwrites it with "123" because cpr is empty.
        // With cpr = "456", the next line is skipped and "456" stays.
        favorite.cpr?.let { postpaidPayScreenVm.cprCrNumber.value = it }
        if (favorite.cpr.isNullOrEmpty()) favorite.cr?.let { postpaidPayScreenVm.cprCrNumber.value = it }
    } }

    // Collecting the bill-inquiry flow as state makes this screen recompose on each new network
    // state, so the listener below can show the matching dialog.
    val paymentProductResponse = postpaidPayScreenVm.paymentServicesShowBillApiResponse.collectAsState()
    paymentProductResponse?.let {
        PaymentServicesShowBillResponseListener(it, postpaidPayScreenVm,onSessionExpired = onSessionExpired, onNoInternet = onNoInternet)
    }

    // DisplayLayout is drawn before the listener's dialogs can appear and chooses its content from
    // the view model's service type.
    DisplayLayout(
        favoritesVM,
        postpaidPayScreenVm,
        backIconClick = backIconClick,
        onPayBillClick = onPayBillClick,
        onContactListClick = onContactListClick
    )

    // On resume, a contact chosen elsewhere is applied to the phone field. This also covers the
    // first resume after the screen opens.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // A non-empty shared selectedContact takes priority. It is cleared right after
                // being copied, so a later resume does not apply the same contact again.
                if (selectedContact.isNotEmpty()) {
                    postpaidPayScreenVm.phoneNumber = selectedContact
                    selectedContact = ""
                } else if (postpaidPayScreenVm.phoneNumber.isEmpty() &&
                    postpaidPayScreenVm.postPaidPaymentServices == PostPaidPaymentServices.PAY_MY_NUMBER
                ) {
                    // Only in PAY_MY_NUMBER, and only while the field is empty, the user's own
                    // number is filled in. takeLast(8) keeps the last eight characters, so a
                    // display string ending in "12345678" yields "12345678". This matches the 8
                    // used in the phone error message. PAY_OTHER_STC_NUMBER starts blank.
                    postpaidPayScreenVm.phoneNumber = getPhoneNumberWithCodeForDisplay().takeLast(8)
                }
            }
            else -> {}
        }
    }
}

/**
 * Routes to one layout per service type. PAY_MY_NUMBER and PAY_OTHER_STC_NUMBER share PayMyNumber
 * and pass false as the third argument of onPayBillClick. PAY_ALL_MY_NUMBER passes true. Any other
 * value renders nothing.
 */
@Composable
private fun DisplayLayout(
    model: FavoritesViewModel,
    vm: PostpaidPayScreenVM,
    backIconClick: () -> Unit,
    onPayBillClick: (paymentObject: String, displayPaymentObject: String, pbmFavourites: Boolean) -> Unit,
    onContactListClick: () -> Unit,
) {
    // The focus manager and the nullable keyboard controller are taken from composition locals
    // here and passed down, so PayMyNumber's keyboard actions can move focus and hide the
    // keyboard.
    val focusManager: FocusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    when (vm.postPaidPaymentServices) {
        PostPaidPaymentServices.PAY_MY_NUMBER -> PayMyNumber(
            model,
            vm,
            focusManager,
            keyboardController,
            onPayBillClick = { payObj, displayObj ->
                onPayBillClick(
                    payObj,
                    displayObj,
                    false
                )
            },
            backIconClick = backIconClick, onContactListClick = onContactListClick
        )
        // The pay-all layout gets neither the favorites model nor the focus helpers, because it
        // has no text inputs or favorite checkbox.
        PostPaidPaymentServices.PAY_ALL_MY_NUMBER -> PayAllNumber(
            vm,
            onPayBillClick = { payObj, displayObj ->
                onPayBillClick(
                    payObj,
                    displayObj,
                    true
                )
            },
            backIconClick = backIconClick
        )

        // This uses the same composable as PAY_MY_NUMBER. The only difference comes from the
        // resume handler, which does not prefill the user's own number for this type.
        PostPaidPaymentServices.PAY_OTHER_STC_NUMBER -> PayMyNumber(
            model,
            vm,
            focusManager,
            keyboardController,
            onPayBillClick = { payObj, displayObj ->
                onPayBillClick(
                    payObj,
                    displayObj,
                    false
                )
            },
            backIconClick = backIconClick, onContactListClick = onContactListClick
        )

        else -> {}
    }
}

/**
 * Shows every selected contact as a removable chip, the billed and unbilled amounts with VAT text,
 * the first contact's issue and due dates, and a choice between the billed and the total amount.
 * Payment goes through vm.onPayAllNumberClick.
 */
@Composable
private fun PayAllNumber(
    vm: PostpaidPayScreenVM,
    onPayBillClick: (paymentObject: String, displayPaymentObject: String) -> Unit,
    backIconClick: () -> Unit,
) {
    val context: Context = LocalContext.current
    // Preselect the billed amount when nothing has been chosen yet
    LaunchedEffect(Unit) {
        // The check runs after the delay. If the user already picked an option during those 200
        // ms, one of the flags is set and the default below is skipped.
        delay(200)
        // The default is applied only when both flags are false. It then sets both isBilledAmount
        // and isBilledSelected, so the "pay billed amount" item shows as selected.
        if (vm.isBilledSelected.value.not() && vm.isBilledAmount.value.not()) {
            vm.isBilledAmount.value = true
            vm.isBilledSelected.value = true
        }
    }
    // While the view model reports loading, only a centered spinner is shown and the whole layout
    // is left out.
    if (vm.isLoading) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator()
        }
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // weight(1f) lets this scrolling column take all height left over by the button area
            // below, so the proceed and cancel actions stay pinned at the bottom.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = StcTheme.dimens.grid_2,
                        vertical = StcTheme.dimens.grid_1
                    )
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {
                FlowRow {
                    // One chip is drawn per selected contact, labelled with its msisdn.
                    vm.selectedContactsList.forEach { it ->
                        CustomImageChip(it?.msisdn.toString()) {
                            // Removing a chip edits the list the view model was given. When the
                            // last contact is removed, the screen is left through backIconClick,
                            // since there is nothing left to pay.
                            vm.selectedContactsList.remove(it)
                            if (vm.selectedContactsList.isEmpty()) {
                                backIconClick()
                            }
                        }
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // The first item takes half the width. The second Row's fillMaxWidth(1f) then
                    // fills whatever width the parent Row has left.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                    ) {
                        // The VAT text joins the view model's vat with a localized suffix, so a
                        // vat of 10 shows "10% " followed by the VAT-inclusive string.
                        BilledUnbilledAmountItem(
                            text = stringResource(id = R.string.billed_amount),
                            amount = vm.billedAmount,
                            vatDesc = "${vm.vat}% ${context.getString(R.string.vat_inclusive)}"
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                    ) {
                        BilledUnbilledAmountItem(
                            text = stringResource(id = R.string.unbilled_amount),
                            amount = vm.unBilledAmount,
                            vatDesc = "${vm.vat}% ${context.getString(R.string.vat_inclusive)}"
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = StcTheme.dimens.grid_0_5,
                                top = StcTheme.dimens.grid_1,
                                end = StcTheme.dimens.grid_0_5,
                                bottom = StcTheme.dimens.grid_1
                            )
                            .clickable {},
                        shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                        backgroundColor = additionalDetailsColorBg,
                        border = BorderStroke(StcTheme.dimens.plane_1, additionalDetailsColorBg)
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            // The top half of the card holds the two labels. The lower column
                            // holds the matching values in the same start-aligned, half-width
                            // layout, so each date sits under its label.
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight(0.5f)
                                    .fillMaxWidth()
                                    .background(color = documentDataBgLight),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(StcTheme.dimens.grid_1)
                                ) {
                                    Text(
                                        text = stringResource(R.string.bill_isse_date),
                                        modifier = Modifier
                                            .padding(start = StcTheme.dimens.grid_2)
                                            .fillMaxWidth(0.5f),
                                        style = MaterialTheme.typography.h5.copy(
                                            color = MaterialTheme.colors.onBackground,
                                            fontWeight = FontWeight.W400
                                        ),
                                        letterSpacing = 0.26.sp,
                                        lineHeight = 11.sp,
                                        textAlign = TextAlign.Start
                                    )
                                    Text(
                                        text = stringResource(R.string.bill_due_date),
                                        style = MaterialTheme.typography.h5.copy(
                                            color = MaterialTheme.colors.onBackground,
                                            fontWeight = FontWeight.W400
                                        ),
                                        letterSpacing = 0.26.sp,
                                        lineHeight = 11.sp,
                                        textAlign = TextAlign.Start
                                    )
                                }
                            }
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight(1f)
                                    .fillMaxWidth()
                                    .background(color = MaterialTheme.colors.background),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(StcTheme.dimens.grid_1)
                                ) {
                                    // Dates come only from the first selected contact. getOrNull
                                    // gives null for an empty list, and the plain let still passes
                                    // that null on, so an empty list, a missing date or an empty
                                    // date all show "-----".
                                    Text(
                                        text = vm.selectedContactsList.getOrNull(0)?.issueDate.let { billIssueDate ->
                                            if (billIssueDate.isNullOrEmpty().not()) {
                                                // The server's date string is reformatted from
                                                // postPaidDateFormatFromServer to postPaidDateFormat
                                                // for display.
                                                getFormattedDate(
                                                    billIssueDate.toString(),
                                                    postPaidDateFormatFromServer,
                                                    postPaidDateFormat
                                                )
                                            } else {
                                                "-----"
                                            }
                                        },
                                        modifier = Modifier
                                            .padding(start = StcTheme.dimens.grid_2)
                                            .fillMaxWidth(0.5f),
                                        style = MaterialTheme.typography.h4.copy(
                                            color = MaterialTheme.colors.secondary,
                                            fontWeight = FontWeight.W500
                                        ),
                                        letterSpacing = 0.26.sp,
                                        lineHeight = 11.sp,
                                        textAlign = TextAlign.Start
                                    )
                                    Text(
                                        text = vm.selectedContactsList.getOrNull(0)?.dueDate.let { billDueDate ->
                                            if (billDueDate.isNullOrEmpty().not()) {
                                                // The due date goes through the same first-contact,
                                                // placeholder and reformatting steps as the issue
                                                // date above.
                                                getFormattedDate(
                                                    billDueDate.toString(),
                                                    postPaidDateFormatFromServer,
                                                    postPaidDateFormat
                                                )
                                            } else {
                                                "-----"
                                            }
                                        },
                                        style = MaterialTheme.typography.h4.copy(
                                            color = MaterialTheme.colors.secondary,
                                            fontWeight = FontWeight.W500
                                        ),
                                        letterSpacing = 0.26.sp,
                                        lineHeight = 11.sp,
                                        textAlign = TextAlign.Start
                                    )
                                }
                            }
                        }
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                    ) {
                        // The selected state comes from the view model's flags. A click only calls
                        // the view model, which decides how the billed and total flags change.
                        PayBilledUnbilledAmountItem(
                            text = stringResource(id = R.string.pay_billed_amount),
                            amount = vm.billedAmount,
                            isSelected = vm.isBilledAmount.value,
                            onItemClick = {
                                vm.onBilledAmountClick()
                            }
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                    ) {
                        PayBilledUnbilledAmountItem(
                            text = stringResource(id = R.string.pay_total_amount),
                            amount = vm.totalAmount,
                            isSelected = vm.isTotalAmount.value,
                            onItemClick = {
                                vm.onTotalAmountClick()
                            }
                        )
                    }
                }
            }
            Spacer(Modifier.height(StcTheme.dimens.grid_1))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = StcTheme.dimens.grid_2,
                        end = StcTheme.dimens.grid_2,
                        bottom = StcTheme.dimens.grid_1
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The button is enabled by vm.enablePayAllButton. On click, the view model
                // produces the payment and display objects and passes them to the callback, which
                // DisplayLayout tags with true.
                FullWidthButton(
                    text = stringResource(id = R.string.proceed_to_payments).uppercase(),
                    onClick = {
                        vm.onPayAllNumberClick { payObj, displayObj ->
                            onPayBillClick(payObj, displayObj)
                        }
                    },
                    isEnabled = vm.enablePayAllButton()
                )
                // Cancel uses the same callback as the back icon.
                Text(
                    text = stringResource(id = com.sollalix.util.R.string.cancel),
                    modifier = Modifier
                        .padding(
                            top = StcTheme.dimens.grid_2,
                            bottom = StcTheme.dimens.grid_1
                        )
                        .clickable { backIconClick() },
                    style = MaterialTheme.typography.button.copy(
                        color = MaterialTheme.colors.secondary,
                        fontWeight = FontWeight.W500,
                        letterSpacing = 0.35.sp
                    ),
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Form for paying one number: phone, CPR or CR, and amount, with a show-bill action, an
 * add-to-favorites checkbox and a pay button. Each input forwards changes to the matching view
 * model handler, and the error flags it raises decide which messages appear.
 */
@Composable
private fun PayMyNumber(
    model: FavoritesViewModel,
    vm: PostpaidPayScreenVM,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onPayBillClick: (paymentObject: String, displayPaymentObject: String) -> Unit,
    backIconClick: () -> Unit,
    onContactListClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = StcTheme.dimens.grid_2,
                    vertical = StcTheme.dimens.grid_1
                )
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // The phone field uses a numeric password-type keyboard. Its Next action moves focus
            // down to the CPR/CR field.
            ContactNumberView(
                phoneNumberValue = vm.phoneNumber,
                onValueChange = vm::onPhoneValueChange,
                onContactListClick = onContactListClick,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }
                )
            )
            // The 8 passed to the error message matches the eight-digit phone number that the
            // resume handler fills in.
            if (vm.isPhoneNumberError.value) {
                ErrorField(
                    error = stringResource(
                        id = R.string.error_message,
                        8
                    )
                )
            }
            // The label and the toggle text both follow isCpr. The toggle calls onCprCrButtonClick
            // in the view model, which owns the switch between CPR and CR.
            CprView(
                isCpr = vm.isCpr.value,
                text = vm.cprCrNumber.value,
                label = if (vm.isCpr.value) stringResource(com.sollalix.commonui.R.string.cpr_number) else stringResource(R.string.cr_number),
                onValueChange = vm::onCprCrValueChange,
                focusManager = focusManager,
                cprCrText = if (vm.isCpr.value) stringResource(R.string.change_to_cr_number) else stringResource(R.string.change_to_cpr_number),
                onCprCrNumberClick = vm::onCprCrButtonClick
            )
            // The expected length in the error message follows the current mode: 9 for CPR and 12
            // for CR.
            if (vm.isCprCrNumberError.value) {
                ErrorField(
                    error = stringResource(
                        id = R.string.error_message,
                        if (vm.isCpr.value) 9 else 12
                    )
                )
            }
            Spacer(Modifier.height(StcTheme.dimens.grid_2))
            // The Done action clears focus and hides the keyboard. Show bill calls
            // fetchPaymentServicesBill, and its result reaches
            // PaymentServicesShowBillResponseListener through the state collected in
            // PostpaidPayScreen.
            AmountView(
                showBill = true,
                text = vm.amount.value,
                onValueChange = vm::onAmountValueChange,
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    }
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                onShowBillClick = { vm.fetchPaymentServicesBill() },
                isShowBillEnable = vm.isBillInquiryButtonEnabled()
            )
            // The message comes from getAmountErrorMessage, so its wording is decided in the view
            // model.
            if (vm.isAmountError.value) {
                ErrorField(error = vm.getAmountErrorMessage())
            }
            Spacer(Modifier.height(StcTheme.dimens.grid_2))
            // The favorites checkbox is enabled under the same condition as the pay button, so a
            // favorite can only be marked while the form would pass.
            AddToFavoritesCheckbox(
                vm = model,
                enabled = vm.payButtonEnabled()
            )
            Spacer(Modifier.height(StcTheme.dimens.grid_2))
            Divider(modifier = Modifier.fillMaxWidth(), color = lightGray)
        }

        Spacer(Modifier.height(StcTheme.dimens.grid_1))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = StcTheme.dimens.grid_2,
                    end = StcTheme.dimens.grid_2,
                    bottom = StcTheme.dimens.grid_1
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // If the favorite box is ticked, the favorite is added before payment starts. The
            // current number goes into either cpr or cr according to isCpr, and the other field is
            // left null. The phone number serves as the primary data.
            FullWidthButton(
                text = stringResource(id = R.string.pay_bill).uppercase(),
                onClick = {
                    if (model.favoriteChecked) {
                        model.addFavorite(
                            serviceIdentifier = vm.serviceIdentifier,
                            primaryData = vm.phoneNumber,
                            favorite = Favorite(
                                msisdn = vm.phoneNumber,
                                cpr = if (vm.isCpr.value) vm.cprCrNumber.value else null,
                                cr = if (vm.isCpr.value.not()) vm.cprCrNumber.value else null
                            )
                        )
                    }
                    vm.onPayBillClick { payObj, displayObj ->
                        onPayBillClick(payObj, displayObj)
                    }
                },
                isEnabled = vm.payButtonEnabled()
            )
            // Cancel leaves through the same callback as the back icon.
            Text(
                text = stringResource(id = com.sollalix.util.R.string.cancel),
                modifier = Modifier
                    .padding(
                        top = StcTheme.dimens.grid_3
                    )
                    .clickable { backIconClick() },
                style = MaterialTheme.typography.button.copy(
                    color = MaterialTheme.colors.secondary,
                    fontWeight = FontWeight.W500,
                    letterSpacing = 0.35.sp
                ),
                lineHeight = 20.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Rounded outlined chip showing a label with a cross icon. Only the icon is clickable, and it
 * calls onItemCancelClick. The chip's background is a 10% alpha tint of its border color.
 */
@Composable
private fun CustomImageChip(
    label: String,
    onItemCancelClick: () -> Unit
) {
    Surface(
        modifier = Modifier
            .padding(StcTheme.dimens.grid_0_5),
        shape = RoundedCornerShape(16.dp),
        contentColor = primaryOsis,
        border = BorderStroke(1.dp, primaryOsis)
    ) {
        Row(
            modifier = Modifier
                .background(color = primaryOsis.copy(alpha = 0.1f), RoundedCornerShape(16.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                modifier = Modifier
                    .padding(StcTheme.dimens.grid_1),
                style = MaterialTheme.typography.h5.copy(color = MaterialTheme.colors.secondary),
                textAlign = TextAlign.Center
            )
            // The icon has no content description, so the cross has no spoken label of its own.
            Icon(
                painter = painterResource(id = com.sollalix.commonui.R.drawable.ic_cross),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = StcTheme.dimens.grid_1)
                    .size(15.dp)
                    .clip(CircleShape)
                    .clickable { onItemCancelClick() }
                    .align(Alignment.CenterVertically),
                tint = MaterialTheme.colors.secondary
            )
        }
    }
}

/**
 * Maps the current bill-inquiry state to UI. Every dialog button calls resetPaymentServicesBill
 * before any further action. Retry also calls fetchPaymentServicesBill again, and the no-internet
 * and session-expired buttons then call the screen's callbacks. Loading shows a loading dialog,
 * while Empty and any unlisted state show nothing.
 */
@Composable
private fun PaymentServicesShowBillResponseListener(
    it: State<NetworkResponse<PaymentServicesShowBillResponseBody?>>?,
    vm: PostpaidPayScreenVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val value = it?.value) {
        is NetworkResponse.Success -> {
            // Success shows no dialog here. The state is passed straight to
            // resetPaymentServicesBill, and any bill data is left for the view model to apply to
            // the form.
            vm.resetPaymentServicesBill()
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = { vm.resetPaymentServicesBill() },
                desc = value.message
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Only this error type offers Retry. Its button resets the state first and then starts
            // a new bill inquiry.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.retry),
                positiveButtonClick = {
                    vm.resetPaymentServicesBill()
                    vm.fetchPaymentServicesBill()
                },
                desc = value.message
            )
        }

        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = { vm.resetPaymentServicesBill() },
                desc = stringResource(value.error)
            )
        }

        is NetworkResponse.Loading -> {
            LoadingDialog(isLoading = true)
        }

        is NetworkResponse.Empty -> {}
        is NetworkResponse.NoInternet -> {
            // The state is reset before onNoInternet runs, so this dialog does not reappear when
            // the screen next composes.
            InternetDialog(
                positiveButtonClick = {
                    vm.resetPaymentServicesBill()
                    onNoInternet()
                }
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Session expiry also resets the state first, then hands control to onSessionExpired.
            SessionExpireDialog(positiveButtonClick = {
                vm.resetPaymentServicesBill()
                onSessionExpired()
            })
        }

        else -> {}
    }
}
