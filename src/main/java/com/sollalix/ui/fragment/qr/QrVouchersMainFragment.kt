/*
 * Intro screen for QR vouchers. onCreate resolves the service named by the "services" argument,
 * onViewCreated shows its name as the title, and Next saves whether to show this page again before
 * moving to QrVouchersMerchantListFragment with the same service id.
 */
package com.sollalix.ui.fragment.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sollalix.rest.dto.Service
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentQrVouchersMainBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.autoCleared
import com.sollalix.util.findServiceById

class QrVouchersMainFragment : AbstractFragment() {
    private var service: Service? = null

    private var binding: FragmentQrVouchersMainBinding by autoCleared()

    private fun getBundleData() {
        arguments?.let {
            // A missing argument is looked up as an empty id, and the result may be null, which
            // leaves the title and the forwarded id null.
            service = findServiceById(it.getString("services", ""))
        }
    }

    private fun setOnClickListeners() {
        binding.btnNext.setOnClickListener {
            // Stores the inverse of the checkbox, so ticking "don't show" saves false.
            PreferencesUtil.setBooleanValue("SHOW_QR_VOUCHERS_MAIN_PAGE", !binding.cbNotShow.isChecked)
            // Forwards the service id under the same "services" key this screen reads.
            replaceFragment(
                QrVouchersMerchantListFragment::class.java,
                Bundle().apply { putString("services", service?.id) },
                true,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false,
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(service?.name)
        setOnClickListeners()
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_qr_vouchers_main

    /**
     * No fixed title resource is used here; the title comes from the service name in
     * onViewCreated.
     */
    override fun getTitleResource(): Int = 0
}
