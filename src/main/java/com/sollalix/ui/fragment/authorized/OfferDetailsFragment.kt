/*
 * Shows the details of one offer taken from the fragment arguments. It binds the offer to the
 * layout and loads its image with Glide, hiding a progress bar once loading ends, whether it
 * succeeds or fails. If the arguments mark the offer as a flexi special offer, a button appears.
 * Its request body is handed to the view model right away, and after the user confirms in a dialog
 * the fragment observes the view model's pay response. Each response status then drives the
 * progress dialog, an error dialog, or, on success, a jump to the result status screen in a new
 * AuthorizedActivity.
 */
package com.sollalix.ui.fragment.authorized

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sollalix.bahrainbus.ui.fragment.AlertDialogFactory
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.PayFlexiSpecialOfferJSONBody
import com.sollalix.rest.dto.response.Offer
import com.sollalix.rest.dto.response.PayFlexiSpecialOfferResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentOfferDetailsBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.Constants
import com.sollalix.viewmodel.OfferDetailViewModel
import javax.inject.Inject

class OfferDetailsFragment : AbstractFragment() {
    /**
     * Stays null when the arguments hold no "offer" entry; then nothing is bound and the flexi
     * request body is null.
     */
    private var offer: Offer? = null
    private lateinit var offerDetailViewModel: OfferDetailViewModel
    /**
     * Defaults to false, so the flexi button stays hidden unless the argument is explicitly true.
     */
    private var isFlexiSpecialOffer = false
    /**
     * Nullable, so every later access is guarded with ?. or a null check.
     */
    private var binding: FragmentOfferDetailsBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getFragmentLayoutId(): Int = R.layout.fragment_offer_details
    override fun getTitleResource(): Int = R.string.all_offer

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, and created before setFlexiLayout runs because that method
        // writes the request body into this view model.
        offerDetailViewModel =
            ViewModelProvider(this, viewModelFactory).get(OfferDetailViewModel::class.java)
        setUpActionBar()
        binding = DataBindingUtil.bind(view)
        if (arguments != null) {
            val bundle = arguments
            val serializable = bundle!!.getSerializable("offer")
            if (serializable != null) {
                offer = serializable as Offer
            }
            isFlexiSpecialOffer =
                bundle.getBoolean("is_flexi_special_offer_bundle_key", false)
            // Runs after the offer is read so the request body can use its amount and id; it also
            // runs when there is no binding, in which case the button steps are skipped.
            setFlexiLayout()
            if (binding != null) {
                if (offer != null) {
                    binding!!.offer = offer
                    setImages(offer!!.offerImage)
                    binding!!.executePendingBindings()
                }
            }
        }
    }

    /**
     * Set flexi layout, if is flexi special offer, show flexi button else hide flexi button
     */
    private fun setFlexiLayout() {
        if (isFlexiSpecialOffer) {
            binding?.btnGetThisOffer?.visibility = View.VISIBLE
            // This only stores the request body in the view model; no observer is attached until
            // the user confirms in the dialog.
            setSpecialOfferPayApiObserver()
            binding?.btnGetThisOffer?.setOnClickListener {
                showFlexPayConfirmationDialog()
            }
        } else {
            binding?.btnGetThisOffer?.visibility = View.GONE
        }
    }

    /**
     * To load image from URL
     */
    private fun setImages(imgUrl: String?) {
        if (activity != null && isAdded) {
            Glide.with(requireActivity())
                .load(imgUrl)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // The fragment's view may already be gone when Glide calls back, so a
                        // missing view or progress bar is simply skipped.
                        if (view?.findViewById<View?>(R.id.pb_image) != null) {
                            val progressBar = view?.findViewById<ProgressBar?>(R.id.pb_image)
                            progressBar?.visibility = View.GONE
                        }
                        // Returning false lets Glide go on with its normal handling of the target
                        // instead of treating the failure as handled here.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        if (view?.findViewById<View?>(R.id.pb_image) != null) {
                            val progressBar = view?.findViewById<ProgressBar?>(R.id.pb_image)
                            progressBar?.visibility = View.GONE
                        }
                        // As on failure, false leaves it to Glide to set the drawable into the
                        // ImageView.
                        return false
                    }
                })
                .into(view!!.findViewById<View>(R.id.ivOfferImage) as ImageView)
        }
    }

    private fun setSpecialOfferPayApiObserver() {
        var flexiJSONBody: PayFlexiSpecialOfferJSONBody? = null
        offer?.let {
            val amount = it.amount
            // If the amount is null the body stays null, and null is still passed to the view
            // model, replacing any earlier body.
            if (amount != null) {
                flexiJSONBody = PayFlexiSpecialOfferJSONBody(amount, it.id.toString())
            }
        }
        offerDetailViewModel.setFlexiSpecialOfferPayJSONBody(flexiJSONBody)
    }

    private fun payFlexiOffer() {
        // Clears earlier observers so that confirming more than once doesn't stack observers, each
        // of which would call onPayFlexiResult for the same update.
        offerDetailViewModel.payFlexiSpecialOfferResponse.removeObservers(viewLifecycleOwner)
        // Tied to the view lifecycle, so updates stop when the view is destroyed; a value the
        // LiveData already holds is delivered to the new observer once it is active.
        offerDetailViewModel.payFlexiSpecialOfferResponse.observe(
            viewLifecycleOwner,
            Observer { onPayFlexiResult(it) },
        )
    }

    /**
     * Show flexi pay confirmation dialog:
     * if the offer amount is greater than 0, ask to pay for the offer,
     * else ask to register interest in the offer
     */
    private fun showFlexPayConfirmationDialog() {
        if (activity != null && isAdded) {
            val builder = AlertDialogFactory.create(requireActivity(), false)
            builder.setTitle(getString(R.string.confirmation))

            // With no offer, no message is set and the dialog shows only its title and buttons.
            if (offer != null) {
                // For example, amount "15.5" is greater than 0 and gives the pay message with
                // "15.5" filled in, while "0" or an empty string gives the register-interest
                // message.
                if (offer!!.amount != null && offer!!.amount!!.isNotEmpty() && offer!!.amount!!.toDouble() > 0) {
                    builder.setMessage(
                        getString(R.string.flexi_pay_confirmation_msg, offer!!.amount),
                    )
                } else {
                    builder.setMessage(getString(R.string.flexi_register_interest_in_offer_msg))
                }
            }
            builder.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.yes),
            ) { dialog, _ ->
                payFlexiOffer()
                dialog.dismiss()
            }
            builder.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.no),
            ) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }
    }

    private fun onPayFlexiResult(resource: Resource<*>?) {
        // Guards against updates that arrive after the fragment has been detached from its
        // activity.
        if (isAdded && activity != null && resource != null) {
            when (resource.status) {
                Status.LOADING -> {
                    // show progress
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    // dismiss progress, redirect to next screen
                    showProgressDialog(false)
                    val intent = Intent(activity, AuthorizedActivity::class.java)
                    intent.putExtra(
                        "NAVIGATE_TO_FRAGMENT",
                        Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT,
                    )
                    // Data may be null, in which case the result screen gets a null success
                    // message.
                    val response = resource.data as PayFlexiSpecialOfferResponse?
                    intent.putExtras(ResultStatusFragment.successBundle(message = response?.successMessage))
                    startActivity(intent)
                    // Finishing the current activity means pressing back won't return to this
                    // offer after a successful payment.
                    activity?.finish()
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource.message)
                }

                Status.SESSION_EXPIRED -> {
                    // hide progress, show session expired message dialog
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                // RESET leaves the progress dialog and screen unchanged.
                Status.RESET -> {
                }
                else -> {
                    // dismiss progress, show error message dialog
                    showProgressDialog(false)
                    // Any other status shows the server's error message when present, and falls
                    // back to the maintenance dialog when the data or its message is null.
                    val response = (resource.data as PayFlexiSpecialOfferResponse?)
                    response?.errorMessage?.let {
                        showErrorMessageDialog(it)
                    } ?: run {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }
}
