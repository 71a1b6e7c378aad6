/*
 * Shows transfer services grouped into sections, where each section row holds a header and its own
 * nested three-column grid of services. Every time a section row is bound, its inner RecyclerView
 * gets a new TransferServiceItemRecyclerViewAdapter for that section's items. A tap on any service
 * in any grid goes through to the single optional clickCallback.
 */
package com.sollalix.efts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.efts.rest.dto.response.SectionService
import com.sollalix.rest.dto.Service
import com.sollalix.sadad.R

class SectionedTransferServicesAdapter(
    val context: Context,
    private val sectionServiceArrayList: ArrayList<SectionService>,
    private val clickCallback: ((Service) -> Unit)?
) :
    RecyclerView.Adapter<SectionedTransferServicesAdapter.SectionViewHolder>() {

    /**
     * Runs on every bind, so a recycled section row drops the previous section's grid adapter and
     * builds a new one. Nested scrolling is turned off so the inner grid does not scroll
     * separately from the outer list.
     */
    private fun setServiceItemAdapter(serviceItemRecyclerView: RecyclerView, serviceItemArrayList: List<Service>) {
        serviceItemRecyclerView.setHasFixedSize(true)
        serviceItemRecyclerView.isNestedScrollingEnabled = false
        serviceItemRecyclerView.layoutManager = GridLayoutManager(context, 3)
        val serviceItem = TransferServiceItemRecyclerViewAdapter(context, serviceItemArrayList) { service ->
            clickCallback?.let { it(service) }
        }
        serviceItemRecyclerView.adapter = serviceItem
    }

    override fun getItemCount(): Int {
        // Reads the list it was given each time, so later changes to that list show up only after
        // a notify call.
        return sectionServiceArrayList.size
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val sectionService: SectionService = sectionServiceArrayList[position]
        holder.sectionLabel.text = sectionService.sectionLabel

        setServiceItemAdapter(holder.itemRecyclerView, sectionService.itemArrayList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.transfer_services_list_item, parent, false)
        return SectionViewHolder(view)
    }

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertions throw at view creation if transfer_services_list_item lacks
         * either id.
         */
        internal val sectionLabel: TextView = view.findViewById(R.id.tv_header_lbl)!!
        internal val itemRecyclerView: RecyclerView = view.findViewById(R.id.rv_service)!!
    }
}
