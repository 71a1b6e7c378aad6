/*
 * Shows bank branches from a nullable list that the caller owns, and filters that list in place
 * from a copy taken at construction. A branch matches when the search text appears in its name or
 * its address. When the list is null, the adapter shows no rows and filter changes nothing except
 * triggering a rebind. Click callbacks report positions in the current filtered list.
 */
package com.sollalix.nec.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollalix.nec.rest.dto.BankBranch
import com.sollalix.sadad.R

import java.util.Locale

/**
 * [RecyclerView] adapter for showing NEC beneficiary bank branches.
 */
class NecBeneficiaryBankBranchAdapter constructor(
    private val necBeneficiaryBankBranchList: MutableList<BankBranch>?,
    private val onNecBeneficiaryBankBranchItemClick: OnItemClick?
) : RecyclerView.Adapter<NecBeneficiaryBankBranchAdapter.ViewHolder>() {

    /**
     * Unfiltered snapshot of the branches; it stays empty when the constructor receives null.
     */
    private var copiedList: MutableList<BankBranch> = mutableListOf()

    init {
        if (necBeneficiaryBankBranchList != null) {
            copiedList.addAll(necBeneficiaryBankBranchList)
        }
    }

    fun filter(text: String) {
        // With a null list, both the clear and the adds are skipped, so the row count stays 0.
        necBeneficiaryBankBranchList?.clear()
        if (text.isEmpty()) {
            necBeneficiaryBankBranchList?.addAll(copiedList)
        } else {
            // Lowercases with the device's default locale, so case folding can differ between
            // devices. For example, "main" keeps a branch whose address is "Main Street" even if
            // its name doesn't match.
            val tempText = text.lowercase(Locale.getDefault())
            copiedList.forEach { branchItem ->
                if (branchItem.branchName.lowercase(Locale.getDefault()).contains(tempText)
                    || branchItem.address.lowercase(Locale.getDefault()).contains(tempText)) {
                    necBeneficiaryBankBranchList?.add(branchItem)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * [androidx.recyclerview.widget.RecyclerView.Adapter.onCreateViewHolder].
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.nec_beneficiary_bank_branch_item, parent, false)
        )
    }

    /**
     * [androidx.recyclerview.widget.RecyclerView.Adapter.getItemCount]
     */
    override fun getItemCount(): Int {
        // Returns 0 for a null or empty list; otherwise it returns the list size.
        return if (necBeneficiaryBankBranchList.isNullOrEmpty()) 0 else necBeneficiaryBankBranchList.size
    }

    /**
     * [androidx.recyclerview.widget.RecyclerView.Adapter.onBindViewHolder]
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Nothing is bound when the list is null, although getItemCount already reports 0 in that
        // case.
        necBeneficiaryBankBranchList?.let { branchList ->
            holder.tvBranchName.text = branchList[position].branchName
            holder.tvBranchLocation.text = branchList[position].address
            holder.llNecBeneficiaryBankBranch.setOnClickListener {
                // The position indexes the filtered list currently shown, not copiedList.
                onNecBeneficiaryBankBranchItemClick?.onClick(position)
            }
        }
    }

    /**
     * [androidx.recyclerview.widget.RecyclerView.ViewHolder]
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var llNecBeneficiaryBankBranch: LinearLayout =
            view.findViewById(R.id.ll_branch_item)!!
        var tvBranchName: TextView =
            view.findViewById(R.id.tv_branch_name)!!
        var tvBranchLocation: TextView =
            view.findViewById(R.id.tv_branch_location)!!
    }

    interface OnItemClick {
        fun onClick(position: Int)
    }
}
