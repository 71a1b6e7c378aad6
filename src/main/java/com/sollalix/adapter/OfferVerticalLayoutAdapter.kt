package com.sollalix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollalix.rest.dto.response.Offer
import com.sollalix.sadad.databinding.OfferVerticalLayoutItemBinding
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Adapter for loading offers in Recycler View with Vertical Layout Manager
 *
 * @constructor Create Offer vertical layout adapter
 */
class OfferVerticalLayoutAdapter(
  context: Context,
  private var offersList: List<Offer>,
  private val onOfferItemClick: OnItemClick?
) :
  RecyclerView.Adapter<OfferVerticalLayoutAdapter.ViewHolder>() {

  /**
   * Weak so the adapter does not keep the context alive; a collected context only skips the image
   * load.
   */
  val weakReferenceContext: WeakReference<Context>? = WeakReference(context)
  override fun getItemCount() = offersList.size

  fun getList(): List<Offer> {
    return offersList
  }

  /**
   * Replaces the list with a new ArrayList holding the given items, so later changes to the
   * caller's list do not reach the adapter. Null gives an empty list.
   */
  fun setList(offersList: List<Offer>?) {
    this.offersList = ArrayList()
    offersList?.let { (this.offersList as ArrayList<Offer>).addAll(it) }
    // Redraws every row, since no per-item change is worked out.
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(offersList[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // Inflate the layout view using ViewBinding
    val binding = OfferVerticalLayoutItemBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return ViewHolder(
      binding
    )
  }

  inner class ViewHolder(private val binding: OfferVerticalLayoutItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds data that is passed with ViewHolder
     *
     * @param offer offer to show in this item
     */
    fun bind(offer: Offer) {
      binding.offer = offer // set offer data
      binding.callback = onOfferItemClick // set click listener
      weakReferenceContext?.get()?.let {
        Glide.with(it) // load image view using Glide
          .load(offer.offerIcon).into(binding.ivOfferImage)
      }
      // Applies bindings now so a recycled row shows this offer at once.
      binding.executePendingBindings()
    }
  }

  /**
   * Click listener
   *
   */
  interface OnItemClick {
    /**
     * Click event for offer item
     *
     * @param offer offer object on which click event is performed
     */
    fun onClick(offer: Offer)
  }
}
