/*
 * Shows the screen for a user who failed the emergency credit eligibility check. It reads the
 * service and the eligibility response from its arguments in onCreate. Then onViewCreated titles
 * the bar with the service name, plays a red-tinted cross animation with the response's error
 * message, and lets the user close the host activity. The arguments must be read first, because
 * the title and the message both come from the fields that reading fills.
 */
package com.sollalix.emergencycredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentEmergencyCreditNotEligibleBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import com.sollalix.util.findServiceById

class EmergencyCreditNotEligibleFragment : AbstractFragment() {
    /**
     * Both stay null when no arguments were passed, and every later read of them goes through a
     * safe call.
     */
    private var service: Service? = null
    private var response: BaseResponse? = null
    private var binding by autoCleared<FragmentEmergencyCreditNotEligibleBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                getFragmentLayoutId(),
                container,
                false,
            )
        // Ties data binding to the view lifecycle rather than the fragment's, so LiveData in the
        // layout stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(service?.name)
        setUpView()
        setOnClickListeners()
    }

    override fun getFragmentLayoutId() = R.layout.fragment_emergency_credit_not_eligible

    override fun getTitleResource(): Int {
        return 0
    }

    private fun getBundleData() {
        arguments?.let { bundle ->
            val serviceJson = bundle.getString("services", "")
            service = findServiceById(serviceJson)
            // A missing entry gives null through the nullable cast, but an entry of any other type
            // throws.
            response =
                bundle.getSerializable(ELIGIBILITY_RESPONSE) as
                    EmergencyCreditEligibilityResponse?
        }
    }

    private fun setOnClickListeners() {
        binding.btnNext.setOnClickListener {
            // Finishes the whole host activity instead of going back one screen.
            activity?.finish()
        }
    }

    private fun setUpView() {
        activity?.let { context ->
            val colorFilter =
                SimpleColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.red_color,
                    ),
                )
            // The "**" key path matches every layer of the animation, so the whole cross is tinted
            // red.
            binding.ivStatus.addValueCallback(
                KeyPath(
                    "**",
                ),
                LottieProperty.COLOR_FILTER,
                LottieValueCallback(colorFilter),
            )
            binding.ivStatus.setAnimation(R.raw.cross)
        }
        binding.tvStatus.text = response?.errorMessage
    }

    companion object {
        const val ELIGIBILITY_RESPONSE = "ELIGIBILITY_RESPONSE"
    }
}
