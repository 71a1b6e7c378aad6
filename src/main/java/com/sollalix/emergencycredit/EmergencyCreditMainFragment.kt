/*
 * Shows an intro page for emergency credit, titled with the service looked up from the "services"
 * argument. When Next is tapped, it stores whether to show this page again and opens
 * EmergencyCreditFragment, passing the same service id under the same key.
 */
package com.sollalix.emergencycredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sollalix.rest.dto.Service
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentEmergencyCreditMainBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.autoCleared
import com.sollalix.util.findServiceById

class EmergencyCreditMainFragment : AbstractFragment() {

    private var binding: FragmentEmergencyCreditMainBinding by autoCleared()
    private var service: Service? = null

    override fun getFragmentLayoutId(): Int = R.layout.fragment_emergency_credit_main

    override fun getTitleResource(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so service is set before onViewCreated reads its name for the title.
        getBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No view model is bound here; only the lifecycle owner is set for the layout.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(service?.name)
        setOnClickListeners()
    }

    private fun getBundleData() {
        arguments?.let {
            service = findServiceById(it.getString("services", ""))
        }
    }

    private fun setOnClickListeners() {
        binding.btnNext.setOnClickListener {
            // Stores the inverse of the checkbox: if the "not show" box is checked, false is
            // saved, and if it is left unchecked, true is saved.
            PreferencesUtil.setBooleanValue(
                "SHOW_EMERGENCY_CREDIT_MAIN_PAGE",
                !binding.cbNotShow.isChecked
            )

            val bundle = Bundle().apply {
                // Lets EmergencyCreditFragment look up the same service in its own getBundleData;
                // a null id is passed if no service was found.
                putString("services", service?.id)
            }

            replaceFragment(
                EmergencyCreditFragment::class.java,
                bundle,
                true
            )
        }
    }
}
