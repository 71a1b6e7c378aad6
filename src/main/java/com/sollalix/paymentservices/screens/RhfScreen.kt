/*
 * Shows a payment form for the housing finance bill: a category picker in a modal bottom sheet,
 * then loan number, mobile number, amount and service fee fields, and a review button. The view
 * model supplies field state, visibility flags and validation, and the screen writes user input
 * back through its update and validate calls. A network response flow is collected as state and
 * handed to PaymentServiceApiResponseListener, which shows a loading, error, no-internet or
 * session dialog and stores a fetched Service in the view model. Each dialog button resets that
 * response, and the review button's click forwards the selection and Service through
 * onPayBillClick.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.R
import com.sollalix.commonui.dto.CommonStringDataItem
import com.sollalix.commonui.views.InputFieldState
import com.sollalix.dto.BottomSheetItemInterface
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import com.sollalix.commonui.dropDownBottomSheet.DropDownBottomSheet
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CommonDropdownField
import com.sollalix.commonui.views.CommonPrimaryButtonWithIconAndText
import com.sollalix.commonui.views.CommonTextInputWithLabelAndErrorField
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.IconData
import com.sollalix.commonui.views.IconResources
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.TopBar
import com.sollalix.dto.response.Service
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.viewModels.RhfScreenVM
import kotlinx.coroutines.launch

/**
 * Builds the whole screen from view model state and the navigation callbacks passed in. It holds
 * no form state of its own apart from the sheet state, the coroutine scope and the remembered
 * sheet selection.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class, ExperimentalAnimationApi::class)
@Composable
fun RhfScreen(
    backIconClick: () -> Unit,
    onCrossButtonClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onPayBillClick: (category: String, provider: String, serviceData: Service) -> Unit,
    onAddMoneyClick: () -> Unit,
) {
    // Hilt supplies this view model from the nearest ViewModelStoreOwner, so it outlives
    // recompositions, and every field below reads and writes through it.
    val vm = hiltViewModel<RhfScreenVM>()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // collectAsState turns the response flow into Compose state, so each new emission recomposes
    // the screen and reaches the listener below.
    val state = vm.paymentServiceApiResponse.collectAsState()
    // With skipHalfExpanded set, show() opens the sheet straight to fully expanded instead of
    // stopping at half height.
    val modalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The scope is tied to this composition, so a show or hide launched from it is cancelled if
    // the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The dialog stays up while the flag is true, and both of its buttons set it back to false.
    // The secondary button does this before calling onAddMoneyClick, so the dialog is already
    // dismissed when the user comes back.
    if (vm.isNotEnoughBalance) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(id = R.string.not_enough_balance_title),
            positiveButtonText = stringResource(id = R.string.ok),
            positiveButtonClick = {
                vm.isNotEnoughBalance = false
            },

            desc = stringResource(id = R.string.not_enough_balance_desc),

            secondaryButtonText = stringResource(id = R.string.add_money),
            secondaryButtonClick = {
                vm.isNotEnoughBalance = false
                onAddMoneyClick.invoke()
            }
        )
    }

    // hide() is a suspend function, so it has to run in a launched coroutine. Calling it from the
    // selection callback closes the sheet after a category is picked.
    fun closeSheet() {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }

    // Counterpart of closeSheet. It is passed as the dropdown field's click so that tapping the
    // field opens the sheet.
    fun openSheet() {
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }

    // Writes the fetched Service into the view model so that later reads, such as the review
    // click, can use it. It is passed to the listener as a function reference.
    fun onSuccessfulApiFetch(successData: Service) {
        vm.paymentServiceApiResponseBody.value = successData
    }

    // Runs on every recomposition of the screen, so whichever dialog matches the current response
    // is drawn along with the form.
    PaymentServiceApiResponseListener(
        state,
        vm,
        ::onSuccessfulApiFetch,
        onSessionExpired,
        onNoInternet
    )
    // The selectedItem state is remembered without a key. It takes vm.selectedCategory's value
    // only when the sheet content first composes, and later changes to the view model do not
    // refresh it on their own. The selection cast requires every list item to be a
    // CommonStringDataItem, or null. Any other item type would throw.
    ModalBottomSheetLayout(
        sheetContent = {
            DropDownBottomSheet(
                title = stringResource(id = com.sollalix.paymentservices.R.string.category),
                selectedItem = remember { mutableStateOf<BottomSheetItemInterface<CommonStringDataItem>?>(vm.selectedCategory.value) },
                dropDownList = vm.getCategoryList(),
                onItemSelected = { item ->
                    vm.selectedCategory.value = item as CommonStringDataItem?
                    closeSheet()
                }
            )
        },
        modifier = Modifier.fillMaxHeight(),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = StcTheme.dimens.grid_2,
            topEnd = StcTheme.dimens.grid_2
        ),
        scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),

        content = {
            Scaffold(
                topBar = {
                    TopBar(
                        stringResource(id = R.string.rakbank_housing_finance),
                        onBackArrowClick = {
                            backIconClick()
                        },
                        onCrossButtonClick = onCrossButtonClick,
                    )
                },

                backgroundColor = MaterialTheme.colors.background,

                content = { paddingValues ->
                    val context = LocalContext.current
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(paddingValues))
                    {
                        // Shows the selected category's title, or no text when nothing is
                        // selected. The field is not typed into; it only opens the sheet.
                        CommonDropdownField(
                            hintString = context.getString(com.sollalix.paymentservices.R.string.category),
                            hintLabel = context.getString(R.string.choose_category),
                            text = vm.selectedCategory.value?.title ?: "",
                            primaryImage = IconData(resId = R.drawable.ic_bill_category),
                            onClick = ::openSheet,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = StcTheme.dimens.grid_2)
                        )
                        // The block appears and disappears with an expand or shrink animation
                        // whenever the view model changes accountNumberVisible.
                        AnimatedVisibility(
                            visible = vm.accountNumberVisible.value,
                            enter = expandVertically(),
                            exit = shrinkVertically()
                        ) {
                            // Keyed on the field's visibility, so typing keeps the same field
                            // instance and its focus.
                            AnimatedContent(targetState = vm.accountNumberVisible.value,
                                transitionSpec = {
                                    fadeIn(tween(350)) with fadeOut(tween(350))
                                }, label = "") {
                                // The loan number is entered with a number keyboard. Next moves
                                // focus down to the following field.
                                CommonTextInputWithLabelAndErrorField(
                                    modifier = Modifier
                                        .padding(horizontal = StcTheme.dimens.grid_2)
                                        .fillMaxWidth(), valueState = vm.loanNumber,
                                    errorMessage = vm.loanNumber.value.error,
                                    label = context.getString(R.string.rhf_loan_number),
                                    onValueChange = { updatedInput ->
                                        if (updatedInput.length <= 34) {
                                            // Input longer than 34 characters is dropped without
                                            // calling the view model, so the field keeps its
                                            // previous value. For example, a 35th typed digit is
                                            // ignored.
                                            vm.updateLoanNumber(updatedInput)
                                        }
                                    },
                                    keyboardOptions = KeyboardOptions.Default.copy(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Next
                                    ),
                                    onNextPressed = {
                                        focusManager.moveFocus(FocusDirection.Down)
                                    }
                                )
                            }
                        }
                        // Shown or hidden by the view model's mobileNumberVisible flag.
                        AnimatedVisibility(
                            visible = vm.mobileNumberVisible.value,
                            enter = expandVertically(),
                            exit = shrinkVertically()
                        ) {
                            // Unlike the loan field, this content is keyed on the number's text.
                            // Every change to the text crossfades to a new field instance over 350
                            // ms, which is workable here because the field is disabled and the
                            // user does not type into it.
                            AnimatedContent(targetState = vm.mobileNumber.value.text,
                                transitionSpec = {
                                    fadeIn(tween(350)) with fadeOut(tween(350))
                                }, label = "") {
                                // This field is disabled, so its value comes from the view model.
                                // The 14-character cap only limits what reaches updateMobileNumber
                                // through onValueChange.
                                CommonTextInputWithLabelAndErrorField(
                                    modifier = Modifier
                                        .padding(horizontal = StcTheme.dimens.grid_2)
                                        .fillMaxWidth(), valueState = vm.mobileNumber,
                                    errorMessage = vm.mobileNumber.value.error,
                                    label = context.getString(R.string.rhf_mobile_number),
                                    isFieldEnabled = false,
                                    onValueChange = { updatedInput ->
                                        if (updatedInput.length <= 14) {
                                            // The view model's mobileNumber state is changed only
                                            // through this call. Done hides the soft keyboard
                                            // instead of moving focus.
                                            vm.updateMobileNumber(updatedInput)
                                        }
                                    },
                                    keyboardOptions = KeyboardOptions.Default.copy(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Done
                                    ),
                                    keyboardActions = KeyboardActions(onDone = {
                                        keyboardController?.hide()
                                    })
                                )
                            }
                        }
                        // Shown by amountVisible. This block also wraps the service fee block, so
                        // the fee is hidden whenever the amount is hidden, whatever
                        // serviceChargeVisible says.
                        AnimatedVisibility(
                            visible = vm.amountVisible.value,
                            enter = expandVertically(),
                            exit = shrinkVertically()
                        ) {
                            // Keyed on visibility, as with the loan field, so entering an amount
                            // does not swap the field instance.
                            AnimatedContent(targetState = vm.amountVisible.value,
                                transitionSpec = {
                                    fadeIn(tween(350)) with fadeOut(tween(350))
                                }, label = "") {
                                // Builds a new InputFieldState from vm.amount's value, and
                                // derivedStateOf recomputes it when snapshot state read inside it
                                // changes. The error text is produced by updateAmountErrorMessage
                                // only while isAmountError is true, otherwise no error is shown.
                                // Every keystroke is passed unchanged to validateAmount, with no
                                // length cap here, so any limit or rejection of input depends on
                                // that method.
                                CommonTextInputWithLabelAndErrorField(
                                    modifier = Modifier
                                        .padding(horizontal = StcTheme.dimens.grid_2)
                                        .padding(top = StcTheme.dimens.grid_2)
                                        .fillMaxWidth(), valueState = remember { derivedStateOf { InputFieldState(vm.amount.value) } },
                                    errorMessage = if (vm.isAmountError) vm.updateAmountErrorMessage() else null,
                                    label = context.getString(R.string.amount),
                                    keyboardOptions = KeyboardOptions.Default.copy(
                                        keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next
                                    ),
                                    leadingIcon = R.drawable.ic_aed,
                                    onNextPressed = {
                                        focusManager.moveFocus(FocusDirection.Down)
                                    },
                                    onValueChange = { input ->
                                        vm.validateAmount(input)
                                    },
                                )
                            }
                            // The fee row is controlled by its own flag inside the amount block,
                            // and it is indented with the same top padding as the amount field.
                            AnimatedVisibility(
                                visible = vm.serviceChargeVisible.value,
                                enter = expandVertically(),
                                exit = shrinkVertically()
                            ) {
                                // Keyed on the fee value, so each new fee from the view model
                                // crossfades in over 350 ms.
                                AnimatedContent(
                                    targetState = vm.serviceCharge.value,
                                    transitionSpec = {
                                        fadeIn(tween(350)) with fadeOut(tween(350))
                                    }, label = ""
                                ) {
                                    // The fee is shown disabled as a read-only field. Its value
                                    // and error come from vm.serviceCharge, and Done only hides
                                    // the keyboard.
                                    CommonTextInputWithLabelAndErrorField(
                                        modifier = Modifier
                                            .padding(horizontal = StcTheme.dimens.grid_2)
                                            .padding(top = StcTheme.dimens.grid_2)
                                            .fillMaxWidth(),
                                        valueState = vm.serviceCharge,
                                        errorMessage = vm.serviceCharge.value.error,
                                        label = context.getString(R.string.service_fee),
                                        keyboardOptions = KeyboardOptions.Default.copy(
                                            keyboardType = KeyboardType.Number,
                                            imeAction = ImeAction.Done
                                        ),
                                        keyboardActions = KeyboardActions(onDone = {
                                            keyboardController?.hide()
                                        }),
                                        isFieldEnabled = false,
                                        onValueChange = { input ->
                                            vm.updateServiceCharge(input)
                                        },
                                        leadingIcon = R.drawable.ic_aed,
                                    )
                                }
                            }
                        }
                        // Enabled state is read from isButtonEnabled() on each recomposition. The
                        // click hands the pay and display objects on once the service is loaded.
                        CommonPrimaryButtonWithIconAndText(
                            text = context.getString(R.string.review),
                            enabled = vm.isButtonEnabled(),
                            icon = IconData(IconResources.Right),
                            iconColor = StcTheme.colors.background,
                            modifier = Modifier.padding(horizontal = StcTheme.dimens.grid_2),
                            onClick = PayButtonClick(focusManager, keyboardController, vm) { pay, display, service ->
                                service?.let { onPayBillClick(pay, display, it) }
                            },
                        )
                    }
                }
            )
        }
    )
}

/**
 * Maps the current network response to UI during composition. Success stores the body, Loading
 * shows a spinner dialog, and each failure shows a dialog whose button resets the response. Empty
 * and any other case draw nothing.
 */
@Composable
private fun PaymentServiceApiResponseListener(
    state: State<NetworkResponse<Service>>,
    vm: RhfScreenVM,
    onSuccessfulFetch: (response: Service) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // The subject is bound to a local, so each branch reads the response that was current when
    // this composition started, even after the view model resets it.
    when (val successData = state.value) {
        is NetworkResponse.Success -> {
            // The reset is called before the body is used. That still works because the body was
            // already captured in successData.
            vm.resetPaymentServiceApiResponse()
            // A Success with a null body is reset without storing anything, so no Service reaches
            // the view model.
            successData.body?.let {
                onSuccessfulFetch(it)
            }
        }

        // Empty is the idle case: no dialog is drawn and the form stays usable.
        NetworkResponse.Empty -> Unit
        // The loading dialog is drawn only while the state is Loading. It leaves composition as
        // soon as any other response arrives.
        NetworkResponse.Loading -> {
            LoadingDialog(isLoading = true)
        }

        // The callback resets the response first, so the no-internet dialog is not drawn again,
        // and then hands off to onNoInternet.
        NetworkResponse.NoInternet -> {
            // The callback runs when the dialog's action is taken.
            InternetDialog {
                // The reset comes before navigation so that the state is cleared even if
                // onNoInternet leaves the screen.
                vm.resetPaymentServiceApiResponse()
                // This is the only path here that calls onNoInternet.
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            // For UnknownError, error is used as a string resource id and resolved to text through
            // stringResource. Pressing OK only resets the response and leaves the user on the
            // form.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetPaymentServiceApiResponse()
                },
                desc = stringResource(id = successData.error)
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // The server's message text is shown as it arrives, and pressing OK resets the
            // response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetPaymentServiceApiResponse()
                },
                desc = successData.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            // On session expiry the dialog resets the response and then calls onSessionExpired, in
            // the same order as the no-internet case.
            SessionExpireDialog {
                // The response is cleared before the callback, so the dialog does not stay in
                // state after navigation.
                vm.resetPaymentServiceApiResponse()
                // This is the only path that calls onSessionExpired.
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Handled the same way as ApiErrorWithMessage: the message is shown and OK resets the
            // response without any navigation.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetPaymentServiceApiResponse()
                },
                desc = successData.message
            )
        }

        else -> Unit
    }
}
