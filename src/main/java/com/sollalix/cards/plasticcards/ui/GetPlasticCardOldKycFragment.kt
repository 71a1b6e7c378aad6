/*
 * Shows a physical card screen whose fee text depends on whether a plastic card promotion is
 * active, with an update button that starts the eKYC flow. A click records PLASTIC_CARD_OLD_KYC as
 * the eKYC starting point, then passes the activity, the injected stcEkycApiService and
 * resultLauncher to callAccessTokenApi. When the launched activity returns RESULT_OK, the host is
 * told through getPlasticCardOldKycFragmentInterface; any other result is ignored.
 */
package com.sollalix.cards.plasticcards.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.sollalix.rest.StcEkycApiService
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentGetPlasticCardOldKycBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.PLASTIC_CARD_OLD_KYC
import com.sollalix.util.callAccessTokenApi
import com.sollalix.util.cardImages
import com.sollalix.util.hasActivePlasticCardPromotion
import com.sollalix.util.setEkycStartingPointPreference
import javax.inject.Inject

class GetPlasticCardOldKycFragment : AbstractFragment() {
    private lateinit var binding: FragmentGetPlasticCardOldKycBinding

    /**
     * Must be injected before the update button is clicked; it is passed straight to
     * callAccessTokenApi.
     */
    @Inject
    lateinit var stcEkycApiService: StcEkycApiService

    /**
     * Told onEkycDone only on a RESULT_OK result; while null, a successful result has no effect.
     */
    var getPlasticCardOldKycFragmentInterface: GetPlasticCardOldKycFragmentInterface? = null

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_get_plastic_card_old_kyc
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.cardImages = cardImages
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        setOnClickListeners()
        setLayout()
        // Up navigation is enabled only when the hosting activity provides a support action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
            getSupportActionBar()?.setDisplayShowHomeEnabled(true)
        }
    }

    override fun getTitleResource(): Int {
        return R.string.physical_prepaid_card
    }

    private fun getBundleData() {
        arguments
    }

    private fun setOnClickListeners() {
        binding.btnUpdate.setOnClickListener { view ->
            onUpdateClick(this, view)
        }
    }

    private fun setLayout() {
        // Top-level flag read once per view creation, so a later change shows only after the view
        // is rebuilt.
        val hasActivePlasticCardPromotion = hasActivePlasticCardPromotion
        if (hasActivePlasticCardPromotion) {
            binding.textView35.text =
                getString(R.string.plastic_card_old_kyc_issuance_fee_promo)
        } else {
            binding.textView35.text = getString(R.string.plastic_card_old_kyc_issuance_fee)
        }
    }

    /**
     * Registered in a property initializer, so registration happens at construction, before the
     * fragment is created, as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onEkycResult(this, result)
        }

    companion object {
        private fun onEkycResult(
            fragment: GetPlasticCardOldKycFragment,
            result: ActivityResult
        ) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.getPlasticCardOldKycFragmentInterface?.onEkycDone()
            }
        }

        private fun onUpdateClick(
            fragment: GetPlasticCardOldKycFragment,
            view: View?
        ) {
            // Skips the flow when the fragment is detached, since the activity is handed on to
            // callAccessTokenApi.
            if ((fragment.activity != null) && fragment.isAdded) {
                // Recorded before the token call, so the starting point is already stored when the
                // eKYC flow begins.
                setEkycStartingPointPreference(
                    PLASTIC_CARD_OLD_KYC
                )
                callAccessTokenApi(
                    fragment.activity,
                    fragment.stcEkycApiService,
                    fragment.resultLauncher
                )
            }
        }
    }
}
