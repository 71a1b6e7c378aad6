/*
 * Shows a list of transaction history rows through a data-bound list adapter, which compares items
 * using the executors it is given. Each bind sets the row's bound item, hides its receipt button
 * and attaches click listeners that hold that row's transaction. Receipt and send-again taps go to
 * the optional callbacks passed in. The copy icon puts the transaction id on the clipboard and
 * shows a short toast.
 */
package com.sollalix.zenj.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.ZenjTransactionHistoryItemBinding
import com.sollalix.zenj.rest.dto.response.ZenjTransaction

class ZenjTransactionListAdapter(
    private val context: Context,
    executors: AppExecutors,
    private val receiptClickCallback: ((zenjTransaction: ZenjTransaction) -> Unit)?,
    private val sendAgainClickCallback: (() -> Unit)?,
) : DataBoundListAdapter<ZenjTransaction, ZenjTransactionHistoryItemBinding>(
    executors,
    object : DiffUtil.ItemCallback<ZenjTransaction>() {
        override fun areItemsTheSame(oldTransaction: ZenjTransaction, newTransaction: ZenjTransaction): Boolean =
            oldTransaction == newTransaction

        override fun areContentsTheSame(oldTransaction: ZenjTransaction, newTransaction: ZenjTransaction): Boolean =
            oldTransaction.zenjTransactionId == newTransaction.zenjTransactionId
    }
) {
    // Uses the adapter's context both to get the clipboard service and to show the confirmation
    // toast. The transaction id becomes the primary clip as plain text, labelled with
    // CLIP_DATA_KEY.
    private fun copyTransactionId(zenjTransaction: ZenjTransaction) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(CLIP_DATA_KEY, zenjTransaction.zenjTransactionId)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, context.getString(R.string.transaction_id_copied), Toast.LENGTH_SHORT).show()
    }

    // Listeners are replaced on every bind, so a recycled row acts on the transaction it currently
    // shows. When a callback is null, that tap does nothing.
    private fun setClickListeners(binding: ZenjTransactionHistoryItemBinding, zenjTransaction: ZenjTransaction) {
        binding.run {
            clReceiptButton.setOnClickListener { receiptClickCallback?.invoke(zenjTransaction) }
            clSendAgainButton.setOnClickListener { sendAgainClickCallback?.invoke() }
            ivTransactionCodeCopy.setOnClickListener { copyTransactionId(zenjTransaction) }
        }
    }

    override fun bind(binding: ZenjTransactionHistoryItemBinding, item: ZenjTransaction, position: Int) {
        binding.transactionHistoryItem = item
        binding.clReceiptButton.visibility = View.GONE
        setClickListeners(binding, zenjTransaction = item)
    }

    // The inflated binding is cast to the row binding type, so the layout passed here must produce
    // a ZenjTransactionHistoryItemBinding.
    override fun createBinding(parent: ViewGroup) = DataBindingInflater.inflate(
        parent,
        R.layout.zenj_transaction_history_item,
        parent,
        false
    ) as ZenjTransactionHistoryItemBinding

    private companion object {
        const val CLIP_DATA_KEY = "virtual_card_number_key"
    }
}
