/*
 * Shows a dashboard card tile whose content depends on whether virtual and plastic cards exist,
 * and forwards card data, clicks and errors to a host listener. onViewCreated gets
 * MyCardsViewModel, then registers the userCardsResponse observer, wires the tile click and sets
 * the request body, in that order, because the first and last steps check that the view model
 * exists. Each emitted Resource goes to handleUserCardsResponse, which switches between the
 * progress bar and the content. setUpLayout builds the tile from the shared
 * virtualCardApplicationStatusResponse and plasticCardApplicationStatusResponse values, not from
 * the fetched response itself.
 */
package com.sollalix.dashboard.top.fragments.tab2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sollalix.binding.BindingAdapters
import com.sollalix.cards.debitcards.rest.dto.request.UserCardsJSONBody
import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse
import com.sollalix.cards.debitcards.viewmodel.MyCardsViewModel
import com.sollalix.cards.plasticcards.utils.getCardLast4Digit
import com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse
import com.sollalix.di.Injectable
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentTab2CardBinding
import com.sollalix.util.cardImages
import com.sollalix.util.plasticCardApplicationStatusResponse
import com.sollalix.util.virtualCardApplicationStatusResponse
import javax.inject.Inject

class Tab2CardFragment : Fragment(), Injectable {

    /**
     * Inflated in onCreateView; every access uses a safe call, so UI updates do nothing while it
     * is null.
     */
    private var binding: FragmentTab2CardBinding? = null

    /**
     * Host callbacks; when null, data, click and error events are dropped.
     */
    var listener: Tab2CardFragmentInterface? = null
    /**
     * Stays null until onViewCreated, so fetchCards and isRegistrationCompleteCallback do nothing
     * when called earlier.
     */
    private var myCardsViewModel: MyCardsViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only on a SUCCESS status with non-null data; the click listener checks
     * isInitialized before reading it.
     */
    private lateinit var userCardsResponse: UserCardsResponse

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tab2_card,
            container,
            false
        )
        // Lets LiveData bindings in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myCardsViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(MyCardsViewModel::class.java)
        userCardsResponseObserver()
        setClickListeners()
        fetchCards()
    }

    /**
     * The first line is always the uppercased physical-card label. The status check wins over the
     * activate check when both are true, and a null response gets the same free-card text as the
     * final else.
     */
    private fun getPhysicalCardTextTitle(response: VirtualCardApplicationStatusResponse?): String {
        return when {
            response != null -> {
                when {
                    response.shouldShowCardStatus() ->
                        getString(R.string.physical_card).uppercase() + "\n" +
                                getString(R.string.application_under_process)
                    response.shouldShowActivate() ->
                        getString(R.string.physical_card).uppercase() + "\n" +
                                getString(R.string.activate_your_card)
                    else ->
                        getString(R.string.physical_card).uppercase() + "\n" +
                                getString(R.string.get_your_physical_card_free)
                }
            }
            else ->
                getString(R.string.physical_card).uppercase() + "\n" +
                        getString(R.string.get_your_physical_card_free)
        }
    }

    private fun setClickListeners() {
        binding?.clCardDetail?.setOnClickListener {
            // The cards response may not have arrived yet (e.g. after a failed request)
            if (::userCardsResponse.isInitialized) {
                listener?.onVirtualCardClickIfAvailable(userCardsResponse)
            }
        }
    }

    private fun setUpLayout(isLoading: Boolean) {
        if (isLoading) {
            binding?.pbLoading?.visibility = View.VISIBLE
            binding?.clContent?.visibility = View.GONE
        } else {
            binding?.pbLoading?.visibility = View.GONE
            binding?.clContent?.visibility = View.VISIBLE

            // Each shared value is read once, so both branches below work from the same snapshot.
            val virtualCardApplicationStatusResponse = virtualCardApplicationStatusResponse
            val plasticCardApplicationStatusResponse = plasticCardApplicationStatusResponse

            // A missing status counts as having no card data here, but as apply-available in the
            // next pair.
            val isVirtualAvailable = virtualCardApplicationStatusResponse?.shouldShowCardData() ?: false
            val isPlasticAvailable = plasticCardApplicationStatusResponse?.shouldShowCardData() ?: false

            val isVirtualApplyAvailable = virtualCardApplicationStatusResponse?.shouldShowApplyNow() ?: true
            val isPlasticApplyAvailable = plasticCardApplicationStatusResponse?.shouldShowApplyNow() ?: true

            var title = ""
            var image: String? = ""
            var background = R.color.textColorPrimary

            if (isVirtualAvailable && isPlasticAvailable) {
                binding?.clBothCardLayout?.visibility = View.VISIBLE
                binding?.clGetCardLayout?.visibility = View.GONE

                BindingAdapters.setImage(
                    binding?.ivPhysicalCardImage,
                    cardImages?.plasticCardFront, null, null,
                    true
                )
                BindingAdapters.setImage(
                    binding?.ivVirtualCardImage,
                    cardImages?.virtualCardFront,
                    null,
                    null,
                    true
                )
                // The image is dimmed to half opacity only when showActiveCard() returns false; a
                // null response keeps full opacity.
                binding?.ivVirtualCardImage?.alpha =
                    if (virtualCardApplicationStatusResponse?.showActiveCard() == false) 0.5f else 1.0f
                binding?.ivPhysicalCardImage?.alpha =
                    if (plasticCardApplicationStatusResponse?.showActiveCard() == false) 0.5f else 1.0f
                // getCardLast4Digit's result fills the four_stars format argument, giving a
                // two-line label: the card type above the masked number.
                binding?.tvPhysicalCardNumber?.text = getString(R.string.physical_card).uppercase()+"\n"+getString(R.string.four_stars,
                    getCardLast4Digit(plasticCardApplicationStatusResponse?.virtualCardDetail
                        ?.virtualCardPan)
                )
                binding?.tvVirtualCardNumber?.text = getString(R.string.virtual_card).uppercase()+"\n"+getString(R.string.four_stars,
                    getCardLast4Digit(virtualCardApplicationStatusResponse?.virtualCardDetail
                        ?.virtualCardPan)
                )
                // A color resource loaded as a drawable; if the fragment is detached from an
                // activity, the background becomes null.
                binding?.clCardDetail?.background =
                    activity?.let { ContextCompat.getDrawable(it, R.color.appColorPrimary) }

            } else {
                binding?.clGetCardLayout?.visibility = View.VISIBLE
                binding?.clBothCardLayout?.visibility = View.GONE

                when {
                    // Only virtual data exists: the tile offers the physical card with the plastic
                    // image.
                    isVirtualAvailable && !isPlasticAvailable -> {
                        title = getPhysicalCardTextTitle(plasticCardApplicationStatusResponse)
                        image = cardImages?.plasticCardFront
                    }
                    // Only plastic data exists: the tile offers the virtual card on the
                    // primary-color background.
                    !isVirtualAvailable && isPlasticAvailable -> {
                        title = getString(R.string.virtual_card).uppercase() +"\n"+
                                getString(R.string.get_your_virtual_card_free)
                        image = cardImages?.virtualCardFront
                        background = R.color.appColorPrimary
                    }
                    isVirtualAvailable || isPlasticAvailable -> {
                        background = -1
                    }
                    else -> {
                        title = getPhysicalCardTextTitle(plasticCardApplicationStatusResponse)
                        image = cardImages?.plasticCardFront
                    }
                }
                binding?.tvCardDesc?.text = title
                BindingAdapters.setImage(
                    binding?.ivCardImage, image, null, null,
                    true
                )
                binding?.clCardDetail?.background =
                    activity?.let { ContextCompat.getDrawable(it, background) }
            }

            // Both statuses null also gives true here, so a user with no status data sees the
            // get-your-physical-card footer.
            if (isVirtualApplyAvailable && isPlasticApplyAvailable) {
                binding?.ivCardIcon?.setImageResource(R.drawable.add_money_debit_card)
                binding?.tvCardDetail?.text = getString(R.string.get_your_physical_card)
            } else {
                binding?.ivCardIcon?.setImageResource(R.drawable.card_icon)
                binding?.tvCardDetail?.text = getString(R.string.go_to_my_cards)
            }
        }
    }

    private fun userCardsResponseObserver() {
        // The observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
        // registered again on the next onViewCreated.
        if (::viewModelFactory.isInitialized && myCardsViewModel != null) {
            myCardsViewModel?.userCardsResponse?.observe(
                this.viewLifecycleOwner
            ) { resource -> handleUserCardsResponse(this, resource) }
        }
    }

    /**
     * The observer always passes this fragment as fragment; response may be null, which falls to
     * the else branch.
     */
    private fun handleUserCardsResponse(fragment: Tab2CardFragment, response: Resource<*>?) {
        when (response?.status) {
            Status.LOADING -> fragment.setUpLayout(true)
            Status.SUCCESS -> {

                // The response is stored before the listener calls so a later tile click can use
                // it. The listener gets the dialog flag and then the full response, both before
                // the layout is rebuilt.
                response.data?.let { data ->
                    (data as UserCardsResponse).let {
                        userCardsResponse = it
                        listener?.showCardDialogCallback(it.showCardDialog)
                        listener?.onVirtualCardApiCallback(it)
                    }
                }

                fragment.setUpLayout(false)

            }
            // The next three statuses leave the layout as it was, so a progress bar shown by an
            // earlier LOADING stays visible.
            Status.INTERNET_CONNECTION_ERROR -> listener?.showInternetError(response.message)
            Status.SESSION_EXPIRED -> listener?.showSessionExpired()
            Status.MAINTENANCE_ERROR -> listener?.showMaintenanceError()
            Status.RESET -> {
                // NA
            }
            else -> {
                // Any other status, or a null response, shows the content first. It then reports
                // the error message only if the data holds a non-empty errorMessage.
                fragment.setUpLayout(false)

                (response?.data as UserCardsResponse?)?.let {
                    it.errorMessage?.let { errorMessage ->
                        if (errorMessage.isNotEmpty())
                            listener?.showErrorMessage(errorMessage)
                    }

                }
            }
        }
    }

    /**
     * Passes the fixed string "BHD" as the request body; the result arrives only through the
     * observer registered in onViewCreated.
     */
    fun fetchCards() {
        if (::viewModelFactory.isInitialized)
            myCardsViewModel?.setUserCardJSONBody(UserCardsJSONBody(
                "BHD"
            ))
    }

    /**
     * Assigning value on LiveData must happen on the main thread; calls made before the view model
     * exists are ignored.
     */
    fun isRegistrationCompleteCallback(isRegistrationComplete: Boolean) {
        if (::viewModelFactory.isInitialized)
            myCardsViewModel?.isRegistrationComplete?.value = isRegistrationComplete
    }

}
