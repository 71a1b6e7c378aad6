/*
 * Shows service groups in a RecyclerView, either as a grid or as a vertical list. The isGridLayout
 * flag is fixed at construction and decides both the holder type made in onCreateViewHolder and
 * the cast made in onBindViewHolder. Each holder's bind sets the group on its binding, wires the
 * tap to onServiceGroupItemClick, and then styles the row by whether SadadSettings reports the
 * user as activated. For users who are not activated, only some groups stay enabled and the rest
 * are greyed out and disabled. setList replaces the contents of the shared serviceGroupList in
 * place and redraws every row.
 */
package com.sollalix.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.SadadSettings
import com.sollalix.rest.dto.ServiceGroup
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.ProviderGridLayoutListItemBinding
import com.sollalix.sadad.databinding.ProviderListVerticalItemBinding
import com.sollalix.util.groupsColorHashMap

/**
 * noOfCol is the number of grid columns, and in grid mode the adapter shows at most two rows of
 * them.
 */
class ServiceGroupAdapter(
    var serviceGroupList: MutableList<ServiceGroup>,
    private val noOfCol: Int,
    private val isGridLayout: Boolean,
    val onServiceGroupItemClick: OnItemClick?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An empty list gives 0, which also keeps bind, and its serviceGroupList[0] lookup, from
     * running on an empty list.
     */
    override fun getItemCount(): Int {
        when {
            serviceGroupList.isEmpty() -> {
                return 0
            }
            // With noOfCol = 4, a list of 10 groups shows 8 and a list of 6 shows all 6. In list
            // mode every group is shown.
            isGridLayout && serviceGroupList.size >= (noOfCol * 2) -> {
                return noOfCol * 2
            }
            else -> {
                return serviceGroupList.size
            }
        }
    }

    /**
     * Holder for the vertical list layout, built only when isGridLayout is false. It is an inner
     * class because its styling reads the enclosing adapter's serviceGroupList.
     */
    inner class ListItemViewHolder(
        val binding: ProviderListVerticalItemBinding,
        private val isGridLayout: Boolean,
        val onServiceGroupItemClick: OnItemClick?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills the row with the gray_400 colour resource and disables it, so touches no longer
         * trigger the click listener set in bind.
         */
        private fun setItemDisabled(binding: ProviderListVerticalItemBinding) {
            binding.clServiceGroupItem.background =
                ContextCompat.getDrawable(
                    binding.clServiceGroupItem.context,
                    R.color.gray_400
                )
            binding.clServiceGroupItem.isEnabled = false
        }

        /**
         * Styles one row and enables or disables it. A user who is not activated gets one of two
         * rules, chosen by the first group's id. An activated user in grid mode gets the group's
         * mapped colour and an enabled row. For an activated user in list mode, the method changes
         * neither the background nor the enabled state.
         */
        private fun setNotActivatedUserLayout(
            binding: ProviderListVerticalItemBinding,
            serviceGroup: ServiceGroup,
            position: Int
        ) {
            val isUserActivated = SadadSettings.isUserActivated()
            if (!isUserActivated) {

                if (serviceGroupList[0].id == "-11") { //When the first item has id -11, only it, Offers and Merchants stay enabled
                    // Names are compared ignoring case, so "OFFERS" or "merchants" also stay
                    // enabled, and position 0, the -11 group itself, is always kept.
                    if ((position > 0) && !serviceGroup.name.equals(
                            "Offers",
                            true
                        ) && !serviceGroup.name.equals("Merchants", true)
                    ) {
                        setItemDisabled(binding)
                    } else {
                        if (isGridLayout) {
                            // The colour string goes straight to Color.parseColor, which throws
                            // IllegalArgumentException on a string it can't read, such as one not
                            // in "#RRGGBB" form. A missing or empty entry falls back to the ripple
                            // selector.
                            val backgroundColor =
                                groupsColorHashMap[serviceGroup.groupIdentifier]
                            if (!backgroundColor.isNullOrEmpty()) {
                                binding.clServiceGroupItem.setBackgroundColor(
                                    Color.parseColor(
                                        backgroundColor
                                    )
                                )
                            } else {
                                binding.clServiceGroupItem.background =
                                    ContextCompat.getDrawable(
                                        binding.clServiceGroupItem.context,
                                        R.drawable.ripple_item_selector
                                    )
                            }
                        } else {
                            binding.clServiceGroupItem.background =
                                ContextCompat.getDrawable(
                                    binding.clServiceGroupItem.context,
                                    R.drawable.ripple_item_selector
                                )
                        }
                        // Enabling the row explicitly matters because a reused row may have been
                        // disabled while it showed another position.
                        binding.clServiceGroupItem.isEnabled = true
                    }
                } else {
                    // Without the -11 first item, every group is disabled except one whose
                    // identifier is exactly "offers" (case-sensitive). That one is re-enabled.
                    if (serviceGroupList[position].groupIdentifier != "offers") {
                        setItemDisabled(binding)
                    } else {
                        binding.clServiceGroupItem.background =
                            ContextCompat.getDrawable(
                                binding.clServiceGroupItem.context,
                                R.drawable.ripple_item_selector
                            )
                        binding.clServiceGroupItem.isEnabled = true
                    }
                }

            } else {
                if (isGridLayout) {
                    val backgroundColor =
                        groupsColorHashMap[serviceGroup.groupIdentifier]
                    if (!backgroundColor.isNullOrEmpty()) {
                        binding.clServiceGroupItem.setBackgroundColor(
                            Color.parseColor(
                                backgroundColor
                            )
                        )
                    } else {
                        binding.clServiceGroupItem.background =
                            ContextCompat.getDrawable(
                                binding.clServiceGroupItem.context,
                                R.drawable.ripple_item_selector
                            )
                    }
                    binding.clServiceGroupItem.isEnabled = true
                }
            }
        }

        /**
         * The binding variable and the click listener are set before styling, and whether a tap
         * then fires depends on the enabled state the styling leaves.
         */
        fun bind(serviceGroup: ServiceGroup, position: Int) {
            binding.serviceGroup = serviceGroup
            binding.clServiceGroupItem.setOnClickListener {
                onServiceGroupItemClick?.onClick(serviceGroup)
            }
            setNotActivatedUserLayout(binding, serviceGroup, position)
        }
    }

    /**
     * Holder for the grid layout, built only when isGridLayout is true. Its styling follows the
     * same rules as ListItemViewHolder.
     */
    inner class GridItemViewHolder(
        val binding: ProviderGridLayoutListItemBinding,
        private val isGridLayout: Boolean,
        val onServiceGroupItemClick: OnItemClick?
    ) : RecyclerView.ViewHolder(binding.root) {
        private fun setItemDisabled(binding: ProviderGridLayoutListItemBinding) {
            binding.clServiceGroupItem.background =
                ContextCompat.getDrawable(
                    binding.clServiceGroupItem.context,
                    R.color.gray_400
                )
            binding.clServiceGroupItem.isEnabled = false
        }

        /**
         * Differs from the list holder in two places. Under the rule without -11, the lone
         * "offers" group takes its mapped colour when one exists. In the activated branch, the
         * grid styling always runs, because isGridLayout is true for every holder of this type.
         */
        private fun setNotActivatedUserLayout(
            binding: ProviderGridLayoutListItemBinding,
            serviceGroup: ServiceGroup,
            position: Int
        ) {
            val isUserActivated = SadadSettings.isUserActivated()
            if (!isUserActivated) {
                if (serviceGroupList[0].id == "-11") { //When the first item has id -11, only it, Offers and Merchants stay enabled
                    if ((position > 0) && !serviceGroup.name.equals(
                            "Offers",
                            true
                        ) && !serviceGroup.name.equals("Merchants", true)
                    ) {
                        setItemDisabled(binding)
                    } else {
                        if (isGridLayout) {
                            val backgroundColor =
                                groupsColorHashMap[serviceGroup.groupIdentifier]
                            if (!backgroundColor.isNullOrEmpty()) {
                                binding.clServiceGroupItem.setBackgroundColor(
                                    Color.parseColor(
                                        backgroundColor
                                    )
                                )
                            } else {
                                binding.clServiceGroupItem.background =
                                    ContextCompat.getDrawable(
                                        binding.clServiceGroupItem.context,
                                        R.drawable.ripple_item_selector
                                    )
                            }
                        } else {
                            binding.clServiceGroupItem.background =
                                ContextCompat.getDrawable(
                                    binding.clServiceGroupItem.context,
                                    R.drawable.ripple_item_selector
                                )
                        }
                        binding.clServiceGroupItem.isEnabled = true
                    }
                } else {
                    // Matched exactly and case-sensitively against groupIdentifier, unlike the
                    // name checks above, which ignore case.
                    if (serviceGroupList[position].groupIdentifier != "offers") {
                        setItemDisabled(binding)
                    } else {
                        val backgroundColor =
                            groupsColorHashMap[serviceGroup.groupIdentifier]
                        // A missing or empty colour entry falls back to the ripple selector, as in
                        // the other grid branches.
                        if (!backgroundColor.isNullOrEmpty()) {
                            binding.clServiceGroupItem.setBackgroundColor(
                                Color.parseColor(
                                    backgroundColor
                                )
                            )
                        } else {
                            binding.clServiceGroupItem.background =
                                ContextCompat.getDrawable(
                                    binding.clServiceGroupItem.context,
                                    R.drawable.ripple_item_selector
                                )
                        }
                        binding.clServiceGroupItem.isEnabled = true
                    }
                }
            } else {
                if (isGridLayout) {
                    val backgroundColor =
                        groupsColorHashMap[serviceGroup.groupIdentifier]
                    if (!backgroundColor.isNullOrEmpty()) {
                        binding.clServiceGroupItem.setBackgroundColor(
                            Color.parseColor(
                                backgroundColor
                            )
                        )
                    } else {
                        binding.clServiceGroupItem.background =
                            ContextCompat.getDrawable(
                                binding.clServiceGroupItem.context,
                                R.drawable.ripple_item_selector
                            )
                    }
                    binding.clServiceGroupItem.isEnabled = true
                }
            }
        }

        fun bind(serviceGroup: ServiceGroup, position: Int) {
            binding.serviceGroup = serviceGroup
            binding.clServiceGroupItem.setOnClickListener {
                onServiceGroupItemClick?.onClick(serviceGroup)
            }
            setNotActivatedUserLayout(binding, serviceGroup, position)
        }
    }

    /**
     * viewType is not consulted, and every holder follows the adapter-wide isGridLayout flag.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (isGridLayout) {
            val binding = ProviderGridLayoutListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            GridItemViewHolder(binding, isGridLayout, onServiceGroupItemClick)
        } else {
            val binding = ProviderListVerticalItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            ListItemViewHolder(binding, isGridLayout, onServiceGroupItemClick)
        }
    }


    /**
     * The casts hold because the holders were created from the same isGridLayout flag. The
     * position is passed along for the first-item rule in the styling.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isGridLayout)
            (holder as GridItemViewHolder).bind(serviceGroupList[position], position)
        else
            (holder as ListItemViewHolder).bind(serviceGroupList[position], position)
    }


    /**
     * Replaces the contents of serviceGroupList in place rather than assigning a new list, so any
     * other holder of that list reference sees the change. Each notifyDataSetChanged redraws all
     * rows: the first follows the clear and the second shows the new items.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(newList: ArrayList<ServiceGroup>) {
        serviceGroupList.clear()
        notifyDataSetChanged()
        serviceGroupList.addAll(newList)
        notifyDataSetChanged()
    }
}
