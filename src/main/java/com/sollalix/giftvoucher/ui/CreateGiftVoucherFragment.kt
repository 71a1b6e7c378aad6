/*
 * Builds a gift voucher payment from a phone number, an amount (typed, or picked from a
 * denomination grid), a voucher event and a design, then asks the view model for payment info and
 * opens the payment summary. onViewCreated sets up the view model, layout, adapters, gateways,
 * listeners and two LiveData observers. onResume asks for voucher data each time the screen
 * resumes; a successful response fills the favourites row and the event and design lists. Continue
 * runs the base class payment initiation, which either returns a gateway name or shows the gateway
 * sheet; both paths end in the same request-info call. Its observer then shows an error dialog or
 * moves to the summary, and the selected event, design, gateway name and denomination feed both
 * the request body and the summary bundle.
 */
package com.sollalix.giftvoucher.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.sollalix.AppExecutors
import com.sollalix.adapter.AmountDenominationAdapter
import com.sollalix.adapter.FavoriteContactAdapter
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.giftvoucher.adapter.VoucherDesignAdapter
import com.sollalix.giftvoucher.adapter.VoucherEventAdapter
import com.sollalix.giftvoucher.viewmodel.CreateGiftVoucherViewModel
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Denomination
import com.sollalix.rest.dto.FavoriteContact
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.rest.dto.response.VoucherDesign
import com.sollalix.rest.dto.response.VoucherEvent
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentCreateGiftVoucherBinding
import com.sollalix.ui.AllContactActivity
import com.sollalix.ui.FavoriteContactActivity
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.util.autoCleared
import com.sollalix.util.ConvertUtils
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Acts as the listener for five interfaces: button clicks, favourite row clicks, denomination
 * clicks, gateway sheet selection and the base class gateway callback.
 */
class CreateGiftVoucherFragment : AbstractPaymentFragment(), View.OnClickListener,
    FavoriteContactAdapter.FavoriteHorizontalItemClick, AmountDenominationAdapter.DenominationItemClick,
    PaymentGatewayItemChangedListener, AbstractPaymentFragment.PaymentGatewaysCallback {

    /**
     * Assigned in onViewCreated before the observers are attached; onResume also uses it, which is
     * safe because onResume runs after onViewCreated.
     */
    private lateinit var createGiftVoucherViewModel: CreateGiftVoucherViewModel

    /**
     * Must be injected before onViewCreated runs, since the view model is built from it there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var favoriteContactAdapter: FavoriteContactAdapter? = null
    /**
     * Taken from the voucher data response; it may hold a "new contact" placeholder at index 0,
     * and favourite adapter positions index straight into it.
     */
    private var favoritesContactList: ArrayList<FavoriteContact>? = null
    private var voucherEventList: ArrayList<VoucherEvent>? = null
    /**
     * Together with selectedDesign, this fills the request context; both start as the first event
     * and its first design on each data load and then follow adapter clicks.
     */
    private var selectedEvent: VoucherEvent? = null
    private var selectedDesign: VoucherDesign? = null
    /**
     * Its selected index decides where the amount comes from; -1 or a missing adapter means the
     * typed amount is used.
     */
    private var amountDenominationAdapter: AmountDenominationAdapter? = null

    /**
     * Stays null until the gateways response arrives, so show, dismiss and clear calls before then
     * do nothing.
     */
    private var paymentGatewaysBottomSheet: PaymentGatewaysBottomSheet? = null
    /**
     * The gateway name last sent with a request-info call; the summary bundle reads it again.
     */
    private var selectedGatewayName: String? = null
    /**
     * A number returned from a contacts screen, kept until the next voucher data load so the
     * matching favourite can be highlighted, then set back to null.
     */
    private var selectedMsisdnFromVerticalFavoriteList: String? = null

    /**
     * Passed to the event and design adapters.
     */
    @Inject
    lateinit var appExecutors: AppExecutors

    private var adapterVoucherDesign by autoCleared<VoucherDesignAdapter>()
    private var adapterVoucherEvent by autoCleared<VoucherEventAdapter>()
    private var binding by autoCleared<FragmentCreateGiftVoucherBinding>()

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_create_gift_voucher
    }

    override fun getTitleResource(): Int {
        return R.string.stc_voucher
    }

    /**
     * No action here; amount and number checks run in the text watchers instead.
     */
    override fun onTextValidated() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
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
        // Order matters: the view model must exist before the observers, the design adapter must
        // exist before any event click or data arrival writes to it, and the observers come last
        // so that every adapter is in place when data is delivered.
        createGiftVoucherViewModel = ViewModelProvider(this, viewModelFactory).get(CreateGiftVoucherViewModel::class.java)
        setUpToolbar()
        setLayout()
        setVoucherEventAdapter()
        setVoucherDesignAdapter()
        setGateways()
        setClickListeners()
        setTextWatcher()
        setApiObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a contacts screen reloads the favourites and
        // lets a just-picked number be highlighted (onActivityResult has already stored it by
        // then).
        getCreateGiftCardVoucherData()
    }

    override fun onGetAvailableGatewaysResponse() {
        // Builds a new sheet only when a service is set and the fragment is still attached,
        // replacing any earlier sheet, and registers this fragment for its selection.
        service?.let { serviceInfo ->
            activity?.let {
                if (isAdded) {
                    paymentGatewaysBottomSheet = PaymentGatewaysBottomSheet(it, availableGatewaysList, serviceInfo.getName())
                    paymentGatewaysBottomSheet?.setPaymentGatewayItemChangedListener(this)
                }
            }
        }
    }

    /**
     * Checks run in a fixed order: below minimum, then not a multiple, then above maximum, and
     * only the first failure is shown. Missing limits default to 0, no multiple check and
     * Double.MAX_VALUE. Example: min 1, multipleOf 0.5, max 100; an amount of 2.3 gives remainder
     * 0.3 and shows the multiple warning, 0.5 shows the minimum warning first, and 1.5 passes and
     * hides the warning.
     */
    private fun amountValidation() {
        service?.let { serviceInfo ->
            val amount = getPaymentAmount()
            var minAmount = 0.0
            var maxAmount = Double.MAX_VALUE
            var multipleOfAmount = BigDecimal.valueOf(0.0)

            if (!serviceInfo.getMinAmount().isNullOrEmpty()) {
                minAmount = serviceInfo.getMinAmount().toDouble()
            }

            if (!serviceInfo.getMaxAmount().isNullOrEmpty()) {
                maxAmount = serviceInfo.getMaxAmount().toDouble()
            }

            if (!serviceInfo.getMultipleOf().isNullOrEmpty()) {
                multipleOfAmount = BigDecimal(serviceInfo.getMultipleOf())
            }
            when {
                amount < minAmount -> {
                    showWarning(
                        binding.tvAmountWarning,
                        amount >= minAmount,
                        getString(R.string.min_amount_warning, minAmount.toString())
                    )
                }
                // compareTo is used instead of equals so that results such as 0.0 and 0 count as
                // equal regardless of scale; BigDecimal.valueOf keeps 2.3 as 2.3 rather than its
                // binary expansion.
                multipleOfAmount.compareTo(BigDecimal.ZERO) != 0
                        && BigDecimal.valueOf(amount).remainder(multipleOfAmount).compareTo(BigDecimal.ZERO) != 0 -> {
                    showWarning(
                        binding.tvAmountWarning,
                        BigDecimal.valueOf(amount).remainder(multipleOfAmount).compareTo(BigDecimal.ZERO) == 0,
                        getString(R.string.cash_withdrawal_multipleOf_amount_warning, multipleOfAmount.toString())
                    )
                }
                amount > maxAmount -> {
                    showWarning(
                        binding.tvAmountWarning,
                        amount <= maxAmount,
                        getString(R.string.max_amount_warning, maxAmount.toString())
                    )
                }
                else -> {
                    // GONE, like INVISIBLE, counts as not visible for the Continue button check.
                    binding.tvAmountWarning.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The base class either reports a gateway name, which is stored and sent at once, or asks for
     * the sheet, whose later selection arrives through onPaymentGatewayItemSelected.
     */
    private fun callRequestInfoBasedOnGatewayCount() {
        initiatePaymentProcess(object : AbstractPaymentFragment.PaymentInitiationCallback {
            override fun callFunction(gatewayName: String?) {
                selectedGatewayName = gatewayName
                setRequestInfoJSONBody(selectedGatewayName)
            }

            override fun showSheet() {
                paymentGatewaysBottomSheet?.show()
            }
        })
    }

    /**
     * Adds the placeholder only when there are fewer than 10 favourites: 3 favourites become 4
     * items with the placeholder first, while 10 stay as they are. Its name equals the new_contact
     * string, which is how favoriteHorizontalItemClicked recognises it.
     */
    private fun createAndAddFirstAddMoreFavContact() {
        favoritesContactList?.let { contactList ->
            if (contactList.size < 10) {
                contactList.add(0, FavoriteContact(null, resources.getString(R.string.new_contact), ""))
            }
        }
    }

    private fun getCreateGiftCardVoucherData() {
        setCreateGiftCardDataJsonBody()
    }

    /**
     * A selected denomination wins over any typed text. A typed value between 0 and 0.001 is
     * raised to 0.001, so "0.0004" gives 0.001, while empty text or a missing service gives 0.0.
     */
    private fun getPaymentAmount(): Double {
        var targetAmount = 0.0
        service?.let { serviceInfo ->
            val optionalDenominationList = serviceInfo.getOptionalDenominations()
            val selectedIndex = amountDenominationAdapter?.getSelectedDenomination() ?: -1

            if (selectedIndex >= 0) {
                targetAmount = optionalDenominationList[selectedIndex].getAmount().toDouble()
            } else if (binding.etAmount.text != null && binding.etAmount.text.toString().isNotEmpty()) {
                targetAmount = ConvertUtils.convertToDouble(binding.etAmount.text?.toString())
                if (targetAmount > 0.0 && targetAmount < 0.001) {
                    targetAmount = 0.001
                }
            }
        }
        return targetAmount
    }

    /**
     * Returns a one-element list for the view model, or null when no service is set. The amount
     * string comes from Double.toString, so 5 is sent as "5.0".
     */
    private fun getRequestInfoJSONBody(): List<RequestService>? {
        service?.let { serviceInfo ->
            val amount = getPaymentAmount().toString()
            var requestContext = hashMapOf<String, String>()
            // The context stays empty unless an event and a design are both chosen and the design
            // has an icon; then it carries the "theme" and "event" keys.
            if (selectedEvent != null && selectedDesign != null) {
                val designIcon = selectedDesign?.designIcon
                designIcon?.let {
                    requestContext = hashMapOf(
                        "theme" to it,
                        "event" to selectedEvent?.voucherEventId.toString()
                    )
                }
            }

            var targetQuery = Target()
            targetQuery.amount = amount
            // The number is sent as typed; only the watcher's eight-character check has guarded
            // it.
            targetQuery.msisdn = binding.etMsisdn.text.toString()

            val requestService = Services()
            requestService.setServiceId(serviceInfo.getId())
            requestService.setAmount(amount)
            requestService.setCurrency(getString(R.string.bhd))
            requestService.setTarget(targetQuery)
            requestService.setRequestContext(requestContext)

            val list = arrayListOf<RequestService>()
            list.add(requestService)
            return list
        }
        return null
    }

    /**
     * Closes the sheet, then fills the bundle with the first info entry, the gateway name and the
     * amount and service id. The checkout item is rebuilt from the current fields at this moment
     * instead of reusing the earlier request.
     */
    private fun gotoSummaryFragment(response: RequestInfoPaymentsResponse) {
        paymentGatewaysBottomSheet?.dismiss()
        val bundle = Bundle()
        bundle.putSerializable("payment_summary_info_bundle_key", response.getInfo()[0])
        bundle.putString("selected_gateway_bundle_key", selectedGatewayName)
        bundle.putDouble("amount_bundle_key", getPaymentAmount())
        selectedGateway?.let {
            // Added only when the base class holds a selected gateway option.
            bundle.putString("selected_gateway_namepay_bundle_key", it.name)
        }
        service?.let { serviceInfo ->
            bundle.putString("services", serviceInfo.getId())
        }
        val createVoucherRequestInfo = getRequestInfoJSONBody()
        bundle.putSerializable("checkout_item_bundle_key", createVoucherRequestInfo?.get(0))
        bundle.putBoolean("is-from-withdraw-money-bundle-key", false)
        replaceFragment(PaymentSummaryFragment::class.java, bundle, true)
    }

    /**
     * When the contacts permission is missing, only the request is made and the contact picker is
     * not opened in this call; otherwise the picker opens and its result comes back through
     * onActivityResult.
     */
    private fun openAllBahrainContacts() {
        activity?.let {
            if (isAdded) {
                if (ContextCompat.checkSelfPermission(it, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), MY_PERMISSIONS_REQUEST_READ_CONTACTS)
                } else {
                    val contactIntent = Intent(activity, AllContactActivity::class.java)
                    contactIntent.putExtra("fragment_key", "payment_fragment")
                    startActivityForResult(contactIntent, ALL_CONTACT_REQUEST_CODE)
                }
            }
        }
    }

    /**
     * Loading shows progress and RESET is ignored. Every failure status clears the sheet's gateway
     * choice so the user can pick again, and an unclassified status shows the response's error
     * text or, failing that, the maintenance dialog.
     */
    private fun requestInfoMvvmObserver() {
        createGiftVoucherViewModel.requestInfoPaymentsMvvm.observe(viewLifecycleOwner) { resource ->
            if (activity != null && isAdded && resource != null) {
                when (resource.status) {
                    Status.LOADING -> {
                        showProgressDialog(true)
                    }
                    Status.RESET -> {
                    }
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        resource.data?.let { response ->
                            val errorMessage = response.errorMessage
                            // Only the first info entry is checked, and only when there is no
                            // top-level error message. A null, empty or "0" error
                            // goes to the summary. A nonzero error shows the entry's text and
                            // clears the gateway choice so the user can pick again.
                            response.getInfo()[0]?.takeIf { errorMessage.isNullOrEmpty() }?.let { serviceInfo ->
                                // Goes on to the summary unless an error text was shown and the gateway sheet cleared
                                serviceInfo.getError()?.let { error ->
                                    if (error.isNotEmpty()) {
                                        // toIntOrNull turns text that is not a number into null,
                                        // which is not 0, so it counts as an error: "05" is an
                                        // error and "00" goes to the summary.
                                        if (error.toIntOrNull() != 0) {
                                            // If the entry has no text, no dialog is shown and the
                                            // screen stays without navigating.
                                            serviceInfo.getText()?.let { message ->
                                                showErrorMessageDialog(message)
                                                paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                            }
                                        } else {
                                            gotoSummaryFragment(response)
                                        }
                                    } else {
                                        gotoSummaryFragment(response)
                                    }
                                } ?: gotoSummaryFragment(response)
                            }
                            // This path and the info path above exclude each other, because the
                            // takeIf skips the info entry whenever a top-level error message
                            // exists.
                            if (!errorMessage.isNullOrEmpty()) {
                                showErrorMessageDialog(errorMessage)
                                paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                            }
                        }
                    }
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
                    else -> {
                        showProgressDialog(false)
                        resource.data?.let { response ->
                            response.errorMessage?.let {
                                paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                showErrorMessageDialog(it)
                            } ?: showMaintenanceErrorDialog()
                        } ?: showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Shows the service's optional denominations in a 3-column grid; clicks come back through
     * setAmountFromDenominations.
     */
    private fun setAmountDenominations() {
        activity?.let {
            if (isAdded) {
                service?.let { serviceInfo ->
                    val layoutManager = GridLayoutManager(activity, 3)
                    binding.rvAmountDenominations.layoutManager = layoutManager
                    amountDenominationAdapter = AmountDenominationAdapter(
                        serviceInfo.getOptionalDenominations() as ArrayList<Denomination?>,
                        it,
                        false,
                        false
                    )
                    amountDenominationAdapter?.setDenominationCallback(this)
                    binding.rvAmountDenominations.adapter = amountDenominationAdapter
                }
            }
        }
    }

    private fun setApiObservers() {
        setVoucherDataObserver()
        requestInfoMvvmObserver()
    }

    private fun setClickListeners() {
        with(binding) {
            btnSeeAllFavContacts.setOnClickListener(this@CreateGiftVoucherFragment)
            // The end icon on the number field opens the device contact picker.
            tilMsisdn.setEndIconOnClickListener {
                openAllBahrainContacts()
            }
            btnContinue.setOnClickListener(this@CreateGiftVoucherFragment)
        }
    }

    /**
     * An empty BaseRequest starts the voucher data load, whose result reaches
     * setVoucherDataObserver.
     */
    private fun setCreateGiftCardDataJsonBody() {
        createGiftVoucherViewModel.setVoucherDataJSONBody(BaseRequest())
    }

    /**
     * Shows the first event's designs, matching the selectedEvent and selectedDesign set just
     * before this call; an empty event list leaves the design list as it was.
     */
    private fun setEventAdapter() {
        adapterVoucherEvent.submitList(voucherEventList)
        voucherEventList?.let { list ->
            if (list.isNotEmpty()) {
                adapterVoucherDesign.submitList(
                    list[0].designs
                )
            }
        }
    }

    private fun setFavoritesAdapter() {
        activity?.let {
            if (isAdded) {
                favoriteContactAdapter = FavoriteContactAdapter(favoritesContactList, it)
                favoriteContactAdapter?.setFavoriteHorizontalItemClick(this)
                binding.rvFavoriteContacts.adapter = favoriteContactAdapter
            }
        }
    }

    private fun setGateways() {
        // Starts the gateway fetch and registers this fragment as the base class gateway callback,
        // through which onGetAvailableGatewaysResponse builds the sheet.
        getAvailableGateways()
        setPaymentGatewaysCallback(this)
    }

    private fun setLayout() {
        service?.let { serviceInfo ->
            val minimumAmount = serviceInfo.getMinAmount()
            // The number hint is preset to 8 digits, the same length the number watcher enforces.
            binding.tvMsisdnWarning.text = getString(R.string.enter_digits, "8")
            if (minimumAmount.isNullOrEmpty()) {
                // With no minimum configured, the warning text shows 0 as the minimum.
                binding.tvAmountWarning.text = getString(R.string.min_amount_warning, "0")
            } else {
                binding.tvAmountWarning.text = getString(R.string.min_amount_warning, serviceInfo.getMinAmount().toString())
            }
            // The balance label always starts at 0.0.
            BalanceFormatter.formatBalance(0.0, "balance", binding.tvAvailableBalanceValue)
            binding.tvAvailableBalanceLabel.text = serviceInfo.getPreAmountDetailText()
            // The denomination grid is built here, so getPaymentAmount can read a selection only
            // after this call.
            setAmountDenominations()
        }
    }

    /**
     * Setting the text also fires the number watcher; the stored number is matched against
     * favourites on the next data load.
     */
    private fun setMsisdnWithApiValidation(selectedMsisdnFromVerticalFavoriteList: String?) {
        selectedMsisdnFromVerticalFavoriteList?.let {
            binding.etMsisdn.setText(it)
            this.selectedMsisdnFromVerticalFavoriteList = it
        }
    }

    private fun setRequestInfoJSONBody(gatewayType: String?) {
        // Wraps the gateway name and the current request body; the view model's response reaches
        // requestInfoMvvmObserver.
        createGiftVoucherViewModel.setRequestInfoPaymentsJSONBody(PaymentsInfoRequestJSONBody(gatewayType, getRequestInfoJSONBody()))
    }

    private fun setTextWatcher() {
        binding.etMsisdn.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    showWarning(binding.tvMsisdnWarning, it.length == 8, getString(R.string.enter_digits, "8"))
                    // Continue is enabled only while neither warning is VISIBLE, so INVISIBLE and
                    // GONE both count as valid.
                    binding.btnContinue.isEnabled = binding.tvMsisdnWarning.visibility != View.VISIBLE &&
                        binding.tvAmountWarning.visibility != View.VISIBLE
                }
            }
        })
        binding.etAmount.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Empty text is skipped, so clearing the field keeps the previous warning and
                // button state.
                if (service != null && s != null && s.isNotEmpty()) {
                    // Typing an amount drops the denomination selection, so the typed value
                    // becomes the one getPaymentAmount reads.
                    amountDenominationAdapter?.reset()
                    amountValidation()
                    binding.btnContinue.isEnabled = binding.tvMsisdnWarning.visibility != View.VISIBLE &&
                        binding.tvAmountWarning.visibility != View.VISIBLE
                }
            }
        })
    }

    private fun setUpToolbar() {
        activity?.let {
            if (isAdded) {
                setActionBarVisibility(false)
                binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding.htabToolbar.setNavigationOnClickListener { _ ->
                    it.onBackPressed()
                }
                // Falls back to the app's voucher title when no service is set.
                binding.htabCollapseToolbar.title = service?.getName() ?: getString(R.string.stc_voucher)
                if (LocaleHelper.isRTL()) {
                    val serviceName = service?.getName() ?: getString(R.string.stc_voucher)
                    // In right-to-left locales, a title that does not look Arabic is aligned to
                    // the end and bottom while expanded.
                    if (ViewUtils.isProbablyArabic(serviceName).not()) {
                        binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
                    }
                }
                val fontRegular = ResourcesCompat.getFont(it, R.font.stc_font_family)
                // The bold expanded title is derived from the regular font, not from a separate
                // font resource.
                val fontBold = Typeface.create(fontRegular, Typeface.BOLD)
                binding.htabCollapseToolbar.setCollapsedTitleTypeface(fontRegular)
                binding.htabCollapseToolbar.setExpandedTitleTypeface(fontBold)
            }
        }
    }

    /**
     * On success this rebuilds the favourites row, restores a highlighted contact, and resets the
     * event and design choices to the first ones. Failures show the matching dialog, and an
     * unclassified status shows the response's error text or, failing that, the maintenance
     * dialog.
     */
    private fun setVoucherDataObserver() {
        createGiftVoucherViewModel.createVoucherDataResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }
                Status.RESET -> {
                }
                Status.SUCCESS -> {
                    showProgressDialog(false)
                    resource.data?.let { info ->
                        favoritesContactList = info.favouriteContacts as ArrayList<FavoriteContact>?
                        createAndAddFirstAddMoreFavContact()
                        setFavoritesAdapter()
                        // Numbers are compared by their last eight digits; indexOfLast picks the
                        // last match when several favourites share a number.
                        selectedMsisdnFromVerticalFavoriteList?.let {
                            val selectedIndex = favoritesContactList?.indexOfLast { favoriteContact ->
                                favoriteContact.getPhoneNumberLastEightDigits() == it
                            } ?: -1
                            if (selectedIndex != -1) {
                                favoriteContactAdapter?.onItemSet(selectedIndex)
                            }
                            // Cleared so that later reloads do not highlight the same contact
                            // again.
                            selectedMsisdnFromVerticalFavoriteList = null
                        }
                        voucherEventList = info.voucherEvents as ArrayList<VoucherEvent>?
                        selectedEvent = voucherEventList?.firstOrNull()
                        selectedDesign = voucherEventList?.firstOrNull()?.designs?.firstOrNull()
                        setEventAdapter()
                    }
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource.message)
                }
                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }
                else -> {
                    showProgressDialog(false)
                    resource.data?.errorMessage?.let {
                        showErrorMessageDialog(it)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    private fun setVoucherDesignAdapter() {
        activity?.let {
            if (isAdded) {
                adapterVoucherDesign = VoucherDesignAdapter(
                    it, appExecutors
                ) { design ->
                    selectedDesign = design
                }
                binding.rvVoucherDesign.adapter = adapterVoucherDesign
            }
        }
    }

    private fun setVoucherEventAdapter() {
        activity?.let {
            if (isAdded) {
                adapterVoucherEvent = VoucherEventAdapter(
                    it,
                    appExecutors
                ) { event ->
                    if (event.id != -1) {
                        adapterVoucherDesign.reset()
                        adapterVoucherDesign.submitList(event.designs)
                        selectedEvent = event
                        selectedDesign = event.designs?.firstOrNull()
                    }
                }
                binding.rvVoucherEvent.adapter = adapterVoucherEvent
            }
        }
    }

    /**
     * Called when a denomination is tapped. isValid only sets the amount warning's visibility
     * here, without running amountValidation.
     */
    override fun setAmountFromDenominations(index: Int, isValid: Boolean) {
        // Clearing the text fires the amount watcher with empty text, which returns early, so the
        // denomination just chosen is not reset.
        binding.etAmount.text?.clear()
        if (isValid) {
            binding.tvAmountWarning.visibility = View.INVISIBLE
        } else {
            binding.tvAmountWarning.visibility = View.VISIBLE
        }
        binding.btnContinue.isEnabled = binding.tvMsisdnWarning.visibility != View.VISIBLE &&
            binding.tvAmountWarning.visibility != View.VISIBLE
    }

    /**
     * The placeholder entry opens the favourites screen, a negative position clears the number
     * field, and any other entry fills the field with that contact's last eight digits.
     */
    override fun favoriteHorizontalItemClicked(position: Int) {
        favoritesContactList?.let { favoriteList ->
            if (favoriteList.isEmpty().not()) {
                if (position > -1 && favoriteList[position].getContactName() == getString(R.string.new_contact)) {
                    startActivityForResult(
                        Intent(activity, FavoriteContactActivity::class.java).apply {
                            putExtra("services", getArgumentString("services"))
                        },
                        FAVORITE_CONTACT_REQUEST_CODE
                    )
                } else if (position < 0) {
                    if (binding.etMsisdn.text != null && binding.etMsisdn.text?.isNotEmpty() == true) {
                        binding.etMsisdn.text?.clear()
                    }
                } else {
                    binding.etMsisdn.setText(favoriteList[position].getPhoneNumberLastEightDigits())
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both contact screens return the number under the same "contact_number" extra and are
        // handled the same way.
        if (requestCode == ALL_CONTACT_REQUEST_CODE ||
            requestCode == FAVORITE_CONTACT_REQUEST_CODE
        ) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                val contactNumber = data?.getStringExtra("contact_number")
                setMsisdnWithApiValidation(contactNumber)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the favourites screen with the same "services" argument that the placeholder
            // click passes.
            R.id.btn_see_all_fav_contacts -> {
                startActivityForResult(
                    Intent(activity, FavoriteContactActivity::class.java).apply {
                        putExtra("services", getArgumentString("services"))
                    },
                    FAVORITE_CONTACT_REQUEST_CODE
                )
            }
            R.id.btnContinue -> {
                // Only Continue starts a payment; the see-all button just opens the favourites
                // screen.
                callRequestInfoBasedOnGatewayCount()
            }
        }
    }

    override fun onPaymentGatewayItemSelected(selectedGateway: PaymentOption?) {
        // Stores the option in the base class field before setGatewayForRequestInfo reads it.
        selectedDebitCardPaymentOption = selectedGateway
        val selectedGatewayForRequestInfo: String? = setGatewayForRequestInfo()
        // A null gateway name sends no request, but the sheet is still dismissed.
        selectedGatewayForRequestInfo?.let {
            selectedGatewayName = it
            setRequestInfoJSONBody(it)
        }
        paymentGatewaysBottomSheet?.dismiss()
    }
}
