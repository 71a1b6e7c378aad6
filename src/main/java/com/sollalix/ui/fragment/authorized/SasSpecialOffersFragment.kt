/*
 * Shows a special-offers campaign: its title, description, days left, rewards, a progress bar of
 * completed milestones and a list of milestones. The response comes either from the fragment
 * arguments or from the view model, in which case the screen is filled only when the observer sees
 * SUCCESS. Both paths build the adapter before filling the layout, because the layout step hands
 * the milestone list to that adapter. Tapping a milestone opens the detail fragment with that
 * milestone in its bundle. The "see all" button starts a new authorized activity aimed at the
 * offers group.
 */
package com.sollalix.ui.fragment.authorized

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.sollalix.AppExecutors
import com.sollalix.adapter.SasOffersAdapter
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.SasOffersMilestone
import com.sollalix.rest.dto.response.SasOffersResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentSasSpecialOffersBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.Constants
import com.sollalix.util.autoCleared
import com.sollalix.viewmodel.SasSpecialOfferViewModel

import javax.inject.Inject

class SasSpecialOffersFragment : AbstractFragment() {
    private var binding: FragmentSasSpecialOffersBinding by autoCleared()
    private var adapterSasOffers: SasOffersAdapter by autoCleared()

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var sasSpecialOfferViewModel: SasSpecialOfferViewModel

    /**
     * Stays null until the arguments supply a response or the view model reports SUCCESS; null is
     * what makes getData fetch from the API.
     */
    private var sasSpecialOfferResponse: SasOffersResponse? = null

    override fun getFragmentLayoutId(): Int = R.layout.fragment_sas_special_offers

    override fun getTitleResource(): Int = R.string.special_offers_only_for_you

    private fun getBundleData() {
        arguments?.let {
            sasSpecialOfferResponse =
                it["sas_special_offer_response_bundle_key"] as SasOffersResponse?
        }
    }

    /**
     * A response passed in by the caller is shown at once with no network call; otherwise the
     * observer is attached and a request is sent.
     */
    private fun getData() {
        getBundleData()
        if (sasSpecialOfferResponse == null) {
            setSasSpecialOfferResponseObserver()
            getSasSpecialOffersFromApi()
        } else {
            setSasOffersAdapter()
            setSpecialOfferLayout()
        }
    }

    private fun getSasSpecialOffersFromApi() {
        // Without a session id no request is made, so the observer stays attached but the screen
        // keeps its inflated state.
        if (sessionId != null) {
            val baseRequest = BaseRequest()
            sasSpecialOfferViewModel.setSasSpecialOfferPayJSONBody(baseRequest)
        }
    }

    private fun gotoDetailFragment(sasOfferQuest: SasOffersMilestone) {
        val bundle = Bundle()
        // This key must match the one SasSpecialOfferDetailFragment reads, or the detail screen
        // gets no milestone.
        bundle.putParcelable("sas_special_offer_quest_bundle_key", sasOfferQuest)
        replaceFragment(
            SasSpecialOfferDetailFragment::class.java,
            bundle,
            true
        )
    }

    /**
     * Example: "150 points" has its first space at index 3, so "150" (characters 0 to 2) is drawn
     * at 1.5 times the size and " points" stays normal. Text with no space is enlarged whole.
     */
    private fun setEarnedReward() {
        sasSpecialOfferResponse?.availedReward?.let {
            val spannableString = SpannableString(it)
            // Enlarge the part before the first space, or the whole text if there is none
            val spaceIndex = it.indexOf(' ')
            spannableString.setSpan(
                RelativeSizeSpan(1.5f),
                0,
                if (spaceIndex >= 0) spaceIndex else it.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvSpecialOfferReward.text = spannableString
        } ?: run {
            // Reached only when availedReward is null, so this sets the reward text to null.
            binding.tvSpecialOfferReward.text = sasSpecialOfferResponse?.availedReward
        }
    }

    private fun setRemainingRewardStyle() {
        if (isAdded && activity != null) {
            binding.tvRemainingReward.textSize = 16F
            binding.tvRemainingReward.typeface = Typeface.DEFAULT
        }
    }

    private fun setSasOffersAdapter() {
        activity?.let {
            if (isAdded) {
                // Each milestone tap in the list is routed to gotoDetailFragment.
                val adapter = SasOffersAdapter(
                    it,
                    appExecutors,
                    { offerQuest -> gotoDetailFragment(offerQuest) }
                )
                binding.rvSasQuests.adapter = adapter
                // The adapter is kept in a field because setSpecialOfferLayout calls submitList on
                // it, so this must run first.
                adapterSasOffers = adapter
            }
        }
    }

    private fun setSasSpecialOfferResponseObserver() {
        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed.
        // Updates that arrive while the fragment is detached or with a null resource are ignored.
        sasSpecialOfferViewModel.sasSpecialOfferResponse.observe(viewLifecycleOwner) { resource ->
            if (isAdded && activity != null && resource != null) {
                when (resource.status) {
                    Status.LOADING -> showProgressDialog(true)
                    // Nothing to do on reset
                    Status.RESET -> {}
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        // Stores the loaded response in the same field the bundle path uses, then
                        // builds the adapter before filling the layout.
                        sasSpecialOfferResponse = resource.data
                        setSasOffersAdapter()
                        setSpecialOfferLayout()
                    }

                    Status.INTERNET_CONNECTION_ERROR -> {
                        showProgressDialog(false)
                        showInternetDialog(resource.message)
                    }

                    Status.SESSION_EXPIRED -> {
                        showProgressDialog(false)
                        showSessionExpiredErrorDialog()
                    }

                    Status.MAINTENANCE_ERROR -> {
                        showProgressDialog(false)
                        showMaintenanceErrorDialog()
                    }

                    else -> {
                        showProgressDialog(false)
                        resource.data?.let {
                            it.errorMessage?.let { errorMessage ->
                                showErrorMessageDialog(errorMessage)
                            } ?: run {
                                showMaintenanceErrorDialog()
                            }
                        } ?: run {
                            showMaintenanceErrorDialog()
                        }
                    }
                }
            }
        }
    }

    private fun setSpecialOfferLayout() {
        sasSpecialOfferResponse?.let {
            binding.tvSasOffersDesc.text = it.campaignDesc
            binding.tvSpecialOffersTitle.text = it.campaignTitle
            binding.tvOffersRemainingDays.text = it.remainingDays
            binding.tvRemainingReward.text = it.totalAvailableRewards
            binding.tvRemainingQuests.visibility = View.VISIBLE
            setEarnedReward()

            // Example: totalMilestones 5 and completedMilestones 2 give a bar at 2 of 5. A null
            // value leaves that bar property unchanged.
            it.totalMilestones?.let { totalMilestones ->
                binding.piOffersReward.max = totalMilestones.toInt()
            }

            it.completedMilestones?.let { completedMilestones ->
                binding.piOffersReward.progress = completedMilestones.toInt()
            }

            binding.tvRemainingQuests.text = it.milestonesProgress
            // The milestone list is handed to the adapter, which needs setSasOffersAdapter to have
            // run on the same response.
            adapterSasOffers.submitList(it.milestonesList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes that
        // recreate the view.
        sasSpecialOfferViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            )[SasSpecialOfferViewModel::class.java]
        setActionBarTitle(getTitleResource())
        getData()
        // Starts a new AuthorizedActivity whose extras name the offers group fragment as its
        // target screen.
        binding.btnSeeAllOffers.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.OFFERS_GROUP_FREGMENT
            )
            val intent = Intent(activity, AuthorizedActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
