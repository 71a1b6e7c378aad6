/*
 * Renders a list of transfer records as cards in a RecyclerView, one card per NecTransactions
 * entry. onCreateViewHolder inflates the item layout, and the ViewHolder looks up every child view
 * once. onBindViewHolder hands off to setData, which fills the text fields and then calls
 * setTransactionStatus to turn the status code into a label, a card colour and a choice of which
 * action buttons show. Taps on the two action buttons go to the single listener passed in, along
 * with the position of the tapped card. The list is only read here and may be null.
 */
package com.sollalix.nec.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.nec.rest.dto.NecTransactions
import com.sollalix.sadad.R

class NecTransferHistoryAdapter(
    private val context: Context,
    private val necTransferHistoryList: List<NecTransactions>?,
    private val onContactCustomerServiceClick: BeneficiaryItemClickListeners?
) :
    RecyclerView.Adapter<NecTransferHistoryAdapter.ViewHolder>() {

    /**
     * Both callbacks go to the one listener passed to the constructor as
     * onContactCustomerServiceClick. itemPosition is the position that was bound when the click
     * listener was set.
     */
    interface BeneficiaryItemClickListeners {
        fun onContactCustomerServiceClick(itemPosition: Int)
        fun onRepeatTransactionClick(itemPosition: Int)
    }

    /**
     * Looks up each child view of nec_transfer_history_item once, at creation, so binding does no
     * searching. The !! makes a layout that lacks any of these ids throw when the holder is built.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvNecBeneficiaryFirstLetterIcon: TextView
        var tvNecBeneficiaryName: TextView
        var tvNecTransactionType: TextView
        var tvNecSentOnValue: TextView
        var tvNecAmountSent: TextView
        var tvNecAmountReceived: TextView
        var tvTransactionTT: TextView
        var tvTransactionRefNo: TextView
        var cvTransactionStatus: CardView
        var tvNecTransactionStatus: TextView
        var llButtonRepeatTransaction: LinearLayout
        var llButtonContactNec: LinearLayout

        init {
            tvNecBeneficiaryFirstLetterIcon = itemView.findViewById(R.id.tv_nec_beneficiary_first_letter_icon)!!
            tvNecBeneficiaryName = itemView.findViewById(R.id.tv_nec_beneficiary_name)!!
            tvNecTransactionType = itemView.findViewById(R.id.tv_nec_transaction_type)!!
            tvNecSentOnValue = itemView.findViewById(R.id.tv_nec_sent_on_value)!!
            tvNecAmountSent = itemView.findViewById(R.id.tv_nec_amount_sent_value)!!
            tvNecAmountReceived = itemView.findViewById(R.id.tv_nec_received_amount_value)!!
            tvTransactionTT = itemView.findViewById(R.id.tv_transaction_tt_value)!!
            tvTransactionRefNo = itemView.findViewById(R.id.tv_transaction_ref_no_value)!!
            cvTransactionStatus = itemView.findViewById(R.id.cv_nec_transaction_status)!!
            tvNecTransactionStatus = itemView.findViewById(R.id.tv_nec_transaction_status)!!
            llButtonRepeatTransaction = itemView.findViewById(R.id.ll_nec_repeat_transaction)!!
            llButtonContactNec = itemView.findViewById(R.id.ll_contact_nec)!!
        }
    }

    /**
     * Maps the status code strings found in NecTransactions.status to display labels.
     * setTransactionStatus compares by exact string equality, so "3" matches PAYMENT_SUCCESS but
     * "03" matches nothing. Several codes share one label; for example, both "3" and "7" show
     * "Transferred".
     */
    enum class TransactionStatusType(
        val transactionStatusId: String,
        val transactionStatusName: String
    ) {
        PAYMENT_PREPARED("0", "In Progress"),
        PAYMENT_FAILED("1", "Failed"),
        PAYMENT_SUCCESS("3", "Transferred"),
        PAYMENT_IN_PROGRESS("25", "In Progress"),
        PAYMENT_CREDITED_TO_BENEFICIARY("7", "Transferred"),
        PAYMENT_SENT_TO_BANK("27", "In Process"),
        PAYMENT_REJECTED_BY_BENEFICIARY_BANK("9", "Failed")
    }

    /**
     * A null list and an empty list both give zero rows; otherwise there is one row per entry.
     */
    override fun getItemCount(): Int {
        val isEmpty = necTransferHistoryList != null && necTransferHistoryList.isEmpty()
        return if (necTransferHistoryList == null || isEmpty) 0 else necTransferHistoryList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.nec_transfer_history_item, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Binds the entry at position to holder. Views are recycled, so every text field below is
     * reassigned on each call.
     */
    fun setData(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // A null list returns here without touching the holder.
        val necTransferHistory = necTransferHistoryList?.get(position) ?: return
        // The avatar shows the first character of the name, so "Beneficiary" gives "B". An empty
        // name gives an empty string, and a null name leaves the text null.
        holder.tvNecBeneficiaryFirstLetterIcon.text = necTransferHistory.name?.take(1)

        // The received amount is the foreign-currency amount followed by its code, so fcAmount 250
        // and currencyCode "INR" give "250 INR". The string template renders a null field as the
        // text "null".
        val necAmountReceived =
            "${necTransferHistory.fcAmount} ${necTransferHistory.currencyCode}"
        // The sent amount always uses the bhd string resource as its unit, whatever currency the
        // record holds.
        val necAmountSent = "${necTransferHistory.lcAmount} " + context.getString(R.string.bhd)

        holder.tvNecBeneficiaryName.text = necTransferHistory.name
        holder.tvNecTransactionType.text = necTransferHistory.deliveryTypeName

        // submittedDate is shown exactly as received, with no parsing or reformatting.
        val dateString: String? = necTransferHistory.submittedDate

        holder.tvNecSentOnValue.text = dateString
        holder.tvNecAmountSent.text = necAmountSent
        holder.tvNecAmountReceived.text = necAmountReceived
        holder.tvTransactionTT.text = necTransferHistory.transactionTT
        holder.tvTransactionRefNo.text = necTransferHistory.transactionRefNumber

        // Decides which of the two buttons below are visible. The click listeners are attached to
        // both buttons either way.
        setTransactionStatus(holder, necTransferHistory.status)

        val llButtonContactNec = holder.llButtonContactNec
        // Listeners are replaced on every bind, so a recycled view reports the position of its
        // latest entry.
        llButtonContactNec.setOnClickListener {
            onContactCustomerServiceClick?.onContactCustomerServiceClick(position)
        }

        val llButtonRepeatTransaction = holder.llButtonRepeatTransaction
        llButtonRepeatTransaction.setOnClickListener {
            onContactCustomerServiceClick?.onRepeatTransactionClick(position)
        }
    }

    /**
     * Each branch sets the label, the card colour and both button visibilities, because a recycled
     * holder may still show a previous entry's state. Codes "0" and "25" give yellow with no
     * buttons. Codes "1" and "9" give red with only the contact button. Codes "3" and "7" give
     * green, and "27" gives blue, each with only the repeat button. A null or unlisted code
     * matches no branch and changes nothing.
     */
    private fun setTransactionStatus(holder: ViewHolder, necTransactionStatus: String?) {
        when (necTransactionStatus) {
            TransactionStatusType.PAYMENT_PREPARED.transactionStatusId -> {
                holder.tvNecTransactionStatus.text =
                    TransactionStatusType.PAYMENT_PREPARED.transactionStatusName
                holder.cvTransactionStatus.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_yellow)
                )
                holder.llButtonRepeatTransaction.visibility = View.GONE
                holder.llButtonRepeatTransaction.visibility = View.GONE
                holder.llButtonContactNec.visibility = View.GONE
            }
            TransactionStatusType.PAYMENT_FAILED.transactionStatusId -> {
                holder.tvNecTransactionStatus.text =
                    TransactionStatusType.PAYMENT_FAILED.transactionStatusName
                holder.cvTransactionStatus.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_red)
                )
                holder.llButtonRepeatTransaction.visibility = View.GONE
                holder.llButtonContactNec.visibility = View.VISIBLE
            }
            TransactionStatusType.PAYMENT_SUCCESS.transactionStatusId -> {
                holder.tvNecTransactionStatus.text =
                    TransactionStatusType.PAYMENT_SUCCESS.transactionStatusName
                holder.cvTransactionStatus.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_green
                    )
                )
                holder.llButtonRepeatTransaction.visibility = View.VISIBLE
                holder.llButtonContactNec.visibility = View.GONE
            }
            TransactionStatusType.PAYMENT_IN_PROGRESS.transactionStatusId -> {
                holder.tvNecTransactionStatus.text =
                    TransactionStatusType.PAYMENT_IN_PROGRESS.transactionStatusName
                holder.cvTransactionStatus.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_yellow
                    )
                )
                holder.llButtonRepeatTransaction.visibility = View.GONE
                holder.llButtonContactNec.visibility = View.GONE
            }
            TransactionStatusType.PAYMENT_CREDITED_TO_BENEFICIARY.transactionStatusId -> {
                holder.tvNecTransactionStatus.text =
                    TransactionStatusType.PAYMENT_CREDITED_TO_BENEFICIARY.transactionStatusName
                holder.cvTransactionStatus.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_green
                    )
                )
                holder.llButtonRepeatTransaction.visibility = View.VISIBLE
                holder.llButtonContactNec.visibility = View.GONE
            }
            TransactionStatusType.PAYMENT_SENT_TO_BANK.transactionStatusId -> {
                holder.tvNecTransactionStatus.text =
                    TransactionStatusType.PAYMENT_SENT_TO_BANK.transactionStatusName
                holder.cvTransactionStatus.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_blue)
                )
                holder.llButtonRepeatTransaction.visibility = View.VISIBLE
                holder.llButtonContactNec.visibility = View.GONE
            }
            TransactionStatusType.PAYMENT_REJECTED_BY_BENEFICIARY_BANK.transactionStatusId -> {
                holder.tvNecTransactionStatus.text =
                    TransactionStatusType.PAYMENT_REJECTED_BY_BENEFICIARY_BANK.transactionStatusName
                holder.cvTransactionStatus.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_red)
                )
                holder.llButtonRepeatTransaction.visibility = View.GONE
                holder.llButtonContactNec.visibility = View.VISIBLE
            }
        }
    }

    /**
     * All binding is done in setData.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        setData(holder, position)
    }
}
