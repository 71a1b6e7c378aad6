/*
 * Builds the screen that collects a remittance receiver's nationality, relationship and date of
 * birth. It uses a modal bottom sheet for picking from lists and a platform date picker for the
 * birth date. One sheet state is kept, along with a record of which list the sheet should show.
 * openSheet sets that record and then shows the sheet, and closeSheet hides it, both on a
 * coroutine scope tied to the composition. The chosen date goes straight into the view model,
 * while list picks reach it through callbacks built from the view model and closeSheet.
 */
package com.sollalix.remittance.screens

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.dropDownBottomSheet.DropDownBottomSheet
import com.sollalix.commonui.dto.CommonStringDataItem
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.remittance.R
import com.sollalix.remittance.dto.Country
import com.sollalix.remittance.viewModels.RemittanceAdditionalReceiverDetailsVM
import com.sollalix.util.getDateFromCalendar
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

@Composable
fun RemittanceAdditionalReceiverDetailsScreen(
    backIconClick: () -> Unit,
    onContinueClick: (
        nationality: String,
        nationalId: String,
        relationShip: String,
        dob: String,
    ) -> Unit,
    onCrossIconClick: () -> Unit,
) {
    // The view model comes from Hilt for the nearest ViewModelStoreOwner, so its fields, such as
    // dateOfBirth, outlive recompositions of this screen.
    val viewModel = hiltViewModel<RemittanceAdditionalReceiverDetailsVM>()
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val localFocusManager = LocalFocusManager.current
    // Holds the selected country; the same state object is handed to the country callback and to
    // the form content, so both work on one value.
    val selectedItem = remember<MutableState<BottomSheetItemInterface<Country>?>> {
        mutableStateOf(null)
    }

    // Starts hidden, and with skipHalfExpanded set, show opens straight to full height instead of
    // stopping half way.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    val closeSheet: () -> Unit = {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    // Stays null until openSheet is first called, and the sheet content falls to its empty branch
    // in that case.
    val currentBottomSheetLayout = remember {
        mutableStateOf<AdditionalDetailsBottomSheetLayout?>(null)
    }

    // The layout is set before show is launched, so the sheet already holds the right list when it
    // starts to appear.
    val openSheet: (AdditionalDetailsBottomSheetLayout) -> Unit =
        { dropDownList ->
            currentBottomSheetLayout.value = dropDownList
            coroutineScope.launch {
                sheetState.show()
            }
        }

    // Calendar.getInstance already holds the current time, so the year, month and day read here
    // are today's; the month is zero-based, which is what DatePickerDialog also expects.
    val calendar = Calendar.getInstance()
    val year = calendar[Calendar.YEAR]
    val month = calendar[Calendar.MONTH]
    val day = calendar[Calendar.DAY_OF_MONTH]
    calendar.time = Date()
    val context = LocalContext.current
    // Opens on today's date; on confirm, getDateFromCalendar turns the picked year, zero-based
    // month and day into the view model's dateOfBirth.
    val datePickerDialog = DatePickerDialog(
        context,
        { _, mYear, mMonth, mDay ->
            viewModel.dateOfBirth = getDateFromCalendar(mYear, mMonth, mDay)
        }, year, month, day
    )

    // Caps the picker at the current moment, so a date of birth in the future cannot be chosen.
    datePickerDialog.datePicker.maxDate = calendar.timeInMillis

    // The sheet content is recomposed from currentBottomSheetLayout, so one sheet serves both the
    // nationality list and the relationship list.
    ModalBottomSheetLayout(
        modifier = Modifier
            .fillMaxHeight(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = StcTheme.dimens.grid_2,
            topEnd = StcTheme.dimens.grid_2,
        ),
        scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
        sheetContent = {
            AdditionalDetailsSheetLayout(
                onRelationShipSelected = ReceiverRelationshipSelected(viewModel, closeSheet),
                layout = currentBottomSheetLayout.value,
                onContinueClick = ReceiverCountrySelected(viewModel, selectedItem, closeSheet),
                countriesList = viewModel.countriesList,
                relationshipList = viewModel.relationshipList
            )
        }
    ) {
        // additionalDetailsAppBar and RemittanceAdditionalReceiverDetailsContent each return a
        // composable function that is called here at once; the content gets the Scaffold padding
        // so it sits below the top bar.
        Scaffold(
            topBar = {
                additionalDetailsAppBar(backIconClick, onCrossIconClick)()
            },
            backgroundColor = MaterialTheme.colors.secondary
        ) { paddingValues ->
            RemittanceAdditionalReceiverDetailsContent(
                vm = viewModel,
                focusRequester = focusRequester,
                openSheet = openSheet,
                datePickerDialog = datePickerDialog,
                focusManager = localFocusManager,
                backIconClick = backIconClick,
                onContinueClick = onContinueClick,
                currentSelectedItem = selectedItem,
            )(paddingValues)
        }
    }
}

/**
 * Returns a fixed list of nine relationship labels, built anew on each call.
 */
fun getRelationshipList(): List<CommonStringDataItem> = listOf(
    CommonStringDataItem("SELF"),
    CommonStringDataItem("Husband"),
    CommonStringDataItem("Wife"),
    CommonStringDataItem("Father"),
    CommonStringDataItem("Brother"),
    CommonStringDataItem("Friend"),
    CommonStringDataItem("Daughter"),
    CommonStringDataItem("Mother"),
    CommonStringDataItem("Relative")
)

/**
 * Picks which list the shared sheet shows: Nationality shows countriesList, Relationship shows
 * relationshipList, and a null layout shows an empty Text.
 */
@Composable
fun AdditionalDetailsSheetLayout(
    onContinueClick: (Country?) -> Unit,
    layout: AdditionalDetailsBottomSheetLayout?,
    relationshipList: List<CommonStringDataItem>,
    onRelationShipSelected: (String?) -> Unit,
    countriesList: List<Country>,
) {
    AdditionalDetailsBottomSheet {
        when (layout) {
            AdditionalDetailsBottomSheetLayout.Nationality -> {
                // The selection state here is remembered inside this branch, apart from the
                // screen's selectedItem, and is dropped when the sheet switches to the other list.
                DropDownBottomSheet(
                    title = stringResource(
                        R.string.select_nationality
                    ),
                    selectedItem = remember { mutableStateOf<BottomSheetItemInterface<Country>?>(null) },
                    dropDownList = countriesList,
                    onItemSelected = AdditionalDetailsCountryContinue(onContinueClick)
                )
            }

            AdditionalDetailsBottomSheetLayout.Relationship -> {
                DropDownBottomSheet(
                    title = stringResource(
                        R.string.select_relationship
                    ),
                    selectedItem = remember { mutableStateOf<BottomSheetItemInterface<CommonStringDataItem>?>(null) },
                    dropDownList = relationshipList,
                    onItemSelected = AdditionalDetailsRelationshipSelected(onRelationShipSelected)
                )
            }

            else -> {
                // The empty Text gives the sheet some content while no layout has been chosen yet.
                Text("")
            }
        }
    }
}

/**
 * A pass-through wrapper that runs the given content unchanged.
 */
@Composable
fun AdditionalDetailsBottomSheet(content: @Composable () -> Unit) {
    content()
}
