/*
 * Shows banks from a list that the caller owns, and filters that list in place. A full copy of the
 * list is taken once, at construction. filter clears the shown list and refills it from that copy,
 * so the caller's list object also ends up holding only the filtered banks. Click callbacks report
 * positions in the list as currently filtered.
 */
package com.sollalix.nec.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollalix.nec.rest.dto.Bank
import com.sollalix.sadad.R

import java.util.Locale

/**
 * [RecyclerView] adapter for showing NEC beneficiary banks.
 */
class NecBeneficiaryBankAdapter constructor(
    private val necBeneficiaryBankList: MutableList<Bank>,
    private val onNecBeneficiaryBankItemClick: OnItemClick?
) : RecyclerView.Adapter<NecBeneficiaryBankAdapter.ViewHolder>() {

    /**
     * Unfiltered snapshot of the banks. filter must read from it because it clears the shown list
     * first; banks added to the caller's list after construction are not in it.
     */
    private var copiedList: MutableList<Bank> = mutableListOf()

    init {
        copiedList.addAll(necBeneficiaryBankList)
    }

    /**
     * Matching is a case-insensitive substring test on bankName. Locale.US keeps lowercasing the
     * same on every device; for example, "nat" keeps "National Bank". Empty text restores every
     * bank.
     */
    fun filter(text: String) {
        necBeneficiaryBankList.clear()
        if (text.isEmpty()) {
            necBeneficiaryBankList.addAll(copiedList)
        } else {
            val tempText = text.lowercase(Locale.US)
            copiedList.forEach { bankItem ->
                if (bankItem.bankName.lowercase(Locale.US).contains(tempText)) {
                    necBeneficiaryBankList.add(bankItem)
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
            LayoutInflater.from(parent.context).inflate(R.layout.nec_beneficiary_bank_item, parent, false)
        )
    }

    /**
     * [androidx.recyclerview.widget.RecyclerView.Adapter.getItemCount]
     */
    override fun getItemCount(): Int {
        // Gives the list size, which is 0 when the list is empty.
        return if (necBeneficiaryBankList.isEmpty()) 0 else necBeneficiaryBankList.size
    }

    /**
     * [androidx.recyclerview.widget.RecyclerView.Adapter.onBindViewHolder]
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvBankName.text = necBeneficiaryBankList[position].bankName
        holder.llNecBeneficiaryBank.setOnClickListener {
            // The position indexes the filtered list, not copiedList, so the listener must look it
            // up in the same list object.
            onNecBeneficiaryBankItemClick?.onClick(position)
        }
    }

    /**
     * [androidx.recyclerview.widget.RecyclerView.ViewHolder]
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var llNecBeneficiaryBank: LinearLayout =
            view.findViewById(R.id.ll_beneficiary_bank)!!
        var tvBankName: TextView =
            view.findViewById(R.id.tv_beneficiary_bank)!!
    }

    interface OnItemClick {
        fun onClick(position: Int)
    }
}
