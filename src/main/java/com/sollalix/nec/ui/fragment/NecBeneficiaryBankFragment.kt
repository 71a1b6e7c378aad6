/*
 * Lets the user pick a beneficiary's bank from the banks of a country and returns the choice to
 * the host activity. When the view is created, it reads the country code from the fragment
 * arguments, sets a request body on the view model and observes the result. A successful result
 * stores the bank list, attaches the search listener and builds the adapter. Tapping a row places
 * that bank in a result intent and finishes the activity. The view model must be created before
 * the fetch, and the search does nothing until the first successful result arrives.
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
import com.sollalix.nec.adapter.NecBeneficiaryBankAdapter
import com.sollalix.nec.rest.dto.Bank
import com.sollalix.nec.rest.dto.request.FetchBankListByCountryJSONBody
import com.sollalix.nec.rest.dto.response.FetchBankListByCountryResponse
import com.sollalix.nec.viewmodel.NecBeneficiaryBankViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment
import javax.inject.Inject

class NecBeneficiaryBankFragment : AbstractFragment(), View.OnClickListener,
    SearchView.OnQueryTextListener {

    /**
     * Assigned in onViewCreated before getNecBeneficiaryBanksByCountry reads it.
     */
    private lateinit var necBeneficiaryBankViewModel: NecBeneficiaryBankViewModel
    /**
     * Null until a successful result is handled, so early search callbacks do nothing through the
     * safe call.
     */
    private var necBeneficiaryBankAdapter: NecBeneficiaryBankAdapter? = null
    /**
     * Banks from the latest successful response; the row click handler indexes into this list.
     */
    private var bankList: List<Bank>? = null

    /**
     * Must be injected before onViewCreated, which builds the view model from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * When the arguments exist but lack a country code, the request falls back to "BH". When the
     * arguments themselves are null, no body is set, yet the observer is still registered.
     */
    private fun getNecBeneficiaryBanksByCountry() {
        arguments?.let {
            it.getString("beneficiary_country_code")?.let { countryCode ->
                necBeneficiaryBankViewModel.setFetchBeneficiaryBanksByCountryJSONBody(
                    FetchBankListByCountryJSONBody(
                        countryCode
                    )
                )
            } ?: necBeneficiaryBankViewModel.setFetchBeneficiaryBanksByCountryJSONBody(
                // Falls back to Bahrain when no country was passed
                FetchBankListByCountryJSONBody(
                    "BH"
                )
            )
        }
        // Tied to the view's lifecycle owner, so observation follows this view instance.
        necBeneficiaryBankViewModel.fetchBeneficiaryBanksByCountry
            .observe(viewLifecycleOwner) { resource -> handleBanksResult(resource) }
    }

    /**
     * Called after each successful result; it creates a new vertical layout manager and a new
     * adapter over bankList. A null bankList sets a null adapter and clears the list.
     */
    private fun setNecBeneficiaryBankListAdapter() {
        activity?.let { mActivity ->
            if (isAdded) {
                val linearLayoutManager = LinearLayoutManager(mActivity)
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                requireView().findViewById<RecyclerView>(R.id.rv_beneficiary_bank)!!.layoutManager = linearLayoutManager
                necBeneficiaryBankAdapter = bankList?.let { list ->
                    NecBeneficiaryBankAdapter(
                        list as MutableList<Bank>,
                        object : NecBeneficiaryBankAdapter.OnItemClick {
                            override fun onClick(position: Int) {
                                val intent = Intent()
                                // The chosen Bank is returned under NEC_BENEFICIARY_SELECTED_BANK
                                // with result code 187, and the activity is finished.
                                intent.putExtra(NEC_BENEFICIARY_SELECTED_BANK, list[position])
                                mActivity.setResult(NEC_BENEFICIARY_BANK_FRAGMENT_RESULT_CODE, intent)
                                mActivity.finish()
                            }
                        }
                    )
                }
                requireView().findViewById<RecyclerView>(R.id.rv_beneficiary_bank)!!.adapter = necBeneficiaryBankAdapter
            }
        }
    }

    /**
     * Only the back button is wired here; the search listener is attached once data arrives.
     */
    private fun setOnClickListeners() {
        requireView().findViewById<Button>(R.id.btn_back)!!.setOnClickListener(this)
    }

    /**
     * Does nothing without a context. The back button pops the back stack and sets no activity
     * result here.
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
     * Finds the SearchView's inner text field through the framework id name
     * "android:id/search_src_text" and expects it to be a TextView. It sets the bank-search hint
     * on both the SearchView and that field.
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
                resources.getString(R.string.search_bank_names)
            searchPlate.setHintTextColor(ContextCompat.getColor(it, R.color.color_text_unselected))
            // Through setTextSize(float), 14 is applied in scaled pixels.
            searchPlate.textSize = 14.0f
            searchPlate.setTextColor(Color.BLACK)
            searchPlate.hint = resources.getString(R.string.search_bank_names)
        }
    }

    /**
     * Forwards non-null query text to the adapter's filter on every change and reports the event
     * as handled.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let {
            necBeneficiaryBankAdapter?.filter(newText)
        }
        return true
    }

    /**
     * Uses the same filter as typing, so submitting adds no separate behaviour.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.let {
            necBeneficiaryBankAdapter?.filter(query)
        }
        return true
    }

    /**
     * The view model must exist before getNecBeneficiaryBanksByCountry runs, so the steps keep
     * this order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        necBeneficiaryBankViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            )[NecBeneficiaryBankViewModel::class.java]
        setActionBarTitle(getTitleResource())
        setOnClickListeners()
        getNecBeneficiaryBanksByCountry()
        setSearchViewLayout()
    }

    /**
     * Skips updates while detached or when null. All statuses except LOADING and RESET hide the
     * progress dialog. Unknown failures show the response's errorMessage if there is one,
     * otherwise the maintenance dialog.
     */
    private fun handleBanksResult(resource: Resource<FetchBankListByCountryResponse>?) {
        if (isAdded && activity != null && resource != null) {
            when (resource.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    showProgressDialog(false)
                    val response = resource.data
                    response?.let {
                        // Replaces the previous list, then enables searching before the adapter is
                        // rebuilt on the next call.
                        bankList = response.bankList
                        requireView().findViewById<SearchView>(R.id.search_view_beneficiary_banks)!!
                            .setOnQueryTextListener(this)
                        setNecBeneficiaryBankListAdapter()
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
                // RESET changes nothing on screen.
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
         * Result code for a picked bank, distinct from the branch picker's 546.
         */
        const val NEC_BENEFICIARY_BANK_FRAGMENT_RESULT_CODE = 187
        /**
         * Intent extra key that carries the selected Bank.
         */
        const val NEC_BENEFICIARY_SELECTED_BANK = "nec_selected_bank"
    }

    /**
     * The branch picker uses this same layout as well.
     */
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_nec_beneficiary_bank_fragment
    }

    override fun getTitleResource(): Int {
        return R.string.add_beneficiary
    }
}
