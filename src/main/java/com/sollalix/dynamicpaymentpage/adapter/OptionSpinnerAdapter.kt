/*
 * Spinner adapter that shows option names from a Dropdown. It highlights dropdown.selectedPosition
 * in bold with the primary colour, but only in the open dropdown list. Count, items and selection
 * all come from the items property, which starts as dropdown.optionList and can be swapped through
 * setList. The list handed to ArrayAdapter is not replaced by setList, so only the overridden
 * methods see the new list.
 */
package com.sollalix.dynamicpaymentpage.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sollalix.dynamicpaymentpage.dto.Dropdown
import com.sollalix.dynamicpaymentpage.dto.Option
import com.sollalix.sadad.R

class OptionSpinnerAdapter(private val mContext: Context, private val layoutId: Int, dropdown: Dropdown) :
    ArrayAdapter<Option?>(mContext, layoutId, dropdown.optionList) {
    /**
     * Assigned in the init block at the bottom of the class, which runs after the dropdown field
     * is set.
     */
    var items: ArrayList<Option>

    private var dropdown: Dropdown = dropdown

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Option? {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, false)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, true)
    }

    private fun getCustomView(position: Int, isDropdown: Boolean): View {
        val inflater = LayoutInflater.from(mContext)
        // A new view is inflated on every call. The layout's root must be a TextView, or the cast
        // throws ClassCastException.
        val mySpinner = inflater.inflate(layoutId, null) as TextView
        mySpinner.text = items[position].name
        if (position == dropdown.selectedPosition && isDropdown) {
            mySpinner.setTextColor(ContextCompat.getColor(mContext, R.color.appColorPrimary))
            mySpinner.setTypeface(mySpinner.typeface, Typeface.BOLD)
        } else {
            mySpinner.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            mySpinner.setTypeface(mySpinner.typeface, Typeface.NORMAL)
        }
        return mySpinner
    }

    fun getSelectedItem() : Option {
        // Throws IndexOutOfBoundsException when selectedPosition is outside items, for example -1
        // or a position from a longer, earlier list.
        return items[dropdown.selectedPosition]
    }

    fun setList(items: ArrayList<Option>) {
        // Keeps the caller's list itself, so later changes to it show up after the next
        // notifyDataSetChanged.
        this.items = items
        notifyDataSetChanged()
    }

    init {
        this.items = dropdown.optionList
    }
}
