/*
 * Runs the screen for buying a digital gift card, from choosing the card to the payment request
 * and the summary screen. The card passed in the arguments supplies three lists: card types,
 * regions and denominations. They are filtered in a cascade: the selected type narrows the
 * regions, and the region plus the type narrow the denominations. Continue starts the base-class
 * payment flow, which either opens a gateway bottom sheet or supplies a gateway name directly.
 * Either way, setRequestInfoJSONBody sends a body built from the current denomination to the view
 * model. The observed result either shows an error dialog or opens PaymentSummaryFragment. The
 * fields selectedCardType, selectedDenominationItem and selectedGatewayName carry the user's
 * choices between these steps.
 */
package com.sollalix.digitalgiftcards.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.sollalix.AppExecutors
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.digitalgiftcards.adapter.DigitalGiftCardDenominationAdapter
import com.sollalix.digitalgiftcards.adapter.DigitalGiftCardRegionAdapter
import com.sollalix.digitalgiftcards.adapter.DigitalGiftCardTypeAdapter
import com.sollalix.digitalgiftcards.rest.dto.DigitalGiftCard
import com.sollalix.digitalgiftcards.rest.dto.DigitalGiftCardDenomination
import com.sollalix.digitalgiftcards.rest.dto.DigitalGiftCardRegion
import com.sollalix.digitalgiftcards.rest.dto.DigitalGiftCardType
import com.sollalix.digitalgiftcards.viewmodel.DigitalGiftCardPaymentViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentDigitalGiftCardPaymentBinding
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.util.ConvertUtils
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import java.io.Serializable
import java.util.ArrayList
import javax.inject.Inject

class DigitalGiftCardPaymentFragment() :
    AbstractPaymentFragment(),
    PaymentGatewayItemChangedListener,
    AbstractPaymentFragment.PaymentGatewaysCallback {

    /**
     * Tied to the view lifecycle; it is assigned in onCreateView and must not be read before that
     * or after the view is destroyed.
     */
    private var binding: FragmentDigitalGiftCardPaymentBinding by autoCleared()
    /**
     * Stays null until onGetAvailableGatewaysResponse builds it, so the show, dismiss and clear
     * calls made through it do nothing before then.
     */
    private var paymentGatewaysBottomSheet: PaymentGatewaysBottomSheet? = null
    @Inject
    lateinit var appExecutors: AppExecutors
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var adapterDigitalGiftCardType: DigitalGiftCardTypeAdapter by autoCleared()
    private var adapterDigitalGiftCardRegion: DigitalGiftCardRegionAdapter by autoCleared()
    private var adapterDigitalGiftCardAmount: DigitalGiftCardDenominationAdapter by autoCleared()
    /**
     * The card read from the arguments; the three lists below are its unfiltered source data, and
     * every filter reads them again.
     */
    private var digitalCardItem: DigitalGiftCard? = null
    private var digitalCardTypeList: ArrayList<DigitalGiftCardType>? = null
    private var digitalCardRegionList: ArrayList<DigitalGiftCardRegion>? = null
    private var digitalCardDenominationList: ArrayList<DigitalGiftCardDenomination>? = null
    /**
     * Set to the first type in setCardTypeAdapter and replaced on a type click. Both denomination
     * filters match a denomination's cardType against this type's name.
     */
    private var selectedCardType: DigitalGiftCardType? = null
    /**
     * The only input to getPaymentAmount and the request context map. It is preselected by
     * filterDenominations, set by a denomination click and cleared when the type changes.
     */
    private var selectedDenominationItem: DigitalGiftCardDenomination? = null
    /**
     * Only copied into the summary bundle; it is set by either gateway path just before the
     * request body is sent.
     */
    private var selectedGatewayName: String? = null
    private lateinit var digitalGiftCardPaymentViewModel: DigitalGiftCardPaymentViewModel

    override fun getFragmentLayoutId(): Int =
            R.layout.fragment_digital_gift_card_payment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the request LiveData survives configuration changes but not
        // the fragment itself.
        digitalGiftCardPaymentViewModel =
            ViewModelProvider(this@DigitalGiftCardPaymentFragment, viewModelFactory).get(
                DigitalGiftCardPaymentViewModel::class.java
            )
        // Must run first: the toolbar title and image read digitalCardItem, and all three adapter
        // setups read the lists it fills.
        retrieveBundleData()
        setUpCoordinatorLayout()
        setGateways()
        setApiObservers()
        // Runs after setGateways and the observer, and before the click listener, so the lists and
        // preselections exist before Continue can be pressed.
        setRecyclerViewAdapters()
        setOnClickListeners()
    }

    override fun onTextValidated() {
        // nothing to do here
    }

    /**
     * Runs when the base class reports the gateways. It builds the sheet from
     * availableGatewaysList, titled with the service name, and does nothing if the service is null
     * or the fragment has no activity or is not added.
     */
    override fun onGetAvailableGatewaysResponse() {
        service?.let { mService ->
            activity?.let { activity ->
                if (isAdded) {
                    paymentGatewaysBottomSheet = PaymentGatewaysBottomSheet(
                        activity,
                        availableGatewaysList,
                        mService.name
                    )
                    paymentGatewaysBottomSheet?.setPaymentGatewayItemChangedListener(this)
                }
            }
        }
    }

    /**
     * Stores the chosen option on the base-class field before calling setGatewayForRequestInfo. If
     * that call returns null, no request is sent, but the sheet is still dismissed.
     */
    override fun onPaymentGatewayItemSelected(selectedDebitCardPaymentOption: PaymentOption?) {
        this.selectedDebitCardPaymentOption = selectedDebitCardPaymentOption
        val name = setGatewayForRequestInfo()
        name?.let { gatewayName ->
            this@DigitalGiftCardPaymentFragment.selectedGatewayName = gatewayName
            setRequestInfoJSONBody(gatewayName)
        }
        paymentGatewaysBottomSheet?.dismiss()
    }

    /**
     * initiatePaymentProcess chooses the path. With showSheet the user picks a gateway and the
     * answer arrives in onPaymentGatewayItemSelected. With callFunction the name is given directly
     * and the request goes out at once.
     */
    private fun callRequestInfoBasedOnGatewayCount() {
        initiatePaymentProcess(object : AbstractPaymentFragment.PaymentInitiationCallback {
            override fun showSheet() {
                paymentGatewaysBottomSheet?.show()
            }

            override fun callFunction(name: String?) {
                selectedGatewayName = name
                setRequestInfoJSONBody(selectedGatewayName)
            }
        })
    }

    /**
     * Keeps regions whose type-name list contains the selected type's name; a region with a null
     * list is dropped. For example, regions A[X, Y] and B[Y] with type X leave only [A].
     */
    private fun filterRegions(mSelectedCardType: DigitalGiftCardType) {
        val filteredRegions = ArrayList<DigitalGiftCardRegion>()
        digitalCardRegionList?.forEach { item ->
            val typeNamesList = item.digitalGiftCardTypeList
            if (typeNamesList?.contains(mSelectedCardType.digitalGiftCardTypeName) == true) {
                filteredRegions.add(item)
            }
        }
        adapterDigitalGiftCardRegion.submitList(filteredRegions)
    }

    /**
     * Keeps denominations whose region name and card type both match; entries with a null region
     * or type are skipped. A null region falls back to matching on the type alone.
     */
    private fun filterDenominations(selectedRegion: DigitalGiftCardRegion?) {
        val filteredDenominations = ArrayList<DigitalGiftCardDenomination>()
        digitalCardDenominationList?.let { denominationList ->
            if (selectedRegion != null) {
                denominationList.forEach { denomination ->
                    if (denomination.cardRegionName != null) {
                        if (denomination.cardType != null) {
                            if (denomination.cardRegionName == selectedRegion.digitalGiftCardRegionName && denomination.cardType == selectedCardType?.digitalGiftCardTypeName) {
                                filteredDenominations.add(denomination)
                            }
                        }
                    }
                }
                // Preselects the first match so the amount is non-zero without a click. An empty
                // result leaves the previous selection in place.
                if (filteredDenominations.isNotEmpty()) {
                    selectedDenominationItem = filteredDenominations[0]
                }
                adapterDigitalGiftCardAmount.submitList(filteredDenominations)
            } else {
                // The type-only fallback submits its list but does not preselect a denomination.
                filterDenominationsOnCardType(denominationList)
            }
        }
    }

    /**
     * For example, with selectedCardType X, the denominations [X/A, Y/A, X/B] become [X/A, X/B].
     * selectedDenominationItem is not changed here.
     */
    private fun filterDenominationsOnCardType(denominationList: ArrayList<DigitalGiftCardDenomination>) {
        val filteredDenominations = ArrayList<DigitalGiftCardDenomination>()
        denominationList.forEach { denomination ->
            if (denomination.cardType != null) {
                if (denomination.cardType == selectedCardType?.digitalGiftCardTypeName) {
                    filteredDenominations.add(denomination)
                }
            }
        }
        adapterDigitalGiftCardAmount.submitList(filteredDenominations)
    }

    private fun retrieveBundleData() {
        arguments?.let {
            // The cast throws if the argument holds a non-null value of another type; a missing
            // key leaves every list null.
            digitalCardItem =
                it["digital_gift_card_bundle_key"] as DigitalGiftCard?
            digitalCardItem?.let { digitalCard ->
                digitalCardTypeList = digitalCard.digitalGiftCardTypeList
                digitalCardRegionList = digitalCard.digitalGiftCardRegionList
                digitalCardDenominationList = digitalCard.digitalGiftCardDenominationList
            }
        }
    }

    /**
     * Must run after setCardTypeAdapter, because the seed region is chosen by selectedCardType. An
     * empty denomination list hides the amount section instead.
     */
    private fun setCardDenominationAdapter() {
        activity?.let { mActivity ->
            if (isAdded) {
                digitalCardDenominationList?.let { denominationList ->
                    if (denominationList.isNotEmpty()) {
                        binding.tvDigitalCardAmountTitle.visibility = View.VISIBLE
                        binding.rvDigitalGiftCardAmount.visibility = View.VISIBLE
                        // The click handler only records the item; the amount and request body
                        // read it later, when Continue leads to a request.
                        adapterDigitalGiftCardAmount = DigitalGiftCardDenominationAdapter(
                            mActivity,
                            appExecutors
                        ) { selectedItem ->
                            selectedDenominationItem = selectedItem
                        }
                        binding.rvDigitalGiftCardAmount.adapter = adapterDigitalGiftCardAmount
                        digitalCardRegionList?.let {
                            if (it.isNotEmpty()) {
                                // The seed is the first region shown for the selected type.
                                filterDenominations(it.firstOrNull { region ->
                                    region.digitalGiftCardTypeList?.contains(selectedCardType?.digitalGiftCardTypeName) == true
                                })
                            }
                        }
                    } else {
                        binding.tvDigitalCardAmountTitle.visibility = View.GONE
                        binding.rvDigitalGiftCardAmount.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * An empty region list hides the region section. A region click resets the amount adapter,
     * then refilters the denominations for that region; a null selection is ignored.
     */
    private fun setCardRegionAdapter() {
        activity?.let { mActivity ->
            if (isAdded) {
                digitalCardRegionList?.let { regionList ->
                    if (regionList.isNotEmpty()) {
                        binding.tvDigitalCardRegionTitle.visibility = View.VISIBLE
                        binding.rvDigitalGiftCardRegion.visibility = View.VISIBLE
                        adapterDigitalGiftCardRegion =
                            DigitalGiftCardRegionAdapter(
                                mActivity,
                                appExecutors
                            ) { selectedRegion ->
                                selectedRegion?.let { region ->
                                    adapterDigitalGiftCardAmount.reset()
                                    filterDenominations(region)
                                }
                            }
                        binding.rvDigitalGiftCardRegion.adapter = adapterDigitalGiftCardRegion
                        digitalCardTypeList?.let {
                            if (it.isNotEmpty()) {
                                // Uses the first type, which is the same one setCardTypeAdapter
                                // already stored in selectedCardType, so the regions and
                                // denominations start out consistent.
                                filterRegions(it[0])
                            }
                        }
                    } else {
                        binding.tvDigitalCardRegionTitle.visibility = View.GONE
                        binding.rvDigitalGiftCardRegion.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The first type is selected even when it is the only one. The type list is shown only for two
     * or more types, so a single type is applied without being displayed.
     */
    private fun setCardTypeAdapter() {
        activity?.let { mActivity ->
            if (isAdded) {
                digitalCardTypeList?.let { cardTypeList ->
                    if (cardTypeList.isNotEmpty()) {
                        selectedCardType = cardTypeList[0]
                    }
                    if (cardTypeList.size > 1) {
                        binding.tvDigitalCardTypeTitle.visibility = View.VISIBLE
                        binding.rvDigitalGiftCardType.visibility = View.VISIBLE
                        adapterDigitalGiftCardType =
                            DigitalGiftCardTypeAdapter(
                                mActivity,
                                appExecutors
                            ) { selectedCard ->
                                selectedCard?.let { mSelectedCardType ->
                                    selectedCardType = mSelectedCardType
                                    // Regions are filtered for the new type first. Denominations
                                    // are then reselected from the first region shown for that
                                    // type, and both adapters' selections are reset afterwards.
                                    selectedDenominationItem = null
                                    // With no regions, neither list is refiltered on a type
                                    // change; only the amount adapter is reset.
                                    digitalCardRegionList?.let {
                                        if (it.isNotEmpty()) {
                                            filterRegions(mSelectedCardType)
                                            filterDenominations(it.firstOrNull { region ->
                                                region.digitalGiftCardTypeList?.contains(mSelectedCardType.digitalGiftCardTypeName) == true
                                            })
                                            adapterDigitalGiftCardRegion.reset()
                                        }
                                    }
                                    adapterDigitalGiftCardAmount.reset()
                                }
                            }
                        binding.rvDigitalGiftCardType.adapter = adapterDigitalGiftCardType
                        adapterDigitalGiftCardType.submitList(cardTypeList)
                    } else {
                        binding.tvDigitalCardTypeTitle.visibility = View.GONE
                        binding.rvDigitalGiftCardType.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Asks the base class for gateways and registers this fragment as the callback, so the result
     * lands in onGetAvailableGatewaysResponse.
     */
    private fun setGateways() {
        getAvailableGateways()
        setPaymentGatewaysCallback(this)
    }

    /**
     * Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and does
     * not touch the cleared binding.
     */
    private fun requestInfoMvvmObserver() {
        digitalGiftCardPaymentViewModel.requestInfoPaymentsMvvm.observe(
            viewLifecycleOwner
        ) { resource ->
            observeRequestInfoResult(this, resource)
        }
    }

    private fun setApiObservers() {
        requestInfoMvvmObserver()
    }

    /**
     * The helpers take the fragment or activity as a parameter because a companion object has no
     * instance of its own.
     */
    companion object {
        private fun onToolbarBackClicked(activity: FragmentActivity, view: View) {
            activity.onBackPressed()
        }

        private fun onContinueClicked(fragment: DigitalGiftCardPaymentFragment, view: View) {
            fragment.callRequestInfoBasedOnGatewayCount()
        }

        /**
         * Maps each Resource status to a UI action. Every path except RESET first hides the
         * progress dialog; the later checks on activity and isAdded stop dialogs from appearing on
         * a detached fragment.
         */
        private fun observeRequestInfoResult(
            fragment: DigitalGiftCardPaymentFragment,
            resource: Resource<*>?
        ) {
            fragment.activity?.let { activity ->
                if (fragment.isAdded) {
                    resource?.let { response ->
                        when (response.status) {
                            Status.LOADING -> fragment.showProgressDialog(true)
                            Status.SUCCESS -> {
                                fragment.showProgressDialog(false)
                                val requestInfoPaymentsResponse =
                                    response.data as RequestInfoPaymentsResponse?
                                requestInfoPaymentsResponse?.let { mRequestInfoPaymentsResponse ->
                                    val errorMessage = mRequestInfoPaymentsResponse.errorMessage
                                    // Only the first info entry is read. An empty info list skips
                                    // straight to the errorMessage check below.
                                    val info = mRequestInfoPaymentsResponse.info.firstOrNull()
                                    // Both conditions must hold. For example, an error code of "0"
                                    // opens the summary, a code of "" or a null code also opens
                                    // it, and a code of "12" with text shows that text as a
                                    // dialog.
                                    if (info != null && errorMessage.isNullOrEmpty()) {
                                        // a non-zero error code with a text shows the error; anything else proceeds to the summary
                                        info.error?.let { error ->
                                            if (error.isNotEmpty()) {
                                                // A code of 0 means success; a non-numeric code
                                                // counts as an error. A non-zero code with
                                                // a null text neither navigates nor shows a dialog.
                                                if (error.toIntOrNull() != 0) {
                                                    info.text?.let { errorText ->
                                                        fragment.showErrorMessageDialog(errorText)
                                                        fragment.paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                                    }
                                                } else {
                                                    fragment.gotoSummaryFragment(
                                                        mRequestInfoPaymentsResponse
                                                    )
                                                }
                                            } else {
                                                fragment.gotoSummaryFragment(
                                                    mRequestInfoPaymentsResponse
                                                )
                                            }
                                        } ?: fragment.gotoSummaryFragment(
                                            mRequestInfoPaymentsResponse
                                        )
                                    }
                                    // A top-level error message skips the info branch above, so
                                    // the summary is not opened behind its dialog.
                                    if (errorMessage != null && errorMessage.isNotEmpty()) {
                                        fragment.showErrorMessageDialog(errorMessage)
                                        fragment.paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                    }
                                }
                            }
                            // Each failure status clears the sheet's selection so the user can
                            // pick a gateway again after dismissing the dialog.
                            Status.SESSION_EXPIRED -> {
                                fragment.showProgressDialog(false)
                                fragment.paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                activity.let {
                                    fragment.showSessionExpiredErrorDialog()
                                }
                            }
                            Status.MAINTENANCE_ERROR -> {
                                fragment.showProgressDialog(false)
                                fragment.paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                activity.let {
                                    fragment.showMaintenanceErrorDialog()
                                }
                            }
                            Status.INTERNET_CONNECTION_ERROR -> {
                                fragment.showProgressDialog(false)
                                fragment.paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                activity.let {
                                    fragment.showInternetDialog(response.message)
                                }
                            }
                            // Leaves the progress dialog in whatever state it was in.
                            Status.RESET -> {
                                // do nothing
                            }
                            else -> {
                                fragment.showProgressDialog(false)
                                val requestInfoPaymentsResponse =
                                    response.data as RequestInfoPaymentsResponse?
                                if (requestInfoPaymentsResponse != null) {
                                    val errorMessage =
                                        requestInfoPaymentsResponse.errorMessage
                                    if (errorMessage != null) {
                                        fragment.paymentGatewaysBottomSheet?.clearPaymentGatewaySelection()
                                        fragment.showErrorMessageDialog(errorMessage)
                                    } else {
                                        fragment.showMaintenanceErrorDialog()
                                    }
                                } else {
                                    fragment.showMaintenanceErrorDialog()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses the selected denomination's cardFinalPrice through ConvertUtils. If no denomination
     * is selected or its price is null, the result is 0.0.
     */
    private fun getPaymentAmount(): Double {
        selectedDenominationItem?.let { item ->
            item.cardFinalPrice?.let {
                return ConvertUtils.convertToDouble(it)
            }
        }
        return 0.0
    }
    /**
     * Reached only from the branch that checked that the first info entry exists, so info[0] is
     * present there.
     */
    private fun gotoSummaryFragment(requestInfoPaymentsResponse: RequestInfoPaymentsResponse) {
        paymentGatewaysBottomSheet?.dismiss()
        val mBundle = Bundle()
        mBundle.putSerializable(
            "payment_summary_info_bundle_key",
            requestInfoPaymentsResponse.info[0] as Serializable
        )
        mBundle.putString("selected_gateway_bundle_key", selectedGatewayName)
        // Computed from the current selection at navigation time, not from the body that was sent
        // earlier.
        mBundle.putDouble("amount_bundle_key", getPaymentAmount())

        // Copying the base-class property into a local lets the null check smart-cast it.
        val selectedGateway = selectedGateway
        if (selectedGateway != null) {
            mBundle.putString("selected_gateway_namepay_bundle_key", selectedGateway.name)
        }
        service?.let { mService ->
            mBundle.putString("services", mService.id)
        }
        // The getter builds a new list here. It holds one element when a service exists, and a
        // null list gives null.
        mBundle.putSerializable("checkout_item_bundle_key", requestInfoJSONBody?.get(0))
        mBundle.putBoolean("is-from-withdraw-money-bundle-key", false)
        replaceFragment(PaymentSummaryFragment::class.java, mBundle, true)
    }

    /**
     * The order matters: type selection must exist before the regions and denominations are
     * filtered.
     */
    private fun setRecyclerViewAdapters() {
        setCardTypeAdapter()
        setCardRegionAdapter()
        setCardDenominationAdapter()
    }

    private fun setOnClickListeners() {
        binding.btnContinue.setOnClickListener { view -> onContinueClicked(this, view) }
    }

    /**
     * Pairs the gateway name with a newly built service list; if the service is null, the list
     * sent is null.
     */
    private fun setRequestInfoJSONBody(requestInfoJSONPaymentName: String?) {
        digitalGiftCardPaymentViewModel.setRequestInfoPaymentsJSONBody(
            PaymentsInfoRequestJSONBody(requestInfoJSONPaymentName, requestInfoJSONBody)
        )
    }

    /**
     * Styles the collapsing toolbar with the card name and image, and shows a balance fixed at 0.0
     * through BalanceFormatter.
     */
    private fun setUpCoordinatorLayout() {
        activity?.let { mActivity ->
            if (isAdded) {
                setActionBarVisibility(false)
                binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding.htabToolbar.setNavigationOnClickListener { view ->
                    onToolbarBackClicked(mActivity, view)
                }
                binding.htabCollapseToolbar.title = digitalCardItem?.digitalGiftCardName
                // In a right-to-left locale, a service name that does not look Arabic moves the
                // expanded title to the end and bottom.
                if (LocaleHelper.isRTL()) {
                    if (!ViewUtils.isProbablyArabic(service?.name)) {
                        binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
                    }
                }

                // set collapsed and expanded toolbar title typefaces
                val tfRegular =
                    ResourcesCompat.getFont(mActivity, R.font.stc_font_family)
                // The expanded title uses a bold form of the same font family as the collapsed
                // title.
                val tfMedium = Typeface.create(tfRegular, Typeface.BOLD)
                binding.htabCollapseToolbar.setCollapsedTitleTypeface(tfRegular)
                binding.htabCollapseToolbar.setExpandedTitleTypeface(tfMedium)
                val availableBalance =
                    binding.viewBalance.findViewById<TextView>(R.id.tv_available_balance_value)
                availableBalance?.let {
                    BalanceFormatter.formatBalance(0.0, "balance", it)
                }
                // The non-null assertion throws if the balance view has no iv_service_provider
                // child.
                Glide.with(mActivity).load(digitalCardItem?.digitalGiftCardImage)
                    .into(binding.viewBalance.findViewById<ImageView>(R.id.iv_service_provider)!!)
            }
        }
    }

    /**
     * Builds the one-service request list from the service and selectedDenominationItem, or null
     * when there is no service. Amount is the Double's toString, so a price parsed as 5.5 is sent
     * as "5.5" for both target and service.
     */
    private val requestInfoJSONBody: List<RequestService>?
        get() {
            service?.let { service ->
                val amount = getPaymentAmount().toString()

                // Stays empty when no denomination is selected; otherwise every field is sent,
                // with each null value replaced by an empty string.
                var categoryDetailMap: HashMap<String, String> = hashMapOf()
                selectedDenominationItem?.let { selectedItem ->
                    categoryDetailMap = hashMapOf(
                        "card-type" to (selectedItem.cardType ?: ""),
                        "region-name" to (selectedItem.cardRegionName ?: ""),
                        "brand" to (selectedItem.cardBrandName ?: ""),
                        "brand-id" to (selectedItem.cardBrandId ?: ""),
                        "category" to (selectedItem.cardCategory ?: ""),
                        "category-id" to (selectedItem.cardCategoryId ?: ""),
                        "denomination" to (selectedItem.cardDenomination ?: ""),
                        "denomination-id" to (selectedItem.cardDenominationId ?: ""),
                        "product-id" to (selectedItem.cardProductId ?: ""),
                        "product-name" to (selectedItem.cardProductName ?: ""),
                        "discount-amount" to (selectedItem.cardDiscountAmount ?: ""),
                        "original-price" to (selectedItem.cardOriginalPrice ?: ""),
                        "final-price" to (selectedItem.cardFinalPrice ?: "")
                    )
                }
                val target = Target()
                target.amount = amount
                val services = Services()
                services.serviceId = service.id
                services.amount = amount
                // The currency comes from a string resource, so it follows the app's resources
                // rather than the denomination data.
                services.currency = getString(R.string.bhd)
                services.target = target
                services.requestContext = categoryDetailMap
                val checkoutInfoRequestServices: MutableList<RequestService> =
                    ArrayList()
                checkoutInfoRequestServices.add(services)
                return checkoutInfoRequestServices
            }
            return null
        }
}
