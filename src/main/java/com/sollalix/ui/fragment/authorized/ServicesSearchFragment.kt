/*
 * Lists every service in serviceHashMap, sorted by name, and narrows the list as the user types in
 * the search view. onViewCreated sets the title, registers this fragment as the query listener,
 * and then builds the adapter. Both query callbacks pass the text to the adapter's filter. A
 * tapped service is forwarded, with the fragment arguments, to the fragment listener.
 */
package com.sollalix.ui.fragment.authorized

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.databinding.DataBindingUtil
import com.sollalix.AppExecutors
import com.sollalix.adapter.AllServicesListAdapter
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentSearchServiceBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import com.sollalix.util.serviceHashMap
import javax.inject.Inject

class ServicesSearchFragment : AbstractFragment(), SearchView.OnQueryTextListener {
    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Read only after onCreateView assigns it.
     */
    private var binding by autoCleared<FragmentSearchServiceBinding>()

    private var adapterServices by autoCleared<AllServicesListAdapter>()

    private fun setServicesAdapter() {
        val mContext = activity
        if (mContext == null || !isAdded) return
        val adapter =
            AllServicesListAdapter(mContext, appExecutors) {
                fragmentListener?.onServiceGroupItemClick(it, arguments)
            }
        binding.rvAllServices.adapter = adapter
        // Kept so the query callbacks can call filter on this adapter.
        adapterServices = adapter

        // Submits a name-sorted list built from the map's values, so the map's own order does not
        // matter; for example, services named B, A, C are submitted as A, B, C.
        adapterServices.submitList(
            serviceHashMap.values.sortedBy {
                it.name
            }.toList(),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                getFragmentLayoutId(),
                container,
                false,
            )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        binding.svAllServices.setOnQueryTextListener(this)
        setServicesAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so each return to this screen turns off this fragment's options menu.
        setHasOptionsMenu(false)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_search_service
    }

    override fun getTitleResource(): Int {
        return R.string.search
    }

    /**
     * Filters again on submit with the same text that onQueryTextChange has already applied;
     * returns true to mark the event handled, and false only for a null query.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.let {
            adapterServices.filter(query)
            return true
        }
        return false
    }

    /**
     * Called on every change of the text, so the list narrows live; an empty string is still
     * passed to filter.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let {
            adapterServices.filter(newText)
            return true
        }
        return false
    }
}
