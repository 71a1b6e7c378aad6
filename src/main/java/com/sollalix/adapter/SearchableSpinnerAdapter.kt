/*
 * Lists plain strings for a searchable spinner popup and reports a tapped row's position and text
 * to the given click callback.
 */
package com.sollalix.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.sollalix.AppExecutors
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.SearchableSpinnerItemBinding
import com.sollalix.ui.dialogs.SearchableSpinnerPopupWindow

class SearchableSpinnerAdapter(
    executors: AppExecutors,
    private val searchableSpinnerItemClickCallback: SearchableSpinnerPopupWindow.SearchableSpinnerItemClick?,
) : DataBoundListAdapter<String, SearchableSpinnerItemBinding>(
    executors, object : DiffUtil.ItemCallback<String>() {
        /**
         * Strings are compared by value in both checks, so two equal strings in the list are
         * treated as the same row.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    },
) {
    override fun bind(binding: SearchableSpinnerItemBinding, item: String, position: Int) {
        binding.spinnerItemName = item
        // The position passed on is the one captured at this bind, and a null callback makes the
        // tap do nothing.
        binding.root.setOnClickListener {
            if (binding.spinnerItemName != null)
                searchableSpinnerItemClickCallback?.onSearchableSpinnerItemClick(position,
                    item)
        }
    }

    override fun createBinding(parent: ViewGroup): SearchableSpinnerItemBinding =
        DataBindingInflater.inflate(parent, R.layout.searchable_spinner_item, parent, false)
}
