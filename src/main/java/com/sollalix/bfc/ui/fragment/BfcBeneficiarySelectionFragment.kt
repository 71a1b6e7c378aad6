/*
 * Lets the user pick a receive country, see the beneficiaries stored for it, and pass one chosen
 * beneficiary on to the delivery details screen, with side routes to add a beneficiary, open the
 * full list, view details or deactivate one. After the view is inflated, onViewCreated wires the
 * clicks and four LiveData observers, then reads the arguments and either takes the country and
 * lists from them or asks the view model for required data and a default country. Every request is
 * made by handing a JSON body to the view model, and the matching observer reacts to its loading,
 * success and error statuses. Shared state (selected country, lists, beneficiary marked for
 * deactivation) lives on the view model, while the chosen beneficiary and the entry flag stay on
 * the fragment. Picking a country, reaching the default country, or a successful deactivation each
 * start a fresh beneficiary list request.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.bfc.adapter.BfcBeneficiaryAdapter
import com.sollalix.bfc.rest.dto.request.BfcBankAndDeliveryTypeJSONBody
import com.sollalix.bfc.rest.dto.request.BfcBeneficiaryDetailJSONBody
import com.sollalix.bfc.rest.dto.request.BfcDeactivateBeneficiaryJSONBody
import com.sollalix.bfc.rest.dto.response.BfcBeneficiary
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
import com.sollalix.sadad.databinding.FragmentBfcBeneficiarySelectionBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import javax.inject.Inject

/**
 * Acts as its own click listener, so one onClick dispatches the taps of all four buttons
 * registered in setClickListeners.
 */
class BfcBeneficiarySelectionFragment : AbstractFragment(), View.OnClickListener {

    /**
     * Boolean key read in getBundleData; when the key is absent getBoolean yields false, so the
     * required-data request path is taken.
     */
    private val FROM_GET_QUOTE_BUNDLE_KEY = "from-bfc-get-quote-bundle-key"

    /**
     * Assigned in onCreateView before any other method reads it; setUpToolbar, setClickListeners
     * and the observers all depend on that order.
     */
    private var binding by autoCleared<FragmentBfcBeneficiarySelectionBinding>()

    /**
     * Assigned only by setupBeneficiariesAdapter, reached through setupUiComponents; the country
     * picker callback and the list observer read it, and reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bfcBeneficiariesAdapter: BfcBeneficiaryAdapter

    /**
     * Set from the arguments in getBundleData and read once by getRequiredData to choose between
     * argument data and a network request.
     */
    private var fromGetQuote = false

    /**
     * Set by the row tap handler only for a beneficiary with a name; the continue button that
     * sends it on is enabled only by that same check.
     */
    private var selectedBeneficiary: BfcBeneficiary? = null

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access through the injected factory, so viewModelFactory must
     * already be injected when onCreateView first reads this property.
     */
    private val bfcBeneficiarySelectionViewModel by viewModels<BfcBeneficiaryListViewModel> {
        viewModelFactory
    }

    /**
     * Also used by onCreateView as the layout to inflate, so both stay in step.
     */
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_bfc_beneficiary_selection
    }

    /**
     * Shown as the collapsing toolbar title in setUpToolbar rather than on the hidden action bar.
     */
    override fun getTitleResource(): Int {
        return R.string.bfc_smart_money
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false,
        )
        binding.viewModel = bfcBeneficiarySelectionViewModel
        // Uses the view lifecycle so LiveData bound in the layout stops updating once the view is
        // destroyed, even if the fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setClickListeners()
        // Observers are attached before getRequiredData issues the first request, so its LOADING
        // and result states are delivered here.
        setUpApiObservers()
        // Must run before getRequiredData, which branches on the fromGetQuote value this sets.
        getBundleData()
        getRequiredData()
    }

    override fun onClick(view: View?) {
        // A null view yields a null id, which matches no branch, so nothing happens.
        when (view?.id) {
            R.id.btn_receive_country -> showReceiveCountryBottomSheet()
            // The binding maps btnAddNewBeneficiary and btnContinue to the views with ids btnBack
            // and btnSend, so those are the ids their clicks arrive with.
            R.id.btnBack -> replaceFragment(
                BfcAddNewBeneficiaryFragment::class.java,
                getRequiredDataBundle(),
                true,
            )
            // Opens the full beneficiary list with the current country, lists and loaded
            // beneficiaries, flagged as coming from selection.
            R.id.btn_show_more_beneficiaries -> replaceFragment(
                BfcBeneficiaryListFragment::class.java,
                getBeneficiaryListBundle(),
                true,
            )
            R.id.btnSend -> {
                val bundle = arguments ?: Bundle()
                // Reuses this fragment's own arguments, so the keys it arrived with go on to the
                // delivery details screen together with the chosen beneficiary. When there are no
                // arguments, a new bundle is used instead.
                bundle.putParcelable("bfc-beneficiary-bundle-key", selectedBeneficiary)
                replaceFragment(
                    BfcDeliveryDetailsFragment::class.java,
                    bundle,
                    true,
                )
            }
        }
    }

    private fun setUpToolbar() {
        // Copied into a local val so the back-navigation lambda keeps a non-null activity
        // reference.
        val activity = activity
        if (activity != null && isAdded) {
            setActionBarVisibility(false)
            binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
            binding.htabToolbar.setNavigationOnClickListener {
                activity.onBackPressed()
            }
            binding.htabCollapseToolbar.title = getString(
                getTitleResource(),
            )
            // In a right-to-left locale, a title judged not to be Arabic is moved to the bottom
            // end of the expanded toolbar; otherwise the default gravity is kept.
            if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(
                    binding.htabCollapseToolbar.title?.toString(),
                )
            ) {
                binding.htabCollapseToolbar.expandedTitleGravity =
                    Gravity.BOTTOM or Gravity.END
            }
            val fontTypeFace =
                ResourcesCompat.getFont(activity, R.font.stc_font_family)
            // Typeface.create accepts a null family and then returns the default family in bold,
            // so a font that fails to load still gives a bold expanded title.
            val boldTypeFace = Typeface.create(fontTypeFace, Typeface.BOLD)
            binding.htabCollapseToolbar.setCollapsedTitleTypeface(fontTypeFace)
            binding.htabCollapseToolbar.setExpandedTitleTypeface(boldTypeFace)
        }
    }

    /**
     * Runs only once the lists are known, either after the required-data response or from the
     * argument path.
     */
    private fun setupUiComponents() {
        setupBeneficiariesAdapter()
    }

    private fun setClickListeners() {
        binding.btnReceiveCountry.setOnClickListener(this)
        binding.btnAddNewBeneficiary.setOnClickListener(this)
        binding.btnShowMoreBeneficiaries.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
    }

    private fun setupBeneficiariesAdapter() {
        val activity = activity
        if (activity != null && isAdded) {
            // The action callback matches action against localized strings, so the adapter must
            // send labels taken from the same string resources for any branch to run.
            bfcBeneficiariesAdapter = BfcBeneficiaryAdapter(
                activity,
                appExecutors,
                true,
                ::showBeneficiaryDetailsBottomSheet,
            ) { action: String, beneficiary: BfcBeneficiary ->
                when (action) {
                    // Same hand-off as the continue button, but with the beneficiary from the
                    // row's action instead of selectedBeneficiary.
                    getString(R.string.send_money) -> {
                        val bundle = arguments ?: Bundle()
                        bundle.putParcelable("bfc-beneficiary-bundle-key", beneficiary)
                        replaceFragment(
                            BfcDeliveryDetailsFragment::class.java,
                            bundle,
                            true,
                        )
                    }
                    getString(R.string.view_details) -> {
                        // A beneficiary without an id triggers no request and no feedback.
                        beneficiary.bfcBeneficiaryId?.let { beneficiaryId: String ->
                            callBeneficiaryDetailApi(beneficiaryId)
                        }
                    }
                    getString(R.string.deactivate) -> {
                        // Kept on the view model before the request goes out, because the request
                        // body carries only the id.
                        bfcBeneficiarySelectionViewModel.beneficiaryToDelete = beneficiary
                        beneficiary.bfcBeneficiaryId?.let { beneficiaryId: String ->
                            callDeActivateBeneficiaryApi(beneficiaryId)
                        }
                    }
                }
            }
            binding.rvBfcBeneficiaries.setAdapter(bfcBeneficiariesAdapter)
        }
    }

    /**
     * Row tap handler passed to the adapter; despite its name it opens no sheet, it only records a
     * named beneficiary as selected, or clears the selection, and enables continue to match.
     */
    private fun showBeneficiaryDetailsBottomSheet(beneficiary: BfcBeneficiary) {
        if (beneficiary.bfcBeneficiaryName != null) {
            selectedBeneficiary = beneficiary
        } else {
            selectedBeneficiary = null
        }
        binding.btnContinue.isEnabled = beneficiary.bfcBeneficiaryName != null
    }

    /**
     * The detail sheet is shown with an empty tag on the activity's fragment manager; the cast
     * requires the host context to be a FragmentActivity.
     */
    private fun showBeneficiaryDetails(beneficiaryDetailResponse: BfcBeneficiaryDetailResponse) {
        if (activity != null && isAdded) {
            BfcBeneficiaryDetailsBottomSheet.newInstance(
                beneficiaryDetailResponse,
                getString(R.string.beneficiary_details),
            ).show((context as FragmentActivity).supportFragmentManager, "")
        }
    }

    /**
     * Nothing is shown when the view model has no country items, for example before the
     * required-data lists are set.
     */
    private fun showReceiveCountryBottomSheet() {
        if (context != null && isAdded) {
            val bottomSheetItems =
                bfcBeneficiarySelectionViewModel.getBottomSheetDataForCountries()
            if (bottomSheetItems.isNotEmpty()) {
                ListBottomSheet.newInstance(
                    bottomSheetItems,
                    getString(R.string.select_country),
                    true,
                ) { _: Int, selectedItem: BottomSheetItem ->
                    bfcBeneficiarySelectionViewModel.setSelectedCountry(
                        selectedItem.itemTitle,
                    )
                    // The selection is passed in by title, so the country object is read back from
                    // the view model; if that value is null, receiveCountry is set to null and no
                    // list request is made.
                    val country = bfcBeneficiarySelectionViewModel.selectedCountry?.value
                    bfcBeneficiarySelectionViewModel.receiveCountry.value =
                        country?.bfcCountryName
                    if (country != null) {
                        val countryCode = country.bfcCountryCode
                        if (countryCode != null) {
                            val currencyCode = country.bfcCurrencyCode
                            if (currencyCode != null) {
                                // A list request goes out only when both country code and currency
                                // code are present.
                                callBeneficiaryListApi(countryCode, currencyCode)
                            }
                        }
                    }
                    // Runs whether or not a request was made, so rows from the previous country
                    // vanish and continue stays disabled until a new row is tapped.
                    bfcBeneficiariesAdapter.resetAdapter()
                    binding.btnContinue.isEnabled = false
                }.show((context as FragmentActivity).supportFragmentManager, "")
            }
        }
    }

    /**
     * These four observers share the same status handling pattern; only their success and error
     * payloads differ.
     */
    private fun setUpApiObservers() {
        setBfcRequiredDataObserver()
        setBfcBeneficiaryListObserver()
        setBfcBeneficiaryDetailObserver()
        setDeActivateBfcBeneficiaryObserver()
    }

    /**
     * Absent keys leave the list fields null; the country write is skipped when selectedCountry
     * itself is null, because of the safe call.
     */
    private fun getBundleData() {
        val bundle = arguments
        if (bundle != null) {
            fromGetQuote = bundle.getBoolean(FROM_GET_QUOTE_BUNDLE_KEY)
            bfcBeneficiarySelectionViewModel.selectedCountry?.value =
                bundle.getParcelable("bfc-selected-country-bundle-key")
            bfcBeneficiarySelectionViewModel.receiveCountryList =
                bundle.getParcelableArrayList("bfc-country-list-bundle-key")
            bfcBeneficiarySelectionViewModel.relationshipList =
                bundle.getParcelableArrayList("bfc-relationship-list-bundle-key")
            bfcBeneficiarySelectionViewModel.currencyList =
                bundle.getParcelableArrayList("bfc-currency-list-bundle-key")
            bfcBeneficiarySelectionViewModel.bfcBeneficiaryList =
                bundle.getParcelableArrayList("bfc-beneficiary-list-bundle-key")
        }
    }

    /**
     * Coming from the get-quote flow reuses the country and lists from the arguments; any other
     * entry fetches them from the network.
     */
    private fun getRequiredData() {
        if (fromGetQuote) {
            setRequiredDataFromBundle()
        } else {
            callBfcRequiredDataApi()
        }
    }

    /**
     * Mirrors setDefaultCountry but uses the country from the arguments; for example, a country
     * with both codes set issues one list request, while one without a currency code issues none.
     */
    private fun setRequiredDataFromBundle() {
        // Builds the adapter first so the list response that follows has somewhere to be
        // submitted.
        setupUiComponents()
        val country = bfcBeneficiarySelectionViewModel.selectedCountry?.value
        if (country != null) {
            bfcBeneficiarySelectionViewModel.receiveCountry.value = country.bfcCountryName
            val countryCode = country.bfcCountryCode
            if (countryCode != null) {
                val currencyCode = country.bfcCurrencyCode
                if (currencyCode != null) {
                    callBeneficiaryListApi(countryCode, currencyCode)
                }
            }
        }
    }

    /**
     * Uses the same keys getBundleData reads, plus the nationality list; null lists are stored as
     * null entries.
     */
    private fun getRequiredDataBundle(): Bundle {
        val requiredDataBundle = Bundle()
        requiredDataBundle.putParcelable(
            "bfc-selected-country-bundle-key",
            bfcBeneficiarySelectionViewModel.selectedCountry?.value,
        )
        requiredDataBundle.putParcelableArrayList(
            "bfc-currency-list-bundle-key",
            bfcBeneficiarySelectionViewModel.currencyList,
        )
        requiredDataBundle.putParcelableArrayList(
            "bfc-country-list-bundle-key",
            bfcBeneficiarySelectionViewModel.receiveCountryList,
        )
        requiredDataBundle.putParcelableArrayList(
            "bfc-nationality-list-bundle-key",
            bfcBeneficiarySelectionViewModel.nationalityList,
        )
        requiredDataBundle.putParcelableArrayList(
            "bfc-relationship-list-bundle-key",
            bfcBeneficiarySelectionViewModel.relationshipList,
        )
        return requiredDataBundle
    }

    /**
     * Same content as getRequiredDataBundle plus a selection flag set to true and the currently
     * loaded beneficiary list.
     */
    private fun getBeneficiaryListBundle(): Bundle {
        val beneficiaryListBundle = Bundle()
        beneficiaryListBundle.putBoolean("bfc-beneficiary-selection-bundle-key", true)
        beneficiaryListBundle.putParcelable(
            "bfc-selected-country-bundle-key",
            bfcBeneficiarySelectionViewModel.selectedCountry?.value,
        )
        beneficiaryListBundle.putParcelableArrayList(
            "bfc-currency-list-bundle-key",
            bfcBeneficiarySelectionViewModel.currencyList,
        )
        beneficiaryListBundle.putParcelableArrayList(
            "bfc-country-list-bundle-key",
            bfcBeneficiarySelectionViewModel.receiveCountryList,
        )
        beneficiaryListBundle.putParcelableArrayList(
            "bfc-nationality-list-bundle-key",
            bfcBeneficiarySelectionViewModel.nationalityList,
        )
        beneficiaryListBundle.putParcelableArrayList(
            "bfc-relationship-list-bundle-key",
            bfcBeneficiarySelectionViewModel.relationshipList,
        )
        beneficiaryListBundle.putParcelableArrayList(
            "bfc-beneficiary-list-bundle-key",
            bfcBeneficiarySelectionViewModel.bfcBeneficiaryList,
        )
        return beneficiaryListBundle
    }

    /**
     * An empty BaseRequest is enough for this call; the reply arrives through the required-data
     * observer.
     */
    private fun callBfcRequiredDataApi() {
        val requiredDataBaseRequest = BaseRequest()
        bfcBeneficiarySelectionViewModel.setBfcRequiredDataJSONBody(requiredDataBaseRequest)
    }

    /**
     * The result is delivered to onBeneficiaryListResult through the list observer, not returned
     * here.
     */
    private fun callBeneficiaryListApi(countryCode: String, currencyCode: String) {
        val beneficiaryListJSONBody =
            BfcBankAndDeliveryTypeJSONBody(
                countryCode,
                currencyCode,
            )
        bfcBeneficiarySelectionViewModel.setBfcBeneficiaryListJSONBody(beneficiaryListJSONBody)
    }

    /**
     * Deactivation is by id only; its result is handled in onDeActivateBeneficiaryResult.
     */
    private fun callDeActivateBeneficiaryApi(beneficiaryId: String) {
        val deActivateBeneficiaryJSONBody =
            BfcDeactivateBeneficiaryJSONBody(
                beneficiaryId,
            )
        bfcBeneficiarySelectionViewModel.setBfcDeActivateJSONBody(deActivateBeneficiaryJSONBody)
    }

    /**
     * The detail result opens a bottom sheet through onBeneficiaryDetailResult.
     */
    private fun callBeneficiaryDetailApi(beneficiaryId: String) {
        val beneficiaryDetailJSONBody =
            BfcBeneficiaryDetailJSONBody(
                beneficiaryId,
            )
        bfcBeneficiarySelectionViewModel.setBfcBeneficiaryDetailJSONBody(beneficiaryDetailJSONBody)
    }

    /**
     * Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
     * attached again on the next onViewCreated.
     */
    private fun setBfcRequiredDataObserver() {
        bfcBeneficiarySelectionViewModel.bfcRequiredDataResponse.observe(
            viewLifecycleOwner,
            Observer(::onRequiredDataResult),
        )
    }

    /**
     * A null resource has a null status and falls to the else branch, which hides the progress
     * dialog and, with no data to read, shows the maintenance dialog.
     */
    private fun onRequiredDataResult(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> showProgressDialog(true)
            Status.SUCCESS -> {
                val requiredDataResponse = resource.data as? BfcRequiredDataResponse
                // Only a response of the expected type fills the lists and moves on; any other
                // data type leaves the lists as they were.
                if (requiredDataResponse != null) {
                    showProgressDialog(false)
                    bfcBeneficiarySelectionViewModel.receiveCountryList =
                        requiredDataResponse.bfcCountryList
                    bfcBeneficiarySelectionViewModel.currencyList =
                        requiredDataResponse.bfcCurrencyList
                    bfcBeneficiarySelectionViewModel.nationalityList =
                        requiredDataResponse.bfcNationalityList
                    bfcBeneficiarySelectionViewModel.relationshipList =
                        requiredDataResponse.bfcRelationshipList
                    // The adapter must exist before setDefaultCountry, because the list request it
                    // starts submits its result to the adapter.
                    setupUiComponents()
                    setDefaultCountry()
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
            Status.RESET -> {}
            else -> {
                showProgressDialog(false)
                // A response carrying an error message shows it and returns, which skips the
                // maintenance dialog below.
                resource?.data?.let { data: Any ->
                    val errorMessage = (data as BaseResponse).errorMessage
                    if (errorMessage != null) {
                        showErrorMessageDialog(errorMessage)
                        return
                    }
                }
                showMaintenanceErrorDialog()
            }
        }
    }

    private fun setBfcBeneficiaryListObserver() {
        bfcBeneficiarySelectionViewModel.bfcBeneficiaryListResponse.observe(
            viewLifecycleOwner,
            Observer(::onBeneficiaryListResult),
        )
    }

    /**
     * On success the view model list and the empty flag are replaced and the same list goes to the
     * adapter; the progress dialog is hidden whatever the data type was.
     */
    private fun onBeneficiaryListResult(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> showProgressDialog(true)
            Status.SUCCESS -> {
                resource.data?.let { data: Any? ->
                    val beneficiaryListResponse = data as? BfcBeneficiaryListResponse
                    if (beneficiaryListResponse != null) {
                        bfcBeneficiarySelectionViewModel.bfcBeneficiaryList =
                            beneficiaryListResponse.bfcBeneficiariesList
                        bfcBeneficiarySelectionViewModel.isBeneficiaryListEmpty.value =
                            bfcBeneficiarySelectionViewModel.isListEmpty
                        bfcBeneficiariesAdapter.submitList(
                            bfcBeneficiarySelectionViewModel.bfcBeneficiaryList,
                        )
                    }
                }
                showProgressDialog(false)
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
            Status.RESET -> {}
            else -> {
                showProgressDialog(false)
                // Three outcomes: a list response with the no-beneficiaries code is stored as the
                // list, a list response with another code shows its message or the maintenance
                // dialog, and anything else reaches the maintenance dialog.
                resource?.data?.let { data: Any? ->
                    val beneficiaryListResponse = data as? BfcBeneficiaryListResponse
                    if (beneficiaryListResponse != null) {
                        // Error code 540 is handled as an empty beneficiary list
                        if (beneficiaryListResponse.errorCode == ErrorCodes.NO_BFC_BENEFICIARIES) {
                            bfcBeneficiarySelectionViewModel.bfcBeneficiaryList =
                                beneficiaryListResponse.bfcBeneficiariesList
                            bfcBeneficiarySelectionViewModel.isBeneficiaryListEmpty.value =
                                bfcBeneficiarySelectionViewModel.isListEmpty
                        } else {
                            val errorMessage = beneficiaryListResponse.errorMessage
                            if (errorMessage != null) {
                                showErrorMessageDialog(errorMessage)
                                return
                            }
                            showMaintenanceErrorDialog()
                        }
                        // Stops the fall-through, so a handled list response never also shows the
                        // maintenance dialog below.
                        return
                    }
                }
                showMaintenanceErrorDialog()
            }
        }
    }

    private fun setBfcBeneficiaryDetailObserver() {
        bfcBeneficiarySelectionViewModel.bfcBeneficiaryDetailResponse.observe(
            viewLifecycleOwner,
            Observer(::onBeneficiaryDetailResult),
        )
    }

    /**
     * The progress dialog is hidden only after the sheet is requested, so both steps happen in the
     * same pass.
     */
    private fun onBeneficiaryDetailResult(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> showProgressDialog(true)
            Status.SUCCESS -> {
                val beneficiaryDetailResponse =
                    resource.data as? BfcBeneficiaryDetailResponse
                if (beneficiaryDetailResponse != null) {
                    showBeneficiaryDetails(beneficiaryDetailResponse)
                }
                showProgressDialog(false)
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
            Status.RESET -> {}
            else -> {
                showProgressDialog(false)
                // Only a detail response with a message shows that message; any other data or a
                // null message ends in the maintenance dialog.
                resource?.data?.let { data: Any? ->
                    val beneficiaryDetailResponse =
                        data as? BfcBeneficiaryDetailResponse
                    if (beneficiaryDetailResponse != null) {
                        val errorMessage = beneficiaryDetailResponse.errorMessage
                        if (errorMessage != null) {
                            showErrorMessageDialog(errorMessage)
                            return
                        }
                    }
                }
                showMaintenanceErrorDialog()
            }
        }
    }

    /**
     * The view model picks the default country; the fragment then requests its beneficiaries when
     * both codes are known.
     */
    private fun setDefaultCountry() {
        bfcBeneficiarySelectionViewModel.setDefaultCountry()
        val country = bfcBeneficiarySelectionViewModel.selectedCountry?.value
        if (country != null) {
            val countryCode = country.bfcCountryCode
            if (countryCode != null) {
                val currencyCode = country.bfcCurrencyCode
                if (currencyCode != null) {
                    callBeneficiaryListApi(countryCode, currencyCode)
                }
            }
        }
    }

    private fun setDeActivateBfcBeneficiaryObserver() {
        bfcBeneficiarySelectionViewModel.deActivateBfcBeneficiaryResponse.observe(
            viewLifecycleOwner,
            Observer(::onDeActivateBeneficiaryResult),
        )
    }

    /**
     * A successful deactivation triggers a new list request for the country that is currently
     * selected, which runs through onBeneficiaryListResult again.
     */
    private fun onDeActivateBeneficiaryResult(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> showProgressDialog(true)
            Status.SUCCESS -> {
                if (resource.data != null) {
                    showProgressDialog(false)
                    val countryCode =
                        bfcBeneficiarySelectionViewModel.selectedCountry?.value?.bfcCountryCode
                            ?: ""
                    val currencyCode =
                        bfcBeneficiarySelectionViewModel.selectedCountry?.value?.bfcCurrencyCode
                            ?: ""
                    callBeneficiaryListApi(countryCode, currencyCode)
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
            Status.RESET -> {}
            else -> {
                showProgressDialog(false)
                // The data is cast straight to BaseResponse here, unlike the safe casts used by
                // the list and detail handlers.
                resource?.data?.let { data: Any ->
                    val errorMessage = (data as BaseResponse).errorMessage
                    if (errorMessage != null) {
                        showErrorMessageDialog(errorMessage)
                        return
                    }
                }
                showMaintenanceErrorDialog()
            }
        }
    }
}
