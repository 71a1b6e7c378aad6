package com.sollalix.efts.adapter

import android.content.Context
import android.view.Gravity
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
import com.sollalix.efts.rest.dto.response.BeneficiaryIBANChannel
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.BankBeneficiaryItemBinding

/**
 * Lists bank beneficiaries. In selection-only mode the row menu is hidden and rows can only be
 * picked through beneficiaryClickCallback.
 */
class BankBeneficiaryAdapter(
    executors: AppExecutors,
    private val context: Context?,
    private val isSelectionOnly: Boolean,
    private val beneficiaryClickCallback: ((BeneficiaryIBANChannel) -> Unit)?,
    private val actionClickCallback: ((String, BeneficiaryIBANChannel) -> Unit)?
) : DataBoundListAdapter<BeneficiaryIBANChannel, BankBeneficiaryItemBinding>(
    executors,
    object : DiffUtil.ItemCallback<BeneficiaryIBANChannel>() {

        override fun areItemsTheSame(
            oldItem: BeneficiaryIBANChannel,
            newItem: BeneficiaryIBANChannel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BeneficiaryIBANChannel,
            newItem: BeneficiaryIBANChannel
        ): Boolean {
            return oldItem.beneficiaryId == newItem.beneficiaryId
        }
    }
) {

    /***
     * This method initializes and appends the menu item to show delete option on bank beneficiary popup menu.
     *
     * @param holder The section holder to which the menu item is appended.
     * @param beneficiaryIBANChannel The beneficiary channel of the bank beneficiary.
     */
    private fun addDeleteMenuItem(
        holder: MaterialPopupMenuBuilder.SectionHolder,
        beneficiaryIBANChannel: BeneficiaryIBANChannel
    ) {
        holder.customItem {
            layoutResId = R.layout.beneficiary_popup_menu_item
            // The lookups are null-safe, so a layout missing either view still shows the other.
            viewBoundCallback = { view ->
                view.findViewById<TextView>(R.id.tv_title)?.text =
                    context?.getString(R.string.delete)
                view.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(R.drawable.red_delete_icon)
            }
            // The localized delete label is passed as the action key. Receivers must compare
            // against that same string resource.
            callback = {
                context?.getString(R.string.delete)
                    ?.let{ actionClickCallback?.invoke(it, beneficiaryIBANChannel)}
            }
        }
    }

    /***
     * This method initializes and appends the menu item to show activate or suspend option on bank beneficiary popup menu.
     *
     * @param holder The section holder to which the menu item is appended.
     * @param beneficiaryIBANChannel The beneficiary channel of the bank beneficiary.
     */
    private fun addActivateMenuItem(
        holder: MaterialPopupMenuBuilder.SectionHolder,
        beneficiaryIBANChannel: BeneficiaryIBANChannel
    ) {
        holder.customItem {
            layoutResId = R.layout.beneficiary_popup_menu_item
            viewBoundCallback = { view ->
                val title = view.findViewById<TextView>(R.id.tv_title)
                val icon = view.findViewById<ImageView>(R.id.iv_icon)
                // "1" is active, "2" suspended, "0" inactive
                when (beneficiaryIBANChannel.beneficiaryStatus) {
                    "1" -> {
                        // Status "1" (active) offers suspend. Statuses "2" and "0" offer activate.
                        title?.text =
                            context?.getString(R.string.suspend)
                    }
                    "2" -> {
                        title?.text =
                            context?.getString(R.string.activate)
                    }
                    "0" -> {
                        title?.text =
                            context?.getString(R.string.activate)
                    }
                }
                icon?.setImageResource(R.drawable.green_activate_icon)
            }
            callback = {
                context?.getString(R.string.activate)
                    ?.let{ actionClickCallback?.invoke(it, beneficiaryIBANChannel)}
            }
        }
    }

    /***
     * This method initializes and shows the bank beneficiary popup menu.
     *
     * @param view The "more menu" icon.
     * @param beneficiaryIBANChannel The beneficiary channel of the bank beneficiary.
     */
    private fun setMoreMenu(view: ImageView, beneficiaryIBANChannel: BeneficiaryIBANChannel) {
        // Without a context no menu is shown, because the popup needs one to inflate.
        context?.let {
            popupMenuBuilder {
                popupMenu {
                    dropdownGravity = Gravity.END
                    section {
                        // The activate/suspend entry sits above delete.
                        addActivateMenuItem(this, beneficiaryIBANChannel)
                        addDeleteMenuItem(this, beneficiaryIBANChannel)
                    }
                }.show(it, view)
            }
        }
    }

    private fun setStatusTextAndIcon(
        binding: BankBeneficiaryItemBinding,
        beneficiaryIBANChannel: BeneficiaryIBANChannel
    ) {
        // Any status other than "2" or "0", null included, clears the status text and resets the
        // icon, so a recycled row shows no stale label.
        beneficiaryIBANChannel.beneficiaryStatus.let {
            when (it == "2") {
                true -> {
                    binding.tvBeneficiaryStatus.text =
                        context?.getString(R.string.suspended)
                    binding.ivBeneficiary.setImageResource(R.drawable.suspended_user)
                }
                else -> {
                    when (it == "0") {
                        true -> {
                            binding.tvBeneficiaryStatus.text =
                                context?.getString(R.string.inactive)
                            binding.ivBeneficiary.setImageResource(R.drawable.inactive_user)
                        }
                        else -> {
                            binding.tvBeneficiaryStatus.text = ""
                            binding.ivBeneficiary.setImageResource(R.drawable.holo_user_icon)
                        }
                    }
                }
            }
        }
    }

    override fun bind(
        binding: BankBeneficiaryItemBinding,
        item: BeneficiaryIBANChannel,
        position: Int
    ) {
        binding.beneficiary = item
        // Selection-only lists hide the more-menu icon, so activate and delete are unreachable
        // there.
        binding.showMenu = !isSelectionOnly
        setStatusTextAndIcon(binding, item)
        binding.root.setOnClickListener {
            // Reads the beneficiary from the binding at click time rather than the captured item,
            // so a recycled row acts on whatever it was last bound to.
            binding.beneficiary?.let {
                // Suspended and inactive beneficiaries cannot be selected
                if (!it.beneficiaryStatus.equals("2") &&
                    !it.beneficiaryStatus.equals("0")
                ) {
                    // Only reached for statuses other than "2" and "0". A null status also passes,
                    // since equals on a null receiver returns false.
                    beneficiaryClickCallback?.invoke(it)
                }
            }
        }
        binding.ivMenu.setOnClickListener {
            // The item is captured at bind time. Each rebind replaces this listener, so it tracks
            // the row's current item.
            setMoreMenu(binding.ivMenu, item)
        }
    }

    override fun createBinding(parent: ViewGroup): BankBeneficiaryItemBinding {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return DataBindingInflater.inflate(
            parent, R.layout.bank_beneficiary_item, parent, false
        ) as BankBeneficiaryItemBinding
    }
}
