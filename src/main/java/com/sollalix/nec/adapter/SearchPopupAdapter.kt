/*
 * Shows a selectable, filterable list of NecCountryInfo entries in a popup RecyclerView. The
 * adapter keeps the full list untouched and binds rows from a separate working copy. filter
 * rebuilds that copy from the full list, redraws, and reports the new copy through
 * OnSearchListUpdated. Each row shows either a flag loaded with Glide or a local icon for the hint
 * entry. Its label is the country name or "code - currency name", depending on showCurrency. The
 * selected entry is held in selectedItem, matched by country name, and moves when a row is tapped.
 */
package com.sollalix.nec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sollalix.nec.rest.dto.NecCountryInfo
import com.sollalix.sadad.R
import java.util.Locale

class SearchPopupAdapter(
    private val context: Context,
    private val popupSearchList: List<NecCountryInfo>,
    private var selectedItem: NecCountryInfo,
    private val showCurrency: Boolean,
    private val onSearchItemClick: OnItemClick?,
    private val onSearchListUpdated: OnSearchListUpdated
) :
    RecyclerView.Adapter<SearchPopupAdapter.ViewHolder>() {
    /**
     * This working copy drives getItemCount and binding. Row positions and click positions index
     * into this list, not popupSearchList.
     */
    private var popupSearchListCopy = mutableListOf<NecCountryInfo>()

    init {
        popupSearchListCopy = popupSearchList.toMutableList()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivSearchItemImage: ImageView
        var tvSearchItemName: TextView
        var clPopupSearchItem: ConstraintLayout

        init {
            ivSearchItemImage = itemView.findViewById(R.id.iv_search_item_image)!!
            tvSearchItemName = itemView.findViewById(R.id.tv_search_item_name)!!
            clPopupSearchItem = itemView.findViewById(R.id.cl_popup_search_item)!!
        }
    }

    override fun getItemCount(): Int =
        if (popupSearchListCopy.isEmpty()) 0 else popupSearchListCopy.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(
            parent.context
        )
            .inflate(R.layout.popup_search_item, parent, false)
        return ViewHolder(itemView)
    }

    fun setData(holder: ViewHolder, position: Int) {
        val necCountry = popupSearchListCopy[position]

        // The hint entry is the one whose countryName exactly equals the all_beneficiaries string,
        // case included. It gets a bundled icon instead of a loaded image.
        if (isHint(necCountry)) {
            holder.ivSearchItemImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.holo_user_icon
                )
            )
        } else {
            // The path is trimmed before loading. country_bh_flag is shown while the image loads
            // and again if the load fails.
            Glide.with(context)
                .load(necCountry.imagePath?.trim())
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.country_bh_flag)
                        .error(R.drawable.country_bh_flag)
                )
                .into(holder.ivSearchItemImage)
        }

        showCurrencyItems(holder, necCountry)

        // Selection is matched by countryName alone, so every entry with that name is highlighted,
        // and two null names count as equal.
        if (selectedItem.countryName == necCountry.countryName) {
            holder.clPopupSearchItem.setBackgroundResource(R.drawable.ripple_item_selector)
        } else {
            holder.clPopupSearchItem.setBackgroundResource(R.drawable.ripple_item)
        }
    }

    private fun isHint(necCountry: NecCountryInfo): Boolean =
        necCountry.countryName.equals(context.getString(R.string.all_beneficiaries), false)

    /**
     * Matching is a case-insensitive substring search, so "us" matches currency code "USD". Empty
     * text restores the full list.
     */
    fun filter(text: String) {
        if (text.isNotEmpty()) {
            // The copy is cleared in place, so a list handed out earlier through onListUpdated
            // changes along with it.
            popupSearchListCopy.clear()
            for (country in popupSearchList) {
                // Only entries with currency code, country name and currency name can match
                val currencyCode = country.currencyCode
                val countryName = country.countryName
                val currencyName = country.currencyName
                if (currencyCode != null && countryName != null && currencyName != null &&
                    (currencyCode.uppercase(Locale.ROOT).contains(text.uppercase(Locale.ROOT)) ||
                        countryName.uppercase(Locale.ROOT).contains(text.uppercase(Locale.ROOT)) ||
                        currencyName.uppercase(Locale.ROOT).contains(text.uppercase(Locale.ROOT)))
                ) {
                    popupSearchListCopy.add(country)
                }
            }
        } else {
            // The copy is replaced by a fresh list rather than cleared, so later filtering never
            // alters popupSearchList.
            popupSearchListCopy = popupSearchList.toMutableList()
        }
        notifyDataSetChanged()
        // The listener receives the adapter's live working copy, not a snapshot.
        onSearchListUpdated.onListUpdated(popupSearchListCopy)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        setData(holder, position)

        // The click first reports the position within the filtered copy. It then records the
        // tapped entry as selected and redraws every row, so the highlight moves to that entry.
        holder.clPopupSearchItem.setOnClickListener {
            onSearchItemClick?.onClick(position)
            selectedItem = popupSearchListCopy[position]
            notifyDataSetChanged()
        }
    }

    private fun showCurrencyItems(holder: ViewHolder, necCountry: NecCountryInfo) {
        if (showCurrency) {
            holder.tvSearchItemName.text =
                (necCountry.currencyCode + " - " + necCountry.currencyName)
        } else {
            holder.tvSearchItemName.text = necCountry.countryName
        }
    }

    interface OnItemClick {
        fun onClick(itemPosition: Int)
    }

    interface OnSearchListUpdated {
        fun onListUpdated(filteredList: List<NecCountryInfo>?)
    }
}
