/*
 * Lists a fixed set of Service rows, each showing the service name with its icon visible, and
 * passes the tapped Service to the optional listener. Rows are read straight from the list given
 * to the constructor.
 */
package com.sollalix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.rest.dto.Service
import com.sollalix.sadad.databinding.ImageTitleArrowRowBinding

class ServicesAdapter(
    private val servicesList: List<Service>,
    private val onServiceItemClick: OnServiceItemClick?
) : RecyclerView.Adapter<ServicesAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ImageTitleArrowRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(service: Service) {
            binding.title = service.name
            binding.image = service.icon
            binding.imageVisible = true
            // The listener is set again on each bind, so a recycled row reports the service it now
            // shows; with no listener the tap does nothing.
            binding.root.setOnClickListener { onServiceItemClick?.onClick(service) }
        }
    }

    override fun getItemCount(): Int {
        return if (servicesList.isEmpty()) {
            0
        } else {
            servicesList.size
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(servicesList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ImageTitleArrowRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    interface OnServiceItemClick {
        fun onClick(service: Service)
    }
}
