/*
 * Shows a list of BFC beneficiaries in a RecyclerView, with one selectable row at a time and a
 * popup menu on each row. Rows are bound through DataBoundListAdapter using the given executors.
 * bind paints each row's background from lastClickedItem, and a row click updates that field, then
 * asks for the old and new rows to be redrawn. Row taps go to itemClickCallback, while each popup
 * entry passes its localized title and the beneficiary to menuItemCallback. With showLimitedItems
 * set, at most four rows are shown, and resetAdapter clears the selection.
 */
package com.sollalix.bfc.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil

import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.github.zawadz88.materialpopupmenu.popupMenuBuilder
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.bfc.rest.dto.response.BfcBeneficiary
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.BfcBeneficiaryItemBinding

/**
 * When context is null, rows get no background drawable, popup menus are never shown, and menu
 * callbacks never fire, because each of these steps needs context.
 */
class BfcBeneficiaryAdapter constructor(
    private val context: Context?,
    executors: AppExecutors,
    private val showLimitedItems: Boolean,
    private val itemClickCallback: ((BfcBeneficiary) -> Unit)?,
    private val menuItemCallback: ((String, BfcBeneficiary) -> Unit)?
) : DataBoundListAdapter<BfcBeneficiary, BfcBeneficiaryItemBinding>(
    executors,
    object : DiffUtil.ItemCallback<BfcBeneficiary>() {
        override fun areItemsTheSame(oldItem: BfcBeneficiary, newItem: BfcBeneficiary) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: BfcBeneficiary, newItem: BfcBeneficiary) =
            oldItem.bfcBeneficiaryId == newItem.bfcBeneficiaryId
    }
) {

    // Adapter position of the highlighted row, or -1 when no row is selected; bind reads it and
    // the row click listener writes it.
    var lastClickedItem = -1

    // attachToParent is false because RecyclerView adds the row view to the parent itself.
    override fun createBinding(parent: ViewGroup): BfcBeneficiaryItemBinding {
        return DataBindingInflater.inflate(
            parent,
            R.layout.bfc_beneficiary_item,
            parent,
            false
        ) as BfcBeneficiaryItemBinding
    }

    // Builds a menu with Send Money, View Details and Deactivate, in that order, anchored at the
    // end edge of the row's menu button.
    private fun setMoreMenu(view: ImageView, bfcBeneficiary: BfcBeneficiary) {
        val context = this.context
        popupMenuBuilder {
            val menu = popupMenu {
                dropdownGravity = Gravity.END

                section {
                    addSendMoneyMenuItem(bfcBeneficiary)
                    addViewDetailsMenuItem(bfcBeneficiary)
                    addDeactivateMenuItem(bfcBeneficiary)
                }
            }
            if (context != null) {
                menu.show(context, view)
            }
        }
    }

    // The item sends its localized title string, not an id, to menuItemCallback, so the caller
    // must match on that title; with no context the title is null and nothing is invoked.
    private fun MaterialPopupMenuBuilder.SectionHolder.addSendMoneyMenuItem(
        bfcBeneficiary: BfcBeneficiary
    ) {
        customItem {
            layoutResId = R.layout.beneficiary_popup_menu_item
            viewBoundCallback = {
                val nameTxv = it.findViewById<TextView>(R.id.tv_title)
                val iconImgv = it.findViewById<ImageView>(R.id.iv_icon)
                nameTxv?.text = context?.getString(R.string.send_money)
                iconImgv?.setImageResource(R.drawable.ic_menu_send_money)
            }
            callback = {
                context?.getString(R.string.send_money)?.let { title ->
                    menuItemCallback?.invoke(title, bfcBeneficiary)
                }
            }
        }
    }

    private fun MaterialPopupMenuBuilder.SectionHolder.addDeactivateMenuItem(
        bfcBeneficiary: BfcBeneficiary
    ) {
        customItem {
            layoutResId = R.layout.beneficiary_popup_menu_item
            viewBoundCallback = {
                val nameTxv = it.findViewById<TextView>(R.id.tv_title)
                val iconImgv = it.findViewById<ImageView>(R.id.iv_icon)
                nameTxv?.text = context?.getString(R.string.deactivate)
                iconImgv?.setImageResource(R.drawable.ic_menu_delete)
            }
            callback = {
                context?.getString(R.string.deactivate)?.let { title ->
                    menuItemCallback?.invoke(title, bfcBeneficiary)
                }
            }
        }
    }

    private fun MaterialPopupMenuBuilder.SectionHolder.addViewDetailsMenuItem(
        bfcBeneficiary: BfcBeneficiary
    ) {
        customItem {
            layoutResId = R.layout.beneficiary_popup_menu_item
            viewBoundCallback = {
                val nameTxv = it.findViewById<TextView>(R.id.tv_title)
                val iconImgv = it.findViewById<ImageView>(R.id.iv_icon)
                nameTxv?.text = context?.getString(R.string.view_details)
                iconImgv?.setImageResource(R.drawable.ic_menu_view_details)
            }
            callback = {
                context?.getString(R.string.view_details)?.let { title ->
                    menuItemCallback?.invoke(title, bfcBeneficiary)
                }
            }
        }
    }

    override fun bind(
        binding: BfcBeneficiaryItemBinding,
        item: BfcBeneficiary,
        position: Int
    ) {
        // Highlight the selected item
        if (position == lastClickedItem) {
            // The tag records whether this row is drawn as selected, and the click listener reads
            // it to decide between selecting and deselecting.
            binding.root.tag = true
            binding.clBfcBeneficiary.background =
                context?.let {
                    ContextCompat.getDrawable(it, R.drawable.bfc_beneficiary_selected)
                }
        } else {
            binding.root.tag = false
            binding.clBfcBeneficiary.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.ripple_item) }
        }

        // Set click listener for individual items
        binding.root.setOnClickListener {
            // Rebinds the previously selected row so it drops the highlight before the new
            // selection is drawn.
            notifyItemChanged(lastClickedItem)
            // Tapping the selected row deselects it and hands the caller a BfcBeneficiary whose 16
            // fields are all null, instead of null itself.
            if (binding.root.tag as Boolean) {
                lastClickedItem = -1
                itemClickCallback?.invoke(
                    BfcBeneficiary(
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null
                    )
                )
            } else {
                // Example: row 0 is selected and row 2 is tapped; row 0 is rebound with
                // ripple_item, lastClickedItem becomes 2, the callback gets row 2's item, and row
                // 2 is rebound with the selected drawable.
                lastClickedItem = position
                itemClickCallback?.invoke(item)
            }
            notifyItemChanged(position)
        }

        // Set item data
        binding.tvBfcBeneficiaryName.text = item.bfcBeneficiaryName
        binding.tvBfcBeneficiaryType.text = item.deliveryType
        // Takes the first character of the name for the letter icon; a null name leaves the text
        // null.
        binding.tvBfcBeneficiaryFirstLetterIcon.text = item.bfcBeneficiaryName?.take(1)

        // Set button click listener
        binding.ibBfcBeneficiaryMenu.setOnClickListener {
            setMoreMenu(binding.ibBfcBeneficiaryMenu, item)
        }
    }

    override fun getItemCount(): Int {
        return when {
            // In limited mode the count is capped, so 7 items report 4 while 3 items report 3;
            // rows past the fourth are never bound.
            showLimitedItems && super.getItemCount() > 4 -> 4
            else -> super.getItemCount()
        }
    }

    // Clears the selection and rebinds every row so no row stays highlighted.
    fun resetAdapter() {
        lastClickedItem = -1
        notifyDataSetChanged()
    }
}
