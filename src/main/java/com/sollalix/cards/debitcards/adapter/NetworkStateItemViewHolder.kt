/*
 * Shows a list footer row for load state: a progress bar while running, a retry button on failure,
 * and any error message, with retry clicks forwarded to the callback given at construction. Call
 * create to inflate the row layout into the parent without attaching it, then call bindTo whenever
 * the state changes.
 */
package com.sollalix.cards.debitcards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.cards.debitcards.repository.NetworkState
import com.sollalix.cards.debitcards.repository.Status
import com.sollalix.sadad.R

class NetworkStateItemViewHolder(view: View, private val retryCallback: () -> Unit) :
    RecyclerView.ViewHolder(view) {

    private val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)!!
    private val retry = itemView.findViewById<Button>(R.id.retry_button)!!
    private val errorMsg = itemView.findViewById<TextView>(R.id.error_msg)!!

    init {
        retry.setOnClickListener { retryCallback() }
    }

    companion object {
        fun create(parent: ViewGroup, retryCallback: () -> Unit): NetworkStateItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.network_state_item, parent, false)
            return NetworkStateItemViewHolder(view, retryCallback)
        }

        fun toVisibility(constraint: Boolean): Int {
            return if (constraint) View.VISIBLE else View.GONE
        }
    }

    /**
     * A null state hides all three views; error(null) shows retry but hides the text, while
     * error("x") shows retry and the message, with the progress bar gone.
     */
    fun bindTo(state: NetworkState?) {
        progressBar.visibility = toVisibility(state?.status == Status.RUNNING)
        retry.visibility = toVisibility(state?.status == Status.FAILED)
        errorMsg.visibility = toVisibility(state?.msg != null)
        errorMsg.text = state?.msg
    }
}
