/*
 * Lists invoices in a RecyclerView backed directly by the caller's ArrayList, with no diffing.
 * Each row binds its MohInvoice to the layout. Taps on the row or its checkbox are passed to a
 * MohListCallback with the invoice at that row's position. getCheckedList then collects the
 * invoices whose isChecked flag is set.
 */
package com.sollalix.moh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.sadad.databinding.ItemMohInvoiceBinding

class MohListAdapter(private val arrayListMohInvoice: java.util.ArrayList<MohInvoice>,
                     val mohListCallback: MohListCallback) :
    RecyclerView.Adapter<MohListAdapter.MohViewHolder>() {

    /**
     * Implemented by the host screen: onItemClick opens an invoice, and mohItemAddToCart runs on
     * every checkbox tap, whether ticking or unticking.
     */
    interface MohListCallback {

        fun onItemClick(invoice: MohInvoice)
        fun mohItemAddToCart(invoice: MohInvoice)
    }

    override fun getItemCount(): Int {
        return arrayListMohInvoice.size
    }

    override fun onCreateViewHolder(root: ViewGroup, position: Int): MohViewHolder {
        val itemMohListBinding: ItemMohInvoiceBinding = ItemMohInvoiceBinding
            .inflate(LayoutInflater.from(root.context), root, false)
        return MohViewHolder(itemMohListBinding)
    }

    override fun onBindViewHolder(holder: MohViewHolder, position: Int) {
        holder.bind(arrayListMohInvoice[position], position)
    }

    inner class MohViewHolder(private val mohInvoiceBinding: ItemMohInvoiceBinding) : RecyclerView.ViewHolder(mohInvoiceBinding.root) {

        fun bind(model: MohInvoice?, position: Int) {
            mohInvoiceBinding.invoice = model
            mohInvoiceBinding.lLayoutContraventionItem.setOnClickListener {
                // The invoice is looked up by the position captured at bind time, so the backing
                // list must keep its order between binds.
                mohListCallback.onItemClick(arrayListMohInvoice[position])
            }
            mohInvoiceBinding.checkbox.setOnClickListener {
                mohListCallback.mohItemAddToCart(arrayListMohInvoice[position])
            }
        }
    }

    /**
     * Filters on isChecked, which this adapter never sets itself, and returns a fresh ArrayList
     * that later changes to the adapter's list do not touch.
     */
    fun getCheckedList(): ArrayList<MohInvoice> = arrayListOf<MohInvoice>().apply { addAll(arrayListMohInvoice
            .filter { invoice: MohInvoice ->  invoice.isChecked }) }





}
