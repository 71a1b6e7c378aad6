/*
 * Shows the special offers card: the earned reward text, the total rewards and a progress bar of
 * completed milestones. Data comes from the fragment arguments in onViewCreated, then from each
 * successful result of the view model's offers request. Each result is stored in sasOffersResponse
 * and rendered by setSasSpecialOfferLayout. fetchSasSpecialOffers hides the card behind a spinner
 * until a success arrives. A click passes the latest response to the listener.
 */
package com.sollalix.dashboard.top.fragments.tab4

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sollalix.SadadSettings
import com.sollalix.dashboard.top.DashboardTopContainerViewModel
import com.sollalix.di.Injectable
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.SasOffersResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentTab4SpecialOfferBinding
import javax.inject.Inject

class Tab4SpecialOfferFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var dashboardTopContainerViewModel: DashboardTopContainerViewModel? = null
    private var binding: FragmentTab4SpecialOfferBinding? = null
    /**
     * Latest response; the click lambda reads it when clicked, so a fetched result needs no new
     * listener.
     */
    private var sasOffersResponse: SasOffersResponse? = null
    var listener: Tab4SpecialOfferFragmentInterface? = null

    private fun setClickListeners() {
        binding?.clSpecialOffers?.setOnClickListener() {
            listener?.onSasOfferClickListener(sasOffersResponse)
        }
    }

    /**
     * Text up to the first space is drawn 1.5 times larger, e.g. the "3" in "3 rewards". Without a
     * space, the whole text is drawn larger.
     */
    private fun setEarnedReward() {
        sasOffersResponse?.availedReward?.let {
            val sb: Spannable = SpannableString(it)
            // An empty text gives end 0, so the span covers nothing.
            val end = it.indexOf(' ').let { i -> if (i < 0) it.length else i }
            sb.setSpan(
                RelativeSizeSpan(1.5f),
                0,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
           // With no availedReward the previous earned text stays.
           binding?.tvEarned?.text = sb
        }
    }

    private fun setLayout(isVisible: Boolean) {
        if (isVisible) {
            binding?.clSpecialOffers?.visibility = View.VISIBLE
            binding?.pbLoading?.visibility = View.GONE
        } else {
            // INVISIBLE keeps the card's space in the layout while the spinner shows.
            binding?.clSpecialOffers?.visibility = View.INVISIBLE
            binding?.pbLoading?.visibility = View.VISIBLE
        }
    }

    private fun setSasOfferResponseObserver() {
        if (::viewModelFactory.isInitialized) {
            dashboardTopContainerViewModel?.sasSpecialOfferResponse
                ?.observe(viewLifecycleOwner, Observer { status ->
                    handleSasOfferResource(status)
                })
        }
    }

    /**
     * Only SUCCESS with non-null data redraws the card; other statuses leave the spinner showing
     * if a fetch hid the card.
     */
    private fun handleSasOfferResource(status: Resource<*>?) {
        when (status?.status) {
            Status.SUCCESS -> {
                (status?.data as SasOffersResponse?)?.let {
                    sasOffersResponse = it
                    setSasSpecialOfferLayout()
                }
            }
            Status.SESSION_EXPIRED -> {
                listener?.showSessionExpired()
            }
            else -> {}
        }
    }

    /**
     * Each field is applied only when present, but the card is always made visible, even with no
     * response from the arguments.
     */
    private fun setSasSpecialOfferLayout() {
        setEarnedReward()
        // A null total clears the text.
        binding?.tvOutOf?.text = sasOffersResponse?.totalAvailableRewards
        sasOffersResponse?.totalMilestones?.let {
            // Max is set before progress because ProgressBar clamps progress to the current max;
            // for example, a progress of 120 set first would be cut to the default max of 100.
            binding?.pbEarned?.setMax(it.toInt())
        }

        sasOffersResponse?.completedMilestones?.let {
            binding?.pbEarned?.setProgress(it.toInt())
        }
        setLayout(isVisible = true)
    }

    fun fetchSasSpecialOffers() {
        val sessionToken = SadadSettings.getSessionId()
        sessionToken?.let {
            if (::viewModelFactory.isInitialized) {
                // Only a successful result makes the card visible again.
                setLayout(isVisible = false)
                // The result arrives through the observer set in setSasOfferResponseObserver.
                dashboardTopContainerViewModel?.setSasSpecialOfferPayJSONBody(BaseRequest())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab4_special_offer, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Missing arguments leave the field null, and the first layout then shows an empty
            // card.
            sasOffersResponse = it.getParcelable(SPECIAL_OFFER_RESPONSE)
        }

        // Scoped to this fragment; reading viewModelFactory here throws if injection has not
        // happened.
        dashboardTopContainerViewModel =
            ViewModelProvider(this, viewModelFactory).get(DashboardTopContainerViewModel::class.java)

        setSasOfferResponseObserver()
        setSasSpecialOfferLayout()
        setClickListeners()
    }

    companion object {
        const val SPECIAL_OFFER_RESPONSE = "SPECIAL_OFFER_RESPONSE"

        /**
         * args should carry a SasOffersResponse parcelable under SPECIAL_OFFER_RESPONSE; null args
         * are accepted.
         */
        fun getInstance(args: Bundle?):Tab4SpecialOfferFragment {
            val tab4SpecialOfferFragment = Tab4SpecialOfferFragment()
            tab4SpecialOfferFragment.arguments = args
            return tab4SpecialOfferFragment
        }
    }
}
