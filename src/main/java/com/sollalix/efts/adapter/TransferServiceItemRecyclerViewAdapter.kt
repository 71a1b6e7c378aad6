/*
 * Shows a list of Service entries as tappable rows, each with a title and an icon, and reports
 * taps through an optional callback. onCreateViewHolder inflates a row and ItemViewHolder looks up
 * its three views once. onBindViewHolder fills those views from the list and hands the icon to
 * setServiceIcon. setServiceIcon loads a remote icon with Glide when one is given, and otherwise
 * falls back to a bundled drawable chosen by the service name.
 */
package com.sollalix.efts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollalix.rest.dto.Service
import com.sollalix.sadad.R

class TransferServiceItemRecyclerViewAdapter constructor(
    val context: Context,
    private val arrayList: List<Service>,
    private val clickCallback: ((Service) -> Unit)?
) : RecyclerView.Adapter<TransferServiceItemRecyclerViewAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = arrayList[position]
        holder.itemLabel.text = item.name
        setServiceIcon(arrayList[position], holder)
        // The listener is replaced on every bind, so a recycled row reports the entry at the
        // position it was last bound to.
        holder.viewParent.setOnClickListener {
            val service = arrayList[position]
            clickCallback?.invoke(service)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.efts_transfer_service_item, parent, false)
        )
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder construction throw if the inflated layout lacks any of these ids.
         */
        val itemLabel: TextView = view.findViewById(R.id.tv_service_title)!!
        val itemIcon: ImageView = view.findViewById(R.id.iv_service_icon)!!
        val viewParent: ConstraintLayout = view.findViewById(R.id.cl_item)!!
    }

    private fun setServiceIcon(service: Service, holder: ItemViewHolder) {
        when {
            service.icon.isNullOrEmpty() -> {
                // Clearing cancels any Glide request still pending on this recycled view, so a
                // late download cannot overwrite the fallback drawable set below.
                Glide.with(context).clear(holder.itemIcon)
                when {
                    // Names are compared case-insensitively with localized strings, so "TRANSFER
                    // STATUS" still matches "Transfer Status". Names that match neither string get
                    // no icon at all.
                    service.name.equals(context.getString(R.string.manage_beneficiaries), true) -> {
                        holder.itemIcon.setImageResource(R.drawable.user_manage_icon)
                    }
                    service.name.equals(context.getString(R.string.transfer_status), true) -> {
                        holder.itemIcon.setImageResource(R.drawable.transfer_green_icon)
                    }
                    else -> holder.itemIcon.setImageDrawable(null)
                }
            }
            else -> Glide.with(context).load(service.icon).into(holder.itemIcon)
        }
    }
}
