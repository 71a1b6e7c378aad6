/*
 * Shows the employment-details step of eKYC: a scrolling form whose dropdown fields open one
 * shared modal bottom sheet and whose values live in a Hilt view model. On first composition the
 * view model fetches the employment data, and two response handlers react to its fetch and save
 * states with a loading dialog, error, no-internet or session-expired dialogs, or a toast and
 * onNextClick. Opening a dropdown sets the sheet's list, its title string and the preselected
 * item; choosing an item writes it back to the view model field that the same title selects. Both
 * title-to-field mappings compare localized strings, so they must name the same string resources.
 */
package com.sollalix.ekyc.verification.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.dropDownBottomSheet.DropDownBottomSheet
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.BackPressHandler
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HelpDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.keyboard.Keyboard
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackground
import com.sollalix.commonui.keyboard.keyboardAsState
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.CustomString
import com.sollalix.dto.response.EkycAdditionalQuestionsResponse
import com.sollalix.ekyc.verification.R
import com.sollalix.ekyc.verification.viewmodels.EkycDetailsScreenVM
import com.sollalix.network.converter.NetworkResponse
import kotlinx.coroutines.launch

@OptIn(
    ExperimentalMaterialApi::class
)
@Composable
fun EkycDetailsInputScreen(
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // The system back press goes to the same callback as the scaffold's back button.
    BackPressHandler { onBackClick() }
    // This one view model instance is passed to the content, the sheet and both response handlers,
    // so they all read and write the same fields.
    val ekycDetailsScreenVM = hiltViewModel<EkycDetailsScreenVM>()
    // Each new emission recomposes this screen, and the handlers below branch on the current
    // value.
    val ekycAdditionalKycDetailsResponse =
        ekycDetailsScreenVM.fetchAdditionalKycDetailsResponse.collectAsState()
    val saveCustomerAdditionalDetailsResponse =
        ekycDetailsScreenVM.saveCustomerAdditionalDetailsResponse.collectAsState()
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Holds the item the sheet shows as already selected; openSheet sets it before the sheet is
    // shown.
    val currentSelectedItem: MutableState<BottomSheetItemInterface<CustomString>?> =
        remember {
            mutableStateOf(null)
        }
    // bottomList and title are set together in openSheet; title is both the sheet heading and the
    // key SheetLayout uses to choose which view model field to write.
    var bottomList by remember { mutableStateOf<List<BottomSheetItemInterface<CustomString>>>(emptyList()) }
    var title by remember { mutableStateOf("") }
    // With skipHalfExpanded the sheet moves straight between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // when keyboard opens/close
    val keyboardState by keyboardAsState()
    // The scroll runs once each time the keyboard opens, not on every recomposition while it is
    // open. The target is a quarter of the root view height: 2400 px gives 600 px.
    // ScrollState clamps the target to its maximum.
    if (keyboardState is Keyboard.Opened) {
        // get height of the user's screen
        val screenHeight = LocalView.current.rootView.height
        // when keyboard is opened, scroll down by a quarter of the screen height
        LaunchedEffect(Unit) {
            scrollState.scrollTo((screenHeight / 4))
        }
    }
    // Keyed on Unit, so the fetch runs when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        ekycDetailsScreenVM.fetchEkycEmploymentDetailsData()
    }
    // Called on every recomposition; it draws a dialog or acts only for the fetch state it
    // currently holds.
    EkycAdditionalKycDetailsResponse(
        fetchAdditionalKycDetailsResponse = ekycAdditionalKycDetailsResponse,
        ekycDetailsConfirmationVM = ekycDetailsScreenVM,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )
    // Handles the save result in the same way; on success it leaves the screen through
    // onNextClick.
    SaveCustomerAdditionalDetailsResponse(
        saveCustomerAdditionalDetailsResponse = saveCustomerAdditionalDetailsResponse,
        ekycDetailsScreenVM = ekycDetailsScreenVM,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        onNextClick = onNextClick
    )
    // hide() is a suspend call, so it runs in the composition's coroutine scope.
    val closeSheet: () -> Unit = {
        coroutineScope.launch { sheetState.hide() }
    }

    // Clears focus first so the keyboard closes before the sheet opens. The title id becomes a
    // localized string, and that string picks the preselected value: for R.string.salary_range the
    // sheet opens with the view model's salaryRange selected. If the string matches no branch,
    // currentSelectedItem keeps the value from the previous sheet.
    val openSheet: (
        List<BottomSheetItemInterface<CustomString>>,
        title: Int
    ) -> Unit =
        { dropdownList: List<BottomSheetItemInterface<CustomString>>, titleId: Int ->
            focusManager.clearFocus()
            title = context.getString(titleId)
            when (title) {
                context.getString(R.string.employment_status) -> {
                    currentSelectedItem.value = ekycDetailsScreenVM.employmentStatus
                }
                context.getString(R.string.salary_range) -> {
                    currentSelectedItem.value = ekycDetailsScreenVM.salaryRange
                }
                context.getString(R.string.source_of_fund) -> {
                    currentSelectedItem.value = ekycDetailsScreenVM.sourceOfFunds
                }
                context.getString(R.string.business_occupation) -> {
                    currentSelectedItem.value = ekycDetailsScreenVM.businessOccupation
                }
                context.getString(R.string.salary_occupation) -> {
                    currentSelectedItem.value = ekycDetailsScreenVM.salaryOccupation
                }
                context.getString(R.string.wealth_source) -> {
                    currentSelectedItem.value = ekycDetailsScreenVM.wealthSource
                }
            }
            bottomList = dropdownList.toMutableList()
            coroutineScope.launch { sheetState.show() }
        }

    // Works as a toggle: while the sheet is visible any dropdown tap only hides it, and otherwise
    // it opens the sheet with the given list.
    val dropdownCallback: (
        List<BottomSheetItemInterface<CustomString>>?,
        title: Int
    ) -> Unit =
        { dropdownList: List<BottomSheetItemInterface<CustomString>>?, titleId: Int ->
            if (sheetState.isVisible) {
                coroutineScope.launch { sheetState.hide() }
            } else {
                // A null list does nothing, so the sheet stays hidden.
                dropdownList?.toMutableList()?.let {
                    openSheet(it, titleId)
                }
            }
        }

    // The sheet content reads bottomList and title, so it recomposes whenever openSheet changes
    // them.
    ModalBottomSheetLayout(
        sheetContent = {
            SheetLayout(
                bottomList,
                currentSelectedItem,
                ekycDetailsScreenVM,
                closeSheet,
                title
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = StcTheme.dimens.grid_2,
            topEnd = StcTheme.dimens.grid_2,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        sheetElevation = StcTheme.dimens.grid_1,
        scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.7f)
    ) {
        // Wraps the form in the shared scaffold with a back button, a title and the
        // ID-verification help dialog.
        StcScaffoldBackground(
            onBackButtonClick = onBackClick,
            helpDialogTypes = HelpDialogTypes.ID_VERIFICATION,
            title = stringResource(R.string.employee_details)
        ) {
            // Builds the content object from the scroll state, the view model and the dropdown
            // toggle, then calls invoke on it inside the scaffold.
            with(EkycDetailsInputContent(scrollState, ekycDetailsScreenVM, dropdownCallback)) { invoke() }
        }
    }
}

/**
 * Label on the left and switch on the right across the full width; it keeps no state, so the
 * caller holds the checked value and updates it in onCheckedChange.
 */
@Composable
fun ShowSwitch(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.h3
                .copy(color = MaterialTheme.colors.onBackground)
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * Writes the picked item into the view model field chosen by the sheet title, using the same
 * string comparison as openSheet. After each write it calls validateEmptyTextFields so validation
 * sees the new value. A selection with a null item writes nothing, and the sheet closes in every
 * case.
 */
@Composable
fun SheetLayout(
    dropDownList: List<BottomSheetItemInterface<CustomString>>,
    currentSelectedItem: MutableState<BottomSheetItemInterface<CustomString>?>,
    ekycDetailsConfirmationVM: EkycDetailsScreenVM,
    closeSheet: () -> Unit,
    title: String
) {
    val context = LocalContext.current
    DropDownBottomSheet(
        title = title,
        selectedItem = currentSelectedItem,
        dropDownList = dropDownList,
        onItemSelected = {
            it?.item?.let { item ->
                when (title) {
                    context.getString(R.string.employment_status) -> {
                        ekycDetailsConfirmationVM.employmentStatus = item
                        ekycDetailsConfirmationVM.validateEmptyTextFields()
                    }
                    context.getString(R.string.salary_range) -> {
                        ekycDetailsConfirmationVM.salaryRange = item
                        ekycDetailsConfirmationVM.validateEmptyTextFields()
                    }
                    context.getString(R.string.source_of_fund) -> {
                        ekycDetailsConfirmationVM.sourceOfFunds = item
                        // Choosing a source of funds clears both occupation fields, so an
                        // occupation chosen under the old source is not kept.
                        ekycDetailsConfirmationVM.salaryOccupation = null
                        ekycDetailsConfirmationVM.businessOccupation = null
                        ekycDetailsConfirmationVM.validateEmptyTextFields()
                    }
                    context.getString(R.string.business_occupation) -> {
                        ekycDetailsConfirmationVM.businessOccupation = item
                        ekycDetailsConfirmationVM.validateEmptyTextFields()
                    }
                    context.getString(R.string.salary_occupation) -> {
                        ekycDetailsConfirmationVM.salaryOccupation = item
                        ekycDetailsConfirmationVM.validateEmptyTextFields()
                    }
                    context.getString(R.string.wealth_source) -> {
                        ekycDetailsConfirmationVM.wealthSource = item
                        ekycDetailsConfirmationVM.validateEmptyTextFields()
                    }
                }
            }
            closeSheet()
        }
    )
}

/**
 * Reacts to the state of the employment-details fetch. Each dialog's button calls
 * resetEkycEmploymentDetailsDataState before its own action.
 */
@Composable
fun EkycAdditionalKycDetailsResponse(
    fetchAdditionalKycDetailsResponse: State<NetworkResponse<EkycAdditionalQuestionsResponse>?>,
    ekycDetailsConfirmationVM: EkycDetailsScreenVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    when (val response = fetchAdditionalKycDetailsResponse.value) {
        is NetworkResponse.Success -> {
            // The response is already captured in the local val, so the body can still be copied
            // after the reset. A null body leaves ekycEmploymentDetailsResponse unchanged.
            ekycDetailsConfirmationVM.resetEkycEmploymentDetailsDataState()

            response.body?.let { ekycDetailsConfirmationVM.ekycEmploymentDetailsResponse.value = it }
        }
        is NetworkResponse.Loading -> {
            // Shown for as long as the state stays Loading.
            LoadingDialog(isLoading = true)
        }
        is NetworkResponse.NoInternet -> {
            // The dialog action resets the fetch state and then hands off to the caller's
            // no-internet route.
            InternetDialog {
                ekycDetailsConfirmationVM.resetEkycEmploymentDetailsDataState()
                onNoInternet()
            }
        }
        is NetworkResponse.UnknownError -> {
            // In UnknownError the error is a string resource id, so it is resolved here; the API
            // error branches below show the server message as given.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    ekycDetailsConfirmationVM.resetEkycEmploymentDetailsDataState()
                },
                desc = stringResource(response.error)
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    ekycDetailsConfirmationVM.resetEkycEmploymentDetailsDataState()
                },
                desc = response.message
            )
        }
        is NetworkResponse.SessionExpired -> {
            // Resets first, then lets the caller route to session handling.
            SessionExpireDialog {
                ekycDetailsConfirmationVM.resetEkycEmploymentDetailsDataState()
                onSessionExpired()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    ekycDetailsConfirmationVM.resetEkycEmploymentDetailsDataState()
                },
                desc = response.message
            )
        }
        else -> { }
    }
}

/**
 * Reacts to the state of the save call and mirrors the fetch handler, except that Success shows a
 * toast and moves to the next step.
 */
@Composable
fun SaveCustomerAdditionalDetailsResponse(
    saveCustomerAdditionalDetailsResponse: State<NetworkResponse<Any>?>,
    ekycDetailsScreenVM: EkycDetailsScreenVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onNextClick: () -> Unit,
) {
    val context = LocalContext.current
    when (val response = saveCustomerAdditionalDetailsResponse.value) {
        is NetworkResponse.Success -> {
            // The save state is reset before the toast and navigation.
            ekycDetailsScreenVM.resetCustomerDetailsDataState()
            // The toast text is resolved with stringResource during composition, because the
            // Success branch runs in composition and not in a callback.
            Toast.makeText(
                context,
                stringResource(R.string.employee_details_submit_successfully),
                Toast.LENGTH_SHORT
            ).show()
            // Sends the flow to the next step once the save has succeeded.
            onNextClick()
        }
        is NetworkResponse.Loading -> {
            LoadingDialog(isLoading = true)
        }
        is NetworkResponse.NoInternet -> {
            InternetDialog {
                ekycDetailsScreenVM.resetCustomerDetailsDataState()
                onNoInternet()
            }
        }
        is NetworkResponse.UnknownError -> {
            // As in the fetch handler, this error is a resource id, resolved before it is shown.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    ekycDetailsScreenVM.resetCustomerDetailsDataState()
                },
                desc = stringResource(response.error)
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    ekycDetailsScreenVM.resetCustomerDetailsDataState()
                },
                desc = response.message
            )
        }
        is NetworkResponse.SessionExpired -> {
            // The session-expired dialog resets the save state and then calls onSessionExpired.
            SessionExpireDialog {
                ekycDetailsScreenVM.resetCustomerDetailsDataState()
                onSessionExpired()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    ekycDetailsScreenVM.resetCustomerDetailsDataState()
                },
                desc = response.message
            )
        }
        else -> { }
    }
}
