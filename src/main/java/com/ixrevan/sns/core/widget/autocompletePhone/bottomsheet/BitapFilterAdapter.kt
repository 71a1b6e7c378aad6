/*
 * Adapts a fixed list of countries for a dropdown. Its filter fuzzy-matches the typed text against
 * country names, sorts the matches with the SDK locale's collation, and then moves countries that
 * are eligible for the query to the front. The adapter is built without initial items, so rows
 * appear only after a filter pass publishes its results into the adapter. Dropdown rows and normal
 * rows share one private getView, which shows each country's name and flag.
 */
package com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.ixrevan.sns.core.R
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.common.Bitap
import com.ixrevan.sns.core.common.Country
import com.ixrevan.sns.core.common.getFlagDrawable
import java.text.Collator
import java.util.Collections

class BitapFilterAdapter(
    context: Context,
    layoutRes: Int,
    val countries: List<Country>
) : ArrayAdapter<Country>(context, layoutRes) {

    /**
     * Names come straight from the constructor list, not from the adapter's current items, so each
     * filter pass starts from all countries.
     */
    fun getCountryNameList() = countries.map { it.countryName }.toList()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(convertView, position, parent)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(text: CharSequence?): FilterResults {
                val filterResult = FilterResults()
                // With null text, no matching is done and every country name is kept.
                val nameList: List<String> = text?.let { charSequence ->
                    val pattern = charSequence.trim().toString()
                    // The pattern is trimmed, so surrounding spaces in the query do not affect
                    // matching.
                    val bitapPattern = Bitap(pattern)
                    val nameList = getCountryNameList()
                    // Keeps only names for which the Bitap fuzzySearch call, with 1 as its first
                    // argument, returns true.
                    return@let nameList.filter { bitapPattern.fuzzySearch(1, it) }
                } ?: getCountryNameList()

                // The Collator follows the SDK's configured locale, so names with accents or other
                // scripts sort by that locale's rules rather than by raw character codes.
                val locale = Collator.getInstance(SNSMobileSDK.locale)
                val sortedNames = nameList.toMutableList().also { Collections.sort(it, locale) }
                // Each sorted name is mapped back to the first country whose name equals it, and
                // names with no such country are dropped.
                val correctLocaleOrderedList = sortedNames.mapNotNull { name ->
                    countries.firstOrNull { it.countryName == name }
                }.toMutableList()

                val eligibleCountries = mutableListOf<Country>()
                correctLocaleOrderedList.forEach { country ->
                    if (country.isEligibleForQuery(text?.trim().toString())) {
                        eligibleCountries.add(country)
                    }
                }
                // Eligible countries are moved to index 0 from the last one back, so they end up
                // first in locale order, e.g. [A, B, C] with A and C eligible becomes [A, C, B].
                eligibleCountries.asReversed().forEach {
                    correctLocaleOrderedList.add(0, correctLocaleOrderedList.removeAt(correctLocaleOrderedList.indexOf(it)))
                }
                filterResult.values = correctLocaleOrderedList
                filterResult.count = correctLocaleOrderedList.size
                return filterResult
            }

            override fun publishResults(charSequence: CharSequence?, filterResult: FilterResults?) {
                // A null result is ignored and leaves the current items in place.
                if (filterResult == null) return
                (filterResult.values as? List<Country>)?.let {
                    // The current items are cleared before the new ones are added, so the list is
                    // replaced rather than appended to.
                    clear()
                    addAll(it)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        getView(convertView, position, parent)

    /**
     * Reuses convertView when one is given and inflates a sns_countries_list_item row otherwise.
     * It then fills the text1 and icon views only if the row contains them.
     */
    private fun getView(convertView: View?, position: Int, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.sns_countries_list_item, parent, false)
        }

        val item = getItem(position)
        view?.let {
            it.findViewById<TextView>(android.R.id.text1)?.text = item?.countryName
            it.findViewById<AppCompatImageView>(android.R.id.icon)?.setImageDrawable(item?.getFlagDrawable(context))
        }
        return view!!
    }
}
