/*
 * Shows a list of strings in a focusable dropdown popup, with a search box that narrows the list
 * as the user types. The constructor inflates the layout, wires an adapter whose item clicks go to
 * the optional listener, submits the full list and attaches the text watcher. Each edit calls
 * filter, which submits either the matching subset or the whole contentList back to the same
 * adapter. showHideSpinner opens or closes the popup under an anchor view.
 */
package com.sollalix.ui.dialogs

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.AppExecutors
import com.sollalix.adapter.SearchableSpinnerAdapter
import com.sollalix.sadad.R
import com.sollalix.ui.component.CustomTextWatcher
import java.util.Locale

class SearchableSpinnerPopupWindow : PopupWindow {
    constructor(context: Context, contentList: ArrayList<String>, appExecutors: AppExecutors, searchableSpinnerItemClick: SearchableSpinnerItemClick?) {
        this.contentList = contentList
        this.searchableSpinnerItemClick = searchableSpinnerItemClick
        // Focusable so the search field inside the popup can take keyboard input.
        isFocusable = true
        elevation = 5.0f
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.box_white))

        val popupView = View.inflate(context, R.layout.popup_search_spinner, null)
        this.popupView = popupView
        contentView = popupView

        val countrySpinnerAdapter =
            SearchableSpinnerAdapter(
                appExecutors,
                object : SearchableSpinnerItemClick {
                    override fun onSearchableSpinnerItemClick(
                        position: Int,
                        item: String,
                    ) {
                        searchableSpinnerItemClick?.onSearchableSpinnerItemClick(position, item)
                    }
                },
            )
        popupView.findViewById<RecyclerView>(
            R.id.rv_search_spinner_items,
        )?.adapter = countrySpinnerAdapter

        // The full list is shown first; filter replaces it later.
        countrySpinnerAdapter.submitList(contentList)
        searchSpinnerItem(popupView, countrySpinnerAdapter)
    }

    private val searchableSpinnerItemClick: SearchableSpinnerItemClick?
    private val contentList: ArrayList<String>
    private val popupView: View

    private fun searchSpinnerItem(
        top: View,
        searchableSpinnerAdapter: SearchableSpinnerAdapter,
    ) {
        top.findViewById<EditText>(R.id.et_spinner_search)?.addTextChangedListener(
            object : CustomTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    // Lowercased with Locale.US so filter can compare it with items lowercased the
                    // same way.
                    filter(editable.toString().lowercase(Locale.US), searchableSpinnerAdapter)
                }
            },
        )
    }

    /**
     * Hides the search field without clearing it, so a filter already applied stays in effect.
     */
    fun enableSearch(status: Boolean) {
        popupView.findViewById<EditText>(R.id.et_spinner_search)!!.visibility =
            if (status)
                View.VISIBLE
            else
                View.GONE
    }

    fun filter(
        text: String,
        countrySpinnerAdapter: SearchableSpinnerAdapter,
    ) {
        // new array list that will hold the filtered data
        val filterdNames = ArrayList<String>()
        // Matching is a substring test on lowercased items. Typing "an" keeps "Canada" and "Japan"
        // but drops "Peru", and an empty query restores the whole list. The text must already be
        // lowercase, as the watcher passes it; a query with uppercase letters matches nothing.
        if (text.isNotEmpty()) {
            // looping through existing elements
            for (s in contentList) {
                // if the existing elements contains the search input
                if (s.lowercase(Locale.US).contains(text)) {
                    // adding the element to filtered list
                    filterdNames.add(s)
                }
            }
            countrySpinnerAdapter.submitList(filterdNames)
        } else {
            countrySpinnerAdapter.submitList(contentList)
        }
    }

    fun showHideSpinner(top: View) {
        if (isShowing) {
            dismiss()
        } else {
            // Drops the popup below the anchor, with no horizontal offset and a vertical offset of
            // 5 pixels.
            showAsDropDown(top, 0, 5)
        }
    }

    interface SearchableSpinnerItemClick {
        fun onSearchableSpinnerItemClick(
            position: Int,
            item: String,
        )
    }
}
