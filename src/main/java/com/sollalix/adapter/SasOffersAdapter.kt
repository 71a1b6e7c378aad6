/*
 * Shows milestone offers in a RecyclerView built on DataBoundListAdapter. That base class takes
 * the executors and a diff callback, then calls createBinding to inflate each row and bind to fill
 * it. Each bind sizes the row from the screen width, sets the click listener, text and
 * redeemed-or-normal styling, and loads the icon with Glide. Taps reach itemClickCallback only for
 * offers that are not redeemed.
 */
package com.sollalix.adapter

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sollalix.AppExecutors
import com.sollalix.rest.dto.response.SasOffersMilestone
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.SasOfferQuestItemBinding

class SasOffersAdapter(
    private val context: Context,
    executors: AppExecutors,
    private val itemClickCallback: ((sasOffersDataResponse: SasOffersMilestone) -> Unit)?
) : DataBoundListAdapter<SasOffersMilestone, SasOfferQuestItemBinding>(
    executors,
    object : DiffUtil.ItemCallback<SasOffersMilestone>() {
        /**
         * An old and a new milestone count as the same row only when they are equal as whole
         * values.
         */
        override fun areItemsTheSame(
            oldItem: SasOffersMilestone,
            newItem: SasOffersMilestone
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * Once two rows are matched, the row is left as drawn when their serviceIdentifier values
         * match.
         */
        override fun areContentsTheSame(
            oldItem: SasOffersMilestone,
            newItem: SasOffersMilestone
        ): Boolean {
            return oldItem.serviceIdentifier == newItem.serviceIdentifier
        }
    }
) {
    // A null isOfferRedeemed flag counts as not redeemed.
    private fun isOfferRedeemed(sasOffersMilestone: SasOffersMilestone): Boolean {
        return sasOffersMilestone.isOfferRedeemed ?: false
    }

    // Sets each row to a third of the screen width less 210 px, with integer division dropping any
    // remainder: on a 1080 px wide screen that is (1080 - 210) / 3 = 290 px.
    private fun setDynamicWidthOfItems(binding: SasOfferQuestItemBinding) {
        val wm =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        binding.root.layoutParams.width = (width - 210)/3
    }

    private fun setOnClickListeners(
        binding: SasOfferQuestItemBinding,
        sasOffersMilestone: SasOffersMilestone
    ) {
        // Taps on redeemed offers are ignored, and nothing happens when no callback was given.
        binding.root.setOnClickListener {
            if (!isOfferRedeemed(sasOffersMilestone))
                itemClickCallback?.invoke(sasOffersMilestone)
        }
    }

    override fun bind(
        binding: SasOfferQuestItemBinding,
        item: SasOffersMilestone,
        position: Int
    ) {
        // The listener is set again on every bind because row views are reused for other
        // positions.
        setDynamicWidthOfItems(binding)
        setOnClickListeners(binding, item)
        binding.tvSasOfferName.text = item.milestoneName
        binding.tvSasOffersDesc.text = item.milestoneDesc

        // Both branches set the background and the text colour, so a reused row never keeps the
        // styling of the offer it showed before.
        if (isOfferRedeemed(item)) {
            binding.clSasOfferItem.background = ContextCompat.getDrawable(context, R.drawable.ic_vertical_selected_border)
            binding.tvSasOffersDesc.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))

        }else{
            binding.clSasOfferItem.background = ContextCompat.getDrawable(context, R.drawable.ripple_item)
            binding.tvSasOffersDesc.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))
        }

        // The app icon is shown while the image loads and again if loading fails.
        Glide.with(context)
            .load(item.imagePath)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.stc_pay_app_icon)
                    .error(R.drawable.stc_pay_app_icon)
            )
            .into(binding.ivSasOfferIcon)
    }

    override fun createBinding(parent: ViewGroup): SasOfferQuestItemBinding {
        return DataBindingInflater.inflate(
            parent,
            R.layout.sas_offer_quest_item,
            parent,
            false
        )
    }

}
