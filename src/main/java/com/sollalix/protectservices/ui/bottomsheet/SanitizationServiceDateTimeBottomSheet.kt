/*
 * Lets the user choose a sanitization visit date and time slot in a bottom sheet, then hands the
 * choice to the host activity's ProtectServiceDetailViewModel. The date is either the default
 * next-schedule date from the arguments or one picked in a DatePickerDialog. Each date change
 * sends a schedule request body to the view model, and its availableTimeSlots LiveData rebuilds
 * the slot list. Selection state lives in selectedScheduleDate and nextScheduledTimeSlot, and the
 * Boolean tag on clNextSchedule records which of the two date options is highlighted. Confirm
 * stays disabled until both a date and a slot are held; pressing it writes both to the view model
 * and dismisses the sheet.
 */
package com.sollalix.protectservices.ui.bottomsheet

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollalix.AppExecutors
import com.sollalix.di.Injectable
import com.sollalix.protectservices.adapter.ServiceTimeSlotsAdapter
import com.sollalix.protectservices.rest.dto.request.SanitizationScheduleRequestJSONBody
import com.sollalix.protectservices.viewmodel.ProtectServiceDetailViewModel
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.BottomsheetServiceDateTimeBinding
import com.sollalix.util.Constants
import com.sollalix.util.LocaleHelper
import com.sollalix.util.autoCleared
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Implements View.OnClickListener itself, so the select-date, next-schedule and confirm views
 * share one onClick that dispatches by view id.
 */
class SanitizationServiceDateTimeBottomSheet : BottomSheetDialogFragment(), Injectable, View.OnClickListener {

    private var binding by autoCleared<BottomsheetServiceDateTimeBinding>()

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity in initViewModel, so the schedule request, the time slots and
     * the confirmed values are shared with anything else using that activity's instance.
     */
    private lateinit var serviceDetailViewModel: ProtectServiceDetailViewModel
    private var sessionId: String? = null
    /**
     * Default date from the arguments, used as the initial selection and as the picker's minimum
     * date; stays null if the argument is absent.
     */
    private var nextScheduleDefaultDate: String? = null
    /**
     * Chosen slot; empty means no slot and keeps Confirm disabled, and "no-selection" is mapped to
     * empty by resetNextScheduleTimeSelection.
     */
    private var nextScheduledTimeSlot: String = ""
    private lateinit var adapterTimeSlots: ServiceTimeSlotsAdapter
    /**
     * Date sent with the schedule request and on confirm: the default date, MM/dd/yyyy from the
     * picker, or empty while the picker is open.
     */
    private var selectedScheduleDate: String = ""

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<BottomsheetServiceDateTimeBinding>(
            inflater,
            R.layout.bottomsheet_service_date_time,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the view model must be assigned before the observer and the request use
        // it, and the arguments must be read before setNextScheduleValue copies the default date.
        initViewModel()
        getBundleData()
        setListeners()
        setNextScheduleValue()
        setAvailableTimeSlotsObserver()
        // Tag false before fetchNextSchedule makes setScheduleBackground highlight the
        // next-schedule option, and that call then flips the tag to true.
        setNextScheduleViewTag(false)
        fetchNextSchedule()
    }

    private fun initViewModel() {
        activity?.let { hostActivity ->
            if (isAdded) {
                serviceDetailViewModel = ViewModelProvider(
                    hostActivity,
                    viewModelFactory
                )[ProtectServiceDetailViewModel::class.java]
            }
        }
    }

    private fun getBundleData() {
        arguments?.let {
            sessionId = it.getString("user_session_id")
            nextScheduleDefaultDate =
                it.getString("next-schedule-date")
            // Only a non-null time replaces the empty default, so a missing argument leaves no
            // slot selected.
            it.getString("next-schedule-time")?.let { timeSlot ->
                nextScheduledTimeSlot = timeSlot
            }
        }
    }

    private fun setListeners() {
        binding.clSelectDate.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.clNextSchedule.setOnClickListener(this)
        binding.clSelectDate.setOnClickListener(this)
    }

    private fun setAvailableTimeSlotsObserver() {
        // Each emission builds a fresh adapter, so the slot list and its selection restart from
        // the new data.
        serviceDetailViewModel.availableTimeSlots.observe(viewLifecycleOwner) {
            setTimeSlotsAdapter()
            updateNextTimeSlots(it)
            enableDisableConfirm()
        }
    }

    private fun setTimeSlotsAdapter() {
        if (activity != null && isAdded) {
            // Adapter taps feed the chosen slot back into nextScheduledTimeSlot and re-evaluate
            // Confirm.
            adapterTimeSlots = ServiceTimeSlotsAdapter(activity!!, appExecutors) { timeSlot ->
                resetNextScheduleTimeSelection(timeSlot)
                enableDisableConfirm()
            }
            binding.rvTimeSlots.adapter = adapterTimeSlots
        }
    }

    private fun setNextScheduleViewTag(tag: Boolean) {
        binding.clNextSchedule.tag = tag
    }

    /**
     * Copies the default date into the selection and shows it in the short sanitization date
     * format.
     */
    private fun setNextScheduleValue() {
        swapNextScheduleDateToCurrent()
        binding.tvNextScheduleDate.text = Constants.getSanitizationNextAvailableDate(
            nextScheduleDefaultDate,
            Constants.DateFormats.SANITIZATION_SHORT_DATE_FORMAT
        )
    }

    /**
     * Reverts to the default date: selection first, then highlighting, then a new schedule request
     * for that date.
     */
    private fun fetchNextSchedule() {
        swapNextScheduleDateToCurrent()
        setScheduleBackground()
        getScheduleInfo()
    }

    /**
     * Clears the date while the picker is open so Confirm disables; tag true makes
     * setScheduleBackground highlight the select-date option and then flip the tag to false.
     */
    private fun resetNextScheduleDateSelection() {
        selectedScheduleDate = ""
        setNextScheduleViewTag(true)
        setScheduleBackground()
        enableDisableConfirm()
    }

    private fun resetNextScheduleTimeSelection(nextScheduleTime: String) {
        nextScheduledTimeSlot = if (nextScheduleTime == "no-selection") {
            ""
        } else {
            nextScheduleTime
        }
    }

    private fun swapNextScheduleDateToCurrent() {
        // A null default leaves the current selection unchanged.
        nextScheduleDefaultDate?.let {
            selectedScheduleDate = nextScheduleDefaultDate!!
        }
    }

    /**
     * A false tag means the next-schedule option should be highlighted, a true tag the select-date
     * option; the method then inverts the tag. At rest, true therefore means the next-schedule
     * option is active and false means a picked date is. Callers set the tag to the opposite of
     * the state they want before calling.
     */
    private fun setScheduleBackground() {
        if (context != null) {
            if (binding.clNextSchedule.tag == false) {
                setNextScheduleDateBackground(
                    ContextCompat.getColor(context!!, R.color.white),
                    ContextCompat.getDrawable(context!!, R.drawable.bg_filled_accent)
                )
                setSelectDateBackground(
                    ContextCompat.getColor(context!!, R.color.textColorPrimary),
                    ContextCompat.getDrawable(context!!, R.drawable.ripple_item_with_border),
                    binding.clNextSchedule.tag
                )
                setNextScheduleViewTag(true)
            } else {
                setNextScheduleDateBackground(
                    ContextCompat.getColor(context!!, R.color.textColorPrimary),
                    ContextCompat.getDrawable(context!!, R.drawable.ripple_item_with_border)
                )
                setSelectDateBackground(
                    ContextCompat.getColor(context!!, R.color.white),
                    ContextCompat.getDrawable(context!!, R.drawable.bg_filled_accent),
                    binding.clNextSchedule.tag
                )
                setNextScheduleViewTag(false)
            }
        }
    }

    private fun setNextScheduleDateBackground(colorResId: Int, background: Drawable?) {
        binding.clNextSchedule.background = background
        binding.tvNextScheduleDate.setTextColor(colorResId)
        binding.tvNextScheduleText.setTextColor(colorResId)
    }

    private fun setSelectDateBackground(
        colorResId: Int,
        background: Drawable?,
        shouldDisplayDate: Any?
    ) {
        // Receives the tag before it is flipped: false hides and clears the picked-date text, true
        // shows it.
        if (shouldDisplayDate == true) {
            binding.tvSelectedDate.visibility = View.VISIBLE
        } else {
            binding.tvSelectedDate.text = ""
            binding.tvSelectedDate.visibility = View.GONE
        }
        binding.clSelectDate.background = background
        binding.tvSelectDateLbl.setTextColor(colorResId)
        binding.tvSelectedDate.setTextColor(colorResId)
    }

    private fun getScheduleInfo() {
        // Passes the current selection, possibly the default date, to the view model as a new
        // request body; the slot list changes only through the availableTimeSlots observer.
        serviceDetailViewModel.setSanitizationScheduleJSONBody(SanitizationScheduleRequestJSONBody(selectedScheduleDate))
    }

    /**
     * A null list clears the adapter but leaves visibility as it was; an empty list clears the
     * slot and shows the no-slots message; otherwise the first slot is preselected.
     */
    private fun updateNextTimeSlots(availableTimeSlots: List<String>?) {
        adapterTimeSlots.submitList(availableTimeSlots)
        availableTimeSlots?.let {
            if (it.isNotEmpty()) {
                noTimeSlotFoundVisibility(false)
                adapterTimeSlots.preSelectItem(0)
            } else {
                resetNextScheduleTimeSelection("no-selection")
                noTimeSlotFoundVisibility(true)
            }
        }
    }

    private fun noTimeSlotFoundVisibility(isNotFound: Boolean) {
        binding.tvNoTimeSlotsFound.visibility = if (isNotFound)
            View.VISIBLE
        else
            View.GONE
        binding.rvTimeSlots.visibility = if (isNotFound)
            View.GONE
        else
            View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_select_date -> {
                resetNextScheduleDateSelection()
                showDatePicker()
            }
            R.id.btn_confirm -> {
                // Date is written before time, then the sheet closes; the date is MM/dd/yyyy when
                // picked, or the default date string as received.
                serviceDetailViewModel.setSelectedScheduleDate(selectedScheduleDate)
                serviceDetailViewModel.setNextScheduledTime(nextScheduledTimeSlot)
                dismiss()
            }
            R.id.cl_next_schedule -> {
                // Tag false means a picked date is active; a click on the already active
                // next-schedule option does nothing.
                if (binding.clNextSchedule.tag == false) {
                    setNextScheduleViewTag(false)
                    fetchNextSchedule()
                }
            }
        }
    }

    private fun showDatePicker() {
        if (activity != null && isAdded) {
            // The picker opens on today; the same Calendar is passed to prepareNextScheduleDate,
            // which overwrites its fields.
            val currentDate = Calendar.getInstance()
            val year = currentDate[Calendar.YEAR]
            val month = currentDate[Calendar.MONTH]
            val day = currentDate[Calendar.DAY_OF_MONTH]
            val datePickerDialog =
                DatePickerDialog(
                    activity!!,
                    { _, selectedYear, selectedMonth, selectedDate ->
                        prepareNextScheduleDate(selectedYear, selectedMonth, selectedDate, currentDate)
                        // A new date invalidates the previous slot; tag true makes
                        // setScheduleBackground keep the select-date option highlighted and show
                        // the picked text.
                        resetNextScheduleTimeSelection("no-selection")
                        binding.clNextSchedule.tag = true
                        setScheduleBackground()
                        getScheduleInfo()
                    },
                    year,
                    month,
                    day
                )

            // Days before the default next-schedule date cannot be picked; the parsing is done by
            // Constants.parseNextScheduleDate.
            datePickerDialog.datePicker.minDate = Constants.parseNextScheduleDate(nextScheduleDefaultDate).time

            // Cancel reverts to the default date; dismiss also fires after a pick, so its listener
            // acts only when no date is held.
            datePickerDialog.setOnCancelListener(dateCancelListener)
            datePickerDialog.setOnDismissListener(dateDismissListener)

            datePickerDialog.show()
        }
    }

    private fun prepareNextScheduleDate(
        selectedYear: Int,
        selectedMonth: Int,
        selectedDate: Int,
        currentDate: Calendar?
    ) {
        // DatePicker months are zero-based: selectedMonth 2 with day 5 gives "03/05/" followed by
        // the year. Locale.US keeps ASCII digits whatever the device locale.
        val monthOffset = selectedMonth + 1
        val formattedMonthOffset = String.format(Locale.US, "%02d", monthOffset)
        val formattedDate = String.format(Locale.US, "%02d", selectedDate)

        // Moves the calendar to the picked date only to get its month name in the device locale
        // for the label.
        currentDate?.set(selectedYear, selectedMonth, selectedDate)
        val monthName = currentDate?.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG,
            Locale.getDefault()
        )
        binding.tvSelectedDate.text = String.format("%s %s", monthName, selectedDate)
        selectedScheduleDate = "$formattedMonthOffset/$formattedDate/$selectedYear"
    }

    private val dateCancelListener = DialogInterface.OnCancelListener {
        setNextScheduleViewTag(false)
        fetchNextSchedule()
    }

    private val dateDismissListener: DialogInterface.OnDismissListener =
        DialogInterface.OnDismissListener {
            // After a successful pick selectedScheduleDate is already set, so this reverts only
            // when the dialog closed with no date held.
            if (selectedScheduleDate.isEmpty()) {
                setNextScheduleViewTag(false)
                fetchNextSchedule()
            }
        }

    private fun enableDisableConfirm() {
        // Needs both values, e.g. after a new date is picked the slot is cleared, so Confirm stays
        // off until a slot is chosen again.
        binding.btnConfirm.isEnabled = selectedScheduleDate.isNotEmpty() && nextScheduledTimeSlot.isNotEmpty()
    }

    fun getLocale(): String? {
        // Chooses the tag only from layout direction: every RTL layout maps to "ar-bh", all others
        // to "en-US".
        return if (LocaleHelper.isRTL()) {
            "ar-bh"
        } else {
            "en-US"
        }
    }

    companion object {
        /**
         * Argument keys must match those read in getBundleData; a null time leaves the slot empty
         * when the sheet opens.
         */
        fun newInstance(
            sessionId: String,
            nextScheduleDate: String,
            nextScheduleTime: String?
        ): SanitizationServiceDateTimeBottomSheet {
            val fragment =
                SanitizationServiceDateTimeBottomSheet()
            val args = Bundle()
            args.putString("user_session_id", sessionId)
            args.putString("next-schedule-date", nextScheduleDate)
            args.putString("next-schedule-time", nextScheduleTime)
            fragment.arguments = args
            return fragment
        }
    }
}
