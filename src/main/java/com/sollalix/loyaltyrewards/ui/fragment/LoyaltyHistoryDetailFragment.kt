/*
 * Shows a redemption transaction's details as label and value rows built from the fragment
 * arguments. When the view is created, the action bar title is set from the transaction title. The
 * arguments are then copied into an ordered map keyed by localized labels, and one row layout per
 * map entry is inflated and appended to a container. The map must be filled before the rows are
 * built, and building the rows needs the created view.
 */
package com.sollalix.loyaltyrewards.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment

/**
 * Current fragment shows the details of loyalty redemption along with the
 * current status of the transaction.
 */
class LoyaltyHistoryDetailFragment : AbstractFragment() {

    /**
     * Insertion order sets the row order: transaction id, product name, redeemed-to, date, points,
     * status. An argument whose key is missing just loses its row.
     */
    private val transactionHashMap: LinkedHashMap<String, String> = linkedMapOf()

    override fun getTitleResource() = 0
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_rewards_history_detail
    }

    private fun setActionBarTitle() {
        val bundle = arguments
        // The title is set only when the title argument exists; otherwise no title is set here.
        bundle?.getString("rewards-transaction-title")?.let(this::setActionBarTitle)
    }

    private fun setTransactionDataHashMap() {
        val bundle = arguments ?: return
        val txnId = bundle.getString("rewards-transaction-id")
        if (txnId != null)
            transactionHashMap[getString(R.string.transaction_id)] = txnId

        val productName = bundle.getString("rewards-transaction-title")
        if (productName != null)
            transactionHashMap[getString(R.string.product_name)] = productName

        val redeemedTo = bundle.getString("rewards-transaction-subtitle")
        if (redeemedTo != null)
            transactionHashMap[getString(R.string.redeemed_to)] = redeemedTo

        val date = bundle.getString("rewards-transaction-date")
        if (date != null)
            transactionHashMap[getString(R.string.date)] = date

        val points = bundle.getString("rewards-transaction-points")
        if (points != null)
            transactionHashMap[getString(R.string.points)] = points

        val status = bundle.getString("rewards-transaction-status")
        if (status != null)
            transactionHashMap[getString(R.string.status)] = status
    }

    private fun setTransactionStatusData() {
        val activity = activity
        // Builds no rows when the fragment has no activity or is not added.
        if (activity != null && isAdded) {
            for ((key, value) in transactionHashMap) {
                val rowItemView = View.inflate(
                    activity,
                    R.layout.loyalty_transaction_status_item,
                    null
                )
                val tvLabel = rowItemView.findViewById<TextView>(R.id.tv_summary_item_label)
                val tvValue = rowItemView.findViewById<TextView>(R.id.tv_summary_item_value)
                tvLabel?.text = key
                tvValue?.text = value
                // The container is looked up again on every pass; if it is missing, the safe call
                // drops the row silently.
                val llDynamicData =
                    requireView().findViewById<LinearLayout>(R.id.ll_dynamic_history_detail_items)
                llDynamicData?.addView(rowItemView)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle()
        setTransactionDataHashMap()
        setTransactionStatusData()
    }
}
