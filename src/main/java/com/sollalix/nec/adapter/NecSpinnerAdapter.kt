/*
 * Feeds a Spinner of NecPot entries. getView draws the collapsed selection with one layout, and
 * getDropDownView draws each open list row with another, highlighting the row whose code matches
 * selectedPurpose. selectedPurpose changes only through updateSelected. Position 0 is reported
 * disabled, so it cannot be picked from the dropdown.
 */
package com.sollalix.nec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.sollalix.nec.rest.dto.NecPot
import com.sollalix.sadad.R

class NecSpinnerAdapter(
    val context: Context,
    private var listSpinnerItems: ArrayList<NecPot>,
    private var selectedPurpose: NecPot?
) :
    BaseAdapter() {

    val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }


    override fun getCount(): Int {
        return listSpinnerItems.size
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        // Reuses a recycled row when one is given, and inflates a new one only otherwise.
        var view: View? = convertView
        if (view == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.nec_spinner_item, parent, false)
        }

        // ここでこのアイテムの現在の位置のデータをリストから取得します
        if (view != null) {
            (view.findViewById<View>(R.id.tv_spinner_name) as TextView).text =
                listSpinnerItems[position].potName

            // While nothing is selected, the row's background is left as it is.
            if (selectedPurpose != null) {
                // Matches by code, not identity, so an entry with the same code counts as
                // selected.
                if (selectedPurpose?.code == listSpinnerItems[position].code) {
                    view.setBackgroundResource(R.color.color_selector)
                } else {
                    view.setBackgroundResource(R.color.white)
                }
            }
        }

        return view
    }

    override fun getItem(position: Int): Any {
        return listSpinnerItems[position]
    }

    override fun getItemId(position: Int): Long {
        val id = listSpinnerItems[position].code
        // A null code gives id 0.
        return if (id != null) id.toLong() else 0
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var view: View? = convertView
        if (view == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.nec_spinner_main_view, parent, false)
        }

        if (view != null) {
            (view.findViewById<View>(R.id.tv_spinner_purposes) as TextView).text =
                listSpinnerItems[position].potName
        }

        return view

    }

    fun updateSelected(position: Int) {
        // Stores the entry itself. The highlight follows it the next time dropdown rows are drawn,
        // since no refresh is sent here.
        selectedPurpose = getItem(position) as NecPot?
    }

    override fun isEnabled(position: Int): Boolean {
        // Only the first entry is disabled; every other position can be chosen.
        return position != 0
    }
}
