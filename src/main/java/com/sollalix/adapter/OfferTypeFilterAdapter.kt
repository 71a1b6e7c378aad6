package com.sollalix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.rest.dto.response.OfferType
import com.sollalix.sadad.databinding.OfferTypeItemBinding

/**
 * Adapter for loading Offer Types in Recycler View
 *
 * @property offerTypesList offer types to show
 * @property onItemClick listener notified with the number of selected types
 * @constructor Create Offer type filter adapter
 */
class OfferTypeFilterAdapter(
  private var offerTypesList: List<OfferType>?,
  private val onItemClick: OnItemClick
) :
  RecyclerView.Adapter<OfferTypeFilterAdapter.ViewHolder>() {

  /**
   * Running count of types toggled on through clicks here. It starts at zero, while
   * getSelectedTypes reads the isSelected flags instead.
   */
  private var totalSelected = 0

  /**
   * A null list shows no rows.
   */
  override fun getItemCount(): Int = offerTypesList?.size ?: 0

  fun getSelectedTypes(): List<OfferType>? {
    return offerTypesList?.filter { it.isSelected }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(offerTypesList?.get(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // Inflate the layout view using ViewBinding
    val binding = OfferTypeItemBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return ViewHolder(
      binding
    )
  }

  inner class ViewHolder(private val binding: OfferTypeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds data that is passed with ViewHolder
     *
     * @param type offer type to show in this item
     */
    fun bind(type: OfferType?) {
      binding.offerType = type // set offer type data
      // Flips the type's own isSelected flag, which getSelectedTypes reads later, and mirrors it
      // on the view's selected state.
      binding.textView7.setOnClickListener { // set click listener
        // A null type ignores clicks.
        type?.apply {
          isSelected = !isSelected
          binding.textView7.isSelected = isSelected

          // Each click moves the count by one in step with the flag. For example, selecting two
          // types and then deselecting one reports 1.
          totalSelected = if (isSelected) { // check if type is selected or not
            totalSelected.plus(1)
          } else {
            totalSelected.minus(1)
          }
          onItemClick.onClick(totalSelected)
        }
      }
      binding.executePendingBindings()
    }
  }

  /**
   * Click listener
   *
   */
  interface OnItemClick {
    /**
     * Click event for offer type item
     *
     * @param count number of selected offer types
     */
    fun onClick(count: Int)
  }
}
