/*
 * List of offer parent categories that the user toggles on and off. Selection lives in each
 * OfferParentCategory's isSelected flag, which getSelectedCategories reads back. totalSelected is
 * a running count that changes on each tap and is passed to OnItemClick.
 */
package com.sollalix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.rest.dto.response.OfferParentCategory
import com.sollalix.sadad.databinding.OfferCategoryItemBinding

class OfferCategoryFilterAdapter(
    private var offerParentCategoryList: List<OfferParentCategory>?,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<OfferCategoryFilterAdapter.ViewHolder>() {

    /**
     * Starts at zero even when the list passed in already has categories marked selected, and
     * moves only by one per tap. Selecting two categories and then deselecting one reports 1, 2,
     * 1.
     */
    private var totalSelected: Int = 0

    fun getSelectedCategories(): List<OfferParentCategory>? = offerParentCategoryList?.filter { it.isSelected }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(offerParentCategoryList?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OfferCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = offerParentCategoryList?.size ?: 0

    /**
     * Declared inner so that taps can update the adapter's totalSelected.
     */
    inner class ViewHolder(private val binding: OfferCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(offerCategory: OfferParentCategory?) {
            binding.offerParentCategory = offerCategory
            binding.constraintLayout.setOnClickListener {
                if (offerCategory != null) {
                    // The view's selected state is set directly rather than by rebinding, so only
                    // this row changes.
                    offerCategory.isSelected = !offerCategory.isSelected
                    binding.textViewName.isSelected = offerCategory.isSelected
                    binding.constraintLayout.isSelected = offerCategory.isSelected
                    totalSelected = if (offerCategory.isSelected) totalSelected + 1 else totalSelected - 1
                    onItemClick.onClick(totalSelected)
                }
            }
            binding.executePendingBindings()
        }
    }

    interface OnItemClick {
        fun onClick(totalCategories: Int)
    }
}
