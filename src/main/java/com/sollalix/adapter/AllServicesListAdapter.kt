/*
 * Shows services as a clickable list of names with remotely loaded icons, built on the data-bound
 * list adapter so item diffing runs on the disk executor. filter rebuilds the shown list from the
 * shared serviceHashMap rather than from the current list, so each query searches the full set,
 * and submitList hands the result to the differ. Clicks pass the bound Service to the optional
 * callback.
 */
package com.sollalix.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sollalix.AppExecutors
import com.sollalix.rest.dto.Service
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.ServicesListItemBinding
import com.sollalix.util.serviceHashMap
import java.util.Locale

class AllServicesListAdapter(
    private val context: Context,
    executors: AppExecutors,
    private val itemClickCallback: ((Service) -> Unit)?
) :
    DataBoundListAdapter<Service, ServicesListItemBinding>(
        executors,
        object : DiffUtil.ItemCallback<Service>() {
            override fun areItemsTheSame(oldItem: Service, newItem: Service): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Service, newItem: Service): Boolean {
                return oldItem.id == newItem.id
            }
        }) {

    private fun setOnClickListeners(binding: ServicesListItemBinding, service: Service) {
        binding.root.setOnClickListener {
            itemClickCallback?.invoke(service)
        }
    }

    // Matching is a case-insensitive substring test in the default locale, so "pay" matches a name
    // "Bill Pay" and an empty query matches every entry. The result order follows the map's
    // iteration order.
    fun filter(query: String) {
        val filteredList =
            serviceHashMap.filter { (_, value) ->
                value.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
            }.values.toList()
        submitList(filteredList)
    }

    override fun bind(binding: ServicesListItemBinding, item: Service, position: Int) {
        setOnClickListeners(binding, item)
        binding.tvServiceName.text = item.name
        // The same drawable is shown while the icon loads and again if the load fails.
        Glide.with(context).load(item.icon).apply(RequestOptions().placeholder(R.drawable.stc_pay)
            .error(R.drawable.stc_pay)).into(binding.ivServiceImage)
    }

    override fun createBinding(parent: ViewGroup): ServicesListItemBinding {
        return DataBindingInflater.inflate(parent, R.layout.services_list_item, parent, false)
    }
}
