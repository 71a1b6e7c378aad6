/*
 * Collects the user's email for an eKYC step and passes it on in a bundle. onViewCreated reads the
 * card request from the arguments, watches the email to update the validity flag, wires the
 * continue button and then fills the email from JSON cached in preferences. Continue writes the
 * email into the argument object and the cache before handing a new bundle to the host listener.
 */
package com.sollalix.ui.ekyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sollalix.cards.virtualcards.dto.request.CreateVirtualCardJSONBody
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentEmailBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.ValidationUtils
import com.sollalix.util.autoCleared
import com.sollalix.viewmodel.EmailViewModel
import javax.inject.Inject

class EmailFragment : AbstractFragment() {
    /**
     * Read from the arguments under the same key that gotoSignatureFragment uses for the outgoing
     * bundle; stays null when no arguments are given.
     */
    private var ekycData: CreateVirtualCardJSONBody? = null
    private var binding by autoCleared<FragmentEmailBinding>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val emailViewModel: EmailViewModel by viewModels { viewModelFactory }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_email

    override fun getTitleResource(): Int = R.string.email

    /**
     * Set by the host; while it is null, continue still updates the cache but nothing receives the
     * bundle.
     */
    var ekycEmailFragmentInterface: EkycEmailFragmentInterface? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentEmailBinding>(
        inflater,
        getFragmentLayoutId(), container, false
    ).also {
        binding = it
        it.viewModel = emailViewModel
        it.lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        getBundleData()
        setEmailObserver()
        setClickListeners()
        getDataFromCache()
    }

    private fun getBundleData() {
        arguments?.let {
            ekycData =
                it.getParcelable("virtualcard_additional_info")
        }
    }

    /**
     * A restored email goes through the observer set just before, so it gets validated like typed
     * input.
     */
    private fun getDataFromCache() {
        val cardData = Gson().fromJson(
            PreferencesUtil.getStringValue("ekyc-saved-data"),
            CreateVirtualCardJSONBody::class.java
        )
        cardData?.apply {
            emailViewModel.email.value = cardData.email
        }
    }

    private fun setClickListeners() {
        binding.btnContinue.setOnClickListener { gotoSignatureFragment() }
    }

    private fun setEmailObserver() {
        emailViewModel.email.observe(viewLifecycleOwner) {
            emailViewModel.isValidEmail.value = ValidationUtils.isValidEmail(it)
        }
    }

    private fun gotoSignatureFragment() {
        // Without a session id the click does nothing; a null ekycData still sends a bundle that
        // carries null.
        sessionId?.let {
            ekycData?.email = emailViewModel.email.value
            saveDataInCache()
            val bundle = Bundle()
            bundle.putParcelable("virtualcard_additional_info", ekycData)
            ekycEmailFragmentInterface?.onEmailGiven(bundle)
        }
    }

    /**
     * Returns without writing when the cache holds nothing parsable, so it only updates an
     * existing entry and never creates one.
     */
    private fun saveDataInCache() {
        val cardData = Gson().fromJson(
            PreferencesUtil.getStringValue("ekyc-saved-data"),
            CreateVirtualCardJSONBody::class.java
        ) ?: return
        // Only the email changes; the other parsed fields are written back as read.
        cardData.apply {
            email = ekycData?.email
        }
        PreferencesUtil.setStringValue("ekyc-saved-data", Gson().toJson(cardData))
    }
}
