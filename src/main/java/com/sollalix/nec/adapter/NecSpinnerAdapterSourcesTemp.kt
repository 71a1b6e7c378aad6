/*
 * Feeds a Spinner of NecSourceIncome entries, showing sourceIncomeName. getView draws the
 * collapsed selection and getDropDownView draws each open list row, highlighting the one whose
 * sourceIncomeCode matches selectedPurpose. That field changes only through updateSelected.
 * Position 0 is reported disabled, so the first entry cannot be chosen from the dropdown.
 */
package com.sollalix.nec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.sollalix.nec.rest.dto.NecSourceIncome
import com.sollalix.sadad.R

class NecSpinnerAdapterSourcesTemp(
    val context: Context,
    private var listSpinnerItems: ArrayList<NecSourceIncome>,
    private var selectedPurpose: NecSourceIncome?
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

        if (view != null) {
            (view.findViewById<View>(R.id.tv_spinner_name) as TextView).text =
                listSpinnerItems[position].sourceIncomeName

            // While nothing is selected, the row's background is left as it is.
            if (selectedPurpose != null) {
                // Compares codes rather than identity, so an equal-code entry from another list
                // still highlights.
                if (selectedPurpose?.sourceIncomeCode == listSpinnerItems[position].sourceIncomeCode) {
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
        val id = listSpinnerItems[position].sourceIncomeCode
        // A null sourceIncomeCode gives id 0.
        return if (id != null) id.toLong() else 0
    }

    /**
     * Draws the collapsed spinner face with a separate layout and text view from the dropdown
     * rows.
     */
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
                listSpinnerItems[position].sourceIncomeName
        }

        return view

    }

    fun updateSelected(position: Int) {
        // Records the chosen entry. Highlighting changes the next time dropdown rows are drawn,
        // since no refresh is sent here.
        selectedPurpose = getItem(position) as NecSourceIncome
    }

    override fun isEnabled(position: Int): Boolean {
        // Only the first entry is disabled; every other position can be chosen.
        return position != 0
    }
}
