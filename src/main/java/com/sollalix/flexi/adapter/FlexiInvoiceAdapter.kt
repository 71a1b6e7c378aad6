/*
 * Shows invoices as selectable rows, each with a details button, and highlights at most one row at
 * a time. The owner passes a row click callback at construction, then sets a details listener and
 * a permit flag; bind reads all three for every row. Selection lives in lastClickedItem, and each
 * bound row copies whether it matches into its root tag so the click handler can toggle it. Each
 * click rebinds the old row and the clicked row through notifyItemChanged so their backgrounds
 * update.
 */
package com.sollalix.flexi.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.flexi.rest.dto.response.FlexiInvoice
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FlexiInvoiceItemBinding
import com.sollalix.util.ConvertUtils

class FlexiInvoiceAdapter(
    private val context: Context,
    executors: AppExecutors,
    private val itemClickCallback: ((FlexiInvoice) -> Unit)?
) : DataBoundListAdapter<FlexiInvoice, FlexiInvoiceItemBinding>(
    executors,
    object : DiffUtil.ItemCallback<FlexiInvoice>() {
        override fun areItemsTheSame(oldItem: FlexiInvoice, newItem: FlexiInvoice): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: FlexiInvoice, newItem: FlexiInvoice): Boolean =
            oldItem.invoiceNumber == newItem.invoiceNumber
    }
) {

    // Adapter position of the selected row, or -1 when nothing is selected; bind compares each
    // row's position against it.
    private var lastClickedItem = -1
    // When true, every row and every details button is disabled, whatever each invoice's own
    // isEnabled says.
    private var isPermitOffended = false
    // Must be set through setDenominationCallback before a details button on an enabled row is
    // clicked, because that click reads it.
    private lateinit var invoiceDetailsClickListener: InvoiceDetailsClick

    fun setDenominationCallback(invoiceDetailsClickListener: InvoiceDetailsClick) {
        this.invoiceDetailsClickListener = invoiceDetailsClickListener
    }

    // Only rows bound after this call pick up the new value; rows already on screen keep their
    // state until they are rebound.
    fun setIsFlexiPermitOffended(isPermitOffended: Boolean) {
        this.isPermitOffended = isPermitOffended
    }

    override fun createBinding(group: ViewGroup): FlexiInvoiceItemBinding {
        return DataBindingInflater.inflate(
            group,
            R.layout.flexi_invoice_item,
            group,
            false
        ) as FlexiInvoiceItemBinding
    }

    override fun bind(binding: FlexiInvoiceItemBinding, item: FlexiInvoice, position: Int) {
        binding.invoiceData = item

        // The tag records the selection state at bind time, so the click handler can read it
        // instead of comparing positions again.
        if (position == lastClickedItem) {
            binding.root.tag = true
            binding.clFlexiInvoiceItem.background =
                ContextCompat.getDrawable(context, R.drawable.bg_selected_fav_and_denominations)
        } else {
            binding.root.tag = false
            binding.clFlexiInvoiceItem.background =
                ContextCompat.getDrawable(context, R.drawable.ripple_item)
        }

        // Example: with row 2 selected, clicking row 5 rebinds row 2 plain, sets lastClickedItem
        // to 5, reports row 5's invoice and rebinds row 5 highlighted. Clicking row 5 again finds
        // its tag true, clears the selection and rebinds it plain.
        binding.root.setOnClickListener {
            // Rebinds the previously selected row first, so its highlight is dropped before the
            // new selection is drawn.
            notifyItemChanged(lastClickedItem)
            if (binding.root.tag as Boolean) {
                lastClickedItem = -1
                // Deselecting reports a placeholder invoice instead of the clicked one
                itemClickCallback?.invoke(
                    FlexiInvoice(
                        "no-item-selected",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        false
                    )
                )
            } else {
                lastClickedItem = position
                itemClickCallback?.invoke(item)
            }
            notifyItemChanged(position)
        }

        // Clicks on disabled invoices are ignored here, and the button is also disabled for them
        // below.
        binding.btnInvoiceDetails.setOnClickListener {
            if (item.isEnabled)
                invoiceDetailsClickListener.setDetailClickListener(item)
        }

        // The permit flag wins over per-item state. A row that is off always has both its root and
        // its details button disabled and is faded to 0.65 alpha.
        if (isPermitOffended) {
            binding.root.isEnabled = false
            binding.btnInvoiceDetails.isEnabled = false
            binding.cvFlexiInvoiceItem.alpha = 0.65f
        } else {
            if (item.isEnabled) {
                binding.root.isEnabled = true
                binding.btnInvoiceDetails.isEnabled = true
                binding.cvFlexiInvoiceItem.alpha = 1f
            } else {
                binding.root.isEnabled = false
                binding.btnInvoiceDetails.isEnabled = false
                binding.cvFlexiInvoiceItem.alpha = 0.65f
            }
        }

        binding.tvInvoiceAmount.text = ConvertUtils.removeTrailingZeros(item.invoiceAmount)
    }

    // The owner implements this to act on an enabled invoice when its details button is tapped.
    interface InvoiceDetailsClick {
        fun setDetailClickListener(invoice: FlexiInvoice)
    }
}
