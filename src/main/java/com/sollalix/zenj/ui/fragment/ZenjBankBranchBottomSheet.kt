/*
 * Shows a bottom sheet that lists bank branches page by page, lets the user filter them with a
 * typed query, and hands the picked branch back through a callback before closing. onViewCreated
 * gets the view model, reads the arguments, passes them to the view model, then sets the title,
 * attaches the paging adapter, observes the branch list and network state, and wires the search
 * button. Observers and the click listener go through companion functions that take the sheet as a
 * parameter.
 */
package com.sollalix.zenj.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollalix.AppExecutors
import com.sollalix.cards.debitcards.repository.NetworkState
import com.sollalix.di.Injectable
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentZenjBranchListBottomSheetBinding
import com.sollalix.util.autoCleared
import com.sollalix.zenj.adapter.ZenjBankBranchesPagingAdapter
import com.sollalix.zenj.rest.dto.request.ZenjBankBranchViewModel
import com.sollalix.zenj.rest.dto.response.ZenjBranch
import javax.inject.Inject

class ZenjBankBranchBottomSheet : BottomSheetDialogFragment(), Injectable {

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var showSearch: Boolean = false
    private var title: String? = null
    private var ifscCode: String? = null
    /**
     * The caller sets this callback. A row click passes the chosen branch to it and then dismisses
     * the sheet. If it is null, the click only dismisses.
     */
    var confirmClickCallback: ((zenjBranch: ZenjBranch) -> Unit)? = null
    private var binding by autoCleared<FragmentZenjBranchListBottomSheetBinding>()
    private lateinit var viewModel: ZenjBankBranchViewModel
    private var country: String? = null
    private var deliveryType: String? = null
    private var bankName: String? = null
    private var agentId: String? = null
    private var searchText: String? = null
    private var limit: String? = null

    /**
     * After setAdapter, this and zenjBankBranchListAdapter hold the same instance. submitBranches
     * reads this one, and updateNetworkState reads the lateinit one.
     */
    private var adapterZenjBranch by autoCleared<ZenjBankBranchesPagingAdapter>()

    private lateinit var zenjBankBranchListAdapter: ZenjBankBranchesPagingAdapter

    /**
     * Without arguments, every field keeps its default of false or null. A missing key also leaves
     * its field null.
     */
    private fun getBundleData() {
        arguments?.let {
            showSearch = it.getBoolean("filter_bundle_key")
            title = it.getString("title-bundle-key")
            ifscCode = it.getString("ifsc-code-bundle-key")
            country = it.getString("zenj-country-str-bundle-key")
            deliveryType = it.getString("zenj-delivery-type-bundle-key")
            bankName = it.getString("zenj-bank-name-str-bundle-key")
            agentId = it.getString("zenj-agent-id-str-bundle-key")
            searchText = it.getString("search-text-bundle-key")
            limit = it.getString("limit-bundle-key")
        }
    }

    private fun setAdapter() {
        // If there is no activity or the fragment is not added, no adapter is attached and no
        // observers are registered.
        activity?.let { activity ->
            if (isAdded) {
                zenjBankBranchListAdapter = ZenjBankBranchesPagingAdapter(
                    clickCallback = { zenjBranch ->
                        confirmClickCallback?.invoke(zenjBranch)
                        dismiss()
                    },
                    retryCallback = { viewModel.retry() }
                )

                binding.rvData.adapter = zenjBankBranchListAdapter

                adapterZenjBranch = zenjBankBranchListAdapter

                // Both observers are tied to viewLifecycleOwner, so they stop delivering when the
                // view is destroyed. If the view model exposes null here, nothing is observed and
                // the list stays empty.
                viewModel.zenjBankBranchList?.observe(viewLifecycleOwner) {
                    submitBranches(this, it)
                }

                viewModel.getNetworkState1()?.observe(viewLifecycleOwner) {
                    updateNetworkState(this, it)
                }
            }
        }
    }

    private fun setLayout() {
        title?.let {
            binding.tvTitle.text = it
        }
        // The search field is made visible whatever showSearch holds.
        binding.etSearchQuery.visibility = View.VISIBLE
    }

    private fun setupSearch() {
        binding.btnSearch.setOnClickListener { onSearchClick(this, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the returned root is added to the dialog by the fragment
        // framework rather than here.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_zenj_branch_list_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory is injected, so this line needs injection to have already happened. The view
        // model is scoped to this sheet.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ZenjBankBranchViewModel::class.java)
        getBundleData()
        // This runs before setAdapter, which reads zenjBankBranchList and getNetworkState1 from
        // the same view model. Null arguments are sent as empty strings.
        viewModel.initialize(
            country ?: "",
            deliveryType ?: "",
            bankName ?: "",
            agentId ?: "",
            searchText ?: "",
            limit ?: ""
        )
        setLayout()
        setAdapter()
        setupSearch()
    }

    companion object {
        @JvmStatic
        private fun submitBranches(
            bottomSheet: ZenjBankBranchBottomSheet,
            nextList: PagedList<ZenjBranch>
        ) {
            // Each emitted PagedList replaces the list the adapter currently shows.
            bottomSheet.adapterZenjBranch.submitList(nextList)
        }

        @JvmStatic
        private fun onSearchClick(bottomSheet: ZenjBankBranchBottomSheet, view: View) {
            // The raw field text goes to filter unchanged, so an empty field sends an empty
            // string.
            bottomSheet.viewModel.filter(bottomSheet.binding.etSearchQuery.text.toString())
        }

        @JvmStatic
        private fun updateNetworkState(bottomSheet: ZenjBankBranchBottomSheet, networkState: NetworkState) {
            bottomSheet.zenjBankBranchListAdapter.setNetworkState(networkState)
        }
    }

    /**
     * Applies the custom bottom sheet dialog style to this sheet.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
