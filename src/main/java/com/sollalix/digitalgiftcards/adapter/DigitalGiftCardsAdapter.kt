/*
 * Shows digital gift cards as image grid cells with a name and a Glide-loaded picture, and reports
 * a tapped card to the caller. Nothing is tracked as selected: bind sets the text, starts the
 * image load and replaces the click listener, so taps never change how cells are drawn.
 */
package com.sollalix.digitalgiftcards.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.digitalgiftcards.rest.dto.DigitalGiftCard
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.ImageGridItemBinding

class DigitalGiftCardsAdapter(
    private val context: Context,
    appExecutors: AppExecutors,
    private val itemClickCallback: ((DigitalGiftCard) -> Unit)?
) : DataBoundListAdapter<DigitalGiftCard, ImageGridItemBinding>(
    appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<DigitalGiftCard>() {
        override fun areItemsTheSame(oldItem: DigitalGiftCard, newItem: DigitalGiftCard): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: DigitalGiftCard,
            newItem: DigitalGiftCard
        ): Boolean =
            oldItem.digitalGiftCardName == newItem.digitalGiftCardName
    }
) {
    // Each bind replaces the cell's listener, so the captured card is the one last bound to this
    // view. With a null itemClickCallback, taps do nothing.
    private fun setOnClickListeners(binding: ImageGridItemBinding, item: DigitalGiftCard) {
        binding.root.setOnClickListener {
            itemClickCallback?.invoke(item)
        }
    }

    override fun bind(binding: ImageGridItemBinding, item: DigitalGiftCard, position: Int) {
        setOnClickListeners(binding, item)
        binding.tvGridItemName.text = item.digitalGiftCardName
        // The request is tied to context and to ivGridItem. Rebinding a recycled cell starts a new
        // load into the same view for the new card's image.
        Glide
            .with(context)
            .load(item.digitalGiftCardImage)
            .apply(
                // Shows the app icon while loading and when the image can't be loaded
                RequestOptions()
                    .placeholder(R.drawable.stc_pay_app_icon)
                    .error(R.drawable.stc_pay_app_icon)
            )
            .into(binding.ivGridItem)
    }

    override fun createBinding(parent: ViewGroup): ImageGridItemBinding =
        DataBindingInflater.inflate(
            parent,
            R.layout.image_grid_item,
            parent,
            false
        ) as ImageGridItemBinding
}
