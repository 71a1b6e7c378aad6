/*
 * Shows digital gift cards in a RecyclerView under a collapsing toolbar and opens the payment
 * screen for the card the user taps. onViewCreated sets things up in a fixed order: it gets the
 * ViewModel, configures the toolbar and adapter using the binding made in onCreateView, attaches
 * the observer and only then posts the request. The ViewModel's LiveData carries a status-tagged
 * result. On SUCCESS the brand list goes to the adapter, and every other status except RESET
 * closes the progress dialog and shows a matching dialog. A tap copies the card's data into this
 * fragment's own arguments Bundle and passes that Bundle to DigitalGiftCardPaymentFragment.
 */
package com.sollalix.digitalgiftcards.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.digitalgiftcards.adapter.DigitalGiftCardsAdapter
import com.sollalix.digitalgiftcards.rest.dto.DigitalGiftCard
import com.sollalix.digitalgiftcards.rest.dto.DigitalGiftCardsListResponse
import com.sollalix.digitalgiftcards.viewmodel.DigitalGiftCardListViewModel
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentDigitalGiftCardsListBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import javax.inject.Inject

class DigitalGiftCardListFragment : AbstractFragment() {

    /**
     * Must be injected before onViewCreated runs, because reading an unset lateinit throws.
     */
    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var digitalGiftCardListViewModel: DigitalGiftCardListViewModel
    /**
     * Both are set before anything reads them: the binding in onCreateView and the adapter in
     * setDigitalGiftCardsAdapter.
     */
    private var binding by autoCleared<FragmentDigitalGiftCardsListBinding>()
    private var adapterDigitalGiftCard by autoCleared<DigitalGiftCardsAdapter>()
    /**
     * Holds the last list received on SUCCESS; it stays null until then, and also when the
     * response has no brands array.
     */
    private var digitalGiftCardsList: ArrayList<DigitalGiftCard>? = null

    override fun getTitleResource(): Int = R.string.digital_gift_cards

    override fun getFragmentLayoutId(): Int = R.layout.fragment_digital_gift_cards_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the ViewModel and its LiveData outlive configuration changes
        // for as long as the fragment does.
        digitalGiftCardListViewModel = ViewModelProvider(this, viewModelFactory).get(DigitalGiftCardListViewModel::class.java)
        setUpCoordinatorLayout()
        setDigitalGiftCardsAdapter()
        setDigitalGiftCardsObserver()
        getDigitalGiftCardsList()
    }

    private fun getDigitalGiftCardsList() {
        getLocale()
        // Posting an empty BaseRequest starts the load, and the result arrives through the
        // observer attached just before.
        digitalGiftCardListViewModel.setDigitalGiftCardListJSONBody(BaseRequest())
    }

    private fun setDigitalGiftCardsAdapter() {
        val activity = activity
        // The adapter is only built while the fragment is attached to an activity, since the
        // constructor needs the activity.
        if (null != activity && isAdded) {
            val digitalGiftCardsAdapter =
                DigitalGiftCardsAdapter(activity, appExecutors) { digitalGiftCard ->
                    val bundle = arguments
                    if (bundle != null) {
                        bundle.putString(DIGITAL_GIFT_CARD_NAME_BUNDLE_KEY, digitalGiftCard.digitalGiftCardName)
                        bundle.putString(DIGITAL_GIFT_CARD_IMAGE_BUNDLE_KEY, digitalGiftCard.digitalGiftCardImage)
                        // The type, region and denomination lists are stored under their own keys
                        // and also travel inside the whole card put last.
                        bundle.putParcelableArrayList(
                            DIGITAL_GIFT_CARD_TYPE_BUNDLE_KEY,
                            digitalGiftCard.digitalGiftCardTypeList
                        )
                        bundle.putParcelableArrayList(
                            DIGITAL_GIFT_CARD_REGION_BUNDLE_KEY,
                            digitalGiftCard.digitalGiftCardRegionList
                        )
                        bundle.putParcelableArrayList(
                            DIGITAL_GIFT_CARD_DENOMINATION_BUNDLE_KEY,
                            digitalGiftCard.digitalGiftCardDenominationList
                        )
                        bundle.putParcelable(
                            DIGITAL_GIFT_CARD_BUNDLE_KEY,
                            digitalGiftCard
                        )
                        replaceFragment(DigitalGiftCardPaymentFragment::class.java, bundle, true)
                    }
                }

            binding.rvDigitalGiftCards.adapter = digitalGiftCardsAdapter
            // Kept so the observer can submit lists to the adapter later.
            adapterDigitalGiftCard = digitalGiftCardsAdapter
        }
    }

    private fun setDigitalGiftCardsObserver() {
        digitalGiftCardListViewModel.digitalGIftCardListResponse.observe(
            viewLifecycleOwner,
            Observer {
                // Null emissions are ignored.
                if (it != null) {
                    when (it.status) {
                        Status.LOADING -> {
                            showProgressDialog(true)
                        }
                        // RESET leaves the dialog and the list as they are.
                        Status.RESET -> {}
                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            (it.data as DigitalGiftCardsListResponse?)?.let {
                                digitalGiftCardsList = it.digitalGiftCardsList
                                digitalGiftCardsList?.let { adapterDigitalGiftCard.submitList(it) }
                            }
                        }
                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            showInternetDialog(it.message)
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
                            (it.data as DigitalGiftCardsListResponse?)?.let {
                                val errorMessage = it.errorMessage
                                if (errorMessage != null) {
                                    showErrorMessageDialog(errorMessage)
                                } else {
                                    showMaintenanceErrorDialog()
                                }
                            } ?: showMaintenanceErrorDialog()
                        }
                    }
                }
            }
        )
    }

    private fun setUpCoordinatorLayout() {
        val activity = activity
        if (null != activity && isAdded) {
            // The shared action bar is hidden because this layout draws its own toolbar.
            setActionBarVisibility(false)
            binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
            binding.htabToolbar.setNavigationOnClickListener { activity.onBackPressed() }
            binding.htabCollapseToolbar.title = getString(getTitleResource())
            // In RTL locales, a title that does not look Arabic, such as an English string under
            // an Arabic locale, is placed at the end and bottom of the expanded header.
            if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())) {
                binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
            }
            // The font resource gives the regular face, and Typeface.create derives the bold face
            // used for the expanded title.
            val typefaceRegular =
                ResourcesCompat.getFont(activity, R.font.stc_font_family)
            val typefaceBold =
                Typeface.create(typefaceRegular, Typeface.BOLD)
            binding.htabCollapseToolbar.setCollapsedTitleTypeface(typefaceRegular)
            binding.htabCollapseToolbar.setExpandedTitleTypeface(typefaceBold)
        }
    }

    /**
     * Keys under which the tapped card's data is stored in the Bundle handed to
     * DigitalGiftCardPaymentFragment.
     */
    companion object {
        const val DIGITAL_GIFT_CARD_NAME_BUNDLE_KEY = "digital_gift_card_name_bundle_key"
        const val DIGITAL_GIFT_CARD_IMAGE_BUNDLE_KEY = "digital_gift_card_image_bundle_key"
        const val DIGITAL_GIFT_CARD_TYPE_BUNDLE_KEY = "digital_gift_card_type_bundle_key"
        const val DIGITAL_GIFT_CARD_REGION_BUNDLE_KEY = "digital_gift_card_region_bundle_key"
        const val DIGITAL_GIFT_CARD_DENOMINATION_BUNDLE_KEY = "digital_gift_card_denomination_bundle_key"
        const val DIGITAL_GIFT_CARD_BUNDLE_KEY = "digital_gift_card_bundle_key"
    }
}
