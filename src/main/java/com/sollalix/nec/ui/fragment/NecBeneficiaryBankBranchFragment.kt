/*
 * Lets the user pick a branch of a beneficiary's bank and returns the choice to the host activity.
 * When the view is created, it reads the country, delivery type, bank, currency and optional state
 * from the fragment arguments, passes a request body to the view model and observes the result. A
 * successful result stores the branch list, attaches the search listener and builds the
 * RecyclerView adapter. Tapping a row puts that branch in a result intent and finishes the
 * activity. The view model must exist before the fetch starts, and searching does nothing until
 * the first successful result has been handled.
 */
package com.sollalix.nec.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.SearchView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.nec.adapter.NecBeneficiaryBankBranchAdapter
import com.sollalix.nec.rest.dto.BankBranch
import com.sollalix.nec.rest.dto.request.FetchBranchListByBankJSONBody
import com.sollalix.nec.rest.dto.response.FetchBranchListByBankResponse
import com.sollalix.nec.viewmodel.NecBeneficiaryBankBranchViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment
import javax.inject.Inject

class NecBeneficiaryBankBranchFragment : AbstractFragment(), View.OnClickListener,
    SearchView.OnQueryTextListener {

    /**
     * Assigned in onViewCreated before getNecBeneficiaryBranchesByBanks reads it; touching it
     * earlier throws for an uninitialised lateinit property.
     */
    private lateinit var necBeneficiaryBankBranchViewModel: NecBeneficiaryBankBranchViewModel
    /**
     * Stays null until a successful result is handled, so the safe calls in the query callbacks do
     * nothing before then.
     */
    private var necBeneficiaryBankBranchAdapter: NecBeneficiaryBankBranchAdapter? = null
    /**
     * Holds the branches of the latest successful response; the row click handler indexes into
     * this same list.
     */
    private var branchList: List<BankBranch>? = null

    /**
     * Must be injected before onViewCreated runs, because the view model is built from it there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Sets a request body only when country, delivery type, bank code and currency are all present
     * in the arguments. The observer below is registered either way, so with missing arguments the
     * screen just waits for whatever the view model emits.
     */
    private fun getNecBeneficiaryBranchesByBanks() {
        arguments?.let {
            val country = it.getString("beneficiary_country_code")
            val deliveryType = it.getString("nec_delivery_type_code")
            val bankCode = it.getString("nec_beneficiary_bank_code")
            val currencyCode = it.getString("nec_currency_code")
            val selectedState = it.getString("nec_selected_state")

            if (country != null && deliveryType != null && bankCode != null && currencyCode != null) {
                // Branches in India are requested per selected state
                if (country == "IN") {
                    // India without a selected state gets no request body at all.
                    if (selectedState != null) {
                        necBeneficiaryBankBranchViewModel
                            .setFetchBeneficiaryBranchListByBankJSONBody(
                                FetchBranchListByBankJSONBody(
                                    country,
                                    deliveryType,
                                    bankCode,
                                    currencyCode,
                                    selectedState
                                )
                            )
                    }
                } else {
                    // Any other country sends the request with the state field left empty.
                    necBeneficiaryBankBranchViewModel
                        .setFetchBeneficiaryBranchListByBankJSONBody(
                            FetchBranchListByBankJSONBody(
                                country,
                                deliveryType,
                                bankCode,
                                currencyCode,
                                ""
                            )
                        )
                }
            }
        }
        // Bound to the view's lifecycle owner, not the fragment, so observation is tied to this
        // view instance.
        necBeneficiaryBankBranchViewModel.fetchBeneficiaryBranchesByBank
            .observe(viewLifecycleOwner) { resource -> handleBranchesResult(resource) }
    }

    /**
     * Runs after each successful result, building a fresh vertical layout manager and a new
     * adapter over branchList. If branchList is null, the adapter becomes null and the list is
     * cleared.
     */
    private fun setNecBeneficiaryBankBranchListAdapter() {
        activity?.let { mActivity ->
            if (isAdded) {
                val linearLayoutManager = LinearLayoutManager(mActivity)
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                requireView().findViewById<RecyclerView>(R.id.rv_beneficiary_bank)!!.layoutManager = linearLayoutManager
                necBeneficiaryBankBranchAdapter = branchList?.let { list ->
                    NecBeneficiaryBankBranchAdapter(
                        list as MutableList<BankBranch>,
                        object : NecBeneficiaryBankBranchAdapter.OnItemClick {
                            override fun onClick(position: Int) {
                                val intent = Intent()
                                // The chosen branch travels under
                                // NEC_BENEFICIARY_SELECTED_BANK_BRANCH with result code 546, and
                                // the whole activity is finished rather than only this fragment
                                // being popped.
                                intent.putExtra(NEC_BENEFICIARY_SELECTED_BANK_BRANCH, list[position])
                                mActivity.setResult(NEC_BENEFICIARY_BANK_BRANCH_FRAGMENT_RESULT_CODE, intent)
                                mActivity.finish()
                            }
                        }
                    )
                }
                requireView().findViewById<RecyclerView>(R.id.rv_beneficiary_bank)!!.adapter = necBeneficiaryBankBranchAdapter
            }
        }
    }

    /**
     * Only the back button is wired here; the search listener waits for data in
     * handleBranchesResult.
     */
    private fun setOnClickListeners() {
        requireView().findViewById<Button>(R.id.btn_back)!!.setOnClickListener(this)
    }

    /**
     * Does nothing once the fragment has no context. The back button pops the back stack, and
     * unlike a row tap it sets no activity result here.
     */
    override fun onClick(view: View?) {
        if (context == null) {
            return
        }
        when (view?.id) {
            R.id.btn_back -> {
                popBackStack()
            }
        }
    }

    /**
     * Styles the SearchView's inner text field, whose id is looked up at runtime from the
     * framework name "android:id/search_src_text". The cast expects that inner view to exist and
     * be a TextView. The same hint string is set on both the SearchView and the inner field.
     */
    private fun setSearchViewLayout() {
        activity?.let {
            val searchEdittext = requireView().findViewById<SearchView>(R.id.search_view_beneficiary_banks)!!
                .context.resources.getIdentifier(
                    "android:id/search_src_text", null, null
                )
            val searchPlate = requireView().findViewById<SearchView>(R.id.search_view_beneficiary_banks)!!
                .findViewById<View>(searchEdittext) as TextView
            requireView().findViewById<SearchView>(R.id.search_view_beneficiary_banks)!!.queryHint =
                resources.getString(R.string.search_branch_names_locations)
            searchPlate.setHintTextColor(ContextCompat.getColor(it, R.color.color_text_unselected))
            // The Kotlin textSize setter calls setTextSize(float), which treats 14 as scaled
            // pixels.
            searchPlate.textSize = 14.0f
            searchPlate.setTextColor(Color.BLACK)
            searchPlate.hint = resources.getString(R.string.search_branch_names_locations)
        }
    }

    /**
     * Each change of the query text goes to the adapter's filter, and null text is ignored.
     * Returning true marks the event as handled here.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let {
            necBeneficiaryBankBranchAdapter?.filter(newText)
        }
        return true
    }

    /**
     * Submitting runs the same filter as typing, so pressing search changes nothing beyond the
     * last keystroke.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.let {
            necBeneficiaryBankBranchAdapter?.filter(query)
        }
        return true
    }

    /**
     * The order matters: the view model must be created before getNecBeneficiaryBranchesByBanks
     * uses it, and the other setup calls rely on the view passed in here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        necBeneficiaryBankBranchViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            )[NecBeneficiaryBankBranchViewModel::class.java]
        setActionBarTitle(getTitleResource())
        setOnClickListeners()
        getNecBeneficiaryBranchesByBanks()
        setSearchViewLayout()
    }

    /**
     * Ignores updates while detached or when the resource is null. Every status except LOADING and
     * RESET hides the progress dialog first. In the fallback branch, the server's errorMessage is
     * shown when present, and a missing body or message falls back to the maintenance dialog.
     */
    private fun handleBranchesResult(resource: Resource<FetchBranchListByBankResponse>?) {
        if (isAdded && activity != null && resource != null) {
            when (resource.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    showProgressDialog(false)
                    val response = resource.data
                    response?.let {
                        // Replaces any earlier list, then attaches the query listener so searching
                        // only starts once there is data to filter.
                        branchList = response.branchList
                        requireView().findViewById<SearchView>(R.id.search_view_beneficiary_banks)!!
                            .setOnQueryTextListener(this)
                        setNecBeneficiaryBankBranchListAdapter()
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
                // RESET leaves the progress dialog and the list as they are.
                Status.RESET -> {}
                else -> {
                    showProgressDialog(false)
                    val response = resource.data
                    response?.let { baseResponse ->
                        baseResponse.errorMessage?.let { error ->
                            showErrorMessageDialog(error)
                        } ?: showMaintenanceErrorDialog()
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    companion object {
        /**
         * Result code set on the activity when a branch is picked; it differs from the bank
         * picker's 187.
         */
        const val NEC_BENEFICIARY_BANK_BRANCH_FRAGMENT_RESULT_CODE = 546
        /**
         * Intent extra key that carries the chosen BankBranch back to the caller.
         */
        const val NEC_BENEFICIARY_SELECTED_BANK_BRANCH = "nec_selected_bank_branch"
    }

    /**
     * Shares its layout with the bank picker, which is why the bank-named view ids are used here.
     */
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_nec_beneficiary_bank_fragment
    }

    override fun getTitleResource(): Int {
        return R.string.add_beneficiary
    }
}
