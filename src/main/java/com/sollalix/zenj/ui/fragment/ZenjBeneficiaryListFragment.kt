/*
 * Lists a user's saved beneficiaries, lets them pick one to continue to delivery details, view
 * one's details in a bottom sheet, or deactivate one. Each request is started by handing a request
 * body to the shared view model, and its result comes back through one of three LiveData responses
 * watched by observers bound to the view lifecycle. The view model also caches the current list,
 * which the adapter, the empty-state toggle and the Continue button all read. onViewCreated must
 * create the adapter and register observers before the first list request, because results and
 * cached lists are pushed straight into the adapter.
 */
package com.sollalix.zenj.ui.fragment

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
import com.sollalix.bfc.rest.dto.request.BfcBeneficiaryDetailJSONBody
import com.sollalix.bfc.rest.dto.request.BfcDeactivateBeneficiaryJSONBody
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryDetailResponse
import com.sollalix.bfc.ui.fragment.BfcBeneficiaryDetailsBottomSheet
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentZenjBeneficiaryListBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import com.sollalix.zenj.adapter.ZenjBeneficiaryAdapter
import com.sollalix.zenj.rest.dto.request.ZenjBeneficiaryListJSONBody
import com.sollalix.zenj.rest.dto.response.ZenjBeneficiary
import com.sollalix.zenj.viewmodel.ZenjBeneficiaryListViewModel
import javax.inject.Inject

/**
 * Handles taps on the Add New Beneficiary and Continue buttons itself, and hosts the list
 * adapter's menu callbacks.
 */
class ZenjBeneficiaryListFragment : AbstractFragment(), View.OnClickListener {

    /**
     * Registers all three response observers; they are called before callBeneficiaryListApi so the
     * first response is not missed.
     */
    private fun setUpApiObservers() {
        setZenjBeneficiaryListObserver()
        setZenjBeneficiaryDetailObserver()
        setDeleteZenjBeneficiaryObserver()
    }

    private fun setClickListeners() {
        binding.btnAddNewBeneficiary.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
    }

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built from the injected factory, so appExecutors and viewModelFactory must be injected
     * before this property is first read in onCreateView.
     */
    private val zenjBeneficairyListViewModel: ZenjBeneficiaryListViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Assigned in setupBeneficiariesAdapter only when the fragment is attached; any earlier use
     * throws because the property is lateinit.
     */
    private lateinit var zenjBeneficiaryAdapter: ZenjBeneficiaryAdapter

    /**
     * When true, the list already cached in the view model is shown again instead of being
     * requested; nothing in this class sets it.
     */
    private var fromBeneficiarySelection = false

    /**
     * Assigned in onCreateView, so every binding access relies on the view having been created.
     */
    private var binding by autoCleared<FragmentZenjBeneficiaryListBinding>()

    /**
     * Either sends a new list request, whose result reaches setZenjBeneficiaryListObserver, or
     * redraws the cached list and its empty state at once.
     */
    private fun callBeneficiaryListApi() {
        if (!fromBeneficiarySelection) {
            zenjBeneficairyListViewModel.setZenjBeneficiaryListJSONBody(
                ZenjBeneficiaryListJSONBody(deviceId(), deviceId()))
        } else {
            zenjBeneficiaryAdapter.submitList(zenjBeneficairyListViewModel.zenjBeneficiaryList)
            showEmptyOrListLayout()
        }
    }

    // Fills the list with a single sample beneficiary.
    private fun sampleData() {
        val beneficiary = ZenjBeneficiary("1", "test 1", "12/19/1995", "30000001", "Pakistan")
        zenjBeneficairyListViewModel.zenjBeneficiaryList = ArrayList()
        zenjBeneficairyListViewModel.zenjBeneficiaryList?.add(beneficiary)

        zenjBeneficiaryAdapter.submitList(
            zenjBeneficairyListViewModel.zenjBeneficiaryList,
        )
        showEmptyOrListLayout()
    }

    /**
     * The detail request is only sent while sessionId is non-null; otherwise the tap on View
     * Details does nothing.
     */
    private fun callBeneficiaryDetailApi(uUid: String) {
        sessionId?.let {
            zenjBeneficairyListViewModel.setZenjBeneficiaryDetailJSONBody(
                BfcBeneficiaryDetailJSONBody(uUid))
        }
    }

    private fun callDeActivateBeneficiaryApi(uUid: String) {
        zenjBeneficairyListViewModel.setZenjDeleteBeneficairyJSONBody(
            BfcDeactivateBeneficiaryJSONBody(uUid))
    }

    /**
     * On SUCCESS with a body, the fetched list replaces the view model's cache before it is
     * submitted, so the Continue button later indexes into the same list the adapter shows.
     */
    private fun setZenjBeneficiaryListObserver() {
        zenjBeneficairyListViewModel.zenjBeneficiaryListResponse.observe(
            viewLifecycleOwner,
        ) { res ->
            when (res?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    val body = res.data
                    if (body != null) {
                        zenjBeneficairyListViewModel.zenjBeneficiaryList =
                            body.zenjBeneficiaryList
                        zenjBeneficiaryAdapter.submitList(
                            zenjBeneficairyListViewModel.zenjBeneficiaryList,
                        )
                        showEmptyOrListLayout()
                    }
                    // Runs even when the body is null, so the spinner is hidden and the old list
                    // stays on screen.
                    showProgressDialog(false)
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(res.message)
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                // RESET changes nothing, not even the progress dialog.
                Status.RESET -> {}
                else -> {
                    showProgressDialog(false)
                    val body = res?.data
                    body?.errorMessage?.let {
                        showErrorMessageDialog(it)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Same status handling as the list observer, but a successful body opens the details bottom
     * sheet instead of touching the list.
     */
    private fun setZenjBeneficiaryDetailObserver() {
        zenjBeneficairyListViewModel.zenjBeneficiaryDetailResponse.observe(
            viewLifecycleOwner,
        ) { res ->
            when (res?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    val body = res.data
                    body?.let {
                        showBeneficiaryDetails(it)
                    }
                    showProgressDialog(false)
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(res.message)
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
                    val body = res?.data
                    body?.errorMessage?.let {
                        showErrorMessageDialog(it)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    private fun showBeneficiaryDetails(bfcBeneficiaryDetailResponse: BfcBeneficiaryDetailResponse) {
        // Guards against a response arriving after the fragment has been detached, which would
        // make getString and the context cast fail.
        if (activity != null && isAdded) {
            BfcBeneficiaryDetailsBottomSheet.newInstance(
                bfcBeneficiaryDetailResponse,
                getString(R.string.beneficiary_details),
            ).show((context as FragmentActivity).supportFragmentManager, "")
        }
    }

    /**
     * After a deactivation, the list is fetched again rather than edited locally, so the screen
     * shows the server's copy.
     */
    private fun setDeleteZenjBeneficiaryObserver() {
        zenjBeneficairyListViewModel.deleteZenjBeneficiaryResponse.observe(
            viewLifecycleOwner,
        ) { resource ->
            when (resource?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    // Only a non-null payload hides the progress dialog and triggers the reload.
                    if (resource.data != null) {
                        showProgressDialog(false)
                        callBeneficiaryListApi()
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

                // Like the other observers, RESET leaves the screen unchanged.
                Status.RESET,
                -> {
                }

                else -> {
                    showProgressDialog(false)
                    val responseResource = resource?.data
                    responseResource?.errorMessage?.let {
                        showErrorMessageDialog(it)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    private fun setUpToolbar() {
        activity?.let { activity ->
            if (isAdded) {
                setActionBarVisibility(false)
                binding.htabToolbar.apply {
                    setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                    setNavigationOnClickListener { activity.onBackPressed() }
                }
                binding.htabCollapseToolbar.title = getString(getTitleResource())
                // In a right-to-left locale, a title that does not look Arabic is pinned to the
                // bottom end of the expanded toolbar.
                if (LocaleHelper.isRTL()) {
                    if (!ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())) {
                        binding.htabCollapseToolbar.expandedTitleGravity =
                            Gravity.END or Gravity.BOTTOM
                    }
                }
                // The collapsed title uses the regular app font and the expanded title uses a bold
                // variant derived from it.
                val typefaceNormal =
                    ResourcesCompat.getFont(activity, R.font.stc_font_family)
                val typefaceBold =
                    Typeface.create(typefaceNormal, Typeface.BOLD)
                binding.htabCollapseToolbar.setCollapsedTitleTypeface(
                    typefaceNormal)
                binding.htabCollapseToolbar.setExpandedTitleTypeface(
                    typefaceBold)
            }
        }
    }

    override fun getTitleResource(): Int {
        return R.string.beneficiaries
    }

    private fun setupUiComponents() {
        setupBeneficiariesAdapter()
    }

    private fun setupBeneficiariesAdapter() {
        activity?.let { activity ->
            if (isAdded) {
                // The first callback enables Continue only when the selected beneficiary has a
                // non-null name. The second receives the tapped menu title and compares it with
                // localized strings, so it must use the same string resources as the adapter's
                // menu.
                val adapter = ZenjBeneficiaryAdapter(
                    activity,
                    appExecutors,
                    false,
                    { beneficiary ->
                        binding.btnContinue.isEnabled = beneficiary.name != null
                    },
                    { title, beneficiary ->
                        when (title) {
                            getString(R.string.send_money) -> {
                                // Writes the beneficiary into the fragment's own arguments bundle,
                                // so the next screen gets every argument this screen received plus
                                // this beneficiary. If arguments is null, navigation still happens
                                // without it.
                                val arguments = arguments
                                arguments?.putParcelable("zenj-beneficiary-bundle-key", beneficiary)
                                replaceFragment(ZenjDeliveryDetailsFragment::class.java, arguments, true)
                            }

                            getString(R.string.view_details) -> {
                                beneficiary.id?.let {
                                    callBeneficiaryDetailApi(it)
                                }
                            }

                            getString(R.string.deactivate) -> {
                                beneficiary.id?.let {
                                    callDeActivateBeneficiaryApi(it)
                                }
                            }
                        }
                    },
                )

                binding.rvZenjBeneficiaries.adapter = adapter
                // Assigned only here, after it is attached to the RecyclerView.
                zenjBeneficiaryAdapter = adapter
            }
        }
    }

    /**
     * Chooses between the empty-state group and the list group from the view model's cache;
     * Continue is hidden along with the empty list.
     */
    private fun showEmptyOrListLayout() {
        if (zenjBeneficairyListViewModel.isListEmpty()) {
            binding.groupNoBfcBeneficiary.visibility = View.VISIBLE
            binding.groupBfcBeneficiaryList.visibility = View.GONE
            binding.btnContinue.visibility = View.GONE
        } else {
            binding.groupNoBfcBeneficiary.visibility = View.GONE
            binding.groupBfcBeneficiaryList.visibility = View.VISIBLE
            binding.btnContinue.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAddNewBeneficiary -> {
                // Forwards this screen's arguments unchanged to the add-beneficiary screen.
                replaceFragment(ZenjAddNewBeneficiaryFragment::class.java, arguments, true)
            }

            R.id.btnContinue -> {
                // Picks the beneficiary at the adapter's lastClickedItem index from the cached
                // list, for example index 2 gives the third beneficiary. A null cache stores null
                // under the key.
                arguments?.putParcelable(
                    "zenj-beneficiary-bundle-key",
                    zenjBeneficairyListViewModel.zenjBeneficiaryList?.get(
                        zenjBeneficiaryAdapter.lastClickedItem,
                    ),
                )
                replaceFragment(ZenjDeliveryDetailsFragment::class.java, arguments, true)
            }
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_zenj_beneficiary_list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false,
        )
        binding.viewModel = zenjBeneficairyListViewModel
        // Lets layout expressions bound to the view model follow LiveData for as long as the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the toolbar and adapter first, then listeners and observers, and only
        // then the first list request, whose cached-list branch needs the adapter.
        setUpToolbar()
        setupUiComponents()
        setClickListeners()
        setUpApiObservers()
        callBeneficiaryListApi()
    }
}
