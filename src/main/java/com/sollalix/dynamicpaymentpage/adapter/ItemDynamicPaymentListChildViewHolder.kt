/*
 * Binds one payment option row and turns taps into check or uncheck callbacks. The row and its
 * checkbox each get a click listener. Both listeners choose the callback from child.isSelected,
 * not from the checkbox's current state. Tapping the row also sets the checkbox itself. Tapping
 * the checkbox only notifies, because an Android CheckBox toggles its own state on click.
 */
package com.sollalix.dynamicpaymentpage.adapter

import android.view.View
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.sollalix.dynamicpaymentpage.dto.Child
import com.sollalix.sadad.databinding.ItemDynamicPaymentListChildBinding

class ItemDynamicPaymentListChildViewHolder(private val itemDynamicPaymentListChildBinding: ItemDynamicPaymentListChildBinding) :
    ChildViewHolder(itemDynamicPaymentListChildBinding.root) {
    fun bind(child: Child?, click: DynamicListELVAdapter.OnItemClick, last: Boolean) {
        if (child != null) {
            // A null image leaves the icon visibility unchanged, so a recycled row keeps whatever
            // visibility its previous child set. Only an empty string hides it.
            val image = child.image
            if (image != null) {
                if (image.length > 0) {
                    itemDynamicPaymentListChildBinding.imvIcon.visibility = View.VISIBLE
                } else {
                    itemDynamicPaymentListChildBinding.imvIcon.visibility = View.GONE
                }
            }
        }
        itemDynamicPaymentListChildBinding.child = child
        itemDynamicPaymentListChildBinding.isLast = last
        // With a null child no listeners are attached, and a recycled row keeps the listeners of
        // its earlier child.
        child?.let {
            itemDynamicPaymentListChildBinding.checkbox.setOnClickListener {
                onCheckboxClicked(
                    child,
                    click,
                    it
                )
            }
            itemDynamicPaymentListChildBinding.clMain.setOnClickListener {
                onRowClicked(
                    child,
                    this,
                    click,
                    it
                )
            }
        }
    }

    private fun onRowClicked(
        child: Child,
        holder: ItemDynamicPaymentListChildViewHolder,
        click: DynamicListELVAdapter.OnItemClick,
        view: View
    ) {
        // The checkbox is set before the callback fires, so the view already shows the new state
        // when the listener runs.
        if (child.isSelected) {
            holder.itemDynamicPaymentListChildBinding.checkbox.isChecked = false
            click.onCheckboxUnChecked(child)
        } else {
            holder.itemDynamicPaymentListChildBinding.checkbox.isChecked = true
            click.onCheckboxChecked(child)
        }
    }

    private fun onCheckboxClicked(
        child: Child,
        click: DynamicListELVAdapter.OnItemClick,
        view: View
    ) {
        if (child.isSelected) {
            click.onCheckboxUnChecked(child)
        } else {
            click.onCheckboxChecked(child)
        }
    }
}
