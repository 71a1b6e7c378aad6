/*
 * Confirmation screen shown after a successful NEC registration; its single back button finishes
 * the hosting activity instead of returning to an earlier fragment.
 */
package com.sollalix.nec.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment

class RegisterNecResultFragment : AbstractFragment(), View.OnClickListener {

    private fun setOnClickListeners() {
        requireView().findViewById<Button>(R.id.btn_back)!!.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Does nothing once the fragment is detached from a context.
        if (context == null) return
        when (v?.id) {
            R.id.btn_back -> {
                activity?.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_nec_add_beneficiary_result
    }

    override fun getTitleResource(): Int {
        return R.string.success
    }
}
