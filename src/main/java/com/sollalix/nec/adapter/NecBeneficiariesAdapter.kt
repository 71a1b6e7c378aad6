/*
 * Shows a list of beneficiaries where at most one row is marked selected, keeping the selected
 * adapter position in lastClickedItem and showing it as an active or inactive checkbox. Each bind
 * writes the row's selected state into the row view's tag. The row's click handler reads that tag
 * back to decide between selecting and deselecting. Row, delete and edit taps all go to a
 * BeneficiaryItemClickListeners that must be set through setBeneficiaryItemClickListeners before
 * any row is tapped, because the field is lateinit. Replacing the list or calling
 * resetSelectedItem clears the selection.
 */
package com.sollalix.nec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollalix.nec.rest.dto.NecBeneficiary
import com.sollalix.sadad.R

/**
 * [RecyclerView] adapter for showing NEC beneficiaries.
 */
class NecBeneficiariesAdapter constructor(
    private val context: Context,
    private var necBeneficiariesList: ArrayList<NecBeneficiary>?,
) : RecyclerView.Adapter<NecBeneficiariesAdapter.ViewHolder>() {

    private lateinit var beneficiaryItemClickListeners: BeneficiaryItemClickListeners
    /**
     * Holds -1 when no row is selected; otherwise it is the adapter position of the one selected
     * row.
     */
    private var lastClickedItem: Int = -1

    /**
     * [androidx.recyclerview.widget.RecyclerView.Adapter.onCreateViewHolder].
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.nec_beneficiary_item, parent, false)
        )
    }

    /**
     * [androidx.recyclerview.widget.RecyclerView.Adapter.getItemCount]
     */
    override fun getItemCount(): Int {
        return necBeneficiariesList?.size ?: 0
    }

    /**
     * Clears the selection and rebinds only the previously selected row, so that its checkbox
     * switches back to inactive.
     */
    fun resetSelectedItem() {
        val prevLastClickedItem = lastClickedItem
        lastClickedItem = -1
        notifyItemChanged(prevLastClickedItem)
    }

    fun setBeneficiaryItemClickListeners(beneficiaryItemClickListeners: BeneficiaryItemClickListeners) {
        this.beneficiaryItemClickListeners = beneficiaryItemClickListeners
    }

    /**
     * Replaces the list and clears the selection, because the old index would point at a different
     * beneficiary in the new list; every row is then rebound.
     */
    fun setFilteredBeneficiaryList(necBeneficiariesList: ArrayList<NecBeneficiary>) {
        this.necBeneficiariesList = necBeneficiariesList
        lastClickedItem = -1
        notifyDataSetChanged()
    }

    /**
     * [androidx.recyclerview.widget.RecyclerView.Adapter.onBindViewHolder]
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        necBeneficiariesList?.let { necBeneficiaryList ->

            when (position) {
                // Only the row whose position equals lastClickedItem gets the active checkbox and
                // a true tag; every other row gets false, which the click handler relies on.
                lastClickedItem -> {
                    holder.ivSelectBeneficiary.setBackgroundResource(R.drawable.ic_active_checkbox)
                    holder.rlNecBeneficiaryData.tag = true
                }
                else -> {
                    holder.ivSelectBeneficiary.setBackgroundResource(R.drawable.ic_inactive_checkbox)
                    holder.rlNecBeneficiaryData.tag = false
                }
            }

            // Uses the first character of the name as the icon text; a null name gives null text.
            holder.tvNecBeneficiaryFirstLetterIcon.text = necBeneficiaryList[position].name?.take(1)
            holder.tvNecBeneficiaryName.text = necBeneficiaryList[position].name
            holder.tvNecBeneficiaryType.text =
                necBeneficiaryList[position].deliveryType

            // Hides the account line when accountNo is null or empty; otherwise it fills the
            // number into the nec_account_number string resource.
            if (!necBeneficiaryList[position].accountNo.isNullOrEmpty()) {
                holder.tvNecBeneficiaryAccountNo.visibility = View.VISIBLE
                holder.tvNecBeneficiaryAccountNo.text = context.getString(
                    R.string.nec_account_number,
                    necBeneficiaryList[position].accountNo
                )
            } else {
                holder.tvNecBeneficiaryAccountNo.visibility = View.GONE
            }

            // For example, with row 2 selected, tapping row 5 (tag false) rebinds row 2, sets
            // lastClickedItem to 5, rebinds row 5 and reports 5. Tapping row 5 again finds tag
            // true, so it reports -1.
            holder.rlNecBeneficiaryData.setOnClickListener {
                notifyItemChanged(lastClickedItem)
                // The tag holds whether this item is currently selected; clicking it again deselects it
                lastClickedItem = if (holder.rlNecBeneficiaryData.tag as Boolean) -1 else position
                notifyItemChanged(position)
                beneficiaryItemClickListeners.onBeneficiaryItemClick(lastClickedItem)
            }

            // Delete and edit report the position bound here and leave the selection unchanged.
            holder.llBeneficiaryDeleteButton.setOnClickListener {
                beneficiaryItemClickListeners.onBeneficiaryItemDeleteClick(position)
            }

            holder.llBeneficiaryEditButton.setOnClickListener {
                beneficiaryItemClickListeners.onBeneficiaryItemEditClick(position)
            }
        }
    }

    /**
     * [androidx.recyclerview.widget.RecyclerView.ViewHolder]
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rlNecBeneficiaryData: RelativeLayout =
            view.findViewById(R.id.rl_nec_beneficiary_data)!!
        var tvNecBeneficiaryFirstLetterIcon: TextView =
            view.findViewById(R.id.tv_nec_beneficiary_first_letter_icon)!!
        var tvNecBeneficiaryName: TextView =
            view.findViewById(R.id.tv_nec_beneficiary_name)!!
        var tvNecBeneficiaryType: TextView =
            view.findViewById(R.id.tv_nec_beneficiary_type)!!
        var tvNecBeneficiaryAccountNo: TextView =
            view.findViewById(R.id.tv_nec_beneficiary_acc_no)!!
        var ivSelectBeneficiary: ImageView =
            view.findViewById(R.id.iv_select_beneficiary)!!
        var llBeneficiaryDeleteButton: LinearLayout = view.findViewById(R.id.ll_delete_nec_beneficiary)!!
        var llBeneficiaryEditButton: LinearLayout = view.findViewById(R.id.ll_edit_nec_beneficiary)!!
    }

    /**
     * Every itemId is an adapter position; onBeneficiaryItemClick receives -1 when the tap
     * deselected the row.
     */
    interface BeneficiaryItemClickListeners {
        fun onBeneficiaryItemClick(itemId: Int)
        fun onBeneficiaryItemDeleteClick(itemId: Int)
        fun onBeneficiaryItemEditClick(itemId: Int)
    }
}
