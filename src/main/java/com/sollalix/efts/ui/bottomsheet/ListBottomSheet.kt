/*
 * Shows a bottom sheet that lists items passed in through fragment arguments, with an optional
 * search box that filters them by title. newInstance stores the list, title and search flag in a
 * Bundle and keeps the click callback on the instance. onViewCreated then reads the Bundle, sets
 * the title and search visibility, and builds the adapter. Each text change in the search box runs
 * filter, which submits either the matching subset or the full list. Tapping an item passes its
 * position and item to the callback and dismisses the sheet.
 */
package com.sollalix.efts.ui.bottomsheet

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollalix.AppExecutors
import com.sollalix.di.Injectable
import com.sollalix.efts.adapter.ListBottomSheetAdapter
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentListBottomsheetBinding
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.util.autoCleared
import java.util.Locale
import javax.inject.Inject

class ListBottomSheet : BottomSheetDialogFragment(), Injectable {

    private var binding by autoCleared<FragmentListBottomsheetBinding>()

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Kept only on the instance, not in the arguments Bundle, so a fragment rebuilt by the system
     * starts with it null and a tap then only dismisses.
     */
    private var confirmClickCallback: ((Int, BottomSheetItem) -> Unit)? = null
    private var adapterPurpose by autoCleared<ListBottomSheetAdapter>()
    /**
     * Assigned in setAdapter only when a context is present, so setData must not run before
     * onViewCreated.
     */
    private lateinit var adapter: ListBottomSheetAdapter
    private var dataset: ArrayList<BottomSheetItem>? = null
    private var title: String? = null
    private var showSearch = false

    private fun getBundleData() {
        arguments?.let {
            dataset = it.getParcelableArrayList(BUNDLE_KEY)
            title = it.getString(TITLE_BUNDLE_KEY)
            showSearch = it.getBoolean(BUNDLE_KEY_FILTER)
        }
    }

    private fun searchSpinnerItem(listAdapter: ListBottomSheetAdapter) {
        binding.etSearchQuery.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Both query and titles are lowercased with Locale.US, so matching is
                // case-insensitive and does not depend on the device locale.
                filter(s.toString().lowercase(Locale.US), listAdapter)
            }
        })
    }

    private fun setAdapter() {
        context?.apply {
            adapter = ListBottomSheetAdapter(appExecutors, this) { position, sectionService ->
                confirmClickCallback?.invoke(position, sectionService)
                // The callback runs before dismiss, so the caller receives the choice while the
                // sheet is still attached.
                dismiss()
            }
            binding.rvData.adapter = adapter
            adapterPurpose = adapter
            adapterPurpose.submitList(dataset)
            searchSpinnerItem(adapterPurpose)
        }
    }

    private fun setLayout() {
        title?.let { binding.tvTitle.text = it }
        if (showSearch) binding.etSearchQuery.visibility = View.VISIBLE
        else binding.etSearchQuery.visibility = View.GONE
    }

    fun filter(text: String, adapterPurpose: ListBottomSheetAdapter) {
        // new list for filtered items
        val filterList = ArrayList<BottomSheetItem>()
        // Example: with titles "Abc" and "Xyz", typing "b" submits only "Abc", and clearing the
        // box resubmits both.
        if (text.isNotEmpty()) {
            // With no dataset and a non-empty query nothing is submitted, so the list on screen
            // stays unchanged.
            if (dataset != null) {
                for (bank in dataset!!) {
                    // This is a substring match anywhere in the title, not a prefix match.
                    if (bank.itemTitle.lowercase(Locale.US).contains(text))
                        filterList.add(bank)
                }
                // adding filtered list to the recycler view.
                adapterPurpose.submitList(filterList)
            }
        } else {
            adapterPurpose.submitList(dataset)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog adds the returned view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_list_bottomsheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Bundle must be read first, because setLayout and setAdapter use title, showSearch
        // and dataset.
        getBundleData()
        setLayout()
        setAdapter()
    }

    fun setData(data: ArrayList<BottomSheetItem>) {
        // Replaces the contents of the same list in place. If no list came through the arguments,
        // dataset is null and both calls do nothing.
        dataset?.clear()
        dataset?.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val BUNDLE_KEY = "bottomsheet-bundle-key"
        private const val TITLE_BUNDLE_KEY = "title-bundle-key"
        private const val BUNDLE_KEY_FILTER = "filter_bundle_key"

        /**
         * Use this instead of the constructor, so the arguments are set before the fragment is
         * shown.
         */
        fun newInstance(
            dataset: ArrayList<BottomSheetItem>?,
            title: String?,
            showSearch: Boolean,
            confirmClickCallback: ((position: Int, item: BottomSheetItem) -> Unit)?
        ): ListBottomSheet {

            val dialog = ListBottomSheet()
            dialog.confirmClickCallback = confirmClickCallback

            val bundle = Bundle()
            bundle.putParcelableArrayList(BUNDLE_KEY, dataset)
            bundle.putString(TITLE_BUNDLE_KEY, title)
            bundle.putBoolean(BUNDLE_KEY_FILTER, showSearch)
            dialog.arguments = bundle

            return dialog
        }
    }
}
