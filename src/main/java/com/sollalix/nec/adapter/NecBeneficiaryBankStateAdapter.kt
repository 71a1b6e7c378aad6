/*
 * Shows a searchable list of bank state names and reports taps by row index. The list given to the
 * constructor is the one displayed, and filter rewrites it in place, while copiedList keeps the
 * full set taken at construction so every filter starts from that set. Because the caller's own
 * list is mutated, an index passed to OnItemClick points into its currently filtered contents.
 */
package com.sollalix.nec.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import com.sollalix.nec.rest.dto.BankState
import com.sollalix.sadad.R
import java.util.Locale

class NecBeneficiaryBankStateAdapter(
    private val necBeneficiaryBankStateList: MutableList<BankState>,
    private val onNecBeneficiaryBankStateItemClick: OnItemClick?
) :
    RecyclerView.Adapter<NecBeneficiaryBankStateAdapter.ViewHolder>() {

    /**
     * Snapshot of every entry at construction; items the caller adds to its list later are not in
     * it and are dropped by the next filter.
     */
    private var copiedList =  mutableListOf<BankState>()

    init {
        copiedList.addAll(necBeneficiaryBankStateList)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llNecBeneficiaryBankState: LinearLayout = itemView.findViewById(R.id.ll_beneficiary_bank)!!
        var tvBankStateName: TextView = itemView.findViewById(R.id.tv_beneficiary_bank)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.nec_beneficiary_bank_item, parent, false)
        )
    }

    interface OnItemClick {
        fun onClick(position: Int)
    }

    override fun getItemCount(): Int {
        return necBeneficiaryBankStateList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvBankStateName.text = necBeneficiaryBankStateList[position].name
        holder.llNecBeneficiaryBankState.setOnClickListener {
            if (onNecBeneficiaryBankStateItemClick != null) {
                onNecBeneficiaryBankStateItemClick.onClick(position)
            }
        }
    }

    /**
     * Rebuilds the shown list from the snapshot. Empty input restores all entries; otherwise it
     * keeps case-insensitive substring matches in snapshot order, e.g. "NOR" becomes "nor" and
     * keeps both "North" and "Northern".
     */
    fun filter(strOrke: String) {
        necBeneficiaryBankStateList.clear()
        if (strOrke.isEmpty()) {
            necBeneficiaryBankStateList.addAll(copiedList)
        }

        else {
            // Locale.ROOT keeps the lowercasing the same whatever the device language is.
            val text = strOrke.lowercase(Locale.ROOT)
            for (item in copiedList) {
                if (item.name.lowercase(Locale.ROOT).contains(text)
                ) {
                    necBeneficiaryBankStateList.add(item)
                }
            }
        }
        // A full refresh is used because the list may have shrunk or grown by any amount.
        notifyDataSetChanged()
    }
}
