/*
 * Shows the untrusted-device screen, whose bind button opens DeviceBindingOTPFragment. The bundle
 * sent carries only IS_FROM_UNTRUSTED_DEVICE_FRAGMENT_BUNDLE_KEY set to true, so any arguments
 * this fragment received are not forwarded.
 */
package com.sollalix.ui.fragment.unauthorized

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.DeviceBindingOTPFragment

class UntrustedDeviceFragment : AbstractFragment() {
    /**
     * Open the device binding OTP screen
     *
     */
    private fun onBindButtonClicked(view: View) {
        // DeviceBindingFragment reads this same key and, when it is true, disables its bind check
        // box.
        val bundle = Bundle()
        bundle.putBoolean(IS_FROM_UNTRUSTED_DEVICE_FRAGMENT_BUNDLE_KEY, true)
        replaceFragment(DeviceBindingOTPFragment::class.java, bundle, false)
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_untrusted_device

    override fun getTitleResource(): Int = R.string.untrusted_device

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        requireView().findViewById<Button>(R.id.btn_bind_device)!!.setOnClickListener { clickedView ->
            onBindButtonClicked(clickedView)
        }
    }

    companion object {
        /**
         * to indicate that the fragment is loaded from untrusted device error
         */
        const val IS_FROM_UNTRUSTED_DEVICE_FRAGMENT_BUNDLE_KEY = "is-from-untrusted-device-bundle-key"
    }
}
