package com.sollalix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollalix.rest.dto.response.Offer
import com.sollalix.sadad.databinding.OfferHorizontalLayoutItemBinding
import java.lang.ref.WeakReference

/**
 * Adapter for loading offers in Recycler View with Horizontal Layout Manager
 *
 * @property weakReferenceContext context to load image view using Glide
 * @property offersList list of offers
 * @property onOfferItemClick click listener for offer item click
 */
class OfferHorizontalLayoutAdapter(
  context: Context,
  private val offersList: List<Offer>,
  private val onOfferItemClick: OnItemClick?
) :
  RecyclerView.Adapter<OfferHorizontalLayoutAdapter.ViewHolder>() {

  /**
   * Held weakly so the adapter does not keep the context alive; once it is collected, bind skips
   * the image load and leaves the image view as it was.
   */
  val weakReferenceContext: WeakReference<Context> = WeakReference(context)

  override fun getItemCount() = offersList.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(offersList[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // Inflate the layout view using ViewBinding
    val binding = OfferHorizontalLayoutItemBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return ViewHolder(
      binding
    )
  }

  inner class ViewHolder(private val binding: OfferHorizontalLayoutItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds data that is passed with ViewHolder
     *
     * @param offer offer to show in this item
     */
    fun bind(offer: Offer) {
      binding.offer = offer // set offer data
      binding.callback = onOfferItemClick // set click listener
      // Glide needs a live context; without one, only the text and click bindings are applied.
      weakReferenceContext.get()?.let {
        Glide.with(it).load(offer.offerIcon)
          .into(binding.ivOfferImage) // load image view using Glide
      }
      // Applies the binding now rather than on the next frame, so a recycled row never shows the
      // previous offer.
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
