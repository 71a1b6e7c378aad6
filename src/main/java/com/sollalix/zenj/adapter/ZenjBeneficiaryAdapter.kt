/*
 * Shows beneficiaries as data-bound list rows with single-row selection, a per-row popup menu and
 * an optional cap on how many rows are shown. The bind method paints each row according to
 * lastClickedItem and attaches click listeners built in the companion object. A row click updates
 * lastClickedItem and notifies the old and new positions, so rebinding moves the highlight. The
 * row's menu button opens a popup whose choices reach menuItemCallback as the localized title
 * string together with the row's beneficiary.
 */
package com.sollalix.zenj.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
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
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.BfcBeneficiaryItemBinding
import com.sollalix.zenj.rest.dto.response.ZenjBeneficiary

class ZenjBeneficiaryAdapter(
    private val context: Context?,
    executors: AppExecutors,
    private val showLimitedItems: Boolean,
    private val itemClickCallback: ((ZenjBeneficiary) -> Unit)?,
    private val menuItemCallback: ((String, ZenjBeneficiary) -> Unit)?
) : DataBoundListAdapter<ZenjBeneficiary, BfcBeneficiaryItemBinding>(
    executors = executors,
    diffCallback = object : DiffUtil.ItemCallback<ZenjBeneficiary>() {
        override fun areContentsTheSame(oldItem: ZenjBeneficiary, newItem: ZenjBeneficiary): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areItemsTheSame(oldItem: ZenjBeneficiary, newItem: ZenjBeneficiary): Boolean {
            return (oldItem == newItem)
        }
    }
) {
    // Adapter position of the highlighted row; -1 means no row is selected.
    var lastClickedItem: Int = -1

    // The popup has three items in a fixed order: send money, view details and deactivate. It is
    // shown anchored to the given view, and only when a context is present.
    private fun setMoreMenu(view: ImageView, beneficiary: ZenjBeneficiary) {
        popupMenuBuilder {
            val popup = popupMenu {
                dropdownGravity = Gravity.END
                section {
                    addSendMoneyMenuItem(this, beneficiary)
                    addViewDetailsMenuItem(this, beneficiary)
                    addDeactivateMenuItem(this, beneficiary)
                }
            }
            context?.let { popup.show(it, view) }
        }
    }

    private fun addSendMoneyMenuItem(
        sectionHolder: MaterialPopupMenuBuilder.SectionHolder,
        beneficiary: ZenjBeneficiary
    ) {
        with(sectionHolder) {
            customItem {
                layoutResId = R.layout.beneficiary_popup_menu_item
                viewBoundCallback = {
                    val tvTitle = it.findViewById<TextView>(R.id.tv_title)
                    val ivIcon = it.findViewById<ImageView>(R.id.iv_icon)
                    tvTitle?.text = context?.getString(R.string.send_money)
                    ivIcon?.setImageResource(R.drawable.ic_menu_send_money)
                }
                // Reports the choice by its localized title, so the receiver must compare against
                // the same string resource. With a null context, nothing is reported.
                callback = {
                    val menuTitleItem = context?.getString(R.string.send_money)
                    menuTitleItem?.let { menuItemCallback?.invoke(it, beneficiary) }
                }
            }
        }
    }

    private fun addViewDetailsMenuItem(
        sectionHolder: MaterialPopupMenuBuilder.SectionHolder,
        beneficiary: ZenjBeneficiary
    ) {
        with(sectionHolder) {
            customItem {
                layoutResId = R.layout.beneficiary_popup_menu_item
                viewBoundCallback = {
                    val tvTitle = it.findViewById<TextView>(R.id.tv_title)
                    val ivIcon = it.findViewById<ImageView>(R.id.iv_icon)
                    tvTitle?.text = context?.getString(R.string.view_details)
                    ivIcon?.setImageResource(R.drawable.ic_menu_view_details)
                }
                // Same reporting scheme as send money, using the view_details title.
                callback = {
                    val menuTitleItem = context?.getString(R.string.view_details)
                    menuTitleItem?.let { menuItemCallback?.invoke(it, beneficiary) }
                }
            }
        }
    }

    private fun addDeactivateMenuItem(
        sectionHolder: MaterialPopupMenuBuilder.SectionHolder,
        beneficiary: ZenjBeneficiary
    ) {
        with(sectionHolder) {
            customItem {
                layoutResId = R.layout.beneficiary_popup_menu_item
                viewBoundCallback = {
                    val tvTitle = it.findViewById<TextView>(R.id.tv_title)
                    val ivIcon = it.findViewById<ImageView>(R.id.iv_icon)
                    tvTitle?.text = context?.getString(R.string.deactivate)
                    ivIcon?.setImageResource(R.drawable.ic_menu_delete)
                }
                // Same reporting scheme, using the deactivate title; the icon is ic_menu_delete.
                callback = {
                    val menuTitleItem = context?.getString(R.string.deactivate)
                    menuTitleItem?.let { menuItemCallback?.invoke(it, beneficiary) }
                }
            }
        }
    }

    // Inflates the row without attaching it to the parent. The cast relies on bfc_beneficiary_item
    // producing a BfcBeneficiaryItemBinding.
    override fun createBinding(parent: ViewGroup): BfcBeneficiaryItemBinding {
        return DataBindingInflater.inflate(
            parent,
            R.layout.bfc_beneficiary_item,
            parent,
            false
        ) as BfcBeneficiaryItemBinding
    }

    // Only the reported count is capped; the underlying list stays whole. With showLimitedItems,
    // 10 items give 4 rows and 3 items give 3 rows.
    override fun getItemCount(): Int {
        return if (showLimitedItems && super.getItemCount() > 4) {
            4
        } else {
            super.getItemCount()
        }
    }

    // Clears the selection and redraws every row, so any selected background is replaced by the
    // ripple.
    fun resetAdapter() {
        lastClickedItem = -1
        notifyDataSetChanged()
    }

    // The root tag must be set to a Boolean here, because onItemClick casts it to read whether
    // this row is the selected one.
    override fun bind(binding: BfcBeneficiaryItemBinding, beneficiary: ZenjBeneficiary, position: Int) {
        if (position == lastClickedItem) {
            binding.root.tag = true
            binding.clBfcBeneficiary.background = context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.bfc_beneficiary_selected
                )
            }
        } else {
            binding.root.tag = false
            binding.clBfcBeneficiary.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.ripple_item) }
        }

        // The listener captures the position at bind time, which becomes the new lastClickedItem
        // when the row is clicked.
        binding.root.setOnClickListener(
            onItemClick(
                adapter = this@ZenjBeneficiaryAdapter,
                binding = binding,
                lastClickedItem = position,
                beneficiary = beneficiary
            )
        )

        binding.tvBfcBeneficiaryName.text = beneficiary.name
        binding.tvBfcBeneficiaryType.text = beneficiary.beneficiaryMobile
        // Uses the first character of the name; a null name leaves the text null.
        binding.tvBfcBeneficiaryFirstLetterIcon.text = beneficiary.name?.take(1)
        binding.ibBfcBeneficiaryMenu.setOnClickListener(
            onMoreMenuClick(
                adapter = this@ZenjBeneficiaryAdapter,
                binding = binding,
                beneficiary = beneficiary
            )
        )
    }

    internal companion object {
        @JvmStatic
        fun onItemClick(
            adapter: ZenjBeneficiaryAdapter,
            binding: BfcBeneficiaryItemBinding,
            lastClickedItem: Int,
            beneficiary: ZenjBeneficiary
        ) = View.OnClickListener {
            // Rebinds the previously selected row so it loses its highlight. Example: row 1 is
            // selected and row 3 is clicked; row 1 is notified, row 3's tag is false,
            // lastClickedItem becomes 3, and row 3 is notified so it rebinds as selected.
            adapter.notifyItemChanged(adapter.lastClickedItem)
            // The root tag marks the selected row; clicking it again clears the selection.
            if (binding.root.tag as Boolean) {
                // Clicking the selected row again sets lastClickedItem to -1. The callback then
                // receives a beneficiary with all five fields null, which tells the caller that
                // nothing is selected.
                adapter.lastClickedItem = -1
                adapter.itemClickCallback?.invoke(
                    ZenjBeneficiary(null, null, null, null, null)
                )
            } else {
                adapter.lastClickedItem = lastClickedItem
                adapter.itemClickCallback?.invoke(beneficiary)
            }
            // Rebinds the clicked row so its background and tag match the new lastClickedItem.
            adapter.notifyItemChanged(lastClickedItem)
        }

        @JvmStatic
        fun onMoreMenuClick(
            adapter: ZenjBeneficiaryAdapter,
            binding: BfcBeneficiaryItemBinding,
            beneficiary: ZenjBeneficiary
        ) = View.OnClickListener {
            // Opens the popup anchored to this row's menu button, carrying the beneficiary bound
            // to the row.
            adapter.setMoreMenu(
                view = binding.ibBfcBeneficiaryMenu,
                beneficiary = beneficiary
            )
        }
    }
}
