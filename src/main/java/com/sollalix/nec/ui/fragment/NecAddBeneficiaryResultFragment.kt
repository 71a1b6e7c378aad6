/*
 * Shows the confirmation after a beneficiary is added, replacing the layout's texts with a success
 * message and a continue label; its one button finishes the hosting activity.
 */
package com.sollalix.nec.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment

class NecAddBeneficiaryResultFragment : AbstractFragment(), View.OnClickListener {
    private fun setOnClickListeners() {
        val btnBack = requireView().findViewById<Button>(R.id.btn_back)!!
        btnBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Returns early when detached from a context, so a late click does nothing.
        context ?: return
        when (v?.id) {
            R.id.btn_back -> {
                activity?.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        // Texts are set in code, overriding whatever the layout holds.
        view.findViewById<TextView>(R.id.tv_success_desc)!!.setText(R.string.beneficiary_added_successfully)
        view.findViewById<Button>(R.id.btn_back)!!.setText(R.string.continue_to_select_a_beneficiary)
    }

    override fun getTitleResource(): Int =
            R.string.success
    override fun getFragmentLayoutId(): Int =
            R.layout.fragment_nec_add_beneficiary_result
}
