package com.sollalix.history.viewModel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import java.util.Calendar
import javax.inject.Inject

/**
 * This view model is used for managing filter data and interaction.
 *
 * @param mApplication
 */
class FilterBottomSheetVM @Inject constructor(mApplication: Application) :
    AndroidViewModel(mApplication) {

    /**
     * Indicates if the filter button is enabled.
     */
    val isFilterButtonEnabled: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Indicates if the start and end dates are selected.
     */
    val isStartEndDateSelected: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Indicates if the calendar view is opened.
     */
    val isCalendarViewOpened: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The selected start date.
     */
    val startDate = mutableStateOf<String?>(null)

    /**
     * The selected end date.
     */
    val endDate = mutableStateOf<String?>(null)

    /**
     * The current year.
     */
    val currentYear = mutableStateOf(0)

    /**
     * The current month.
     */
    val currentMonth = mutableStateOf(0)

    /**
     * The current day.
     */
    val currentDay = mutableStateOf(0)

    /**
     * The calendar instance.
     */
    val mCalendar: Calendar = Calendar.getInstance()

    /**
     * The start time for filtering.
     */
    var startTime: Long = 0

    /**
     * Enables the filter button based on the selected date.
     *
     * @param it The selected date.
     */
    fun enableFilterButton(it: String) {

        // Once a start and end range is flagged as chosen, a new pick replaces only the end date;
        // otherwise the pick starts a new range.
        if (isStartEndDateSelected.value) {
            endDate.value = it
        } else {
            startDate.value = it
            // Set to an empty string rather than null so that an end date from an earlier range is
            // dropped.
            endDate.value = ""
        }

        // Enabled when either date has non-blank text after trimming
        isFilterButtonEnabled.value = startDate.value?.trim()?.isNotEmpty() == true ||
            endDate.value?.trim()?.isNotEmpty() == true
    }

    /**
     * This function clears the filters.
     */
    fun clearFilters() {
        // Leaves isStartEndDateSelected, isCalendarViewOpened, mCalendar and startTime unchanged.
        isFilterButtonEnabled.value = false
        startDate.value = null
        endDate.value = null
        currentDay.value = 0
        currentMonth.value = 0
        currentYear.value = 0
    }
}
