/*
 * Shows BFC transaction history rows in a RecyclerView. DataBoundListAdapter receives the
 * executors and the diff callback, calls createBinding to inflate each row and calls bind to fill
 * it. bind gives the whole transaction to the layout's data-binding variable, then wires three tap
 * targets: the receipt and send-again buttons forward to the optional constructor callbacks, and
 * the copy icon puts the transaction id on the clipboard and shows a toast.
 */
package com.sollalix.bfc.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.bfc.rest.dto.response.BfcTransaction

class BfcTransactionListAdapter(
    private val context: Context,
    executors: AppExecutors,
    private val receiptClickCallback: ((BfcTransaction) -> Unit)?,
    private val sendAgainClickCallback: (() -> Unit)?
) : DataBoundListAdapter<BfcTransaction, com.sollalix.sadad.databinding.BfcTransactionHistoryItemBinding>(
    executors,
    object : DiffUtil.ItemCallback<BfcTransaction>() {
        override fun areItemsTheSame(
            oldItem: BfcTransaction,
            newItem: BfcTransaction
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BfcTransaction,
            newItem: BfcTransaction
        ): Boolean {
            return oldItem.bfcTransactionId == newItem.bfcTransactionId
        }
    }
) {

    // Copies the tapped row's bfcTransactionId as plain text into the primary clip, replacing
    // whatever was there before, then confirms with a short toast built from a string resource.
    private fun copyTransactionId(transaction: BfcTransaction) {
        val clipboard: ClipboardManager? =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData
            .newPlainText("virtual_card_number_key", transaction.bfcTransactionId)
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(
            context,
            context.getString(com.sollalix.sadad.R.string.transaction_id_copied), Toast.LENGTH_SHORT
        ).show()
    }

    // Runs on every bind, so a recycled row view gets its listeners replaced and each lambda
    // captures the transaction now shown in that row, not one from an earlier position. A null
    // callback makes that button's tap do nothing.
    private fun setClickListeners(
        binding: com.sollalix.sadad.databinding.BfcTransactionHistoryItemBinding,
        transaction: BfcTransaction
    ) {
        binding.clReceiptButton.setOnClickListener { receiptClickCallback?.invoke(transaction) }
        binding.clSendAgainButton.setOnClickListener { sendAgainClickCallback?.invoke() }

        binding.ivTransactionCodeCopy
            .setOnClickListener { copyTransactionId(transaction) }
    }

    override fun bind(
        binding: com.sollalix.sadad.databinding.BfcTransactionHistoryItemBinding,
        item: BfcTransaction,
        position: Int
    ) {
        binding.transactionHistoryItem = item
        setClickListeners(binding, item)
    }

    override fun createBinding(parent: ViewGroup): com.sollalix.sadad.databinding.BfcTransactionHistoryItemBinding {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is used only to supply layout params.
        return DataBindingInflater.inflate(
            parent,
            com.sollalix.sadad.R.layout.bfc_transaction_history_item, parent, false
        )
    }
}
