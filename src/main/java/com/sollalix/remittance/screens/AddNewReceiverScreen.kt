/*
 * Builds the Compose screen for adding or updating a remittance receiver, with all of its state
 * held in a Hilt-provided AddNewReceiverVM. On each composition, AddNewReceiverScreen applies any
 * results handed back through the shared navigation and bottom-sheet callback view models, then
 * resets them. It shows error, information and success dialogs driven by boolean states in the
 * view model and attaches one response listener per API result. It then lays out the form inside a
 * modal bottom sheet, whose content follows currentBottomSheet. The two dialog-content composables
 * at the end fill the success dialog with text built from the receiver's name, delivery type and
 * country.
 */
package com.sollalix.remittance.screens

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.BackPressHandler
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.MultipleWordStyledText
import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.AddNewReceiverVM
import com.sollalix.remittance.views.AddNewReceiverScreenViews.AddUpdateReceiverBottomSheetLayout
import com.sollalix.remittance.views.AddNewReceiverScreenViews.AddUpdateReceiverSheetLayout
import com.sollalix.remittance.views.AddNewReceiverScreenViews.RemittanceAddUpdateBeneficiaryApiResponseListener
import com.sollalix.remittance.views.AddNewReceiverScreenViews.RemittanceBankApiResponseListener
import com.sollalix.remittance.views.AddNewReceiverScreenViews.RemittanceBranchApiResponseListener
import com.sollalix.remittance.views.AddNewReceiverScreenViews.RemittanceCitiesApiResponseListener
import com.sollalix.remittance.views.AddNewReceiverScreenViews.RemittanceRateCountryApiResponseListener
import com.sollalix.remittance.views.AddNewReceiverScreenViews.RemittanceStateApiResponseListener
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.PreviousScreenNavigationCallback
import com.sollalix.util.PreviousScreenNavigationCallbackVM
import com.sollalix.util.getDateFromCalendar
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val MAX_ACCOUNT_CHARACTER_LIMIT = 30
const val MAX_NAME_CHARACTER_LIMIT = 45

/**
 * Composes the whole receiver form. Reads form and API state from AddNewReceiverVM as Compose
 * State. Consumes results returned from other screens or sheets and clears them so they are
 * handled once. Shows dialogs while their view-model flags are true. Passes lambdas down so that
 * child composables can open or close the bottom sheet, open the date picker, or leave the screen
 * through the navigation callbacks supplied by the caller.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
@Suppress("LongMethod", "LongParameterList")
fun AddNewReceiverScreen(
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
    backIconClick: () -> Unit,
    onContinueClick: () -> Unit,
    onCancelClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    showCountryBottomSheet: () -> Unit,
    onCrossIconClick: () -> Unit,
    onReceiverDetailsRequiredClick: () -> Unit,
    onDeliverMethodChangeClick: () -> Unit,
    otpRequestForAddReceiver: () -> Unit,
) {
    // hiltViewModel returns the view model held by the current ViewModelStoreOwner, so every
    // recomposition sees the same instance and its state.
    val addNewReceiverVM = hiltViewModel<AddNewReceiverVM>()
    val context = LocalContext.current
    val focusRequester = remember {
        FocusRequester()
    }
    // The picker opens on the current year, month and day; the month read here is zero-based,
    // which is what DatePickerDialog expects.
    val mCalendar = Calendar.getInstance()
    val mYear = mCalendar.get(Calendar.YEAR)
    val mMonth = mCalendar.get(Calendar.MONTH)
    val mDay = mCalendar.get(Calendar.DAY_OF_MONTH)
    mCalendar.time = Date()

    // The dialog is only built here; it appears when a child calls show() on the datePickerDialog
    // passed to the inner content.
    val datePickerDialog = DatePickerDialog(
        context,
        { _, year, month: Int, day: Int ->
            addNewReceiverVM.mDate.value = getDateFromCalendar(year, month, day)
            // The picked date is also stored as the value of the additional field at
            // currentSelectedAdditionalFieldsIndex, so that index must be set before the picker is
            // shown; for example, with index 2 the date becomes the third additional field's
            // value.
            addNewReceiverVM.additionalFieldsValues[addNewReceiverVM.currentSelectedAdditionalFieldsIndex.value] = addNewReceiverVM.mDate.value
        },
        mYear,
        mMonth,
        mDay
    )

    // collectAsState turns each view-model flow into Compose State so the screen recomposes when
    // it changes; these two are unwrapped with by, while the states below are passed whole to
    // listeners and sheets that read .value themselves.
    val currentSelectedDeliveryTypeIndex by addNewReceiverVM.currentSelectedDeliveryTypeIndex.collectAsState()
    val deliveryType by addNewReceiverVM.deliveryType.collectAsState()

    val remittanceRateResponse = addNewReceiverVM.remittanceRateResponse.collectAsState()
    val remittanceStateResponse = addNewReceiverVM.remittanceStateResponse.collectAsState()
    val remittanceCitiesResponse = addNewReceiverVM.remittanceCitiesResponse.collectAsState()
    val remittanceBankResponse = addNewReceiverVM.remittanceBankResponse.collectAsState()
    val remittanceBranchResponse = addNewReceiverVM.remittanceBranchResponse.collectAsState()
    val remittanceAddBeneficiaryResponse = addNewReceiverVM.remittanceAddBeneficiaryResponse.collectAsState()
    val citiesList = addNewReceiverVM.citiesList.collectAsState()
    val bankList = addNewReceiverVM.bankList.collectAsState()
    val branchList = addNewReceiverVM.branchList.collectAsState()

    val additionalFields = addNewReceiverVM.additionalFields.collectAsState()
    val keyboard = LocalSoftwareKeyboardController.current

    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()

    val coroutineScope = rememberCoroutineScope()

    // Additional receiver details came back from the previous screen: apply them and resubmit the receiver
    if (previousScreenNavigationCallbackVM.previousScreenCallback is PreviousScreenNavigationCallback.ReceiverAdditionalDetails) {
        // An explicit cast is used because the smart cast from the is-check above does not carry
        // over to a property of another object.
        val additionalInfo = previousScreenNavigationCallbackVM.previousScreenCallback as
            PreviousScreenNavigationCallback.ReceiverAdditionalDetails
        addNewReceiverVM.dateOfBirth.value = additionalInfo.dateOfBirth
        addNewReceiverVM.nationality.value = additionalInfo.nationality
        addNewReceiverVM.fatherName.value = additionalInfo.fatherName
        addNewReceiverVM.relationship.value = additionalInfo.relationship
        // Submits the add or update request again, now with date of birth, nationality, father
        // name and relationship filled in from the returned details.
        addNewReceiverVM.addUpdateRemittanceBeneficiary()
        // This block runs in the composition body, so without the reset every recomposition would
        // copy the details again and send another request.
        previousScreenNavigationCallbackVM.resetPreviousScreenCallbackStatus()
    }

    // With skipHalfExpanded set, show() opens the sheet straight to fully expanded, and the sheet
    // starts hidden.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    BackPressHandler(
        modalSheetState.isVisible,
        onBackPressed = {
            if (modalSheetState.isVisible) {
                coroutineScope.launch {
                    modalSheetState.hide()
                }
            } else {
                backIconClick()
            }
        }
    )

    val closeBottomSheet: () -> Unit = {
        coroutineScope.launch {
            modalSheetState.hide()
        }
    }

    // The chosen layout is written to currentBottomSheet, cleared to null first, before the sheet
    // is shown; the sheet content below reads that value to decide what to draw.
    val showBottomSheet: (bottomSheet: AddUpdateReceiverBottomSheetLayout) -> Unit = { dropDownList ->
        addNewReceiverVM.currentBottomSheet.value = null
        addNewReceiverVM.currentBottomSheet.value = dropDownList
        coroutineScope.launch {
            modalSheetState.show()
        }
    }

    // Results from the country sheet and the OTP sheet arrive through the shared
    // bottomSheetCallbackViewModel; each branch resets the status afterwards so that a
    // recomposition does not handle the same result twice.
    when (bottomSheetCallbackViewModel.bottomSheetStatus) {
        is BottomSheetCallback.CountryBottomSheet -> {
            val bottomSheetStatus = bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.CountryBottomSheet
            // A new country resets the form fields for the corridorId returned by the country
            // sheet.
            addNewReceiverVM.reInitializeFieldsValues(bottomSheetStatus.corridorId)
            bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
        }
        is BottomSheetCallback.Otp -> {
            val bottomSheetStatus = bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.Otp
            // The OTP is stored on the view model before the add or update request is sent again.
            addNewReceiverVM.otp = bottomSheetStatus.otp
            addNewReceiverVM.addUpdateRemittanceBeneficiary()
            bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
        }
        else -> {}
    }

    // Each dialog below is shown only while its view-model flag is true, and each button sets the
    // flag back to false, which removes the dialog on the next composition.
    if (addNewReceiverVM.isCountryNotAvailable.value) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(R.string.country_not_in_list_title),
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                addNewReceiverVM.isCountryNotAvailable.value = false
                backIconClick()
            },
            desc = stringResource(R.string.country_not_in_list_desc),
        )
    }
    if (addNewReceiverVM.branchesNotAvailable.value) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                addNewReceiverVM.branchesNotAvailable.value = false
            },
            desc = stringResource(R.string.branches_not_available),
        )
    }

    // Asks the user to confirm a delivery method change; only Continue hands control to
    // onDeliverMethodChangeClick, while Cancel just closes the dialog.
    if (addNewReceiverVM.isDeliveryMethodSelected.value) {
        CustomDialogBox(
            type = CustomDialogTypes.INFORMATION,
            title = stringResource(R.string.delivery_method_change),
            desc = stringResource(R.string.the_rates_will_change),
            positiveButtonText = stringResource(com.sollalix.commonui.R.string._continue),
            positiveButtonClick = {
                addNewReceiverVM.isDeliveryMethodSelected.value = false
                onDeliverMethodChangeClick()
            },
            secondaryButtonText = stringResource(com.sollalix.commonui.R.string._cancel),
            secondaryButtonClick = {
                addNewReceiverVM.isDeliveryMethodSelected.value = false
            }
        )
    }

    // The listeners below are composables that react to each API result state; the session-expired
    // and no-internet outcomes are forwarded to the caller's navigation callbacks.
    RemittanceRateCountryApiResponseListener(
        remittanceRateResponse = remittanceRateResponse,
        addNewReceiverVM = addNewReceiverVM,
        onSessionExpired = {
            onSessionExpired()
        },
        onNoInternet = {
            onNoInternet()
        }
    )

    RemittanceStateApiResponseListener(
        remittanceStateResponseBodyState = remittanceStateResponse,
        addNewReceiverVM = addNewReceiverVM,
        onSessionExpired = {
            onSessionExpired()
        },
        onNoInternet = {
            onNoInternet()
        }
    )

    RemittanceCitiesApiResponseListener(
        remittanceCitiesResponseBodyState = remittanceCitiesResponse,
        addNewReceiverVM = addNewReceiverVM,
        onSessionExpired = {
            onSessionExpired()
        },
        onNoInternet = {
            onNoInternet()
        }
    )

    RemittanceBankApiResponseListener(
        remittanceBankResponseBodyState = remittanceBankResponse,
        addNewReceiverVM = addNewReceiverVM,
        onSessionExpired = {
            onSessionExpired()
        },
        onNoInternet = {
            onNoInternet()
        }
    )

    RemittanceBranchApiResponseListener(
        remittanceBranchResponseBodyState = remittanceBranchResponse,
        addNewReceiverVM = addNewReceiverVM,
        onSessionExpired = {
            onSessionExpired()
        },
        onNoInternet = {
            onNoInternet()
        }
    )

    // The add or update listener also receives the receiver-details-required and back callbacks,
    // on top of the common session and network ones.
    RemittanceAddUpdateBeneficiaryApiResponseListener(
        remittanceAddBeneficiaryResponseBodyState = remittanceAddBeneficiaryResponse,
        addNewReceiverVM = addNewReceiverVM,
        onSessionExpired = {
            onSessionExpired()
        },
        onNoInternet = {
            onNoInternet()
        },
        onReceiverDetailsRequiredClick = {
            onReceiverDetailsRequiredClick()
        },
        backIconClick = {
            backIconClick()
        }
    )

    if (addNewReceiverVM.receiverAddedDialog.value) {
        // A beneficiary id of 0 means a new receiver was added, otherwise an existing one was updated
        if (addNewReceiverVM.beneficiaryId.value == 0) {
            // Both success dialogs clear receiverAddedDialog before calling onContinueClick, so
            // the dialog does not reappear if the screen is composed again.
            CustomDescDialogBox(
                type = CustomDialogTypes.SUCCESS_DIALOG,
                title = stringResource(R.string.new_receiver_added_success_title),
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.receiverAddedDialog.value = false
                    onContinueClick()
                },
                content = {
                    NewReceiverAddedDialogContent(addNewReceiverVM)
                },
            )
        } else {
            CustomDescDialogBox(
                type = CustomDialogTypes.SUCCESS_DIALOG,
                title = stringResource(R.string.receiver_updated_dialog_title),
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.receiverAddedDialog.value = false
                    onContinueClick()
                },
                content = {
                    ReceiverDetailsUpdatedDialogContent(addNewReceiverVM)
                },
            )
        }
    }

    // Only the top corners are rounded, matching a sheet that rises from the bottom edge.
    val shape = RoundedCornerShape(
        topStart = StcTheme.dimens.grid_2,
        topEnd = StcTheme.dimens.grid_2,
        bottomEnd = 0.dp,
        bottomStart = 0.dp,
    )
    val color = MaterialTheme.colors
    // The area behind the open sheet is dimmed with onSurface at 70% opacity.
    val scrimColor: Color = color.onSurface.copy(alpha = 0.7f)

    ModalBottomSheetLayout(
        sheetContent = {
            AddUpdateReceiverSheetLayout(
                addNewReceiverVM = addNewReceiverVM,
                layout = addNewReceiverVM.currentBottomSheet.value,
                closeSheet = closeBottomSheet,
                focusManager = focusManager,
                citiesList = citiesList,
                bankList = bankList,
                branchList = branchList,
                currentSelectedCityItem = addNewReceiverVM.currentBottomSheetCitySelectedItem,
                currentSelectedBankItem = addNewReceiverVM.currentBottomSheetBankSelectedItem,
                currentSelectedBranchItem = addNewReceiverVM.currentBottomSheetBranchSelectedItem,
                currentSelectedStateItem = addNewReceiverVM.currentSelectedStateItem
            )
        },
        sheetState = modalSheetState,
        sheetShape = shape,
        scrimColor = scrimColor,
        content = {
            Scaffold(
                topBar = {
                    AddNewReceiverTopBarContent(
                        backIconClick = {
                            backIconClick()
                        },
                        onCrossIconClick = {
                            onCrossIconClick()
                        }
                    )()
                },
                backgroundColor = color.secondary,
                content = { paddingValues ->
                    AddNewReceiverInnerContent(
                        vm = addNewReceiverVM,
                        scrollState = scrollState,
                        requester = focusRequester,
                        bankList = bankList,
                        context = context,
                        focusManager = focusManager,
                        openSheet = showBottomSheet,
                        additionalFields = additionalFields,
                        datePickerDialog = datePickerDialog,
                        showCountryBottomSheet = showCountryBottomSheet,
                        deliveryType = deliveryType,
                        currentSelectedDeliveryTypeIndex = currentSelectedDeliveryTypeIndex,
                        screenWidth = screenWidth.value,
                        keyboardController = keyboard,
                        otpRequestForAddReceiver = otpRequestForAddReceiver,
                        onCancelClick = onCancelClick
                    )(paddingValues)
                }
            )
        }
    )
}

/**
 * Renders the success text for a newly added receiver. The same three-item list serves as the
 * format arguments of receiver_added_desc and as the linkText passed to MultipleWordStyledText, so
 * the words it styles match exactly what was inserted. For example, first name " Ana ", last name
 * "Lee", delivery type "Cash" and country "Egypt" give "Ana Lee", "CASH" and "EGYPT".
 */
@Composable
fun NewReceiverAddedDialogContent(
    addNewReceiverVM: AddNewReceiverVM
) {
    val modifier = Modifier.padding(bottom = StcTheme.dimens.grid_2)
    val multipleWordList = listOf(
        "${addNewReceiverVM.firstName.value.trim()} ${addNewReceiverVM.lastName.value.trim()}",
        addNewReceiverVM.deliveryTypeName.value.uppercase(Locale.ROOT),
        addNewReceiverVM.countryName.value.uppercase(Locale.ROOT)
    )
    MultipleWordStyledText(
        modifier = modifier,
        fullText = stringResource(
            R.string.receiver_added_desc,
            *multipleWordList.toTypedArray()
        ),
        linkText = multipleWordList,
        textStyle = MaterialTheme.typography.caption.copy(
            color = MaterialTheme.colors.onBackground,
            letterSpacing = 0.4.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
    )
}

/**
 * Renders the success text for an updated receiver as one annotated string: the description in
 * caption style and onBackground color, followed by the first and last name in weight 700 and the
 * secondary color. Unlike the added-receiver dialog, the names are not trimmed, and they are
 * wrapped in a space on each side.
 */
@Composable
fun ReceiverDetailsUpdatedDialogContent(addNewReceiverVM: AddNewReceiverVM) {
    val typography = MaterialTheme.typography
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colors.onBackground,
                fontSize = typography.caption.fontSize,
                fontWeight = typography.caption.fontWeight,
                fontStyle = typography.caption.fontStyle,
                fontFamily = typography.caption.fontFamily
            )
        ) {
            append(stringResource(R.string.receiver_updated_dialog_desc))
        }
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colors.secondary,
                fontSize = typography.caption.fontSize,
                fontWeight = FontWeight.W700,
                fontStyle = typography.caption.fontStyle,
                fontFamily = typography.caption.fontFamily
            )
        ) {
            append(" ${addNewReceiverVM.firstName.value} ${addNewReceiverVM.lastName.value} ")
        }
    }
    // The annotated string keeps both spans inside one centered Text, with the same 22sp line
    // height and bottom padding as the added-receiver dialog.
    Text(
        text = annotatedString,
        modifier = Modifier.padding(bottom = StcTheme.dimens.grid_2),
        textAlign = TextAlign.Center,
        lineHeight = 22.sp
    )
}
