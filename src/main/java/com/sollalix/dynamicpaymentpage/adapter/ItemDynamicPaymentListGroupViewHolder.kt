/*
 * Shows a category header and rotates its arrow when the expandable list expands or collapses the
 * group. The library calls expand and collapse, and each one builds a new rotation about the
 * arrow's centre. The animation lasts 300 ms and keeps its end angle through fillAfter.
 */
package com.sollalix.dynamicpaymentpage.adapter

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import com.sollalix.dynamicpaymentpage.dto.CategoryItem
import com.sollalix.sadad.databinding.ItemDynamicPaymentListGroupBinding

class ItemDynamicPaymentListGroupViewHolder(private val itemDynamicPaymentListGroupBinding: ItemDynamicPaymentListGroupBinding) :
    GroupViewHolder(itemDynamicPaymentListGroupBinding.root) {
    override fun expand() {
        animateExpand()
    }

    override fun collapse() {
        animateCollapse()
    }

    fun bind(categoryItem: CategoryItem) {
        itemDynamicPaymentListGroupBinding.groupName = categoryItem.displayName
    }

    private fun animateExpand() {
        // Turns from 360 to 180 degrees, leaving the arrow flipped half a turn.
        val rotate =
            RotateAnimation(
                360F,
                180F,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        rotate.duration = 300
        rotate.fillAfter = true
        itemDynamicPaymentListGroupBinding.imvGroupArrow.animation = rotate
    }

    private fun animateCollapse() {
        // Turns from 180 back to 360 degrees. 360 looks the same as 0, so a collapsed arrow ends
        // in its unrotated pose.
        val rotate =
            RotateAnimation(
                180F,
                360F,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        rotate.duration = 300
        rotate.fillAfter = true
        itemDynamicPaymentListGroupBinding.imvGroupArrow.animation = rotate
    }
}
