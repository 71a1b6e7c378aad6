/*
 * Lists the user's Zenj beneficiaries and moves on from a chosen one to delivery details, or opens
 * the add-beneficiary or full-list screens. On view creation it sets up the toolbar, the click
 * listeners and the adapter, then attaches observers to three view-model LiveData streams, and
 * finally asks for the list. Each request is made by handing a JSON body to the view model. Each
 * result comes back as a resource whose status drives the progress dialog, an error dialog or a UI
 * update. The view model's zenjBeneficiaryList is shared state: the list observer fills it, the
 * adapter shows it, and the show-more and continue buttons read it.
 */
package com.sollalix.zenj.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.bfc.rest.dto.request.BfcBeneficiaryDetailJSONBody
import com.sollalix.bfc.rest.dto.request.BfcDeactivateBeneficiaryJSONBody
import com.sollalix.bfc.rest.dto.response.BfcBeneficiary
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryDetailResponse
import com.sollalix.bfc.ui.fragment.BfcBeneficiaryDetailsBottomSheet
import com.sollalix.rest.Status
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentZenjBeneficiarySelectionBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import com.sollalix.zenj.adapter.ZenjBeneficiaryAdapter
import com.sollalix.zenj.rest.dto.request.ZenjBeneficiaryListJSONBody
import com.sollalix.zenj.rest.dto.response.ZenjBeneficiary
import com.sollalix.zenj.rest.dto.response.ZenjBeneficiaryListResponse
import com.sollalix.zenj.viewmodel.ZenjBeneficiaryListViewModel
import javax.inject.Inject

class ZenjBeneficiarySelectionFragment : AbstractFragment(),
    View.OnClickListener {
    /**
     * Assigned in onCreateView, and every other method here reads it, so all of them must run
     * after that point.
     */
    private var binding: FragmentZenjBeneficiarySelectionBinding by autoCleared()

    private var selectedBeneficiary: BfcBeneficiary? = null

    private var fromGetQuote = false

    /**
     * Must be injected before zenjBeneficiarySelectionViewModel is first read, because the lazy
     * viewModels delegate builds the view model with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Created lazily on first access, which is in onCreateView, and scoped to this fragment rather
     * than to the activity.
     */
    private val zenjBeneficiarySelectionViewModel: ZenjBeneficiaryListViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Set only in setupBeneficiariesAdapter, and only when the fragment is attached. If that guard
     * fails, later reads such as submitList or lastClickedItem throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var zenjBeneficiaryAdapter: ZenjBeneficiaryAdapter

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_zenj_beneficiary_selection
    }

    /**
     * The same resource serves as the toolbar title and as the menu action label that means "send
     * to this beneficiary" in the adapter callback.
     */
    override fun getTitleResource(): Int {
        return R.string.send_money
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated through DataBindingUtil so the layout's expressions can bind to viewModel.
        // Setting the view lifecycle owner lets LiveData-bound expressions update only while the
        // view exists.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.viewModel = zenjBeneficiarySelectionViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setClickListeners()
        // The adapter has to exist before the observers are attached, because the list observer
        // submits into zenjBeneficiaryAdapter.
        setupBeneficiariesAdapter()
        setApiObservers()
        // Sent last, after all observers are in place, so that every state of this first list
        // request has a receiver.
        callBeneficiaryListApi()
    }

    private fun setUpToolbar() {
        val fragmentActivity: FragmentActivity? = activity
        // When the fragment is not attached, the toolbar is left untouched.
        if (fragmentActivity != null && isAdded) {
            val activity: FragmentActivity = fragmentActivity
            // The activity's action bar is hidden, and this layout's collapsing toolbar acts as
            // the title bar instead.
            setActionBarVisibility(false)
            binding.htabToolbar.setNavigationIcon(com.sollalix.sadad.R.drawable.left_arrow_head_white_icon)
            binding.htabToolbar.setNavigationOnClickListener {
                activity.onBackPressed()
            }
            binding.htabCollapseToolbar.title = getString(
                getTitleResource()
            )
            // In a right-to-left locale, a title not detected as Arabic is aligned END|BOTTOM when
            // expanded. Example: an English title shown under an Arabic locale.
            if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(
                    binding.htabCollapseToolbar.title?.toString()
                )
            ) {
                binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
            }
            val normalFont: Typeface? = ResourcesCompat.getFont(
                activity,
                com.sollalix.sadad.R.font.stc_font_family
            )
            // If the font resource resolves to null, Typeface.create falls back to the default
            // family in bold. The collapsed title keeps the normal weight and the expanded title
            // uses bold.
            val boldFont: Typeface? = Typeface.create(normalFont, Typeface.BOLD)
            binding.htabCollapseToolbar.setCollapsedTitleTypeface(normalFont)
            binding.htabCollapseToolbar.setExpandedTitleTypeface(boldFont)
        }
    }

    private fun setClickListeners() {
        binding.cetReceiveCountry.setSelectButtonClickListener {
            Toast.makeText(activity, " hahsd a", Toast.LENGTH_SHORT).show()
        }
        // All three buttons share this fragment's onClick, which dispatches on the view id.
        binding.btnAddNewBeneficiary.setOnClickListener(this)
        binding.btnShowMoreBeneficiaries.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
    }

    private fun setApiObservers() {
        setZenjBeneficiaryListObserver()
        setZenjBeneficiaryDetailObserver()
        setDeleteZenjBeneficiaryObserver()
    }

    private fun setZenjBeneficiaryListObserver() {
        zenjBeneficiarySelectionViewModel.zenjBeneficiaryListResponse.observe(
            viewLifecycleOwner
        ) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    val response: ZenjBeneficiaryListResponse? =
                        resource?.data as ZenjBeneficiaryListResponse?
                    response?.let {
                        // The list is stored in the view model before it is shown, so show-more
                        // and continue later read the same list the adapter displays.
                        zenjBeneficiarySelectionViewModel.zenjBeneficiaryList =
                            response.zenjBeneficiaryList
                        zenjBeneficiaryAdapter.submitList(
                            zenjBeneficiarySelectionViewModel.zenjBeneficiaryList
                        )
                        showEmptyOrListLayout()
                    }
                    // The progress dialog is hidden even when data is null; in that case the list
                    // and its layout stay as they were.
                    showProgressDialog(false)
                }
                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource?.message)
                }
                // RESET changes nothing, including the progress dialog, which stays in whatever
                // state it was.
                Status.RESET -> {
                }
                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }
                else -> {
                    // Covers every status not listed above. The server's errorMessage is shown
                    // when present; a missing message or missing body falls back to the
                    // maintenance dialog.
                    showProgressDialog(false)
                    val response: ZenjBeneficiaryListResponse? =
                        resource?.data as ZenjBeneficiaryListResponse?
                    response?.let {
                        val errorMessage: String? = response.errorMessage
                        if (errorMessage != null) {
                            showErrorMessageDialog(errorMessage)
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Uses the same status handling as the list observer. On success with a body, it opens the
     * details bottom sheet.
     */
    private fun setZenjBeneficiaryDetailObserver() {
        zenjBeneficiarySelectionViewModel.zenjBeneficiaryDetailResponse.observe(
            viewLifecycleOwner
        ) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    val response: BfcBeneficiaryDetailResponse? =
                        resource?.data as BfcBeneficiaryDetailResponse?
                    response?.let { showBeneficiaryDetails(response) }
                    showProgressDialog(false)
                }
                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource?.message)
                }
                Status.RESET -> {
                }
                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }
                else -> {
                    showProgressDialog(false)
                    val response: BfcBeneficiaryDetailResponse? =
                        resource?.data as BfcBeneficiaryDetailResponse?
                    response?.let {
                        val errorMessage: String? = response.errorMessage
                        if (errorMessage != null) {
                            showErrorMessageDialog(errorMessage)
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Only the status matters on success, so the response body is not read there.
     */
    private fun setDeleteZenjBeneficiaryObserver() {
        zenjBeneficiarySelectionViewModel.deleteZenjBeneficiaryResponse.observe(
            viewLifecycleOwner
        ) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // A successful deactivation posts a new list request, so the list observer
                    // reloads the adapter.
                    callBeneficiaryListApi()
                }
                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource?.message)
                }
                Status.RESET -> {
                }
                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }
                else -> {
                    showProgressDialog(false)
                    // Cast only as far as BaseResponse, because the else branch reads nothing but
                    // errorMessage.
                    val response: BaseResponse? = resource?.data as BaseResponse?
                    response?.let {
                        val errorMessage: String? = response.errorMessage
                        if (errorMessage != null) {
                            showErrorMessageDialog(errorMessage)
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    private fun showEmptyOrListLayout() {
        // Swaps the no-beneficiaries text and the recycler, so exactly one of them is visible
        // after each successful list load.
        if (zenjBeneficiarySelectionViewModel.isListEmpty()) {
            binding.tvNoBeneficiaries.visibility = View.VISIBLE
            binding.rvZenjBeneficiaries.visibility = View.GONE
        } else {
            binding.rvZenjBeneficiaries.visibility = View.VISIBLE
            binding.tvNoBeneficiaries.visibility = View.GONE
        }
    }

    /**
     * Called on view creation and again after a successful deactivation. The same deviceId() value
     * fills both the deviceId and imei fields.
     */
    private fun callBeneficiaryListApi() {
        zenjBeneficiarySelectionViewModel.setZenjBeneficiaryListJSONBody(
            ZenjBeneficiaryListJSONBody(
                deviceId = deviceId(),
                imei = deviceId()
            ))
    }

    private fun setupBeneficiariesAdapter() {
        val fragmentActivity: FragmentActivity? = activity
        if (fragmentActivity != null && isAdded) {
            val activity: FragmentActivity = fragmentActivity
            // Built with showLimitedItems = false and the activity as context. Item clicks and
            // menu actions are routed back through the two lambdas below.
            zenjBeneficiaryAdapter =
                ZenjBeneficiaryAdapter(activity, appExecutors,
                    showLimitedItems = false,
                    itemClickCallback = { zenjBeneficiary: ZenjBeneficiary ->
                        zenjBeneficiary.beneficiaryCountry?.let {
                            binding.cetReceiveCountry.setInputText(
                                it
                            )
                        } ?: binding.cetReceiveCountry.setInputText("")
                        binding.btnContinue.isEnabled = zenjBeneficiary.name != null
                    },
                    menuItemCallback = { action: String, beneficiary: ZenjBeneficiary ->
                        if (action == getString(R.string.send_money)) {
                            // The fragment's own arguments are changed in place and passed on;
                            // with no arguments a new bundle is used instead.
                            val bundle = this.arguments ?: Bundle()
                            // Uses the same key as the continue button, so the delivery-details
                            // screen gets the beneficiary the same way from either path.
                            bundle.putParcelable(
                                "zenj-beneficiary-bundle-key",
                                beneficiary
                            )
                            replaceFragment(
                                ZenjDeliveryDetailsFragment::class.java,
                                bundle,
                                true
                            )
                        } else if (action == getString(R.string.view_details)) {
                            // A beneficiary without an id triggers no detail request; the same
                            // holds for deactivation below.
                            beneficiary.id?.let {
                                callBeneficiaryDetailApi(
                                    it
                                )
                            }
                        } else if (action == getString(R.string.deactivate)) {
                            beneficiary.id?.let {
                                callDeActivateBeneficiaryApi(
                                    it
                                )
                            }
                        }
                    })
            binding.rvZenjBeneficiaries.adapter = zenjBeneficiaryAdapter
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnAddNewBeneficiary -> {
                // Forwards this fragment's arguments unchanged, which may be null.
                replaceFragment(ZenjAddNewBeneficiaryFragment::class.java, this.arguments, true)
            }
            R.id.btnShowMoreBeneficiaries -> {
                // When this fragment has no arguments, the list is not stored anywhere and null is
                // passed on as the bundle.
                val bundle: Bundle? = this.arguments
                bundle?.putParcelableArrayList(
                    "zenj-beneficiary-list-bundle-key",
                    zenjBeneficiarySelectionViewModel.zenjBeneficiaryList
                )
                replaceFragment(ZenjBeneficiaryListFragment::class.java, bundle, true)
            }
            R.id.btnContinue -> {
                val bundle = this.arguments ?: Bundle()
                // Chooses the beneficiary at the adapter's lastClickedItem index in the stored
                // list. If that list is null, null is stored under the key.
                bundle.putParcelable(
                    "zenj-beneficiary-bundle-key",
                    zenjBeneficiarySelectionViewModel.zenjBeneficiaryList
                        ?.get(zenjBeneficiaryAdapter.lastClickedItem)
                )
                replaceFragment(ZenjDeliveryDetailsFragment::class.java, bundle, true)
            }
        }
    }

    private fun callBeneficiaryDetailApi(beneficiaryID: String) {
        // A detail request is sent only while sessionId is non-null; otherwise choosing view
        // details does nothing. Deactivation below has no such check.
        if (sessionId != null) {
            zenjBeneficiarySelectionViewModel.setZenjBeneficiaryDetailJSONBody(
                BfcBeneficiaryDetailJSONBody(
                    beneficiaryId = beneficiaryID
                ))
        }
    }

    private fun callDeActivateBeneficiaryApi(beneficiaryID: String) {
        zenjBeneficiarySelectionViewModel.setZenjDeleteBeneficairyJSONBody(
            BfcDeactivateBeneficiaryJSONBody(beneficiaryID))
    }

    /**
     * Requires the fragment to be attached, because showing the sheet needs the hosting activity.
     */
    private fun showBeneficiaryDetails(response: BfcBeneficiaryDetailResponse) {
        if (activity != null && isAdded) {
            val beneficiaryDetailsBottomSheet: DialogFragment =
                BfcBeneficiaryDetailsBottomSheet.newInstance(
                    response, getString(
                        R.string.beneficiary_details
                    )
                )
            // Shown on the activity's supportFragmentManager rather than this fragment's child
            // manager. The cast assumes context is a FragmentActivity.
            beneficiaryDetailsBottomSheet.show(
                (context as FragmentActivity).supportFragmentManager,
                ""
            )
        }
    }

    private fun sampleData() {
        val beneficiary: ZenjBeneficiary =
            ZenjBeneficiary("1", "test 1", "12/19/1995", "30000000", "Pakistan")
        zenjBeneficiarySelectionViewModel.zenjBeneficiaryList = ArrayList<ZenjBeneficiary>()
        zenjBeneficiarySelectionViewModel.zenjBeneficiaryList?.add(beneficiary)
        zenjBeneficiaryAdapter.submitList(zenjBeneficiarySelectionViewModel.zenjBeneficiaryList)
        showEmptyOrListLayout()
    }
}
