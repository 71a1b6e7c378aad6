/*
 * Feeds the expandable recycler view with category groups and their child rows. Group holders show
 * the category's display name. Child holders get the shared click callback and the isLast flag.
 * Every group passed in must be a CategoryItem, because both bind methods cast to it and any other
 * ExpandableGroup throws ClassCastException. Checkbox and arrow events go back to the caller only
 * through OnItemClick.
 */
package com.sollalix.dynamicpaymentpage.adapter

import android.view.ViewGroup
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.dynamicpaymentpage.dto.CategoryItem
import com.sollalix.dynamicpaymentpage.dto.Child
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.ItemDynamicPaymentListChildBinding
import com.sollalix.sadad.databinding.ItemDynamicPaymentListGroupBinding

class DynamicListELVAdapter(
    categoryItemList: List<ExpandableGroup<*>>?,
    private val isLast: Boolean,
    val onItemClick: OnItemClick
) : ExpandableRecyclerViewAdapter<ItemDynamicPaymentListGroupViewHolder, ItemDynamicPaymentListChildViewHolder>(
    categoryItemList
) {

    /**
     * The caller decides what checking or unchecking means; the child view holders only report
     * which of the two applies, based on child.isSelected.
     */
    interface OnItemClick {
        fun onCheckboxChecked(child: Child)
        fun onCheckboxUnChecked(child: Child)

        fun onArrowClicked(child: Child)
    }

    override fun onCreateGroupViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemDynamicPaymentListGroupViewHolder {
        val itemDynamicPaymentListGroupBinding: ItemDynamicPaymentListGroupBinding =
            DataBindingInflater.inflate(parent, R.layout.item_dynamic_payment_list_group, parent, false) as ItemDynamicPaymentListGroupBinding
        return ItemDynamicPaymentListGroupViewHolder(itemDynamicPaymentListGroupBinding)
    }

    override fun onCreateChildViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemDynamicPaymentListChildViewHolder {
        val itemDynamicPaymentListChildBinding: ItemDynamicPaymentListChildBinding =
            DataBindingInflater.inflate(parent, R.layout.item_dynamic_payment_list_child, parent, false) as ItemDynamicPaymentListChildBinding
        return ItemDynamicPaymentListChildViewHolder(itemDynamicPaymentListChildBinding)
    }

    override fun onBindChildViewHolder(
        holder: ItemDynamicPaymentListChildViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>,
        childIndex: Int
    ) {
        val categoryItem: CategoryItem = group as CategoryItem
        // childIndex is relative to this group, so it indexes the CategoryItem's own items and not
        // the flat list position.
        val child = categoryItem.items[childIndex]
        holder.bind(child, onItemClick, isLast)
    }

    override fun onBindGroupViewHolder(
        holder: ItemDynamicPaymentListGroupViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ) {
        holder.bind(group as CategoryItem)
    }
}
