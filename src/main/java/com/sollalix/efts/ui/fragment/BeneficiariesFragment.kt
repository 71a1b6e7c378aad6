/*
 * Shows the user's saved beneficiaries in a list that can be filtered by name, opened, or swiped
 * to delete, with data loaded through an injected view model. onViewCreated sets up the toolbar,
 * reads "fragment_key" from the arguments, wires listeners, builds the adapter and backing list,
 * registers two observers and then requests the list. Each observer maps a Resource status to the
 * progress indicator or a dialog. On success the list observer refills `beneficiaries`, and the
 * delete observer resets search, list and adapter and reloads. `beneficiaries` is the unfiltered
 * master list that search, the count and delete all read.
 */
package com.sollalix.efts.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollalix.AppExecutors
import com.sollalix.efts.adapter.BeneficiaryAdapter
import com.sollalix.efts.rest.dto.request.BeneficiaryDeleteSONBody
import com.sollalix.efts.rest.dto.response.BeneficiariesResponse
import com.sollalix.efts.rest.dto.response.Beneficiary
import com.sollalix.efts.viewmodel.BeneficiariesViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentBeneficiariesBinding
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.SwipeHolder
import com.sollalix.util.SwipeOnItemTouchAdapter
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import java.util.ArrayList
import javax.inject.Inject

/**
 * Implements OnClickListener only for the add button; row taps and swipes are handled by the
 * adapter callback and the touch listener.
 */
class BeneficiariesFragment : AbstractFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; every other use of the binding here runs after that.
     */
    private var binding by autoCleared<FragmentBeneficiariesBinding>()

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Replaced each time setBeneficiariesAdapter runs, including after every successful delete.
     */
    private var beneficiariesAdapter by autoCleared<BeneficiaryAdapter>()
    /**
     * Null until setBeneficiariesAdapter runs with a context; while null, setBeneficiariesData,
     * setBeneficiaryCount and search leave the screen unchanged.
     */
    private var beneficiaries: ArrayList<Beneficiary>? = null
    /**
     * Read from the arguments and passed on unchanged to the accounts screen when a row is tapped;
     * stays null when there are no arguments.
     */
    private var paymentFragmentKey: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily with the injected factory, so injection must finish before
     * setBeneficiariesObserver first reads it.
     */
    private val beneficiariesViewModel: BeneficiariesViewModel by viewModels { viewModelFactory }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_beneficiaries
    }

    @StringRes
    override fun getTitleResource(): Int {
        return R.string.transfers
    }

    /**
     * Any id other than the add button falls through. The fragment's own arguments are forwarded,
     * so "fragment_key" also reaches the add flow.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_add_beneficiary -> {
                replaceFragment(AddBeneficiaryBioFragment::class.java, arguments, true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    /**
     * The adapter and list are built before the observers and the request, so a response always
     * finds a non-null list to fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        getBundleData()
        setListener()
        setBeneficiariesAdapter()
        setBeneficiariesObserver()
        setBeneficiaryDeleteObserver()
        getBeneficiaries()
    }

    private fun setListener() {
        binding.btnAddBeneficiary.setOnClickListener(this)
        binding.etSearch.addTextChangedListener(queryTextWatcher)
    }

    private fun getBundleData() {
        val bundle = arguments
        bundle?.let {
            paymentFragmentKey = bundle.getString("fragment_key")
        }
    }

    /**
     * Hides the activity's action bar and uses the collapsing toolbar instead; its back arrow
     * delegates to the activity's onBackPressed.
     */
    private fun setUpToolbar() {
        val activity = activity
        activity?.let { nonNullActivity ->
            if (isAdded) {
                setActionBarVisibility(false)
                binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding.htabToolbar.setNavigationOnClickListener { nonNullActivity.onBackPressed() }
                binding.htabCollapseToolbar.title = getString(R.string.beneficiaries)
                // In a right-to-left locale, a title that is not detected as Arabic is anchored to
                // the end and bottom while expanded.
                if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())) {
                    binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
                }
                // The collapsed title uses the regular font and the expanded title a bold variant
                // of it; if getFont returns null, Typeface.create gives the default family in
                // bold.
                val typeface: Typeface? = ResourcesCompat.getFont(nonNullActivity, R.font.stc_font_family)
                val boldTypeFace = Typeface.create(typeface, Typeface.BOLD)
                binding.htabCollapseToolbar.setCollapsedTitleTypeface(typeface)
                binding.htabCollapseToolbar.setExpandedTitleTypeface(boldTypeFace)
            }
        }
    }

    /**
     * Replaces the contents of the existing list with the response. When the response or its
     * channel list is null, the list stays as it was, but the count and empty state are still
     * refreshed.
     */
    private fun setBeneficiariesData(response: BeneficiariesResponse?) {
        val beneficiaryIBANChannels = response?.beneficiaryIBANChannels
        if (beneficiaryIBANChannels != null) {
            beneficiaries?.clear()
            beneficiaries?.addAll(beneficiaryIBANChannels)
            // A copy, since the list adapter ignores a resubmitted instance.
            beneficiariesAdapter.submitList(beneficiaries?.toList())
        }
        setBeneficiaryCount()
    }

    /**
     * Counts the full list, not the filtered rows, so the header count ignores the search text. It
     * switches between the empty-state view and the header group.
     */
    private fun setBeneficiaryCount() {
        beneficiaries?.let {
            if (it.isNotEmpty()) {
                binding.noBeneficiary.clNoData.visibility = View.GONE
                binding.groupBeneficiaryHeader.visibility = View.VISIBLE
            } else {
                binding.noBeneficiary.clNoData.visibility = View.VISIBLE
                binding.groupBeneficiaryHeader.visibility = View.GONE
            }
            binding.beneficiariesCount = it.size
        }
    }

    private fun setBeneficiariesObserver() {
        // Null emissions are ignored; each Resource goes to the status handler below.
        beneficiariesViewModel.beneficiariesResponse.observe(viewLifecycleOwner, Observer {
            it?.let { resource ->
                handleBeneficiariesState(this, resource)
            }
        })
    }

    private fun setBeneficiaryDeleteObserver() {
        beneficiariesViewModel.beneficiaryDeleteResponse.observe(viewLifecycleOwner, Observer {
            it?.let { resource ->
                handleBeneficiaryDeleteState(this, resource)
            }
        })
    }

    /**
     * Does nothing without a context, leaving the previous list and adapter in place. Each call
     * starts a new empty list, so the old items are dropped.
     */
    private fun setBeneficiariesAdapter() {
        context?.let { nonNullContext ->
            beneficiaries = ArrayList()
            // A tapped row opens the accounts screen with its id, name, short name and the
            // forwarded key.
            beneficiariesAdapter = BeneficiaryAdapter(appExecutors, nonNullContext) {
                replaceFragment(
                    BeneficiaryAccountsFragment::class.java,
                    Bundle().apply {
                        putString(BeneficiariesFragment.BENEFICIARY_ID_BUNDLE_KEY, it.beneficiaryId)
                        putString(BeneficiariesFragment.BENEFICIARY_NAME_BUNDLE_KEY, it.beneficiaryName)
                        putString(BeneficiariesFragment.BENEFICIARY_SHORT_NAME_KEY, it.beneficiaryShortName)
                        putString("fragment_key", paymentFragmentKey)
                    },
                    true
                )
            }

            // The touch listener is added before the adapter is set on the RecyclerView.
            setSwipeListener()
            binding.rvBeneficiaries.adapter = beneficiariesAdapter
        }
    }

    private fun setSwipeListener() {
        val context = context
        context?.let { nonNullContext ->
            binding.rvBeneficiaries.addOnItemTouchListener(
                object : SwipeOnItemTouchAdapter(
                    nonNullContext,
                    binding.rvBeneficiaries,
                    LinearLayoutManager(nonNullContext)
                ) {
                    // Plain taps are left to the adapter's own row callback.
                    override fun onItemClick(position: Int) {}

                    // Tapping the swiped row's hidden view asks to delete the beneficiary at that
                    // visible position.
                    override fun onItemHiddenClick(viewHolder: SwipeHolder?, position: Int) {
                        prepareDeleteBeneficiary(position)
                    }
                }
            )
        }
    }

    /**
     * Matches beneficiaryName as a case-insensitive substring, and a null name never matches. For
     * example, query "ab" keeps "Abc" and "xAB" but drops "a b". An empty query restores the whole
     * list.
     */
    private fun makeQuery(query: String) {
        if (query.isNotEmpty()) {
            beneficiariesAdapter.submitList(beneficiaries?.filter {
                if (it.beneficiaryName?.contains(query, true) == true) {
                    return@filter true
                }
                false
            })
        } else {
            beneficiariesAdapter.submitList(beneficiaries)
        }
    }

    /**
     * Fires on every change, including the programmatic clear after a successful delete.
     */
    private val queryTextWatcher: CustomTextWatcher = object : CustomTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            val newText = editable.toString()
            makeQuery(newText)
        }
    }

    /**
     * Posting a fresh BaseRequest triggers the fetch whose result arrives on
     * beneficiariesResponse.
     */
    private fun getBeneficiaries() {
        beneficiariesViewModel.setRequestBeneficiariesJSONBody(BaseRequest())
    }

    /**
     * The position belongs to the visible list, so it rebuilds the same filter as makeQuery from
     * the current search text. Example: the list "Sam", "Ann", "Samir" with query "sam" shows
     * "Sam" and "Samir", and position 1 resolves to "Samir", not "Ann". A null beneficiaryId sends
     * nothing.
     */
    internal fun prepareDeleteBeneficiary(position: Int) {
        val query = binding.etSearch.text.toString()
        val shown = if (query.isNotEmpty()) {
            beneficiaries?.filter { it.beneficiaryName?.contains(query, true) == true }
        } else {
            beneficiaries
        }
        shown?.get(position)?.beneficiaryId?.let { beneficiaryId ->
            beneficiariesViewModel.setRequestDeleteBeneficiaryJSONBody(BeneficiaryDeleteSONBody(beneficiaryId))
        }
    }

    /**
     * The fragment argument is always this fragment. LOADING shows the progress indicator; every
     * status except RESET hides it again.
     */
    private fun handleBeneficiariesState(fragment: BeneficiariesFragment, resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> {
                fragment.showProgressDialog(true)
            } Status.SUCCESS -> {
                fragment.showProgressDialog(false)
                // The data must be a BeneficiariesResponse or null, or this cast throws.
                fragment.setBeneficiariesData(resource.data as BeneficiariesResponse?)
            } Status.INTERNET_CONNECTION_ERROR -> {
                fragment.showProgressDialog(false)
                fragment.showInternetDialog(resource.message)
            } Status.SESSION_EXPIRED -> {
                fragment.showProgressDialog(false)
                fragment.showSessionExpiredErrorDialog()
            } Status.MAINTENANCE_ERROR -> {
                fragment.showProgressDialog(false)
                fragment.showMaintenanceErrorDialog()
            } Status.RESET -> {
                // Do Nothing
            } else -> {
                // Any remaining status shows the server's error message if one came back,
                // otherwise the maintenance dialog.
                fragment.showProgressDialog(false)
                val response: BaseResponse? = resource.data as BeneficiariesResponse?
                val errorMessage = response?.errorMessage
                if (errorMessage != null) {
                    fragment.showErrorMessageDialog(errorMessage)
                } else {
                    fragment.showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Same status mapping as the list handler, except that success reloads the list instead of
     * showing data.
     */
    private fun handleBeneficiaryDeleteState(fragment: BeneficiariesFragment, resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> {
                fragment.showProgressDialog(true)
            } Status.SUCCESS -> {
                fragment.showProgressDialog(false)
                // Clearing the text runs the watcher, which calls makeQuery with an empty query.
                fragment.binding.etSearch.text.clear() // Clear the search beneficiary text field
                fragment.beneficiaries?.clear()
                // Order matters here. Clearing the search first makes the watcher resubmit the
                // full list, then the list is emptied and re-requested.
                fragment.setBeneficiariesAdapter()
                // The reload result comes back through the list observer and setBeneficiariesData,
                // which refills the new empty list.
                fragment.getBeneficiaries()
            } Status.INTERNET_CONNECTION_ERROR -> {
                fragment.showProgressDialog(false)
                fragment.showInternetDialog(resource.message)
            } Status.SESSION_EXPIRED -> {
                fragment.showProgressDialog(false)
                fragment.showSessionExpiredErrorDialog()
            } Status.MAINTENANCE_ERROR -> {
                fragment.showProgressDialog(false)
                fragment.showMaintenanceErrorDialog()
            } Status.RESET -> {
                // Do Nothing
            } else -> {
                fragment.showProgressDialog(false)
                // Reads the data as a plain BaseResponse, so any response type derived from it can
                // carry the error message.
                val response = resource.data as BaseResponse?
                val errorMessage = response?.errorMessage
                if (errorMessage != null) {
                    fragment.showErrorMessageDialog(errorMessage)
                } else {
                    fragment.showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Only the beneficiary id, name and short-name keys are written in this class; the other
     * constants are not read here.
     */
    companion object {
        const val BENEFICIARY_BUNDLE_KEY = "beneficiary-bundle-key"
        const val ADD_BENEFICIARY_BUNDLE_KEY = "add-beneficiary-bundle-key"
        const val BENEFICIARY_IBAN_BUNDLE_KEY = "iban-bundle-key"
        const val BENEFICIARY_NICK_NAME_BUNDLE_KEY = "nick-name-bundle-key"
        const val BENEFICIARY_FULL_NAME_BUNDLE_KEY = "full-name-bundle-key"
        const val BENEFICIARY_CHANNEL_BUNDLE_KEY = "beneficiary-channel-bundle-key"
        const val REGENERATE_OTP_BENEFICIARY_CHANNEL_BUNDLE_KEY = "regenerate-otp-beneficiary-channel-bundle-key"
        const val BENEFICIARY_ID_BUNDLE_KEY = "beneficiary-id-bundle-key"
        const val BENEFICIARY_NAME_BUNDLE_KEY = "beneficiary-name-bundle-key"
        const val BENEFICIARY_SHORT_NAME_KEY = "beneficiary-short-name-bundle-key"
        const val BANK_ACCOUNT_TAB = 0
        const val STC_PAY_TAB = 1
        const val BENEFICIARY_ACCOUNT_BUNDLE_KEY = "beneficiary-account-bundle-key"
        const val ACCOUNT_TYPE_BUNDLE_KEY = "account-type-bundle-key"
        const val BENEFICIARY_ACCOUNT_INFO_BUNDLE_KEY = "account-info-bundle-key"
        const val MAX_IBAN_LENGTH = 22
        const val IBAN_BENEFICIARY_SELECTION_BUNDLE_KEY = "iban-beneficiary-selection-bundle-key"
        const val P2P_BENEFICIARY_SELECTION_BUNDLE_KEY = "p2p-beneficiary-selection-bundle-key"
    }
}
