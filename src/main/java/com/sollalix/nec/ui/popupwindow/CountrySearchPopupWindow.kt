/*
 * Shows a focusable dropdown popup holding a search field above a vertical list of countries
 * backed by SearchPopupAdapter. The constructor inflates the layout, attaches the adapter to the
 * list and adds a text watcher, so each edit re-filters the adapter. Item clicks travel from the
 * adapter out through the optional CountryDropDownItemClick. Callers open and close the popup
 * below an anchor view with showHideCountryDropDown.
 */
package com.sollalix.nec.ui.popupwindow

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollalix.nec.adapter.SearchPopupAdapter
import com.sollalix.nec.rest.dto.NecCountryInfo
import com.sollalix.sadad.R
import com.sollalix.ui.component.CustomTextWatcher

class CountrySearchPopupWindow(
    context: Context,
    countries: ArrayList<NecCountryInfo>,
    countrySelectedInfo: NecCountryInfo,
    selected: Boolean,
    private val onCountryDropDownItemClick: CountryDropDownItemClick?,
    onSearchListUpdated: SearchPopupAdapter.OnSearchListUpdated
) : PopupWindow() {

    init {
        // Focusable so that the search EditText inside the popup can take keyboard input.
        isFocusable = true
        elevation = 1f
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.box_white))
        val searchPopupView = View.inflate(context, R.layout.popup_search, null)
        contentView = searchPopupView
        val linearLayoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }
        searchPopupView.findViewById<RecyclerView?>(R.id.rv_search_popup_items)?.apply {
            layoutManager = linearLayoutManager
        }
        // The adapter gets the full country list, the current selection and the selected flag;
        // onSearchListUpdated is passed straight through, and its click callback is bridged to
        // this popup's listener below.
        val rvSearchPopupAdapter = SearchPopupAdapter(
            context,
            countries,
            countrySelectedInfo,
            selected,
            object : SearchPopupAdapter.OnItemClick {
                override fun onClick(position: Int) {
                    // With no listener supplied, item clicks are ignored; otherwise the position
                    // is forwarded exactly as the adapter reports it.
                    if (onCountryDropDownItemClick != null) {
                        onCountryDropDownItemClick.onCountryDropDownItemClick(position)
                    }
                }
            },
            onSearchListUpdated
        )
        searchPopupView.findViewById<RecyclerView>(R.id.rv_search_popup_items)!!.adapter = rvSearchPopupAdapter
        searchCountries(searchPopupView, rvSearchPopupAdapter)
    }

    private fun searchCountries(searchPopupView: View, rvSearchPopupAdapter: SearchPopupAdapter) {
        // Every text change hands the field's whole current text to the adapter's filter, so the
        // list follows the query one keystroke at a time.
        searchPopupView.findViewById<EditText>(R.id.et_search)!!.addTextChangedListener(
            object : CustomTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    rvSearchPopupAdapter.filter(editable.toString())
                }
            }
        )
    }

    /**
     * Toggles the popup: a call while it is showing dismisses it, and otherwise it opens below the
     * anchor, offset 5 pixels down and not sideways.
     */
    fun showHideCountryDropDown(view: View) {
        if (isShowing) {
            dismiss()
        } else {
            showAsDropDown(view, 0, 5)
        }
    }

    /**
     * Implemented by the popup's owner to learn which list position was tapped.
     */
    interface CountryDropDownItemClick {
        fun onCountryDropDownItemClick(position: Int)
    }
}
