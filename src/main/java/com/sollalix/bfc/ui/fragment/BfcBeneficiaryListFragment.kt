/*
 * Shows the saved beneficiaries for one receive country and lets the user continue with a selected
 * one, view its details, deactivate it or add a new one. When the view is created it reads its
 * arguments, wires click listeners and four LiveData observers, then either builds the screen from
 * lists passed in the arguments (selection mode) or asks the view model for required data. Each
 * server result comes back through an observer whose companion handler switches on the resource
 * status to show progress, show an error dialog, or update the view model, adapter and layout.
 * Picking a country in the bottom sheet requests that country's list, and a successful
 * deactivation requests the current country's list again. Lists, the selected country and the
 * beneficiary list live in the view model, so handlers, adapter callbacks and click handling all
 * read the same state.
 */
package com.sollalix.bfc.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.bfc.adapter.BfcBeneficiaryAdapter
import com.sollalix.bfc.rest.dto.request.BfcBankAndDeliveryTypeJSONBody
import com.sollalix.bfc.rest.dto.request.BfcBeneficiaryDetailJSONBody
import com.sollalix.bfc.rest.dto.request.BfcDeactivateBeneficiaryJSONBody
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryDetailResponse
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryListResponse
import com.sollalix.bfc.rest.dto.response.BfcRequiredDataResponse
import com.sollalix.bfc.viewmodel.BfcBeneficiaryListViewModel
import com.sollalix.efts.ui.bottomsheet.ListBottomSheet
import com.sollalix.rest.ErrorCodes
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentBfcBeneficiariesListBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import javax.inject.Inject

/**
 * Hosts the beneficiary list screen; it also handles clicks for the add, continue and
 * receive-country buttons through onClick.
 */
class BfcBeneficiaryListFragment : AbstractFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView and held through the autoCleared delegate; it is read from view
     * callbacks, observers and click handlers.
     */
    private var binding: FragmentBfcBeneficiariesListBinding by autoCleared()
    /**
     * Assigned only in setupBeneficiariesAdapter while the fragment is attached; submitList and
     * resetAdapter below depend on setupUiComponents having run first.
     */
    private lateinit var bfcBeneficiariesAdapter: BfcBeneficiaryAdapter
    /**
     * Stays null when the view model supplies no country items, and the receive-country button
     * then shows nothing.
     */
    private var countriesBottomSheet: ListBottomSheet? = null

    /**
     * Read from the arguments; while true, no required-data request is made and
     * callBeneficiaryListApi submits the list from the arguments instead of asking the server.
     * Picking a country sets it to false, so every later list load goes through the view model
     * request.
     */
    private var fromBeneficiarySelection: Boolean = false

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The owner is this fragment itself, so the view model is scoped to it and not to the host
     * activity.
     */
    private val bfcBeneficiaryListViewModel: BfcBeneficiaryListViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.viewModel = bfcBeneficiaryListViewModel
        // Lets LiveData bound in the layout follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // Must run before callBfcRequiredDataApi, because it sets fromBeneficiarySelection, which
        // decides which of its two paths runs.
        getBundleData()
        setClickListeners()
        // Observers are registered before the first request body is set in callBfcRequiredDataApi.
        setUpApiObservers()
        callBfcRequiredDataApi()
    }

    /**
     * In selection mode the adapter, country sheet and default country are built at once from
     * argument data; otherwise the screen is built later by handleRequiredDataResult once the
     * required data arrives.
     */
    private fun callBfcRequiredDataApi() {
        if (fromBeneficiarySelection) {
            setupUiComponents()
            setDefaultCountry()
        } else {
            // When sessionId is null no request body is set, and no adapter or country sheet is
            // built on this path.
            if (sessionId != null) {
                bfcBeneficiaryListViewModel.setBfcRequiredDataJSONBody(BaseRequest())
            }
        }
    }

    /**
     * Copies everything the arguments carry into the view model; a missing key gives false for the
     * flag and null for the parcelables and lists.
     */
    private fun getBundleData() {
        arguments?.let {
            fromBeneficiarySelection = it.getBoolean(BFC_BENEFICIARY_SELECTION_BUNDLE_KEY)
            // Written through a safe call, so nothing is stored when the view model's
            // selectedCountry holder is null.
            bfcBeneficiaryListViewModel.selectedCountry?.value = it.getParcelable(BFC_SELECTED_COUNTRY_BUNDLE_KEY)
            bfcBeneficiaryListViewModel.receiveCountryList = it.getParcelableArrayList(BFC_COUNTRY_LIST_BUNDLE_KEY)
            bfcBeneficiaryListViewModel.nationalityList = it.getParcelableArrayList(BFC_NATIONALITY_LIST_BUNDLE_KEY)
            bfcBeneficiaryListViewModel.relationshipList =
                it.getParcelableArrayList(BFC_RELATIONSHIP_LIST_BUNDLE_KEY)
            bfcBeneficiaryListViewModel.currencyList = it.getParcelableArrayList(BFC_CURRENCY_LIST_BUNDLE_KEY)
            // Only consumed in selection mode, where callBeneficiaryListApi submits it to the
            // adapter.
            bfcBeneficiaryListViewModel.bfcBeneficiaryList = it.getParcelableArrayList(BFC_BENEFICIARY_LIST_BUNDLE_KEY)
        }
    }

    private fun setClickListeners() {
        binding.btnAddNewBeneficiary.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
        binding.btnReceiveCountry.setOnClickListener(this)
    }

    private fun setUpApiObservers() {
        setBfcBeneficiaryListObserver()
        setBfcBeneficiaryDetailObserver()
        setBfcRequiredDataObserver()
        setDeActivateBfcBeneficiaryObserver()
    }

    /**
     * Each observer forwards to a handler in the companion object, passing this fragment so the
     * handler can call its members.
     */
    private fun setBfcRequiredDataObserver() {
        bfcBeneficiaryListViewModel.bfcRequiredDataResponse.observe(
            viewLifecycleOwner
        ) { handleRequiredDataResult(this, it) }
    }

    private fun setBfcBeneficiaryListObserver() {
        bfcBeneficiaryListViewModel.bfcBeneficiaryListResponse.observe(
            viewLifecycleOwner
        ) { handleBeneficiaryListResult(this, it) }
    }

    private fun setBfcBeneficiaryDetailObserver() {
        bfcBeneficiaryListViewModel.bfcBeneficiaryDetailResponse.observe(
            viewLifecycleOwner
        ) { handleBeneficiaryDetailResult(this, it) }
    }

    private fun setDeActivateBfcBeneficiaryObserver() {
        bfcBeneficiaryListViewModel.deActivateBfcBeneficiaryResponse.observe(
            viewLifecycleOwner
        ) { handleDeActivateBeneficiaryResult(this, it) }
    }

    override fun getTitleResource(): Int = R.string.beneficiaries

    override fun getFragmentLayoutId(): Int = R.layout.fragment_bfc_beneficiaries_list

    /**
     * Hides the activity's action bar and uses the layout's collapsing toolbar, whose navigation
     * icon triggers the activity's back handling.
     */
    private fun setUpToolbar() {
        val activity = activity
        if (activity != null && isAdded) {
            setActionBarVisibility(false)
            binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
            binding.htabToolbar.setNavigationOnClickListener { activity.onBackPressed() }
            binding.htabCollapseToolbar.title = getString(getTitleResource())
            // In a right-to-left locale, a title not detected as Arabic is moved to the end and
            // bottom of the expanded toolbar.
            if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(
                    binding.htabCollapseToolbar.title?.toString()
                )
            ) {
                binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
            }
            val typeface = ResourcesCompat.getFont(activity, R.font.stc_font_family)
            // The expanded title uses a bold variant of the same font family as the collapsed
            // title.
            val boldTypeface = Typeface.create(typeface, Typeface.BOLD)
            binding.htabCollapseToolbar.setCollapsedTitleTypeface(typeface)
            binding.htabCollapseToolbar.setExpandedTitleTypeface(boldTypeface)
        }
    }

    /**
     * The first adapter callback reacts to an item click, the second to a menu action identified
     * by its title string.
     */
    private fun setupBeneficiariesAdapter() {
        val activity = activity
        if (activity != null && isAdded) {
            bfcBeneficiariesAdapter =
                BfcBeneficiaryAdapter(
                    activity,
                    appExecutors,
                    false,
                    {
                        // Continue is enabled only for a beneficiary with a name; clicking one
                        // whose bfcBeneficiaryName is null disables it.
                        binding.btnContinue.isEnabled = it.bfcBeneficiaryName != null
                    },
                    { title, item ->
                        when (title) {
                            // Menu actions are matched by comparing localized strings, so titles
                            // sent by the adapter must equal these resource strings.
                            getString(R.string.send_money) -> {
                                // The beneficiary is added to this fragment's own arguments
                                // bundle, so the next screen receives the original arguments plus
                                // the beneficiary; a null bundle is passed on as null.
                                val args = arguments
                                args?.let { bundle ->
                                    bundle.putParcelable(
                                        BFC_BENEFICIARY_BUNDLE_KEY,
                                        item
                                    )
                                }
                                replaceFragment(
                                    BfcDeliveryDetailsFragment::class.java,
                                    args,
                                    true
                                )
                            }
                            getString(R.string.view_details) -> {
                                // Items without an id trigger no request.
                                item.bfcBeneficiaryId?.let { beneficiaryId ->
                                    callBeneficiaryDetailApi(beneficiaryId)
                                }
                            }
                            getString(R.string.deactivate) -> {
                                // Stored on the view model before the deactivation request body is
                                // set.
                                bfcBeneficiaryListViewModel.beneficiaryToDelete = item
                                item.bfcBeneficiaryId?.let { beneficiaryId ->
                                    callDeActivateBeneficiaryApi(beneficiaryId)
                                }
                            }
                        }
                    }
                )
            binding.rvBfcBeneficiaries.adapter = bfcBeneficiariesAdapter
        }
    }

    private fun setupUiComponents() {
        setupBeneficiariesAdapter()
        setupReceiveCountryBottomSheet()
    }

    /**
     * The sheet is created only when the view model returns at least one country item.
     */
    private fun setupReceiveCountryBottomSheet() {
        val bottomSheetData = bfcBeneficiaryListViewModel.getBottomSheetDataForCountries()
        if (bottomSheetData.isNotEmpty()) {
            countriesBottomSheet = ListBottomSheet.newInstance(
                bottomSheetData,
                getString(R.string.select_country),
                true,
                { _: Int, bottomSheetItem: BottomSheetItem ->
                    fromBeneficiarySelection = false
                    // The item title is used both to select the country in the view model and as
                    // the text shown for the receive country.
                    bfcBeneficiaryListViewModel.setSelectedCountry(bottomSheetItem.itemTitle)
                    bfcBeneficiaryListViewModel.receiveCountry.value = bottomSheetItem.itemTitle
                    // A request is made only when a country is selected and has both a country
                    // code and a currency code.
                    bfcBeneficiaryListViewModel.selectedCountry?.value?.let { bfcCountry ->
                        bfcCountry.bfcCountryCode?.let { bfcCountryCode ->
                            bfcCountry.bfcCurrencyCode?.let { bfcCurrencyCode ->
                                callBeneficiaryListApi(
                                    bfcCountryCode = bfcCountryCode,
                                    bfcCurrencyCode = bfcCurrencyCode
                                )
                            }
                        }
                    }
                    // Clears the adapter's state and disables Continue right away, because a
                    // beneficiary chosen for the previous country no longer applies.
                    bfcBeneficiariesAdapter.resetAdapter()
                    binding.btnContinue.isEnabled = false
                }
            )
        }
    }

    /**
     * The if/else is an expression that yields the country to load. In selection mode it is the
     * one from the arguments, whose name is also shown; otherwise the view model picks its default
     * and that value is read back. The elvis branch runs when the chain yields null: a null
     * country, a null country code or a null currency code each make showEmptyOrListLayout run
     * instead of a list request.
     */
    private fun setDefaultCountry() {
        val bfcCountry = bfcBeneficiaryListViewModel.selectedCountry?.value
        if (fromBeneficiarySelection) {
            bfcBeneficiaryListViewModel.receiveCountry.value = bfcCountry?.bfcCountryName
            bfcCountry
        } else {
            bfcBeneficiaryListViewModel.setDefaultCountry()
            bfcBeneficiaryListViewModel.selectedCountry?.value
        }?.let { selectedCountry ->
            selectedCountry.bfcCountryCode?.let { bfcCountryCode ->
                selectedCountry.bfcCurrencyCode?.let { bfcCurrencyCode ->
                    callBeneficiaryListApi(
                        bfcCountryCode = bfcCountryCode,
                        bfcCurrencyCode = bfcCurrencyCode
                    )
                }
            }
        } ?: showEmptyOrListLayout()
    }

    /**
     * Selection mode uses the list already held by the view model; otherwise a request body with
     * the two codes is handed to the view model, and the result arrives through
     * handleBeneficiaryListResult.
     */
    private fun callBeneficiaryListApi(bfcCountryCode: String, bfcCurrencyCode: String) {
        if (fromBeneficiarySelection) {
            bfcBeneficiariesAdapter.submitList(bfcBeneficiaryListViewModel.bfcBeneficiaryList)
            showEmptyOrListLayout()
        } else {
            bfcBeneficiaryListViewModel.setBfcBeneficiaryListJSONBody(
                BfcBankAndDeliveryTypeJSONBody(
                    bfcCountryCode,
                    bfcCurrencyCode
                )
            )
        }
    }

    /**
     * The detail result is shown by handleBeneficiaryDetailResult through showBeneficiaryDetails.
     */
    private fun callBeneficiaryDetailApi(beneficiaryId: String) {
        bfcBeneficiaryListViewModel.setBfcBeneficiaryDetailJSONBody(
            BfcBeneficiaryDetailJSONBody(beneficiaryId)
        )
    }

    /**
     * The result arrives through handleDeActivateBeneficiaryResult, which reloads the list on
     * success.
     */
    private fun callDeActivateBeneficiaryApi(beneficiaryId: String) {
        bfcBeneficiaryListViewModel.setBfcDeActivateJSONBody(
            BfcDeactivateBeneficiaryJSONBody(beneficiaryId)
        )
    }

    /**
     * Opens the detail bottom sheet only while the fragment is attached to an activity.
     */
    private fun showBeneficiaryDetails(response: BfcBeneficiaryDetailResponse) {
        val activity = activity
        if (activity != null && isAdded) {
            val bottomSheet =
                BfcBeneficiaryDetailsBottomSheet.newInstance(
                    response,
                    getString(R.string.beneficiary_details)
                )
            // Relies on the fragment's context being a FragmentActivity; the sheet is shown with
            // an empty tag.
            bottomSheet.show((context as FragmentActivity).supportFragmentManager, "")
        }
    }

    /**
     * Continue is hidden together with the list when the view model reports an empty list, and
     * shown again with it otherwise.
     */
    private fun showEmptyOrListLayout() {
        if (bfcBeneficiaryListViewModel.isListEmpty) {
            binding.groupNoBfcBeneficiary.visibility = View.VISIBLE
            binding.groupBfcBeneficiaryList.visibility = View.GONE
            binding.btnContinue.visibility = View.GONE
        } else {
            binding.groupNoBfcBeneficiary.visibility = View.GONE
            binding.groupBfcBeneficiaryList.visibility = View.VISIBLE
            binding.btnContinue.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the arguments for the add screen with the selected country and the four lists; the
     * beneficiary list and the selection flag are not included.
     */
    private fun getRequiredDataBundle(): Bundle {
        return Bundle().apply {
            putParcelable(
                BfcBeneficiaryListFragment.BFC_SELECTED_COUNTRY_BUNDLE_KEY,
                bfcBeneficiaryListViewModel.selectedCountry?.value
            )
            putParcelableArrayList(
                BfcBeneficiaryListFragment.BFC_CURRENCY_LIST_BUNDLE_KEY,
                bfcBeneficiaryListViewModel.currencyList
            )
            putParcelableArrayList(
                BfcBeneficiaryListFragment.BFC_COUNTRY_LIST_BUNDLE_KEY,
                bfcBeneficiaryListViewModel.receiveCountryList
            )
            putParcelableArrayList(
                BfcBeneficiaryListFragment.BFC_NATIONALITY_LIST_BUNDLE_KEY,
                bfcBeneficiaryListViewModel.nationalityList
            )
            putParcelableArrayList(
                BfcBeneficiaryListFragment.BFC_RELATIONSHIP_LIST_BUNDLE_KEY,
                bfcBeneficiaryListViewModel.relationshipList
            )
        }
    }

    /**
     * Only the country-list, selection and beneficiary keys are public; the other keys are read
     * and written only inside this class.
     */
    companion object {
        const val BFC_COUNTRY_LIST_BUNDLE_KEY = "bfc-country-list-bundle-key"
        private const val BFC_NATIONALITY_LIST_BUNDLE_KEY = "bfc-nationality-list-bundle-key"
        private const val BFC_RELATIONSHIP_LIST_BUNDLE_KEY = "bfc-relationship-list-bundle-key"
        private const val BFC_SELECTED_COUNTRY_BUNDLE_KEY = "bfc-selected-country-bundle-key"
        private const val BFC_CURRENCY_LIST_BUNDLE_KEY = "bfc-currency-list-bundle-key"
        private const val BFC_BENEFICIARY_LIST_BUNDLE_KEY = "bfc-beneficiary-list-bundle-key"

        const val BFC_BENEFICIARY_SELECTION_BUNDLE_KEY = "bfc-beneficiary-selection-bundle-key"
        const val BFC_BENEFICIARY_BUNDLE_KEY = "bfc-beneficiary-bundle-key"

        /**
         * Every status except RESET and SUCCESS hides the progress dialog before showing its
         * dialog. A null resource has a null status and falls into the else branch.
         */
        private fun handleRequiredDataResult(
            fragment: BfcBeneficiaryListFragment,
            resource: Resource<BfcRequiredDataResponse>?
        ) {
            when (resource?.status) {
                Status.LOADING -> fragment.apply {
                    showProgressDialog(true)
                }
                Status.SUCCESS -> (resource.data as BfcRequiredDataResponse?)?.let { response ->
                    fragment.apply {
                        showProgressDialog(false)
                        // The currency list is not replaced here and keeps whatever the arguments
                        // supplied.
                        bfcBeneficiaryListViewModel.receiveCountryList = response.bfcCountryList
                        bfcBeneficiaryListViewModel.nationalityList = response.bfcNationalityList
                        bfcBeneficiaryListViewModel.relationshipList = response.bfcRelationshipList
                        // The selected country is cleared before setDefaultCountry, which on this
                        // path asks the view model to choose its default.
                        bfcBeneficiaryListViewModel.selectedCountry?.value = null
                        // The adapter must exist before setDefaultCountry sets the list request,
                        // since the list result is submitted to it.
                        setupUiComponents()
                        setDefaultCountry()
                    }
                }
                Status.INTERNET_CONNECTION_ERROR -> fragment.apply {
                    showProgressDialog(false)
                    showInternetDialog(resource.message)
                }
                Status.SESSION_EXPIRED -> fragment.apply {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> fragment.apply {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }
                Status.RESET -> {
                }
                else -> fragment.apply {
                    showProgressDialog(false)
                    // For a null resource the response is null, so the maintenance dialog is
                    // shown.
                    val response = (resource?.data as BaseResponse?)
                    // The let result is null only when there is no error message, because the let
                    // block runs the dialog call; so a message shows the error dialog and a
                    // missing message falls through to the maintenance dialog.
                    val isErrorMessagePresent = response?.errorMessage?.let {
                        fragment.showErrorMessageDialog(it)
                    }
                    if (isErrorMessagePresent == null) {
                        fragment.showMaintenanceErrorDialog()
                    }
                }
            }
        }

        /**
         * On success the list is stored in the view model before being submitted, so later taps on
         * Continue index the same list.
         */
        private fun handleBeneficiaryListResult(
            fragment: BfcBeneficiaryListFragment,
            resource: Resource<BfcBeneficiaryListResponse>?
        ) {
            when (resource?.status) {
                Status.LOADING -> fragment.apply {
                    showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    (resource.data as BfcBeneficiaryListResponse?)?.let { response ->
                        fragment.apply {
                            bfcBeneficiaryListViewModel.bfcBeneficiaryList = response.bfcBeneficiariesList
                            bfcBeneficiariesAdapter.submitList(bfcBeneficiaryListViewModel.bfcBeneficiaryList)
                            showEmptyOrListLayout()
                        }
                    }
                    // The progress dialog is hidden on success even when the response data is
                    // null.
                    fragment.showProgressDialog(false)
                }
                Status.INTERNET_CONNECTION_ERROR -> fragment.apply {
                    showProgressDialog(false)
                    showInternetDialog(resource.message)
                }
                Status.SESSION_EXPIRED -> fragment.apply {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> fragment.apply {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }
                Status.RESET -> {
                }
                else -> fragment.apply {
                    showProgressDialog(false)
                    val response = (resource?.data as BfcBeneficiaryListResponse?)
                    // Error code 540 still carries the beneficiary list and is not reported as an error
                    if (response != null && response.errorCode == ErrorCodes.NO_BFC_BENEFICIARIES) {
                        // This path stores the list, submits it to the adapter and updates the
                        // layout.
                        bfcBeneficiaryListViewModel.bfcBeneficiaryList = response.bfcBeneficiariesList
                        bfcBeneficiariesAdapter.submitList(bfcBeneficiaryListViewModel.bfcBeneficiaryList)
                        showEmptyOrListLayout()
                    } else {
                        val isErrorMessagePresent = response?.errorMessage?.let {
                            fragment.showErrorMessageDialog(it)
                        }
                        if (isErrorMessagePresent == null) {
                            fragment.showMaintenanceErrorDialog()
                        }
                    }
                }
            }
        }

        /**
         * A successful result opens the detail bottom sheet; error statuses follow the same
         * dialogs as the other handlers.
         */
        private fun handleBeneficiaryDetailResult(
            fragment: BfcBeneficiaryListFragment,
            resource: Resource<BfcBeneficiaryDetailResponse>?
        ) {
            when (resource?.status) {
                Status.LOADING -> fragment.apply {
                    showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    (resource.data as BfcBeneficiaryDetailResponse?)?.let {
                        // Only shown when the response data is present; the progress dialog is
                        // hidden either way.
                        fragment.showBeneficiaryDetails(it)
                    }
                    fragment.showProgressDialog(false)
                }
                Status.INTERNET_CONNECTION_ERROR -> fragment.apply {
                    showProgressDialog(false)
                    showInternetDialog(resource.message)
                }
                Status.SESSION_EXPIRED -> fragment.apply {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> fragment.apply {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }
                Status.RESET -> {
                }
                else -> fragment.apply {
                    showProgressDialog(false)
                    val response = (resource?.data as BfcBeneficiaryDetailResponse?)
                    val isErrorMessagePresent = response?.errorMessage?.let {
                        fragment.showErrorMessageDialog(it)
                    }
                    if (isErrorMessagePresent == null) {
                        fragment.showMaintenanceErrorDialog()
                    }
                }
            }
        }

        /**
         * A successful deactivation reloads the list for the currently selected country.
         */
        private fun handleDeActivateBeneficiaryResult(
            fragment: BfcBeneficiaryListFragment,
            resource: Resource<BaseResponse>?
        ) {
            when (resource?.status) {
                Status.LOADING -> fragment.apply {
                    showProgressDialog(true)
                }
                Status.SUCCESS -> (resource.data as BaseResponse?)?.let {
                    fragment.apply {
                        showProgressDialog(false)
                        // In selection mode this reload resubmits the list held by the view model
                        // rather than asking the server.
                        val bfcCountry = bfcBeneficiaryListViewModel.selectedCountry
                        val bfcCountryCode = bfcCountry?.value?.bfcCountryCode ?: ""
                        val bfcCurrencyCode = bfcCountry?.value?.bfcCurrencyCode ?: ""
                        callBeneficiaryListApi(bfcCountryCode, bfcCurrencyCode)
                    }
                }
                Status.INTERNET_CONNECTION_ERROR -> fragment.apply {
                    showProgressDialog(false)
                    showInternetDialog(resource.message)
                }
                Status.SESSION_EXPIRED -> fragment.apply {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> fragment.apply {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }
                Status.RESET -> {
                }
                else -> fragment.apply {
                    showProgressDialog(false)
                    val response = (resource?.data as BaseResponse?)
                    val isErrorMessagePresent = response?.errorMessage?.let {
                        fragment.showErrorMessageDialog(it)
                    }
                    if (isErrorMessagePresent == null) {
                        fragment.showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Clicks are told apart by view id; the three ids match the buttons registered in
     * setClickListeners.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_add_new_beneficiary -> {
                // The add screen gets a fresh bundle from getRequiredDataBundle instead of this
                // fragment's arguments.
                replaceFragment(
                    BfcAddNewBeneficiaryFragment::class.java,
                    getRequiredDataBundle(),
                    true
                )
            }
            R.id.btn_receive_country -> {
                // Does nothing while the country sheet has not been created.
                countriesBottomSheet?.show(
                    (context as FragmentActivity).supportFragmentManager,
                    ""
                )
            }
            R.id.btn_continue -> {
                // The beneficiary at the adapter's lastClickedItem position in the view model list
                // is added to this fragment's arguments and passed on to the delivery details
                // screen.
                val args = arguments
                args?.let { bundle ->
                    bundle.putParcelable(
                        BFC_BENEFICIARY_BUNDLE_KEY,
                        bfcBeneficiaryListViewModel.bfcBeneficiaryList?.get(
                            bfcBeneficiariesAdapter.lastClickedItem
                        )
                    )
                }
                replaceFragment(BfcDeliveryDetailsFragment::class.java, args, true)
            }
        }
    }
}
