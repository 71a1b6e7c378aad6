/*
 * Presents a bottom sheet listing items passed in through the arguments, with an optional search
 * field that narrows the list by item title. onViewCreated reads the arguments, applies the title
 * and search visibility, and then builds the adapter and attaches the search watcher, in that
 * order. Selecting a row calls confirmClickCallback and dismisses the sheet.
 */
package com.sollalix.ui.fragment.bottomsheet

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollalix.AppExecutors
import com.sollalix.adapter.ListBottomSheetAdapterWithInterface
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentListBottomsheetBinding
import com.sollalix.ui.BottomSheetItemInterface
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.util.autoCleared
import java.util.Locale

class ListBottomSheetWithInterface<T : BottomSheetItemInterface<T>> : BottomSheetDialogFragment() {

    private var dataset: ArrayList<T>? = null
    private var title: String? = null
    private var showSearch: Boolean = false
    /**
     * When this is left null, a row click only dismisses the sheet.
     */
    var confirmClickCallback: ((position: Int, t: T) -> Unit)? = null

    private var adapter: ListBottomSheetAdapterWithInterface<T>? = null
    private var binding by autoCleared<FragmentListBottomsheetBinding>()
    private var adapterPurpose by autoCleared<ListBottomSheetAdapterWithInterface<T>>()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    @Suppress("UNCHECKED_CAST")
    private fun getBundleData() {
        arguments?.run {
            // The cast is unchecked, and a missing key leaves dataset null, so the list starts
            // empty.
            dataset = getSerializable("bottomsheet-bundle-key") as ArrayList<T>?
            title = getString("title-bundle-key")
            // Absent keys give false, so search stays hidden unless requested.
            showSearch = getBoolean("filter_bundle_key")
        }
    }

    private fun searchSpinnerItem(listBottomSheetAdapter: ListBottomSheetAdapterWithInterface<T>) {
        binding.etSearchQuery.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Lowercasing with Locale.US matches how filter lowercases item titles, which
                // keeps the comparison case-insensitive.
                val input = editable.toString().lowercase(Locale.US)
                filter(input, listBottomSheetAdapter)
            }
        })
    }

    private fun setAdapter() {
        val context = context ?: return
        adapter = ListBottomSheetAdapterWithInterface(AppExecutors(), context) { index, t ->
            confirmClickCallback?.invoke(index, t)
            dismiss()
        }
        binding.rvData.adapter = adapter
        // Both fields point at the same adapter instance, and setData notifies it through the
        // adapter field.
        adapterPurpose = adapter!!
        adapterPurpose.submitList(dataset)
        searchSpinnerItem(adapterPurpose)
    }

    private fun setLayout() {
        title?.let { binding.tvTitle.text = it }
        binding.etSearchQuery.isVisible = showSearch
    }

    /**
     * Matches are case-insensitive substrings: with "ab", the title "Cab" is kept, while items
     * with a null title never match. An empty query resubmits the full dataset. A non-empty query
     * with a null dataset submits nothing.
     */
    fun filter(filterString: String, lbsawi: ListBottomSheetAdapterWithInterface<T>) {
        val filteredList = arrayListOf<T>()
        if (filterString.isNotEmpty()) {
            dataset?.let { list ->
                for (item in list) {
                    if (item.itemTitle != null && item.itemTitle!!.lowercase(Locale.US).contains(filterString)) {
                        filteredList.add(item)
                    }
                }
                lbsawi.submitList(filteredList)
            }
        } else {
            lbsawi.submitList(dataset)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_list_bottomsheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle must be read first, because both setLayout and setAdapter use the fields it
        // fills.
        getBundleData()
        setLayout()
        setAdapter()
    }

    /**
     * The stored list is changed in place, so nothing is kept when the arguments supplied no
     * dataset. This must only be called after onViewCreated, because adapter is non-null only from
     * then on.
     */
    fun setData(dataset: ArrayList<T>) {
        this.dataset?.clear()
        this.dataset?.addAll(dataset)
        adapter!!.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
