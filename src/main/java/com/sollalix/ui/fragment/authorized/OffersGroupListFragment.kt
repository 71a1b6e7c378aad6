/*
 * Shows the offers returned by StcOffersApiService as a list the user can search, filter by
 * category and type, and sort by date. onViewCreated starts the request, and each response is
 * moved onto the UI thread and passed to handleOffersResource. On success, that method stores the
 * category and type lists and hands the featured and new offers to setOffers, which refills
 * offerList and builds a fresh adapter. Search text changes, filter-sheet confirmation and sort
 * choices each build a list, push it into the adapter, and call setListState to switch between the
 * RecyclerView and the no-data text. offerList always keeps the full set, while the adapter holds
 * whatever is currently shown.
 */
package com.sollalix.ui.fragment.authorized

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.adapter.OfferVerticalLayoutAdapter
import com.sollalix.bottomsheet.OfferFilterBottomSheet
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.StcOffersApiService
import com.sollalix.rest.dto.request.OffersJSONBody
import com.sollalix.rest.dto.response.Offer
import com.sollalix.rest.dto.response.OfferParentCategory
import com.sollalix.rest.dto.response.OfferType
import com.sollalix.rest.dto.response.parser.OffersResponseBody
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment
import java.util.ArrayList
import javax.inject.Inject

class OffersGroupListFragment : AbstractFragment() {

    @Inject
    lateinit var stcOffersApiService: StcOffersApiService

    /**
     * Full unfiltered offer set, cleared and refilled by setOffers. The same instance is handed to
     * the adapter, and filter and onClearClick read from it.
     */
    private var offerList: ArrayList<Offer>? = null
    /**
     * Set from a successful response and read only when the filter sheet is first built. A sheet
     * opened before data arrives is created with null lists.
     */
    private var types: List<OfferType>? = null
    private var parentCategoryTypes: List<OfferParentCategory>? = null
    private var offerFilterBottomSheet: OfferFilterBottomSheet? = null
    private var offerVerticalLayoutAdapter: OfferVerticalLayoutAdapter? = null
    /**
     * Index of the last sort choice in the dialog's two-item array, where 0 is ascending and 1 is
     * descending. A value of -1 means nothing is preselected; onClearClick resets it to
     * NO_POSITION, which is also -1.
     */
    private var checkedItem = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Must be created before the response arrives, because setOffers works through offerList?.
        // and would skip building the adapter if offerList were null.
        offerList = ArrayList()
        getOffers()
        setUpSearch()
        setUpFilters()
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_offers_list

    override fun getTitleResource(): Int = R.string.all_offer

    private fun clearSearch() {
        // Passing false sets the text without submitting the query. The view is then collapsed and
        // unfocused.
        requireView().findViewById<SearchView>(R.id.searchView)!!.setQuery("", false)
        requireView().findViewById<SearchView>(R.id.searchView)!!.isIconified = true
        requireView().findViewById<SearchView>(R.id.searchView)!!.clearFocus()
    }

    private fun getOffers() {
        // The callback may run off the main thread, so the result is posted to the UI thread. If
        // the activity is already gone, the result is dropped.
        stcOffersApiService.getOffers(OffersJSONBody(1).getGson()).process { resource ->
            activity?.runOnUiThread { handleOffersResource(resource, this) }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun filter(query: String): ArrayList<Offer> {
        val filteredList = arrayListOf<Offer>()
        // An offer is kept only if all three checks pass: its searchString contains the lowercased
        // query, its category is selected, and its type is selected. An empty query matches
        // everything because contains("") is true, and a sheet that was never opened adds no
        // restriction. For example, "Cafe" is matched as "cafe", and searchString itself is not
        // lowercased here.
        offerList?.filter {
            it.searchString.contains(query.lowercase()) && categoryFilter(
                it,
                offerFilterBottomSheet?.selectedCategories
            ) && typeFilter(it, offerFilterBottomSheet?.selectedTypes)
        }?.forEach {
            filteredList.add(it)
        }
        return filteredList
    }

    /**
     * A null or empty selection means no restriction. With a selection of [3, 5], an offer whose
     * parentCategoryId is 4 returns false.
     */
    private fun categoryFilter(it: Offer, list: List<Int>?): Boolean =
        if (list?.isNotEmpty() == true) {
            list.contains(it.parentCategoryId)
        } else {
            true
        }

    /**
     * Uses the same rule as categoryFilter, applied to offerTypeId.
     */
    private fun typeFilter(it: Offer, list: List<Int>?): Boolean =
        if (list?.isNotEmpty() == true) {
            list.contains(it.offerTypeId)
        } else {
            true
        }

    private fun setUpSearch() {
        requireView().findViewById<SearchView>(R.id.searchView)!!
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves the submit action to SearchView's default handling. The
                // list is already filtered on every keystroke.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(s: String?): Boolean {
                    if (s != null) {
                        // Each change filters from the full offerList, so deleting characters
                        // widens the results again. Any previous date sort is not reapplied.
                        val filteredList = filter(s)
                        offerVerticalLayoutAdapter?.setList(filteredList)
                        setListState(filteredList)
                    }
                    return true
                }
            })
        // Styles the SearchView's inner text field only while the fragment is attached, because
        // requireActivity would throw otherwise.
        if (activity != null && isAdded) {
            val searchText: EditText =
                requireView().findViewById<SearchView>(R.id.searchView)!!
                    .findViewById<EditText>(com.ixrevan.sns.R.id.search_src_text)!!
            searchText.textSize = 14F
            searchText
                .setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.appColorPrimary
                    )
                )

            searchText.setHintTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.textColorSecondary
                )
            )
        }
    }

    private fun setUpFilters() {
        requireView().findViewById<ImageView>(R.id.imageViewSort)!!.setOnClickListener {
            showDialogForDateSort()
        }
        requireView().findViewById<ImageView>(R.id.imageViewFilter)!!.setOnClickListener {
            showBottomSheetForFilter()
        }
    }

    private fun showBottomSheetForFilter() {
        if (activity != null) {
            // The sheet is built once and reused, so its selections persist between openings. The
            // types and categories it was given are not refreshed afterwards.
            if (offerFilterBottomSheet == null) {
                offerFilterBottomSheet = OfferFilterBottomSheet(
                    requireActivity(),
                    types,
                    parentCategoryTypes,
                    object : OfferFilterBottomSheet.OnConfirmClickListener {
                        // The callback parameters are not read. The filter uses the sheet's
                        // selectedCategories and selectedTypes together with whatever text is
                        // currently in the search field.
                        override fun onConfirmClick(
                            parentCategoryId: List<Int>?,
                            offerTypeIdList: List<Int>?,
                            offerTypeId: Int
                        ) {
                            val filteredList = filter(
                                requireView().findViewById<SearchView>(R.id.searchView)!!
                                    .query.toString()
                            )
                            offerVerticalLayoutAdapter?.setList(filteredList)
                            setListState(filteredList)
                        }

                        // Shows the full offerList in stored order, ignoring any search text still
                        // in the field. checkedItem is reset so the sort dialog no longer marks a
                        // choice that is no longer applied.
                        override fun onClearClick() {
                            offerVerticalLayoutAdapter?.setList(offerList)
                            setListState(offerList)
                            checkedItem =
                                RecyclerView.NO_POSITION
                        }
                    })
            }
            offerFilterBottomSheet?.show()
        }
    }

    private fun showDialogForDateSort() {
        // Sorting works on the list the adapter currently shows, so an active search or filter is
        // kept. With no adapter or an empty list, no dialog appears.
        if (offerVerticalLayoutAdapter != null) {
            val list = offerVerticalLayoutAdapter?.getList()
            if (list?.isNotEmpty() == true) {
                if (activity != null) {
                    // setup the alert builder
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle(getString(R.string.sort_by_date))
                    // add a radio button list
                    val animals =
                        arrayOf(getString(R.string.ascending), getString(R.string.descending))

                    // Preselects the previous choice. With -1, no radio button starts checked.
                    val oldItem = checkedItem
                    // which is 0 or 1 following the order of the label array, and it is passed
                    // unchanged to Offer.sortByDate. Picking an item applies the sort and closes
                    // the dialog immediately.
                    builder.setSingleChoiceItems(animals, oldItem) { dialog, which ->
                        // user checked an item
                        val sortedList =
                            Offer.sortByDate(list, which)
                        offerVerticalLayoutAdapter?.setList(sortedList)
                        setListState(sortedList)
                        checkedItem = which
                        dialog.dismiss()
                    }

                    // create and show the alert dialog
                    val dialog = builder.create()
                    dialog.show()
                }
            }
        }
    }

    /**
     * Featured offers are placed before new offers, and either may be null. Each call rebuilds the
     * layout manager and adapter from scratch.
     */
    internal fun setOffers(recommendedOffers: List<Offer>?, newOffers: List<Offer>?) {
        if (activity == null) {
            return
        }
        // requireView would throw once the fragment is detached, so the whole refresh is skipped
        // in that case.
        if (isAdded) {
            offerList?.clear()
            if (recommendedOffers != null) {
                offerList?.addAll(recommendedOffers)
            }
            if (newOffers != null) {
                offerList?.addAll(newOffers)
            }
            val offers = offerList
            if (offers != null) {
                val linearLayoutManager =
                    LinearLayoutManager(this@OffersGroupListFragment.activity)
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                requireView().findViewById<RecyclerView>(R.id.recyclerViewList)!!.layoutManager =
                    linearLayoutManager
                offerVerticalLayoutAdapter =
                    OfferVerticalLayoutAdapter(
                        requireActivity(),
                        offers,
                        object : OfferVerticalLayoutAdapter.OnItemClick {
                            override fun onClick(offer: Offer) {
                                val bundle = Bundle()
                                // OfferDetailsFragment receives the tapped Offer under the key
                                // "offer", which requires Offer to be Serializable.
                                bundle.putSerializable(
                                    "offer",
                                    offer
                                )
                                replaceFragment(
                                    OfferDetailsFragment::class.java,
                                    bundle,
                                    true
                                )
                            }
                        }
                    )
                requireView().findViewById<RecyclerView>(R.id.recyclerViewList)!!.adapter =
                    offerVerticalLayoutAdapter
                setListState(offers)
                // The search text is cleared after a reload so the field matches the unfiltered
                // list now shown.
                clearSearch()
            }
        }
    }

    /**
     * A null list leaves both views as they are. An empty list hides the RecyclerView and shows
     * textViewNoData instead.
     */
    private fun setListState(filteredList: List<Offer>?) {
        if (filteredList != null) {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewList)!!.visibility =
                if (filteredList.isEmpty()) View.GONE else View.VISIBLE
            requireView().findViewById<TextView>(R.id.textViewNoData)!!.visibility =
                if (filteredList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The fragment is passed in explicitly, but callers pass this, so every change lands on the
     * current instance.
     */
    private fun handleOffersResource(
        resource: Resource<OffersResponseBody>?,
        offersGroupListFragment: OffersGroupListFragment
    ) {
        // A missing resource is handled like a maintenance error, and the progress dialog is
        // hidden first.
        if (resource == null) {
            offersGroupListFragment.showProgressDialog(false)
            offersGroupListFragment.showMaintenanceErrorDialog()
            return
        }
        when (resource.status) {
            Status.LOADING -> {
                offersGroupListFragment.showProgressDialog(true)
            }

            Status.SUCCESS -> {
                offersGroupListFragment.showProgressDialog(false)
                val data = resource.data
                // These values are only stored here. They take effect the first time the filter
                // sheet is opened.
                offersGroupListFragment.parentCategoryTypes = data?.parentCategoryList
                offersGroupListFragment.types = data?.offerTypeList
                offersGroupListFragment.setOffers(
                    data?.featuredOffers,
                    data?.newOffers
                )
            }

            Status.INTERNET_CONNECTION_ERROR -> {
                offersGroupListFragment.showProgressDialog(false)
                offersGroupListFragment.showInternetDialog(resource.message)
            }

            Status.SESSION_EXPIRED -> {
                offersGroupListFragment.showProgressDialog(false)
                offersGroupListFragment.showSessionExpiredErrorDialog()
            }

            Status.MAINTENANCE_ERROR -> {
                offersGroupListFragment.showProgressDialog(false)
                offersGroupListFragment.showMaintenanceErrorDialog()
            }

            // The progress dialog state is left unchanged.
            Status.RESET -> {
                // do nothing
            }

            else -> {
                offersGroupListFragment.showProgressDialog(false)
                // Any other status uses the server's message when one is present. A non-null but
                // empty message shows no dialog at all, while a null message falls back to the
                // maintenance dialog.
                val errorMessage = resource.data?.errorMessage
                if (errorMessage != null) {
                    if (errorMessage.isNotEmpty()) {
                        offersGroupListFragment.showErrorMessageDialog(errorMessage)
                    }
                } else {
                    offersGroupListFragment.showMaintenanceErrorDialog()
                }
            }
        }
    }
}
