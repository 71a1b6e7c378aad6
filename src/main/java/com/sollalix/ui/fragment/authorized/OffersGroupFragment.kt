/*
 * Loads the offers screen: once the view exists it requests offers, and each response is passed to
 * the UI thread, where its status decides what happens. LOADING toggles the progress dialog,
 * errors open a matching dialog, and success fills three sections: a horizontal featured list, a
 * vertical new-offers list and a banner slider. While banners are shown, a java.util.Timer
 * advances the slider every 4 seconds; onPause cancels it and onResume rebuilds it. Tapping any
 * offer opens OfferDetailsFragment with that offer under the "offer" key, and both see-all buttons
 * open OffersGroupListFragment without arguments.
 */
package com.sollalix.ui.fragment.authorized

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sollalix.adapter.OfferBannerAdapter
import com.sollalix.adapter.OfferHorizontalLayoutAdapter
import com.sollalix.adapter.OfferVerticalLayoutAdapter
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.StcOffersApiService
import com.sollalix.rest.dto.request.OffersJSONBody
import com.sollalix.rest.dto.response.Offer
import com.sollalix.rest.dto.response.parser.OffersResponseBody
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class OffersGroupFragment : AbstractFragment() {

    /**
     * Filled by injection; as a lateinit property it throws if getOffers reads it before it has
     * been set.
     */
    @Inject
    lateinit var stcOffersApiService: StcOffersApiService

    /**
     * Null means no auto-advance is running. setBanners and onResume create it, onPause cancels it
     * and clears it, and onResume's null check depends on that reset.
     */
    private var timer: Timer? = null

    override fun getFragmentLayoutId(): Int = R.layout.fragment_offers

    override fun getTitleResource(): Int = R.string.fragment_offers_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpActionBar()
        // Loads the offers on each view creation, so returning to this fragment sends a fresh
        // request.
        getOffers()
    }

    /**
     * The callback may run on a worker thread, so the resource is posted to the UI thread before
     * any view is touched. If the fragment has no activity, the resource is dropped. Inside the
     * lambda, this is still the fragment.
     */
    private fun getOffers() {
        stcOffersApiService.getOffers(
            OffersJSONBody(1).getGson()
        ).process { resource: Resource<OffersResponseBody>? ->
            activity?.runOnUiThread { handleOffersResource(resource, this) }
        }
    }

    /**
     * A null list or a detached fragment leaves the section unchanged, while an empty list hides
     * it. A non-empty list installs the adapter, shows the section and starts auto-advance.
     */
    internal fun setBanners(bannerOffers: List<Offer>?) {
        val activity: FragmentActivity? = activity

        if (activity != null && isAdded && bannerOffers != null) {
            if (bannerOffers.isNotEmpty()) {
                val offerBannerAdapter = OfferBannerAdapter(activity, bannerOffers, object: OfferBannerAdapter.OnBannerClickListener {
                    override fun onBannerClick(offer: Offer) {
                        val args = Bundle()
                        args.putSerializable("offer", offer)
                        replaceFragment(OfferDetailsFragment::class.java, args, true)
                    }
                })
                requireView().findViewById<ViewPager2>(R.id.sliderLayout)!!.adapter = offerBannerAdapter
                requireView().findViewById<LinearLayout>(R.id.layoutBanners)?.visibility = View.VISIBLE

                timer = Timer().apply {
                    // The first page change comes 4000 ms after this call and repeats every 4000
                    // ms after that. The task keeps the banner count from this moment.
                    scheduleAtFixedRate(SliderTimer(bannerOffers.size), 4000, 4000)
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.layoutBanners)?.visibility = View.GONE
            }
        }
    }

    /**
     * Follows the same rules as setBanners (null leaves the section as is, empty hides it), but
     * shows the offers in a horizontally scrolling RecyclerView.
     */
    internal fun setFeaturedOffersLayout(featuredOffers: List<Offer>?) {
        val activity: FragmentActivity? = activity

        if (activity != null && isAdded && featuredOffers != null) {
            if (featuredOffers.isNotEmpty()) {
                val linearLayoutManager = LinearLayoutManager(activity)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                // The layout manager is set before the adapter. The !! throws if the layout has no
                // recyclerViewFeatured.
                requireView().findViewById<RecyclerView>(R.id.recyclerViewFeatured)!!
                    .layoutManager = linearLayoutManager
                val offerHorizontalLayoutAdapter =
                    OfferHorizontalLayoutAdapter(
                        activity, featuredOffers,
                        object : OfferHorizontalLayoutAdapter.OnItemClick {
                            override fun onClick(offer: Offer) {
                                val args = Bundle()
                                args.putSerializable("offer", offer)
                                replaceFragment(OfferDetailsFragment::class.java, args, true)
                            }
                        })
                requireView().findViewById<RecyclerView>(R.id.recyclerViewFeatured)!!.adapter =
                    offerHorizontalLayoutAdapter
                requireView().findViewById<LinearLayout>(R.id.layoutFeatured)?.visibility =
                    View.VISIBLE
                requireView().findViewById<Button>(R.id.btnSeeFeatured)!!.setOnClickListener {
                    replaceFragment(OffersGroupListFragment::class.java, null, true)
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.layoutFeatured)?.visibility =
                    View.GONE
            }
        }
    }

    /**
     * Mirrors setFeaturedOffersLayout, but with a vertical list backed by recyclerViewNew and
     * layoutNew.
     */
    internal fun setNewOffersLayout(newOffers: List<Offer>?) {
        val activity: FragmentActivity? = activity
        if (activity != null && isAdded && newOffers != null) {
            if (newOffers.isNotEmpty()) {
                val linearLayoutManager = LinearLayoutManager(activity)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                requireView().findViewById<RecyclerView>(R.id.recyclerViewNew)!!.layoutManager =
                    linearLayoutManager
                val offerVerticalLayoutAdapter =
                    OfferVerticalLayoutAdapter(
                        activity, newOffers,
                        object : OfferVerticalLayoutAdapter.OnItemClick {
                            override fun onClick(offer: Offer) {
                                val args = Bundle()
                                args.putSerializable("offer", offer)
                                replaceFragment(OfferDetailsFragment::class.java, args, true)
                            }
                        })
                requireView().findViewById<RecyclerView>(R.id.recyclerViewNew)!!.adapter =
                    offerVerticalLayoutAdapter
                requireView().findViewById<LinearLayout>(R.id.layoutNew)?.visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.btnSeeNew)!!.setOnClickListener {
                    replaceFragment(OffersGroupListFragment::class.java, null, true)
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.layoutNew)?.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the slider's auto-advance; a cancelled Timer cannot be rescheduled, so setBanners
        // or onResume builds a new one.
        timer?.cancel()
        // Clearing the field lets onResume see that no timer is running.
        timer = null
    }

    override fun onResume() {
        super.onResume()
        // The count is 0 when there is no view or no adapter yet, for example before the first
        // response arrives, so the timer only restarts once banners have been set. Example: paused
        // with 5 banners, resumed, a new SliderTimer(5) is created.
        val bannerCount = view?.findViewById<ViewPager2>(R.id.sliderLayout)?.adapter?.itemCount ?: 0
        if (timer == null && bannerCount > 0) {
            timer = Timer().apply {
                scheduleAtFixedRate(SliderTimer(bannerCount), 4000, 4000)
            }
        }
    }

    /** Periodically moves the banner slider to its next page on the UI thread. */
    inner class SliderTimer(val size: Int) : TimerTask() {
        /**
         * Runs on the Timer's background thread, so the page change is posted to the UI thread. If
         * the fragment has lost its activity, the tick does nothing.
         */
        override fun run() {
            this@OffersGroupFragment.activity?.runOnUiThread {
                advanceSlider(this@OffersGroupFragment, this@SliderTimer)
            }
        }
    }

    companion object {

        /**
         * Kept in the companion and given the fragment explicitly. A null resource has a null
         * status and falls into the else branch, which hides the progress dialog and shows the
         * maintenance dialog because there is no error message.
         */
        private fun handleOffersResource(
            resource: Resource<OffersResponseBody>?,
            offersGroupFragment: OffersGroupFragment
        ) {
            when (resource?.status) {
                Status.LOADING -> {
                    offersGroupFragment.showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    offersGroupFragment.showProgressDialog(false)
                    val data = resource?.data
                    // When hasAllData() returns true, the no-offers dialog is shown and no section
                    // is filled. With no activity it returns at once, and a detached fragment
                    // shows nothing.
                    if (data?.hasAllData() == true) {
                        val activity: FragmentActivity = offersGroupFragment.activity ?: return
                        if (offersGroupFragment.isAdded) {
                            // The dialog is created first and configured afterwards. Its one
                            // positive button only dismisses it.
                            val builder: AlertDialog =
                                AlertDialog.Builder(activity).create()
                            builder.setTitle(offersGroupFragment.getString(R.string.stc_pay))
                            builder.setMessage(offersGroupFragment.getString(R.string.no_offers))
                            builder.setButton(
                                AlertDialog.BUTTON_POSITIVE,
                                offersGroupFragment.getString(R.string.ok)
                            ) { dialog, _ -> dialog.dismiss() }
                            builder.show()
                        }
                    } else {
                        // All three sections are filled in this order. Each method checks again
                        // that the fragment is attached, and a section whose list is null keeps
                        // its current visibility.
                        offersGroupFragment.setFeaturedOffersLayout(data?.featuredOffers)
                        offersGroupFragment.setNewOffersLayout(data?.newOffers)
                        offersGroupFragment.setBanners(data?.bannerOffers)
                    }
                }
                Status.SESSION_EXPIRED -> {
                    offersGroupFragment.showProgressDialog(false)
                    offersGroupFragment.showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    offersGroupFragment.showProgressDialog(false)
                    offersGroupFragment.showMaintenanceErrorDialog()
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    offersGroupFragment.showProgressDialog(false)
                    offersGroupFragment.showInternetDialog(resource?.message)
                }
                // RESET changes nothing, so a progress dialog opened by LOADING stays as it is.
                Status.RESET -> {}
                else -> {
                    offersGroupFragment.showProgressDialog(false)
                    // Falls back to the maintenance dialog when no non-empty error message is present
                    val errorMessage = resource?.data?.errorMessage
                    if (errorMessage.isNullOrEmpty()) {
                        offersGroupFragment.showMaintenanceErrorDialog()
                    } else {
                        offersGroupFragment.showErrorMessageDialog(errorMessage)
                    }
                }
            }
        }

        /**
         * Returns quietly if the view has no sliderLayout. The size comes from the task, not from
         * the adapter, so it is the count captured when the timer was built.
         */
        private fun advanceSlider(offersGroupFragment: OffersGroupFragment, sliderTimer: SliderTimer) {
            val viewPager2: ViewPager2 = offersGroupFragment.requireView().findViewById(R.id.sliderLayout) ?: return
            // Moves one page forward and wraps to the start after the last page. Example: with
            // size 3, pages go 0 to 1, 1 to 2, then 2 back to 0.
            if(viewPager2.currentItem < sliderTimer.size - 1) {
                viewPager2.currentItem = viewPager2.currentItem + 1
            } else {
                viewPager2.currentItem = 0
            }
        }
    }
}
