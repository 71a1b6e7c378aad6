/*
 * Shows a MohInvoice passed in through the fragment arguments. getInstance attaches the bundle.
 * onViewCreated then binds the view, reads "data" and "invoice", hands the invoice to data
 * binding, and inflates one key/value row per KeyValuePair entry into llInflateLayouts.
 */
package com.sollalix.moh

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentMohDetailPageBinding
import com.sollalix.ui.fragment.AbstractPaymentFragment

class MohDetailPageFragment : AbstractPaymentFragment() {

    var binding : FragmentMohDetailPageBinding? = null
    private var enteredData: String ?= null
    lateinit var invoice: MohInvoice

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_moh_detail_page
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in the host's options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        // Without arguments nothing is read or bound, and invoice stays uninitialized. Any later
        // access to it throws UninitializedPropertyAccessException.
        arguments?.let {
            service = getServiceObject()
            enteredData = it.getString("data")
            // The cast throws if "invoice" is missing or is not a MohInvoice.
            invoice = it.getSerializable("invoice") as MohInvoice
            binding?.let {
                it.invoice = invoice
                // Applies the binding at once, so the invoice fields are filled before the rows
                // are added.
                it.executePendingBindings()
            }
            // Rows are appended in list order. A null list adds none.
            invoice.keyValuePair?.forEach {
                addLayout(it.key, it.value)
            }
        }
    }

    private fun addLayout(key : String?, value: String?) {
        activity?.let {
            // isAdded skips inflation when the fragment is no longer attached to its activity.
            if(isAdded) {
                val childLayout = View.inflate(it, R.layout.item_key_value, null)
                childLayout.findViewById<TextView>(R.id.tvt_key)?.text = key
                childLayout.findViewById<TextView>(R.id.tvt_value)?.text = value
                binding?.llInflateLayouts?.addView(childLayout)
            }
        }
    }

    override fun onTextValidated() {
    }

    companion object {
        fun getInstance(bundle: Bundle?): MohDetailPageFragment {
            val mohDetailPageFragment = MohDetailPageFragment()
            mohDetailPageFragment.arguments = bundle
            return mohDetailPageFragment
        }
    }
}
