/*
 * Shows the dashboard's horizontal offers list, first from a JSON copy of the last successful
 * response kept in preferences, then refreshed from the network through DashboardOffersViewModel.
 * onViewCreated takes the parent fragment as listener, registers the observer and click handler,
 * and then calls fetchOffers. fetchOffers draws the cached offers, or shows the spinner when there
 * are none, and then posts a request body that makes the view model start a request. On success
 * the observer rewrites the cache and redraws the list. Session expiry and error messages are
 * passed to the listener.
 */
package com.sollalix.dashboard.offers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.adapter.OfferHorizontalLayoutAdapter
import com.sollalix.di.Injectable
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.OffersJSONBody
import com.sollalix.rest.dto.response.Offer
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentDashboardOffersBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.util.Constants
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.autoCleared
import javax.inject.Inject

class DashboardOffersFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment and built by the injected factory, so the factory must be injected
     * before the first access in onViewCreated.
     */
    private val dashboardOffersViewModel: DashboardOffersViewModel by viewModels { viewModelFactory }
    private var binding: FragmentDashboardOffersBinding by autoCleared()
    /**
     * Stays null when there is no parent fragment or it does not implement the interface, which is
     * why every call goes through ?.
     */
    var listener: DashboardOffersFragmentInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(
                inflater,
                R.layout.fragment_dashboard_offers,
                container,
                false
            )
        // Ties data-binding updates to the view's lifecycle rather than the fragment's, which can
        // outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        try {
            // The cast throws when parentFragment is null or is of another type, and the catch
            // swallows it, leaving listener unchanged.
            listener = parentFragment as DashboardOffersFragmentInterface
        } catch (ignore: Exception) {
        }

        // The observer is registered before the first request is posted; switchMap only follows
        // the repository LiveData while offersResponse has an active observer.
        setOffersObserver()
        setClickListeners()
        fetchOffers()
    }

    fun fetchOffers(
        showAll: Boolean = false
    ) {
        val json =
            PreferencesUtil
                .getStringValue("NEW_OFFERS_RESPONSE")
        // The stored value parses to a null or empty list when there is no usable cache, which
        // sends the flow to the spinner branch below.
        val dashboardOffers: List<Offer>? =
            Gson()
                .fromJson(
                    json,
                    object : TypeToken<List<Offer>>() {}.type
                )

        // showAll forces the spinner even with a cache. For example, with 3 cached offers, false
        // draws them at once and true hides the group until the network result arrives.
        if (showAll || dashboardOffers.isNullOrEmpty()) {
            setLayout(false)
        } else {
            setOfferHorizontalLayout(dashboardOffers)
        }
        // setValue dispatches even when the value equals the previous one, so every call starts a
        // fresh request through switchMap.
        val body = OffersJSONBody(1)
        dashboardOffersViewModel.setOffersJSONBody(body)
    }

    private fun setClickListeners() {
        binding.btnSeeAllOffers.setOnClickListener {
            listener?.onSeeAllOffersButtonClick()
        }
    }

    private fun setLayout(
        shouldLoadLiveData: Boolean
    ) {
        // true shows the content and hides the spinner; false uses INVISIBLE, so the group keeps
        // its space while the spinner shows.
        if (shouldLoadLiveData) {
            binding.constraintGroupOffers.visibility = View.VISIBLE
            binding.pbLoadingOffers.visibility = View.GONE
        } else {
            binding.constraintGroupOffers.visibility = View.INVISIBLE
            binding.pbLoadingOffers.visibility = View.VISIBLE
        }
    }

    private fun setOfferHorizontalLayout(
        offers: List<Offer>
    ) {
        // Skips building the list when the fragment is detached, but setLayout(true) below still
        // runs in either case.
        if (activity != null && isAdded) {
            val linearLayoutManager =
                LinearLayoutManager(
                    activity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            // A new layout manager and adapter are set on each call, so a network redraw replaces
            // the cached list instead of adding to it.
            binding.rvOffers.layoutManager = linearLayoutManager

            val adapter =
                OfferHorizontalLayoutAdapter(
                    requireActivity(),
                    offers,
                    object : OfferHorizontalLayoutAdapter.OnItemClick {
                        override fun onClick(offer: Offer) {
                            val bundle = Bundle()
                            // Both extras are passed as Serializable: the screen type for
                            // AuthorizedActivity to open, and the tapped offer.
                            bundle.putSerializable(
                                "NAVIGATE_TO_FRAGMENT",
                                Constants.AuthorizedActivityFragmentType.OFFER_DETAIL_FRAGMENT
                            )
                            bundle.putSerializable("offer", offer)

                            val intent =
                                Intent(
                                    activity,
                                    AuthorizedActivity::class.java
                                )
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                )
            binding.rvOffers.adapter = adapter
        }
        setLayout(true)
    }

    fun isRegistrationCompleteCallback(isRegistrationComplete: Boolean) {
        // Not implementing
    }

    private fun setOffersObserver() {
        dashboardOffersViewModel
            .offersResponse
            .observe(
                viewLifecycleOwner,
                {
                    // A null resource has a null status and goes to else, where errorMessage is
                    // also null, so nothing is shown.
                    when (it?.status) {
                        Status.SUCCESS -> {
                            val offersResponse = it.data
                            if (offersResponse != null) {
                                // The cache is written before drawing so the next fetchOffers can
                                // show these offers at once. Gson writes a null list as "null",
                                // which parses back to null and therefore selects the spinner.
                                PreferencesUtil
                                    .setStringValue(
                                        "NEW_OFFERS_RESPONSE",
                                        Gson().toJson(offersResponse.newOffers)
                                    )

                                // When newOffers is null, the current list and visibility are left
                                // as they are.
                                offersResponse.newOffers?.let {
                                    setOfferHorizontalLayout(it)
                                }
                            }
                        }
                        Status.SESSION_EXPIRED -> {
                            listener?.showSessionExpired()
                        }
                        // These statuses leave the UI unchanged, so a spinner shown by fetchOffers
                        // stays visible after a server error.
                        Status.LOADING,
                        Status.RESET,
                        Status.INTERNAL_SERVER_ERROR -> {
                            // Nothing to do.
                        }
                        else -> {
                            // Every other status shows a message only when the response body
                            // carries a non-empty errorMessage.
                            val errorMessage = it?.data?.errorMessage
                            if (errorMessage != null && errorMessage.isNotEmpty()) {
                                listener?.showErrorMessage(errorMessage)
                            }
                        }
                    }
                }
            )
    }
}
