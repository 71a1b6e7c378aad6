/*
 * Shows one step of a three-step tap-and-go setup flow, and each step is a new instance of this
 * same fragment. The step's title, detail, image resource and number arrive as arguments and are
 * copied into the view model in onViewCreated. That step number then decides which views are
 * visible and which image is shown. The Next button reads the step back from the view model and
 * opens the following instance with new arguments (step 1 to 2, step 2 to 3). On step 3 it opens
 * DigitizationPinConfirmationFragment instead.
 */
package com.sollalix.nfc.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.binding.BindingAdapters
import com.sollalix.cards.plasticcards.utils.formatCardNumber
import com.sollalix.nfc.viewmodel.SetupTapAndGoViewModel
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentTapAndGoSetupBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.Constants
import com.sollalix.util.autoCleared
import com.sollalix.util.getCardImages
import com.sollalix.util.getVirtualCardApplicationStatusResponse
import javax.inject.Inject

class SetupTapAndGoFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Built by the injected factory and scoped to this fragment instance, so each step instance
     * gets its own view model that its arguments fill in.
     */
    private val setupTapAndGoViewModel: SetupTapAndGoViewModel by viewModels {
        viewModelFactory
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_tap_and_go_setup
    }

    override fun getTitleResource(): Int {
        return R.string.setup_your_tap_and_go
    }

    /**
     * Auto cleared value to avoid memory leaks
     */
    private var binding by autoCleared<FragmentTapAndGoSetupBinding>()

    /**
     * Called when view members are first created
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // data binding
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.viewModel = setupTapAndGoViewModel
        binding.cardImages = getCardImages()
        // Giving the binding the view lifecycle owner lets it observe the lifecycle-aware title
        // and detail values, which are only set later in onViewCreated.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Called on creation of view and is used to add listeners or set values to members etc
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        // read the tap and go step data from the arguments
        getBundleData()
        setLayout()
        setOnClickListeners()
        setStepImage()
    }

    private fun getBundleData() {
        setupTapAndGoViewModel.tapAndGoStepTitle.value =
            getArgumentString("tap-and-go-title-bundle-key")
        setupTapAndGoViewModel.tapAndGoStepDetail.value =
            getArgumentString("tap-and-go-detail-bundle-key")

        // Bundle.getInt returns 0 for a missing key, so -1 appears only when there are no
        // arguments at all; for example, arguments without a step key give step 0, which takes the
        // else branch in setLayout.
        setupTapAndGoViewModel.tapAndGoStepImageResource =
            arguments?.getInt("tap-and-go-image-bundle-key") ?: -1
        setupTapAndGoViewModel.tapAndGoStep = arguments?.getInt("tap-and-go-step-bundle-key") ?: -1
    }

    private fun gotoNextStep(title: String, detail: String, image: Int, step: Int) {
        // The extra NAVIGATE_TO_FRAGMENT entry names this fragment type; the four tap-and-go keys
        // must match the ones getBundleData reads.
        val bundle = Bundle()
        bundle.putSerializable(
            "NAVIGATE_TO_FRAGMENT",
            Constants.AuthorizedActivityFragmentType.SETUP_TAP_AND_GO_FRAGMENT
        )
        bundle.putString("tap-and-go-title-bundle-key", title)
        bundle.putString("tap-and-go-detail-bundle-key", detail)
        bundle.putInt("tap-and-go-image-bundle-key", image)
        bundle.putInt("tap-and-go-step-bundle-key", step)
        replaceFragment(SetupTapAndGoFragment::class.java, bundle, true)
    }

    private fun setLayout() {
        // Step 1 shows only the step image, and step 2 shows the virtual card panel filled from
        // stored card data. Every other value, including step 3, 0 and -1, shows the image and
        // hides the card panel.
        when (setupTapAndGoViewModel.tapAndGoStep) {
            1 -> {
                binding.ivTapAndGo.visibility = View.VISIBLE
            }
            2 -> {
                binding.clVirtualCard.visibility = View.VISIBLE
                setVirtualCardDetails()
            }
            else -> {
                binding.ivTapAndGo.visibility = View.VISIBLE
                binding.clVirtualCard.visibility = View.GONE
            }
        }
    }

    private fun setOnClickListeners() {
        binding.btnNext.setOnClickListener { onNextButtonClick(this, it) }
    }

    private fun setStepImage() {
        // Skips image loading when the fragment is detached, since requireActivity would throw.
        if (activity == null || !isAdded)
            return
        requireActivity().run {
            // Step 2 passes -1 for its image, so it gets the virtual card front image instead,
            // loaded without caching.
            if (setupTapAndGoViewModel.tapAndGoStepImageResource != -1) {
                binding.ivTapAndGo.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        setupTapAndGoViewModel.tapAndGoStepImageResource
                    )
                )
            } else {
                BindingAdapters.setImage(
                    binding.ivTapAndGo,
                    getCardImages()?.virtualCardFront,
                    cacheImage = false
                )
            }
        }
    }

    private fun setVirtualCardDetails() {
        val virtualCardApplicationStatusResponse = getVirtualCardApplicationStatusResponse()
        // When there is no stored response or card detail, the card number, expiry and security
        // code keep whatever the layout shows by default.
        virtualCardApplicationStatusResponse?.virtualCardDetail?.let { it ->
            binding.tvCardNo.text = formatCardNumber(it.virtualCardPan)
            binding.tvValidity.text = it.virtualCardExpiry
            binding.tvVcSecurityCode.text =
                getString(R.string.security_code, it.virtualCardCVV)
        }
    }

    companion object {
        /**
         * Takes the fragment explicitly so the click listener can route through it and use the
         * fragment's private navigation and view model.
         */
        fun onNextButtonClick(fragment: SetupTapAndGoFragment, view: View?) {
            when (fragment.setupTapAndGoViewModel.tapAndGoStep) {
                1 -> {
                    fragment.gotoNextStep(
                        fragment.getString(R.string.vc_enable_nfc_msg),
                        "",
                        -1,
                        2
                    )
                }

                2 -> {
                    fragment.gotoNextStep(
                        fragment.getString(R.string.verification),
                        fragment.getString(R.string.tap_go_pin_creation_msg),
                        R.drawable.ic_pin_creation,
                        3
                    )
                }

                3 -> {
                    // Checks that the fragment is still attached before replacing it, because the
                    // click can arrive after it has left the activity.
                    if (fragment.activity != null && fragment.isAdded) {
                        fragment.replaceFragment(DigitizationPinConfirmationFragment::class.java, null, true)
                    }
                }
            }
        }
    }
}
