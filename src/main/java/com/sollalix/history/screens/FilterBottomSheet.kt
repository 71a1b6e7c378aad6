/*
 * Shows a filter sheet with two read-only date fields, an apply button and a clear button, all
 * driven by state held in FilterBottomSheetVM. Tapping a field records which date is being picked
 * and raises a flag. The next composition pass consumes that flag and opens a platform
 * DatePickerDialog, capped by mCalendar and, for the end date, bounded below by the earlier pick.
 * The chosen day is written back to the view model, and applying hands the view model's start and
 * end strings to the caller.
 */
package com.sollalix.history.screens

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.styles.FullWidthButtonBordered
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.BackPressHandler
import com.sollalix.history.R
import com.sollalix.history.viewModel.FilterBottomSheetVM
import com.sollalix.util.getDateFromCalendar
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The caller receives the two date strings exactly as the view model holds them, so either may be
 * null, and the caller decides what cancelling does.
 */
@Composable
fun FilterTransactionSheetLayout(
    onApplyFilterClick: (
        fromDate: String?,
        toDate: String?,
    ) -> Unit,
    onCancelFilterClick: () -> Unit,
) {
    // hiltViewModel returns the same instance across recompositions, so the picked year, month and
    // day persist while the local variables below are rebuilt on each pass.
    val viewModel = hiltViewModel<FilterBottomSheetVM>()
    val localContext = LocalContext.current
    // Holds the dialog opened during this composition pass, and the back handler reads it to
    // choose between hiding the picker and cancelling.
    var datePickerDialog: DatePickerDialog? = null
    // Back press closes an open date picker first, otherwise cancels the sheet
    BackPressHandler(onBackPressed = {
        if (datePickerDialog?.isShowing == true) {
            datePickerDialog?.hide()
        } else {
            onCancelFilterClick()
        }
    })
    if (viewModel.isCalendarViewOpened.value) {
        // The flag is cleared before the dialog is built so that later recompositions, including
        // those caused by the picker's own state writes, do not open a second dialog.
        viewModel.isCalendarViewOpened.value = false
        // A non-zero currentYear is read as a date already picked, and that date becomes the
        // picker's lower bound.
        if (viewModel.currentYear.value != 0) {
            // startTime combines the last pick's year, month and day with the current time of day,
            // and it is used only as the end picker's lower bound.
            viewModel.startTime = getDateAsLong(
                viewModel.currentYear.value,
                viewModel.currentMonth.value,
                viewModel.currentDay.value
            )
        }
        // Any field still at 0 (for the month, while no year is set) falls back to the matching
        // mCalendar field, so the picker opens on that date.
        datePickerDialog =
            DatePickerDialog(
                localContext, { _, year, month, dayOfMonth ->
                    viewModel.currentYear.value = year
                    // The month is stored zero-based as DatePickerDialog reports it, with 0 for
                    // January. An unset month therefore cannot be told apart from January, which
                    // is why the fallback keys on the year.
                    viewModel.currentMonth.value = month
                    viewModel.currentDay.value = dayOfMonth
                    // The callback writes the same three fields whether the start or end field was
                    // tapped, does not read isStartEndDateSelected, and passes the formatted pick
                    // to enableFilterButton.
                    viewModel.enableFilterButton(getDateFromCalendar(year,month,dayOfMonth))
                },
                if (viewModel.currentYear.value == 0)
                    viewModel.mCalendar.get(Calendar.YEAR)
                else
                    viewModel.currentYear.value,
                if (viewModel.currentYear.value == 0)
                    viewModel.mCalendar.get(Calendar.MONTH)
                else
                    viewModel.currentMonth.value,
                if (viewModel.currentDay.value == 0)
                    viewModel.mCalendar.get(Calendar.DATE)
                else
                    viewModel.currentDay.value
            )
        // When an earlier pick exists, the end picker cannot choose days before it.
        if (viewModel.currentYear.value != 0 && viewModel.isStartEndDateSelected.value) {
            // Only the end picker gets this bound, and only after some date has been picked, so
            // the start picker has no lower limit.
            datePickerDialog!!.datePicker.minDate = viewModel.startTime
        }
        // Both pickers are capped at mCalendar's instant, so no later day can be chosen.
        datePickerDialog!!.datePicker.maxDate = viewModel.mCalendar.timeInMillis
        // show() returns at once, and the result arrives later through the callback above by way
        // of view model state.
        datePickerDialog!!.show()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(StcTheme.dimens.grid_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // enabled = false blocks keyboard input, so the text changes only through view model
            // state and the clickable modifier receives the tap. disabledBorderColor keeps the
            // disabled field looking like an active one.
            OutlinedTextField(
                value = viewModel.startDate.value ?: "",
                onValueChange = {
                    viewModel.startDate.value = it
                },
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.5f)
                    .clickable {
                        // false marks the start field, so the picker opens without a lower bound.
                        viewModel.isStartEndDateSelected.value = false
                        viewModel.isCalendarViewOpened.value = true
                    },
                enabled = false,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = MaterialTheme.colors.secondary,
                    unfocusedBorderColor = MaterialTheme.colors.secondary,
                    disabledBorderColor = MaterialTheme.colors.secondary,
                ),
                textStyle = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.secondary

                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                keyboardActions = KeyboardActions.Default,
                singleLine = true,
                maxLines = 1,
                label = {
                    Text(text = stringResource(R.string.startDate))
                },
                placeholder = {
                    Text(text = stringResource(R.string.startDate))
                },
                trailingIcon = {
                    Icon(
                        painterResource(id = R.drawable.ic_calendar),
                        contentDescription = "", tint = MaterialTheme.colors.secondary
                        // icon description for accessbility
                    )
                }
            )
            Spacer(modifier = Modifier.width(width = StcTheme.dimens.grid_2))
            // A fraction of 1f fills whatever row width remains after the start field and the
            // spacer.
            OutlinedTextField(
                value = viewModel.endDate.value ?: "",
                onValueChange = {
                    viewModel.endDate.value = it
                },
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                   .clickable {
                        // true marks the end field, which turns on the minDate bound once an
                        // earlier pick exists.
                        viewModel.isStartEndDateSelected.value = true
                        viewModel.isCalendarViewOpened.value = true
                    },
                enabled = false,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = MaterialTheme.colors.secondary,
                    unfocusedBorderColor = MaterialTheme.colors.secondary,
                    disabledBorderColor = MaterialTheme.colors.secondary,
                ),
                textStyle = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.secondary

                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                keyboardActions = KeyboardActions.Default,
                singleLine = true,
                maxLines = 1,
                label = {
                    Text(text = stringResource(R.string.endDate))
                },
                placeholder = {
                    Text(text = stringResource(R.string.endDate))
                },
                trailingIcon = {
                    Icon(
                        painterResource(id = R.drawable.ic_calendar),
                        contentDescription = "", tint = MaterialTheme.colors.secondary
                        // icon description for accessbility
                    )
                }
            )
        }

        Spacer(modifier = Modifier.height(height = StcTheme.dimens.grid_2))
        // The enabled state belongs to the view model, and the picker callback above passes each
        // pick to enableFilterButton.
        FullWidthButton(
            text = stringResource(R.string.apply_filter).uppercase(),
            isEnabled = viewModel.isFilterButtonEnabled.value,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            onClick = {
                onApplyFilterClick.invoke(
                    viewModel.startDate.value,
                    viewModel.endDate.value
                )
            })
        Spacer(modifier = Modifier.height(height = StcTheme.dimens.grid_2))
        // This button only calls clearFilters, and neither caller callback is invoked here.
        FullWidthButtonBordered(
            text = stringResource(R.string.clear_filter).uppercase(),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            onClick = { viewModel.clearFilters() })
    }
}


/**
 * Starts from a GregorianCalendar at the current moment in the default time zone and replaces only
 * the date fields, so hour, minute, second and millisecond keep their current values. month is
 * zero-based as Calendar.MONTH expects, so (year, 0, 15) gives the 15th of January of that year.
 */
fun getDateAsLong(year: Int, month: Int, date: Int): Long {
    val calendar = GregorianCalendar()
    // Calendar resolves set fields together when timeInMillis is read, so setting the day before
    // the month and year does not clamp it against the current month. The lenient default instead
    // rolls an out-of-range day forward, so day 31 with month 1 in a non-leap year becomes the 3rd
    // of March.
    calendar[Calendar.DATE] = date
    calendar[Calendar.MONTH] = month
    calendar[Calendar.YEAR] = year
    return calendar.timeInMillis
}
