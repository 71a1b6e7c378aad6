/*
 * Runs the screen where the user picks a service denomination, address, date and time slot,
 * confirms them, and starts payment for the fragment's current service. onViewCreated wires the
 * activity-scoped view model, the denomination adapter and the LiveData observers, then asks for
 * schedule data. A successful schedule response fetches payment gateways and publishes a default
 * date and time slot. The address, date and time observers copy values into fields, into the
 * request context map and into the Continue button state. Confirming in the dialog hands a request
 * body to the view model, and requestInfoMvvmObserver either opens PaymentSummaryFragment or shows
 * an error.
 */
package com.sollalix.protectservices.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.protectservices.adapter.ProtectServiceDenominationAdapter
import com.sollalix.protectservices.rest.dto.UserAddress
import com.sollalix.protectservices.rest.dto.request.SanitizationScheduleRequestJSONBody
import com.sollalix.protectservices.rest.dto.response.ServiceScheduleResponse
import com.sollalix.protectservices.ui.bottomsheet.SanitizationServiceAddressBottomSheet
import com.sollalix.protectservices.ui.bottomsheet.SanitizationServiceDateTimeBottomSheet
import com.sollalix.protectservices.viewmodel.ProtectServiceDetailViewModel
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Info
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentSanitizationServiceDetailBinding
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.util.Constants
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import javax.inject.Inject

/**
 * Receives its own button clicks, gateway picks from PaymentGatewaysBottomSheet, and the base
 * class's callback when the available gateways arrive.
 */
class ProtectServiceDetailFragment :
    AbstractPaymentFragment(),
    View.OnClickListener,
    PaymentGatewayItemChangedListener,
    AbstractPaymentFragment.PaymentGatewaysCallback {

    /**
     * Holds the first non-empty next-available date from a schedule response; the date/time sheet
     * opens only once this is non-null.
     */
    private var nextScheduleDefaultDate: String? = null
    /**
     * Gateway name put into the request body and into the summary bundle.
     */
    private var selectedGatewayName: String? = null
    /**
     * Chosen denomination amount as text; null or empty keeps Continue disabled, and each
     * successful request-info response resets it to "".
     */
    private var selectedPaymentAmount: String? = null
    private lateinit var serviceDetailViewModel: ProtectServiceDetailViewModel
    /**
     * Kept as a field so the request-info observer can dismiss it or clear its selection.
     */
    private var paymentGatewaysBottomSheet: PaymentGatewaysBottomSheet? = null
    private var serviceAddressBottomSheet: SanitizationServiceAddressBottomSheet? = null
    /**
     * Kept so the schedule observer can check whether it is visible or dismiss it on errors.
     */
    private var serviceDateTimeBottomSheet: SanitizationServiceDateTimeBottomSheet? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors
    private var adapterProtectServiceDetail: ProtectServiceDenominationAdapter by autoCleared()
    private var binding: FragmentSanitizationServiceDetailBinding by autoCleared()
    /**
     * An empty string in userAddress, selectedTimeSlot or selectedScheduleDate means "not chosen
     * yet" to enableDisableContinue.
     */
    private var userAddress = ""
    private var selectedTimeSlot = ""
    private var selectedScheduleDate = ""
    /**
     * Filled under the keys "address", "date" and "time" by the matching observers and sent as
     * requestContext in getRequestInfoJSONBody.
     */
    private var sanitizationRequestContext = hashMapOf<String, String>()

    override fun onTextValidated() {
        // this is empty
    }

    /**
     * Builds the gateway sheet from the base class's availableGatewaysList once gateways are
     * loaded. This needs a non-null service and an attached fragment; otherwise the sheet stays
     * null, and showSheet later does nothing.
     */
    override fun onGetAvailableGatewaysResponse() {
        service?.let {
            activity?.takeIf { isAdded }?.let { activity ->
                paymentGatewaysBottomSheet = PaymentGatewaysBottomSheet(
                    activity,
                    availableGatewaysList,
                    it.name
                ).apply {
                    // Routes a pick in the sheet back to onPaymentGatewayItemSelected.
                    setPaymentGatewayItemChangedListener(this@ProtectServiceDetailFragment)
                }
            }
        }
    }

    override fun getTitleResource(): Int {
        return R.string.sanitization_services
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_sanitization_service_detail
    }

    /**
     * initViewModel must run first because every later step reads the lateinit
     * serviceDetailViewModel. The adapter is created before denominations are submitted to it, and
     * the observers are registered before getScheduleInfo issues the request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        setUpToolbar()
        setWalletBalance()
        setUpSanitizingAddress()
        setListeners()
        setSanitizationServicesAdapter()
        setSanitizeServiceDenominations()
        setObservers()
        getScheduleInfo()
        binding.executePendingBindings()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through data binding, so the generated binding exposes setters such as
        // setServiceAvailableDate.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    /**
     * Stores the option in the base-class field, then asks setGatewayForRequestInfo for a gateway
     * name. A null name sends no request body, but the sheet is still dismissed.
     */
    override fun onPaymentGatewayItemSelected(selectedDebitCardPaymentOption: PaymentOption?) {
        this.selectedDebitCardPaymentOption = selectedDebitCardPaymentOption
        setGatewayForRequestInfo()?.let {
            selectedGatewayName = it
            setRequestInfoJSONBody(it)
        }
        paymentGatewaysBottomSheet?.dismiss()
    }

    /**
     * All four inputs must be present. Example: a denomination with a null amount sets
     * selectedPaymentAmount to "", which disables the button even if date, time and address are
     * set.
     */
    private fun enableDisableContinue() {
        binding.btnContinue.isEnabled =
            selectedTimeSlot.isNotEmpty() &&
            userAddress.isNotEmpty() &&
            (selectedScheduleDate.isNotEmpty()) &&
            !selectedPaymentAmount.isNullOrEmpty()
    }

    /**
     * Packs the first info entry, the gateway name, the amount parsed by the view model, the
     * service id and the first item of a freshly built request body for PaymentSummaryFragment.
     * This runs before the observer clears selectedPaymentAmount, so the amount read here is still
     * the chosen one.
     */
    private fun gotoSummaryFragment(response: RequestInfoPaymentsResponse) {
        paymentGatewaysBottomSheet?.dismiss()
        val bundle = Bundle().apply {
            putSerializable("payment_summary_info_bundle_key", response.info[0])
            putString("selected_gateway_bundle_key", selectedGatewayName)
            putDouble(
                "amount_bundle_key",
                serviceDetailViewModel.getPaymentAmount(selectedPaymentAmount)
            )

            // selectedGateway is a base-class field and is added only when set.
            if (selectedGateway != null) {
                putString("selected_gateway_namepay_bundle_key", selectedGateway?.name)
            }
            service?.let { putString("services", it.id) }
            putSerializable("checkout_item_bundle_key", getRequestInfoJSONBody()?.get(0))
            putBoolean("is-from-withdraw-money-bundle-key", false)
        }

        replaceFragment(PaymentSummaryFragment::class.java, bundle, true)
    }

    /**
     * Scoping to the activity means anything that obtains this view model class from the same
     * activity and factory gets the same instance and LiveData.
     */
    private fun initViewModel() {
        activity?.takeIf { isAdded }?.let {
            serviceDetailViewModel =
                ViewModelProvider(it, viewModelFactory)[ProtectServiceDetailViewModel::class.java]
        }
    }

    /**
     * A null address leaves the previous userAddress unchanged, but it is still shown and written
     * to the context map.
     */
    private fun setAddressObserver() {
        serviceDetailViewModel.sanitizationAddress
            .observe(viewLifecycleOwner, { address ->
                setUserAddress(address)
                binding.tvAddress.text = userAddress
                enableDisableContinue()
                setSanitizeRequestContext("address", userAddress)
            })
    }

    private fun setDefaultDenomination() {
        // Preselects the first optional denomination's amount; with no service or a null amount,
        // the default is "".
        val defaultDenomination = service?.optionalDenominations?.get(0)?.amount ?: ""
        selectedPaymentAmount = defaultDenomination
    }

    /**
     * Only the first non-empty date is kept. Example: if the first response gives date A and a
     * later one gives date B, the field stays A, and the date/time sheet still opens with A.
     */
    private fun setDefaultNextSchedule(nextScheduleDefaultDate: String?) {
        if (this.nextScheduleDefaultDate.isNullOrEmpty()) {
            this.nextScheduleDefaultDate = nextScheduleDefaultDate
        }
    }

    /**
     * Fills the flat_address format with five parts: flat, building, road, block and city.
     */
    private fun setFlatAddress(address: UserAddress) {
        userAddress = String.format(
            getString(R.string.flat_address),
            address.flat,
            address.building,
            address.road,
            address.block,
            address.city
        )
    }

    /**
     * Called on every successful schedule response, so gateways are fetched only after schedule
     * data exists.
     */
    private fun setGateways() {
        getAvailableGateways()
        setPaymentGatewaysCallback(this)
    }

    private fun setListeners() {
        binding.btnContinue.setOnClickListener(this)
        binding.btnAddress.setOnClickListener(this)
        binding.btnDateTime.setOnClickListener(this)
    }

    /**
     * Stores the raw date for the button check and the context map, but shows it reformatted with
     * SANITIZATION_COMPLETE_DATE_FORMAT.
     */
    private fun setNextScheduledDateObserver() {
        serviceDetailViewModel.selectedScheduleDate.observe(
            viewLifecycleOwner,
            {
                selectedScheduleDate = it
                binding.setServiceAvailableDate(
                    Constants.getSanitizationNextAvailableDate(
                        it,
                        Constants.DateFormats.SANITIZATION_COMPLETE_DATE_FORMAT
                    )
                )
                enableDisableContinue()
                setSanitizeRequestContext("date", selectedScheduleDate)
            }
        )
    }

    /**
     * Stores the slot as given, shows it through the binding and records it under "time".
     */
    private fun setNextScheduledTimeSlotObserver() {
        serviceDetailViewModel.nextScheduledTimeSlot.observe(
            viewLifecycleOwner,
            { timeSlot ->
                selectedTimeSlot = timeSlot
                binding.setServiceNextAvailableTimeSlot(timeSlot)
                enableDisableContinue()
                setSanitizeRequestContext("time", selectedTimeSlot)
            }
        )
    }

    /**
     * Each helper attaches to viewLifecycleOwner, so the observers stop with the view.
     */
    private fun setObservers() {
        setAddressObserver()
        setScheduleObserver()
        setNextScheduledDateObserver()
        setNextScheduledTimeSlotObserver()
        requestInfoMvvmObserver()
    }

    /**
     * The base class decides the path. It either shows the gateway sheet, where the pick arrives
     * in onPaymentGatewayItemSelected, or it calls callFunction directly with a gateway name.
     */
    private fun callRequestInfoBasedOnGatewayCount() {
        initiatePaymentProcess(object : AbstractPaymentFragment.PaymentInitiationCallback {
            override fun showSheet() {
                paymentGatewaysBottomSheet?.show()
            }

            override fun callFunction(paymentGatewayName: String?) {
                selectedGatewayName = paymentGatewayName
                setRequestInfoJSONBody(selectedGatewayName)
            }
        })
    }

    /**
     * Pairs the gateway name with the service list built from the current amount and context.
     */
    private fun setRequestInfoJSONBody(paymentGatewayName: String?) {
        serviceDetailViewModel.setRequestInfoPaymentsJSONBody(
            PaymentsInfoRequestJSONBody(
                paymentGatewayName,
                getRequestInfoJSONBody()
            )
        )
    }

    /**
     * A tap with a non-null amount shows the schedule group and scrolls to it. A tap with a null
     * amount clears the amount and hides the group. Either way, Continue is re-evaluated.
     */
    private fun setSanitizationServicesAdapter() {
        activity?.takeIf { isAdded }?.let {
            adapterProtectServiceDetail =
                ProtectServiceDenominationAdapter(it, appExecutors) { data ->
                    data.amount?.let { selectedAmount ->
                        binding.groupSchedule.visibility = View.VISIBLE
                        selectedPaymentAmount = selectedAmount
                        binding.nsvSanitization.apply {
                            // Posting defers the scroll until the newly visible group is laid out,
                            // so FOCUS_DOWN reaches its real bottom.
                            post {
                                fullScroll(View.FOCUS_DOWN)
                            }
                        }
                    } ?: run {
                        selectedPaymentAmount = ""
                        binding.groupSchedule.visibility = View.GONE
                    }
                    enableDisableContinue()
                }
            binding.rvServicePlans.adapter = adapterProtectServiceDetail
            setDefaultDenomination()
        }
    }

    private fun setSanitizeRequestContext(key: String, value: String) {
        // The same key overwrites its earlier value, so the map holds at most one address, one
        // date and one time.
        sanitizationRequestContext[key] = value
    }

    private fun setSanitizeServiceDenominations() {
        // With no service, a null list is submitted.
        adapterProtectServiceDetail.submitList(service?.optionalDenominations)
    }

    /**
     * Handles the schedule request. Error states also dismiss the date/time sheet so it does not
     * stay open over the dialog.
     */
    private fun setScheduleObserver() {
        serviceDetailViewModel.serviceScheduleResponse.observe(viewLifecycleOwner, {
            when (it?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    showProgressDialog(false)
                    it.data?.let { scheduleResponse ->
                        setGateways()
                        // While the date/time sheet is visible, only the available time slots are
                        // refreshed, so the defaults already chosen are not reset. Otherwise the
                        // response replaces the default date and slot.
                        serviceDateTimeBottomSheet?.let { sheet ->
                            if (sheet.isVisible) {
                                serviceDetailViewModel.setAvailabeTimeSlots(scheduleResponse.serviceTimeSlots)
                            } else {
                                setServiceScheduleData(scheduleResponse)
                            }
                        } ?: run {
                            setServiceScheduleData(scheduleResponse)
                        }
                    }
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    serviceDateTimeBottomSheet?.dismiss()
                    showInternetDialog(it.message)
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    serviceDateTimeBottomSheet?.dismiss()
                    showSessionExpiredErrorDialog()
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    serviceDateTimeBottomSheet?.dismiss()
                    showMaintenanceErrorDialog()
                }

                Status.RESET -> {
                    // nothing to show on reset
                }

                else -> {
                    showProgressDialog(false)
                    val baseResponse = it?.data
                    val errorMessage = baseResponse?.errorMessage
                    if (errorMessage != null) {
                        serviceDateTimeBottomSheet?.dismiss()
                        showErrorMessageDialog(errorMessage)
                    } else {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        })
    }

    /**
     * Publishes the first time slot as the selected slot and the next available date as the
     * selected date; the observers then update the fields and UI.
     */
    private fun setServiceScheduleData(response: ServiceScheduleResponse) {
        serviceDetailViewModel.setNextScheduledTime(response.serviceTimeSlots?.get(0))
        setDefaultNextSchedule(response.serviceNextAvailableDate)
        serviceDetailViewModel.setSelectedScheduleDate(response.serviceNextAvailableDate)
    }

    /**
     * Formats the view model's stored address and republishes it, so the address observer shows it
     * and records it in the context map.
     */
    private fun setUpSanitizingAddress() {
        val address = serviceDetailViewModel.address
        setUserAddress(address)
        updateAddressObserverData(address)
    }

    /**
     * Hides the activity's action bar in favour of the collapsing toolbar and sets its back arrow
     * and service title. In an RTL locale, a title that does not look Arabic gets its expanded
     * title aligned END|BOTTOM. The collapsed title uses the regular font and the expanded title a
     * bold variant.
     */
    private fun setUpToolbar() {
        activity.takeIf {
            isAdded
        }
            ?.let { activity ->
                setActionBarVisibility(false)
                with(binding) {
                    htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                    htabToolbar.setNavigationOnClickListener {
                        activity.onBackPressed()
                    }
                    htabCollapseToolbar.title = service?.name
                    if (LocaleHelper.isRTL() &&
                        !ViewUtils.isProbablyArabic(htabCollapseToolbar.title?.toString())
                    ) {
                        htabCollapseToolbar.expandedTitleGravity =
                            Gravity.END or Gravity.BOTTOM
                    }
                    val stcFontFamily = ResourcesCompat.getFont(activity, R.font.stc_font_family)
                    val stcFontFamilyBold =
                        Typeface.create(stcFontFamily, Typeface.BOLD)
                    htabCollapseToolbar.setCollapsedTitleTypeface(stcFontFamily)
                    htabCollapseToolbar.setExpandedTitleTypeface(stcFontFamilyBold)
                    // Hides the provider icon inside the included balance view.
                    viewBalance.findViewById<ImageView>(R.id.iv_service_provider)?.visibility = View.GONE
                }
            }
    }

    /**
     * A non-null, non-empty flat selects the flat format; otherwise the villa format is used.
     * Example: flat = "" gives the villa format.
     */
    private fun setUserAddress(address: UserAddress?) {
        address?.let {
            if (it.flat?.isNotEmpty() == true) {
                setFlatAddress(address)
            } else {
                setVillaAddress(address)
            }
        }
    }

    private fun setVillaAddress(address: UserAddress) {
        // Fills the villa_address format with four parts and no flat number.
        userAddress = String.format(
            getString(R.string.villa_address),
            address.building,
            address.road,
            address.block,
            address.city
        )
    }

    /**
     * Always shows a balance of 0.00. The `!!` throws if the balance view lacks
     * tv_available_balance_value.
     */
    private fun setWalletBalance() {
        binding.viewBalance.apply {
            BalanceFormatter.formatBalance(
                0.00,
                "balance",
                findViewById<TextView>(R.id.tv_available_balance_value)!!
            )
        }
    }

    /**
     * Continue leads to the confirmation dialog; the other two buttons open their bottom sheets.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_continue -> {
                showConfirmationDialog()
            }

            R.id.btn_date_time -> {
                showDateTimeBottomSheet()
            }

            R.id.btn_address -> {
                showAddressBottomSheet()
            }
        }
    }

    /**
     * Creates a new sheet on each click, and only while a context exists.
     */
    private fun showAddressBottomSheet() {
        serviceAddressBottomSheet =
            if (context != null) SanitizationServiceAddressBottomSheet.newInstance() else null
        serviceAddressBottomSheet?.show(parentFragmentManager, "address")
    }

    /**
     * Passes the texts currently shown on screen, not the stored fields, into the dialog.
     */
    private fun showConfirmationDialog() {
        showDialog(
            binding.tvDate.text.toString(),
            binding.tvTime.text.toString(),
            binding.tvAddress.text.toString()
        )
    }

    /**
     * Opens nothing until both a session id from the base class and a default date from a schedule
     * response exist. The current slot is handed to the new sheet.
     */
    private fun showDateTimeBottomSheet() {
        sessionId?.let { id ->
            serviceDateTimeBottomSheet = if (context != null && nextScheduleDefaultDate != null) {
                SanitizationServiceDateTimeBottomSheet.newInstance(
                    id,
                    nextScheduleDefaultDate!!,
                    selectedTimeSlot
                )
            } else {
                null
            }
            serviceDateTimeBottomSheet?.show(parentFragmentManager, "schedule")
        }
    }

    /**
     * The layout is inflated with nsvSanitization as parent only for layout params; `false` keeps
     * it from being attached there. The dialog's own address and date/time buttons reopen the
     * sheets and close the dialog, and Confirm starts the payment path.
     */
    private fun showDialog(date: String, time: String, address: String) {
        activity?.takeIf { isAdded }?.let { activity ->
            val builder: AlertDialog = AlertDialog.Builder(activity).create()
            val inflater = LayoutInflater.from(activity)
            val view: View = inflater.inflate(
                R.layout.sanitization_confirmation_dialog,
                binding.nsvSanitization,
                false
            )
            builder.setTitle(getString(R.string.confirm_schedule))
            val tvAddress = view.findViewById<TextView>(R.id.tv_address)
            val tvDate = view.findViewById<TextView>(R.id.tv_date)
            val tvTime = view.findViewById<TextView>(R.id.tv_time)
            val btnAddress = view.findViewById<Button>(R.id.btn_address)
            val btnDateTime = view.findViewById<Button>(R.id.btn_date_time)
            tvAddress?.text = address
            tvDate?.text = date
            tvTime?.text = time
            builder.setView(view)
            builder.setCancelable(true)
            btnAddress?.setOnClickListener {
                showAddressBottomSheet()
                builder.dismiss()
            }
            btnDateTime?.setOnClickListener {
                showDateTimeBottomSheet()
                builder.dismiss()
            }
            builder.setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.confirm)
            ) { _, _ ->
                callRequestInfoBasedOnGatewayCount()
            }
            builder.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.cancel)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
        }
    }

    private fun updateAddressObserverData(address: UserAddress?) {
        serviceDetailViewModel.setSanitizationAddress(address)
    }

    /**
     * Hands the view model a schedule request body built from an empty string; the responses
     * arrive in setScheduleObserver.
     */
    private fun getScheduleInfo() {
        serviceDetailViewModel.setSanitizationScheduleJSONBody(SanitizationScheduleRequestJSONBody(""))
    }

    /**
     * Builds a one-element list in which the same amount goes on both the target and the service,
     * with currency from R.string.bhd. With no service, it returns null.
     */
    private fun getRequestInfoJSONBody(): List<RequestService>? {
        service?.let {
            val requestContext = sanitizationRequestContext
            val target = Target().apply {
                amount = selectedPaymentAmount
            }
            val serviceClass = Services().apply {
                serviceId = it.id
                amount = selectedPaymentAmount
                currency = getString(R.string.bhd)
                this.target = target
                this.requestContext = requestContext
            }
            return listOf(serviceClass)
        }
        return null
    }

    /**
     * Responses are ignored while the fragment is detached or when the resource is null.
     */
    private fun requestInfoMvvmObserver() {
        serviceDetailViewModel.requestInfoPaymentsMvvm.observe(
            viewLifecycleOwner,
            { resource ->
                if (activity != null && isAdded && resource != null) {
                    when (resource.status) {
                        Status.LOADING -> {
                            showProgressDialog(true)
                        }

                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            // The payload is cast to RequestInfoPaymentsResponse here but to
                            // BaseResponse in the fallback branch below.
                            val response = resource.data as RequestInfoPaymentsResponse?
                            response?.let { requestInfoPaymentResponse ->
                                val errorMessage = requestInfoPaymentResponse.errorMessage
                                // Only the first info entry is examined.
                                val info: Info? = requestInfoPaymentResponse.info[0]
                                // A null error field on the info is treated as success and opens
                                // the summary.
                                info?.takeIf { errorMessage.isNullOrEmpty() }?.let { infoData ->
                                    infoData.error?.let { error ->
                                        if (error.isNotEmpty()) {
                                            // A non-empty error other than "0", numeric or not,
                                            // counts as an error. "0" leads to the summary screen;
                                            // any other value shows the info text, if present, and clears
                                            // the gateway selection. An empty error string does
                                            // neither.
                                            if (error.toIntOrNull() != 0) {
                                                infoData.text?.let { text ->
                                                    showErrorMessageDialog(text)
                                                    paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                                }
                                            } else {
                                                gotoSummaryFragment(requestInfoPaymentResponse)
                                            }
                                        }
                                    } ?: run {
                                        gotoSummaryFragment(requestInfoPaymentResponse)
                                    }
                                }
                                // Cleared after every successful response, whether or not the
                                // summary opened; gotoSummaryFragment has already read the amount
                                // by this point.
                                selectedPaymentAmount = ""
                                // A response-level error message skips the info branch above, so
                                // the summary is not opened behind its dialog.
                                if (!errorMessage.isNullOrEmpty()) {
                                    showErrorMessageDialog(errorMessage)
                                    paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                }
                            }
                        }

                        // Each failure state clears the sheet's gateway selection before showing
                        // its dialog, so a new pick goes through onPaymentGatewayItemSelected
                        // again.
                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                            showInternetDialog(resource.message)
                        }

                        Status.SESSION_EXPIRED -> {
                            showProgressDialog(false)
                            paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                            showSessionExpiredErrorDialog()
                        }

                        Status.MAINTENANCE_ERROR -> {
                            showProgressDialog(false)
                            paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                            showMaintenanceErrorDialog()
                        }

                        Status.RESET -> {
                            // nothing to show on reset
                        }

                        else -> {
                            showProgressDialog(false)
                            val baseResponse = resource.data as BaseResponse?
                            val errorMessage = baseResponse?.errorMessage
                            if (errorMessage != null) {
                                paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                showErrorMessageDialog(errorMessage)
                            } else {
                                showMaintenanceErrorDialog()
                            }
                        }
                    }
                }
            }
        )
    }
}
