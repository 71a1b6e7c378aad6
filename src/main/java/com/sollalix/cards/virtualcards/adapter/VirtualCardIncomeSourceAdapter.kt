/*
 * Displays income sources as checkboxes and keeps the checked state in each IncomeSource, so the
 * list stays authoritative when rows are recycled. Binding copies the model state into the
 * checkbox, a click copies it back and hands the item to the optional callback, and
 * clearIncomesIfOtherSelected edits the models directly.
 */
package com.sollalix.cards.virtualcards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.sollalix.cards.debitcards.rest.dto.response.IncomeSource
import com.sollalix.sadad.R

class VirtualCardIncomeSourceAdapter(
    val incomesSources: ArrayList<IncomeSource>,
    private val countryClickCallback: ((IncomeSource?) -> Unit)?
) :
    RecyclerView.Adapter<VirtualCardIncomeSourceAdapter.IncomeViewHolder>() {

    class IncomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val cbIncomeSource: MaterialCheckBox = view.findViewById<MaterialCheckBox>(R.id.cb_income_source)!!
    }

    private fun resetOther() {
        if (incomesSources[incomesSources.size - 1].isChecked) {
            incomesSources[incomesSources.size - 1].isChecked = false
        }
    }

    /**
     * Unchecks every entry whose source is not "Other", ignoring case; it does not notify the
     * adapter, so rows on screen keep their old state until the caller refreshes them.
     */
    fun clearIncomesIfOtherSelected() {

        incomesSources.forEach {
            if (!it.source.equals("Other", ignoreCase = true)) {
                it.isChecked = false
            }
        }
    }

    override fun getItemCount() = incomesSources.size

    override fun onBindViewHolder(holder: IncomeViewHolder, position: Int) {
        holder.cbIncomeSource.text = incomesSources[position].source
        holder.cbIncomeSource.isChecked = incomesSources[position].isChecked
        holder.cbIncomeSource.setOnClickListener {
            // The click listener runs after the checkbox has toggled, so its new state is written
            // into the model.
            incomesSources[position].isChecked = holder.cbIncomeSource.isChecked
            countryClickCallback?.let {
                it(incomesSources[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IncomeViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.income_source_item, parent, false)
    )
}
