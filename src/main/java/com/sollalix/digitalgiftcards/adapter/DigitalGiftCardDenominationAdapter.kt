/*
 * Shows gift card denominations as list rows and keeps one row selected, tracked by adapter
 * position. bind paints the row at lastClickedItem as selected and every other row plain, records
 * that state in the root view's tag, then attaches a click listener that reads the tag back. A
 * click moves lastClickedItem, hands the denomination to itemClickCallback and rebinds the old and
 * new rows, which repaints both. reset moves the selection back to position 0 in the same way.
 */
package com.sollalix.digitalgiftcards.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.digitalgiftcards.rest.dto.DigitalGiftCardDenomination
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.DigitalGiftCardDenominationItemBinding
import java.util.Locale

/**
 * Position 0 starts out selected before any click. When itemClickCallback is null, a click still
 * moves the selection and repaints rows; only the report to the caller is skipped.
 */
class DigitalGiftCardDenominationAdapter(
    private val context: Context,
    appExecutors: AppExecutors,
    private val itemClickCallback: ((DigitalGiftCardDenomination?) -> Unit)?
) : DataBoundListAdapter<DigitalGiftCardDenomination, DigitalGiftCardDenominationItemBinding>(
    appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<DigitalGiftCardDenomination>() {
        override fun areItemsTheSame(
            oldItem: DigitalGiftCardDenomination,
            newItem: DigitalGiftCardDenomination
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: DigitalGiftCardDenomination,
            newItem: DigitalGiftCardDenomination
        ): Boolean =
            oldItem.cardDenominationId == newItem.cardDenominationId
    }
) {
    /**
     * Variable to save last clicked position.
     * Helpful to track clicked item to keep item selected till new item is selected.
     */
    private var lastClickedItem = 0

    // Each bind replaces this row's listener, so the captured denomination and position always
    // belong to the item last bound into the view.
    private fun setOnClickListeners(
        binding: DigitalGiftCardDenominationItemBinding,
        denomination: DigitalGiftCardDenomination,
        position: Int
    ) {
        binding.root.setOnClickListener {
            // The previously selected row is rebound first, while lastClickedItem still names it,
            // so that after the field changes the rebind draws it plain.
            notifyItemChanged(lastClickedItem)
            // The tag holds whether this item is the currently selected one.
            val isSelected = binding.root.tag as Boolean
            // Example: row 0 is selected and row 3 is tapped. Row 3's tag is false, so
            // lastClickedItem becomes 3. Rows 0 and 3 are then rebound: row 0 fails the position
            // check and turns plain, and row 3 turns selected. Tapping the selected row keeps the
            // field and only repaints it.
            if (!isSelected) {
                lastClickedItem = position
            }
            itemClickCallback?.invoke(denomination)
            notifyItemChanged(position)
        }
    }

    /**
     *  Set the cardOriginalPrice value to tvOriginalPrice.
     *  If the formatted cardOriginalPrice differs from the formatted cardFinalPrice, make it
     *  visible and apply strike through on it, otherwise hide it.
     * @param binding to apply the value on to field.
     * @param denomination to check value.
     */
    private fun setOriginalValueAndApplyStrikeThrough(
        binding: DigitalGiftCardDenominationItemBinding,
        denomination: DigitalGiftCardDenomination
    ) {
        // Despite its name, this holds the original price formatted through text_with_bd, and it
        // is also the text shown.
        val finalPrice = context.getString(
            R.string.text_with_bd,
            denomination.cardOriginalPrice
        )
        binding.tvOriginalPrice.text = finalPrice
        // Compares the formatted original price with the formatted final price. The original
        // price is shown, struck through, only when the two texts differ.
        if (finalPrice != context.getString(R.string.text_with_bd, denomination.cardFinalPrice)) {
            binding.tvOriginalPrice.visibility = View.VISIBLE
            binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or
                Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.tvOriginalPrice.visibility = View.GONE
        }
    }

    /**
     * Resets the selection to the first item.
     */
    fun reset() {
        // Row 0 is painted plain when rebound with the old value and selected once the field is 0.
        // If the selection was already 0, that row is simply rebound twice.
        notifyItemChanged(lastClickedItem)
        lastClickedItem = 0
        notifyItemChanged(lastClickedItem)
    }

    override fun bind(
        binding: DigitalGiftCardDenominationItemBinding,
        item: DigitalGiftCardDenomination,
        position: Int
    ) {
        if (position == lastClickedItem) {
            binding.root.tag = true
            binding.clAmountDenominationItem.background =
                ContextCompat.getDrawable(context, R.drawable.selected_denomination_icon)
            binding.tvAmountDenominationValue.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            )
            binding.tvAmountDenominationCurrency.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            )
        } else {
            binding.root.tag = false
            binding.clAmountDenominationItem.background =
                ContextCompat.getDrawable(context, R.drawable.ripple_item)
            binding.tvAmountDenominationValue.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorPrimary
                )
            )
            binding.tvAmountDenominationCurrency.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorPrimary
                )
            )
        }
        setOnClickListeners(binding, item, position)
        // The type is lowercased with the device's default locale before the comparison. A null
        // type falls to the else branch.
        if (item.cardType?.lowercase(Locale.getDefault()) == "gift card") {
            val finalPrice = context.getString(
                R.string.text_with_bd,
                item.cardFinalPrice
            )
            // Gift cards show the final price here, the struck original price when it differs, and
            // the raw denomination as the main value with no currency label.
            binding.tvForeignAmount.text = finalPrice
            setOriginalValueAndApplyStrikeThrough(binding, item)
            binding.tvAmountDenominationValue.text = item.cardDenomination
            binding.tvAmountDenominationCurrency.visibility = View.GONE
        } else {
            binding.tvForeignAmount.text = item.cardDenomination
            setOriginalValueAndApplyStrikeThrough(binding, item)
            // The helper still writes the original price and strike flag, but this hides the view,
            // so other card types never show an original price.
            binding.tvOriginalPrice.visibility = View.GONE
            binding.tvAmountDenominationValue.text = item.cardFinalPrice
            binding.tvAmountDenominationCurrency.visibility = View.VISIBLE
        }
    }

    override fun createBinding(parent: ViewGroup): DigitalGiftCardDenominationItemBinding =
        DataBindingInflater.inflate(
            parent,
            R.layout.digital_gift_card_denomination_item,
            parent,
            false
        ) as DigitalGiftCardDenominationItemBinding
}
