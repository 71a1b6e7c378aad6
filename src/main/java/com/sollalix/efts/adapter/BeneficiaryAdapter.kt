/*
 * Shows a list of beneficiaries as data-bound rows, each with an uppercase initial and a text
 * summarising its IBAN and P2P channel counts. Row diffing and inflation come from
 * DataBoundListAdapter, which calls createBinding for new rows and bind for each row shown.
 * Tapping a row passes the beneficiary currently bound to it to the optional callback.
 */
package com.sollalix.efts.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.sollalix.AppExecutors
import com.sollalix.adapter.DataBindingInflater
import com.sollalix.adapter.DataBoundListAdapter
import com.sollalix.efts.rest.dto.response.Beneficiary
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.BeneficiaryItemBinding

class BeneficiaryAdapter(
    appExecutors: AppExecutors,
    private val context: Context?,
    private val beneficiaryClickCallback: ((Beneficiary) -> Unit)?
) : DataBoundListAdapter<Beneficiary, BeneficiaryItemBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<Beneficiary>() {
        override fun areItemsTheSame(
            oldBeneficiary: Beneficiary,
            newBeneficiary: Beneficiary
        ): Boolean {
            return oldBeneficiary == newBeneficiary
        }

        override fun areContentsTheSame(
            oldBeneficiary: Beneficiary,
            newBeneficiary: Beneficiary
        ): Boolean {
            return oldBeneficiary.beneficiaryId == newBeneficiary.beneficiaryId
        }
    }
) {

    // Chooses among three plural resources from the two counts. The plural quantity follows the
    // IBAN count, or the P2P count when there are no IBANs. For example, 2 IBANs and 0 P2Ps use
    // iban_channel_count with quantity 2. If the context is null, or either count is negative so
    // that no branch matches, the text view keeps whatever text it already had.
    private fun setChannelsCount(beneficiary: Beneficiary, tvCount: TextView) {
        context?.let {
            val toatlIbans = beneficiary.ibanCount
            val totalP2Ps = beneficiary.p2pCount
            when {
                // Both zero and both at least one share the combined resource, which gets both
                // counts as format arguments.
                toatlIbans == 0 && totalP2Ps == 0 -> {
                    tvCount.text =
                        String.format(
                            it.resources.getQuantityString(
                                R.plurals.iban_p2p_channel_count,
                                toatlIbans,
                                toatlIbans,
                                totalP2Ps
                            )
                        )
                }
                toatlIbans >= 1 && totalP2Ps >= 1 -> {
                    tvCount.text =
                        String.format(
                            it.resources.getQuantityString(
                                R.plurals.iban_p2p_channel_count,
                                toatlIbans,
                                toatlIbans,
                                totalP2Ps
                            )
                        )
                }
                toatlIbans == 0 && totalP2Ps > 0 -> {
                    tvCount.text =
                        String.format(
                            it.resources.getQuantityString(
                                R.plurals.p2p_channel_count,
                                totalP2Ps,
                                totalP2Ps
                            )
                        )
                }
                toatlIbans > 0 && totalP2Ps == 0 -> {

                    tvCount.text =
                        String.format(
                            it.resources.getQuantityString(
                                R.plurals.iban_channel_count,
                                toatlIbans,
                                toatlIbans
                            )
                        )
                }
            }
        }
    }

    // Takes only the first character of the first space-separated word. For example, "sara ali"
    // splits to ["sara", "ali"], maps to ["s", "a"], and the reduce keeps "s", shown as "S".
    private fun setNameInitial(name: String?, binding: BeneficiaryItemBinding) {
        // split always returns at least one element, so the reduce below never runs on an empty
        // list. A null name gives null text. An empty first word, as in "" or " ali", maps to
        // null, and that null is shown.
        val nameSplit = name?.split(' ')
        val firstChars = nameSplit?.map { it.firstOrNull()?.toString() }
        binding.tvBeneficiaryInitial.text =
            (firstChars?.reduce { first, _ -> first })?.uppercase()
    }

    override fun bind(binding: BeneficiaryItemBinding, item: Beneficiary, position: Int) {
        // Set before the click listener so that the listener can read it back later.
        binding.beneficiary = item
        setNameInitial(item.beneficiaryName, binding)
        setChannelsCount(item, binding.tvChannelsCount)

        binding.root.setOnClickListener {
            // Reads the binding's current item at click time instead of capturing item, so a
            // recycled row reports the beneficiary bound to it most recently.
            binding.beneficiary?.let { beneficiary ->
                beneficiaryClickCallback?.let { it(beneficiary) }
            }
        }
    }

    override fun createBinding(parent: ViewGroup): BeneficiaryItemBinding {
        return DataBindingInflater.inflate(
            parent,
            R.layout.beneficiary_item,
            parent,
            false
        )
    }
}
