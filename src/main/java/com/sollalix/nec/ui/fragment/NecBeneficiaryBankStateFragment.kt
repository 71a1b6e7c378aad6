/*
 * Lets the user pick a state for a beneficiary's bank and hands that choice back to the calling
 * activity. On view creation it gets the view model, reads the bank code from the arguments,
 * submits it as the request body and observes the resulting resource, whose status drives the
 * progress dialog and the error dialogs. A successful response stores the state list, connects the
 * search view to this fragment and builds the list adapter, so search queries reach the adapter
 * only after the first success. Tapping a row puts the chosen state in a result intent and
 * finishes the host activity.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollalix.nec.adapter.NecBeneficiaryBankStateAdapter
import com.sollalix.nec.rest.dto.BankState
import com.sollalix.nec.rest.dto.request.FetchStateListByBankJSONBody
import com.sollalix.nec.viewmodel.NecBeneficiaryBankStateViewModel
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment

import javax.inject.Inject

class NecBeneficiaryBankStateFragment : AbstractFragment(), View.OnClickListener,
    SearchView.OnQueryTextListener {

    /**
     * Created in onViewCreated before any method that uses it runs; because it is lateinit,
     * reading it earlier throws.
     */
    private lateinit var necBeneficiaryBankStateViewModel: NecBeneficiaryBankStateViewModel

    /**
     * Stays null until a successful response brings a non-null state list, so the query callbacks
     * use a safe call and do nothing before then.
     */
    private var necBeneficiaryBankStateAdapter: NecBeneficiaryBankStateAdapter? = null

    /**
     * Latest state list from a successful response; null before that, or when the response carries
     * none.
     */
    private var stateList: List<BankState>? = null

    /**
     * Injected factory used to build the view model; it has to be set before onViewCreated reads
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Intent extra key under which the chosen BankState is returned to the caller.
         */
        const val NEC_BENEFICIARY_SELECTED_BANK_STATE = "nec_selected_bank_state"
        /**
         * Passed as the result code to setResult, so the caller receives 243 rather than a
         * standard result code.
         */
        const val NEC_BENEFICIARY_BANK_STATE_FRAGMENT_RESULT_CODE = 243
    }

    override fun getFragmentLayoutId() = R.layout.fragment_nec_beneficiary_bank_fragment

    override fun getTitleResource() = R.string.add_beneficiary

    private fun getStatesByBank() {
        // If the arguments hold no bank code, this call submits no request body to the view model.
        arguments?.getString("nec_beneficiary_bank_code")?.let {
            necBeneficiaryBankStateViewModel.setFetchStateListByBankJSONBody(FetchStateListByBankJSONBody(it))
        }
        // Observing with viewLifecycleOwner ties updates to the view's lifecycle, so they stop
        // once the view is destroyed.
        necBeneficiaryBankStateViewModel.fetchStateListByBankJSONBody.observe(
            viewLifecycleOwner,
            Observer { resource ->
                if (isAdded && activity != null) {
                    // Updates that arrive while the fragment is detached are dropped by the check
                    // above, and a null resource is ignored.
                    resource?.let {
                        when (it.status) {
                            Status.LOADING -> showProgressDialog(true)
                            Status.SUCCESS -> {
                                showProgressDialog(false)
                                // A success without data only hides the progress dialog; the list
                                // and the search listener stay as they were.
                                it.data?.let { response ->
                                    stateList = response.stateList
                                    // The query listener is attached here rather than in
                                    // setSearchViewLayout, so text typed before the list arrives
                                    // does not reach this fragment.
                                    requireView()
                                        .findViewById<SearchView>(R.id.search_view_beneficiary_banks)!!
                                        .apply {
                                            setOnQueryTextListener(
                                                this@NecBeneficiaryBankStateFragment
                                            )
                                        }
                                    setNecBeneficiaryBankListAdapter()
                                }
                            }
                            Status.INTERNET_CONNECTION_ERROR -> {
                                showProgressDialog(false)
                                showInternetDialog(it.message)
                            }

                            Status.SESSION_EXPIRED -> {
                                showProgressDialog(false)
                                showSessionExpiredErrorDialog()
                            }
                            Status.MAINTENANCE_ERROR -> {
                                showProgressDialog(false)
                                showMaintenanceErrorDialog()
                            }
                            // RESET leaves the progress dialog and the screen unchanged.
                            Status.RESET -> Unit
                            else -> {
                                // Any other status is treated as a failure: the server's
                                // errorMessage is shown when present, otherwise the maintenance
                                // dialog, which also covers a response with no data.
                                showProgressDialog(false)
                                it.data?.let { _response ->
                                    _response.errorMessage?.let { msg ->
                                        showErrorMessageDialog(msg)
                                    } ?: showMaintenanceErrorDialog()
                                } ?: showMaintenanceErrorDialog()
                            }
                        }
                    }
                }
            }
        )
    }

    private fun setNecBeneficiaryBankListAdapter() {
        activity?.let {
            if (isAdded) {
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                requireView().findViewById<RecyclerView>(R.id.rv_beneficiary_bank)!!
                    .layoutManager = layoutManager

                // When stateList is null the adapter field becomes null, and the line below then
                // sets a null adapter on the RecyclerView.
                necBeneficiaryBankStateAdapter = stateList?.let { stateListNotNull ->
                    NecBeneficiaryBankStateAdapter(
                        stateListNotNull as MutableList<BankState>,
                        object : NecBeneficiaryBankStateAdapter.OnItemClick {
                            // Builds an intent holding the state at the tapped position, returns
                            // it to the host activity with the fixed result code and finishes that
                            // activity, which also closes this screen.
                            override fun onClick(position: Int) {
                                val data = Intent()
                                data.putExtra(
                                    NEC_BENEFICIARY_SELECTED_BANK_STATE,
                                    stateListNotNull[position]
                                )
                                it.setResult(NEC_BENEFICIARY_BANK_STATE_FRAGMENT_RESULT_CODE, data)

                                it.finish()
                            }
                        })
                }

                requireView().findViewById<RecyclerView>(R.id.rv_beneficiary_bank)!!.adapter = necBeneficiaryBankStateAdapter
            }
        }
    }

    private fun setOnClickListeners() {
        requireView().findViewById<Button>(R.id.btn_back)!!
            .setOnClickListener(this)
    }

    /**
     * Styles the search field. The inner text view is found through a platform id name resolved at
     * runtime, because that id belongs to android rather than to the app's resources. The hint is
     * set on the SearchView and again on the text view, along with its hint colour, a size of 14
     * and black text.
     */
    private fun setSearchViewLayout() {
        activity?.let {
            val searchSrcTextId = requireView().findViewById<SearchView>(R.id.search_view_beneficiary_banks)!!.context
                .resources
                .getIdentifier("android:id/search_src_text", null, null)
            val editText = requireView().findViewById<SearchView>(R.id.search_view_beneficiary_banks)!!
                .findViewById<TextView>(searchSrcTextId)!!
            requireView().findViewById<SearchView>(R.id.search_view_beneficiary_banks)!!
                .queryHint = resources.getString(R.string.search_state_names)
            editText.setHintTextColor(ContextCompat.getColor(it, R.color.color_text_unselected))
            editText.textSize = 14F
            editText.setTextColor(Color.BLACK)
            editText.hint = resources.getString(R.string.search_state_names)
        }
    }

    /**
     * Only the back button is handled, and a click is ignored when the fragment has no context.
     */
    override fun onClick(v: View?) {
        context?.let {
            when (v?.id) {
                R.id.btn_back -> popBackStack()
            }
        }
    }

    /**
     * Both query callbacks pass the text to the adapter's filter and return true, which tells
     * SearchView the listener handled it, so no default search action runs.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.let {
            necBeneficiaryBankStateAdapter?.filter(it)
        }
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let {
            necBeneficiaryBankStateAdapter?.filter(it)
        }
        return true
    }

    /**
     * The view model has to exist before getStatesByBank uses it, and the click listener and the
     * search styling both need the inflated view that requireView returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        necBeneficiaryBankStateViewModel =
            ViewModelProvider(this, viewModelFactory).get(NecBeneficiaryBankStateViewModel::class.java)
        setActionBarTitle(getTitleResource())
        setOnClickListeners()
        getStatesByBank()
        setSearchViewLayout()
    }
}
