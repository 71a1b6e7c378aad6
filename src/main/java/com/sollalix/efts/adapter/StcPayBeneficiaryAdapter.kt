/*
 * Shows a list of P2P beneficiaries as data-bound rows, marking suspended ("2") and inactive ("0")
 * ones with their own label and icon, and lets the user pick a row or open a menu for it. bind
 * stores the item on the binding, shows the menu icon only when isSelectionOnly is false, sets the
 * status label and icon, and wires both click listeners to the companion functions. A row click
 * passes through onBeneficiaryItemClick to beneficiaryClickCallback. A menu click goes through
 * onMoreMenuClick and setMoreMenu to a popup whose items send a localized action string and the
 * beneficiary to actionClickCallback. With a null context, status labels are left null and no menu
 * opens.
 */
package com.sollalix.efts.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.github.zawadz88.materialpopupmenu.popupMenuBuilder
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.efts.rest.dto.response.BeneficiaryP2PChannel
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.StcPayBeneficiaryItemBinding

/**
 * Both callbacks are optional; when one is null, the matching click does nothing.
 */
class StcPayBeneficiaryAdapter(
    appExecutors: AppExecutors,
    private val context: Context?,
    private val isSelectionOnly: Boolean,
    private val beneficiaryClickCallback: ((item: BeneficiaryP2PChannel) -> Unit)?,
    private val actionClickCallback: ((action: String, beneficiary: BeneficiaryP2PChannel) -> Unit)?
) : DataBoundListAdapter<BeneficiaryP2PChannel, StcPayBeneficiaryItemBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<BeneficiaryP2PChannel>() {
        override fun areItemsTheSame(
            oldItem: BeneficiaryP2PChannel,
            newItem: BeneficiaryP2PChannel
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: BeneficiaryP2PChannel,
            newItem: BeneficiaryP2PChannel
        ): Boolean = oldItem.beneficiaryId == newItem.beneficiaryId
    }
) {

    companion object {
        @JvmStatic
        fun onBeneficiaryItemClick(
            binding: StcPayBeneficiaryItemBinding,
            adapter: StcPayBeneficiaryAdapter,
            view: View
        ) {
            // The beneficiary is read back from the binding, so a row bound with no item ignores
            // the click.
            val channel = binding.beneficiary
            if (channel != null) {
                // Suspended ("2") and inactive ("0") beneficiaries are not selectable
                if (channel.beneficiaryStatus.equals("2") ||
                    channel.beneficiaryStatus.equals("0")
                ) {
                    return
                }
                // Only statuses other than "2" and "0" reach here, including "1" and null.
                adapter.beneficiaryClickCallback?.invoke(channel)
            }
        }

        @JvmStatic
        fun onMoreMenuClick(
            adapter: StcPayBeneficiaryAdapter,
            binding: StcPayBeneficiaryItemBinding,
            item: BeneficiaryP2PChannel,
            view: View
        ) {
            // The popup is anchored to the row's ivMenu view, not to the clicked view that was
            // passed in.
            adapter.setMoreMenu(binding.ivMenu, item)
        }
    }

    override fun bind(
        binding: StcPayBeneficiaryItemBinding,
        item: BeneficiaryP2PChannel,
        position: Int
    ) {
        binding.beneficiary = item
        // The menu icon is hidden in selection-only mode, but its click listener is still set
        // below.
        binding.showMenu = !isSelectionOnly
        // A recycled row may still show an earlier item's status, so this runs on every bind.
        setStatusTextAndIcon(binding, item)

        binding.root.setOnClickListener {
            onBeneficiaryItemClick(binding, this, it)
        }

        binding.ivMenu.setOnClickListener {
            onMoreMenuClick(this, binding, item, it)
        }
    }

    // The binding is inflated without attaching it to the parent, because RecyclerView adds the
    // row itself.
    override fun createBinding(group: ViewGroup): StcPayBeneficiaryItemBinding =
        DataBindingInflater.inflate(
            group,
            R.layout.stc_pay_beneficiary_item,
            group,
            false
        )

    private fun setMoreMenu(view: ImageView, beneficiaryItem: BeneficiaryP2PChannel) {
        // With no context there is nothing to inflate the popup with, so no menu is shown.
        context?.let { popupContext ->
            popupMenuBuilder {
                popupMenu {
                    // The dropdown lines up with the end edge of the anchor.
                    dropdownGravity = Gravity.END
                    // The activate/suspend item comes first in the section, then delete.
                    section {
                        addActivateMenuItem(beneficiaryItem)
                        addDeleteMenuItem(beneficiaryItem)
                    }
                }.show(popupContext, view)
            }
        }
    }

    private fun MaterialPopupMenuBuilder.SectionHolder.addDeleteMenuItem(beneficiary: BeneficiaryP2PChannel) {
        customItem {
            layoutResId = R.layout.beneficiary_popup_menu_item
            viewBoundCallback = { view ->
                view.findViewById<TextView>(R.id.tv_title)
                    ?.text = context?.getString(R.string.delete)
                view.findViewById<ImageView>(R.id.iv_icon)
                    ?.setImageResource(R.drawable.red_delete_icon)
            }
            // The action is the localized delete string, so it changes with the app language. If
            // context is null, nothing is sent.
            callback = {
                context?.getString(R.string.delete)?.let { taskType ->
                    actionClickCallback?.invoke(taskType, beneficiary)
                }
            }
        }
    }

    private fun MaterialPopupMenuBuilder.SectionHolder.addActivateMenuItem(beneficiary: BeneficiaryP2PChannel) {
        customItem {
            layoutResId = R.layout.beneficiary_popup_menu_item
            // The title depends on status: "0" and "2" show activate, "1" shows suspend, and any
            // other value, including null, keeps the layout's own title. The icon is the same in
            // every case.
            viewBoundCallback = {
                val tvTitle = it.findViewById<TextView>(R.id.tv_title)
                val ivIcon = it.findViewById<ImageView>(R.id.iv_icon)
                when (beneficiary.beneficiaryStatus) {
                    "0" -> {
                        tvTitle?.text = context?.getString(R.string.activate)
                    }
                    "1" -> {
                        tvTitle?.text = context?.getString(R.string.suspend)
                    }
                    "2" -> {
                        tvTitle?.text = context?.getString(R.string.activate)
                    }
                }
                ivIcon?.setImageResource(R.drawable.green_activate_icon)
            }
            // The activate string is sent for every status, including "1", where the title reads
            // suspend. The beneficiary's own status is the only thing that tells the two apart.
            callback = {
                context?.getString(R.string.activate)?.let { taskType ->
                    actionClickCallback?.invoke(taskType, beneficiary)
                }
            }
        }
    }

    private fun setStatusTextAndIcon(
        binding: StcPayBeneficiaryItemBinding,
        beneficiary: BeneficiaryP2PChannel
    ) {
        // A null status is treated like any other non-suspended, non-inactive value.
        val status = beneficiary.beneficiaryStatus
        when (status) {
            "2" -> {
                binding.tvBeneficiaryStatus.text =
                    context?.getString(R.string.suspended)
                binding.ivBeneficiary.setImageResource(R.drawable.suspended_user)
            }
            "0" -> {
                binding.tvBeneficiaryStatus.text =
                    context?.getString(R.string.inactive)
                binding.ivBeneficiary.setImageResource(R.drawable.inactive_user)
            }
            else -> {
                // The text and icon are reset here so a recycled row doesn't keep a suspended or
                // inactive label from its last item.
                binding.tvBeneficiaryStatus.text = ""
                binding.ivBeneficiary.setImageResource(R.drawable.holo_user_icon)
            }
        }
    }
}
