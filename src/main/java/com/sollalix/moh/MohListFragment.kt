/*
 * Shows the invoices passed in its arguments as a vertical list and routes list events.
 * onViewCreated reads the service id, the entered data and the serialized "invoice-list" from the
 * arguments. It then builds a MohListAdapter on that list and attaches it to rcv_gdt_list. Tapping
 * an invoice opens MohDetailPageFragment with the invoice, the entered data and the service id.
 * Tapping a checkbox refreshes mohInvoiceList from the adapter's checked invoices.
 */
package com.sollalix.moh

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.rest.dto.Service
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.getService

class MohListFragment: AbstractFragment() {
    private lateinit var mohListAdapter: MohListAdapter
    private var service: Service? = null
    private var enteredData: String? = null
    private var mohInvoiceList: java.util.ArrayList<MohInvoice>?=null

    companion object {
        /**
         * The bundle is expected to carry "services", "data" and "invoice-list", all read in
         * onViewCreated.
         */
        fun getInstance(args: Bundle?): MohListFragment = MohListFragment().apply { arguments = args }
    }

    override fun getTitleResource(): Int = 0

    override fun getFragmentLayoutId(): Int = R.layout.fragment_gdt_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the adapter is never created, and mohListAdapter stays uninitialised.
        arguments?.apply {
            service = getService(getString("services"))
            enteredData = getString("data")
            // A missing "invoice-list" key makes this cast throw, because null cannot be cast to
            // the non-null ArrayList type.
            val list = getSerializable("invoice-list") as ArrayList<MohInvoice>
            mohListAdapter = MohListAdapter(list, mohListCallback())
            requireView().findViewById<RecyclerView>(R.id.rcv_gdt_list)
                ?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rcv_gdt_list)?.adapter = mohListAdapter
        }
    }

    private fun mohListCallback() = object : MohListAdapter.MohListCallback {
        override fun onItemClick(invoice: MohInvoice) {
            val bundle = Bundle()
            bundle.putSerializable("invoice", invoice)
            bundle.putString("data", enteredData)
            bundle.putString("services", service?.id)
            replaceFragment(MohDetailPageFragment::class.java, bundle, true)
        }

        override fun mohItemAddToCart(invoice: MohInvoice) {
            // Re-reads every checked invoice from the adapter instead of adding the single invoice
            // passed in.
            mohInvoiceList = mohListAdapter.getCheckedList()
            setAddToCartButtonEnabled()
        }
    }

    private fun setAddToCartButtonEnabled() {
    }
}
