/*
 * Shows offer banners in a RecyclerView through ListAdapter, which diffs each submitted list on a
 * background thread, using the companion object as its callback. Each row binds its Offer to the
 * layout, and a tap on the slider image reports the row's position through
 * ServiceGroupOfferBannerClick.
 */
package com.sollalix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.rest.dto.response.Offer
import com.sollalix.sadad.databinding.ServiceGroupOfferBannerItemBinding

class ServiceGroupOfferBannerAdapter(private val serviceGroupOfferBannerClick: ServiceGroupOfferBannerClick) :
    ListAdapter<Offer, ServiceGroupOfferBannerAdapter.ItemViewHolder>(
        Companion
    ) {

    class ItemViewHolder(val binding: ServiceGroupOfferBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ServiceGroupOfferBannerClick {
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.serviceGroupOffer = getItem(position)
        holder.binding.sliderImage.setOnClickListener {
            // Passes the holder's current adapter position, not the Offer itself, so the receiver has
            // to look the offer up by index.
            val currentPosition = holder.adapterPosition
            // NO_POSITION comes back when the row has been removed, or when the data changed and
            // layout has not yet run, so such taps are dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                serviceGroupOfferBannerClick.onItemClick(currentPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ServiceGroupOfferBannerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ItemViewHolder(binding)
    }

    /**
     * Offers count as the same row only when they are the same instance, and a matched pair is
     * left as drawn when their ids are equal.
     */
    companion object : DiffUtil.ItemCallback<Offer>() {
        override fun areItemsTheSame(oldItem: Offer, newItem: Offer): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Offer, newItem: Offer): Boolean {
            return oldItem.id == newItem.id
        }

    }

}
