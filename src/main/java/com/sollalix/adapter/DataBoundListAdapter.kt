/*
 * Base for the adapters in this package. Subclasses supply createBinding to inflate an item
 * binding and bind to fill it, while this class wraps each binding in a DataBoundViewHolder and
 * drives both from the ListAdapter lifecycle. List diffs run on the executors' diskIO executor
 * instead of the default background executor.
 */
package com.sollalix.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import com.sollalix.AppExecutors
import com.sollalix.util.DataBoundViewHolder

abstract class DataBoundListAdapter<T, V : ViewDataBinding>
constructor(
    executors: AppExecutors,
    diffCallback: DiffUtil.ItemCallback<T>
) : androidx.recyclerview.widget.ListAdapter<T, DataBoundViewHolder<V>>(
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(executors.diskIO())
        .build()
) {
    override fun onBindViewHolder(holder: DataBoundViewHolder<V>, position: Int) {
        bind(holder.binding, getItem(position), position)
        // Applies the binding expressions set in bind now rather than on the next frame, so the
        // row is already correct when RecyclerView measures it.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {

        val binding = createBinding(parent)
        return DataBoundViewHolder(binding)
    }

    abstract fun bind(binding: V, item: T, position: Int)

    abstract fun createBinding(parent: ViewGroup): V
}
