/*
 * Lets the user order a replacement for a prepaid card once they accept a fee dialog, then shows
 * the outcome. The "card-type" argument shapes the screen: for a plastic card a reason radio group
 * is shown and the order button waits for a choice, while for a virtual card the button is enabled
 * at once with replacement wording. Confirming builds a ReplaceCardJSONBody and hands it to the
 * view model. Its replaceCardResponse LiveData drives the progress dialog, the error dialogs, or a
 * success screen. onCreateView must create the view model before onViewCreated attaches that
 * observer, or the nullable calls silently do nothing.
 */
package com.sollalix.cards.virtualcards.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.cards.plasticcards.utils.PLASTIC_CARD
import com.sollalix.cards.plasticcards.utils.VIRTUAL_CARD
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardNameViewModel
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardViewModel
import com.sollalix.cards.prepaidcards.dto.ReplaceCardJSONBody
import com.sollalix.rest.Status
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentPrepaidCardRequestNewBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import com.sollalix.util.DASHBOARD_RELOAD_BALANCE
import com.sollalix.util.DASHBOARD_RELOAD_CARDS
import com.sollalix.util.visible
import javax.inject.Inject
import kotlin.properties.Delegates

class PrepaidCardRequestNewFragment : AbstractFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: FragmentPrepaidCardRequestNewBinding
    /**
     * Set only by the radio group listener; reading it before any selection throws, which is why
     * callRequestCard reads it only on the plastic path, where the button stays disabled until a
     * choice exists.
     */
    private var checkedId: Int by Delegates.notNull()

    private var plasticCardViewModel: PlasticCardViewModel? = null

    private fun getBundleData() {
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
        // Created here rather than in onViewCreated so that setApiObservers, called later from
        // onViewCreated, finds a non-null view model to observe.
        plasticCardViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            )[PlasticCardNameViewModel::class.java]

        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())

        setLayout()

        setOnClickListeners()

        setApiObservers()
    }

    override fun getFragmentLayoutId() = R.layout.fragment_prepaid_card_request_new

    override fun getTitleResource() = R.string.request_new_card

    private fun setLayout() {
        binding.radioGroup.setOnCheckedChangeListener { _, selectedId ->
            binding.btnOrderNew.isEnabled = selectedId != -1
            checkedId = selectedId
        }
        // Missing arguments, or any other card-type, hide the plastic-only reason section.
        binding.groupPlasticCardData.visible(
            arguments != null && requireArguments().getInt("card-type") == PLASTIC_CARD
        )
        if (arguments != null && requireArguments().getInt("card-type") == VIRTUAL_CARD) {
            binding.btnOrderNew.isEnabled = true
            binding.btnOrderNew.text = getString(R.string.order_replacement_card)
        }
    }

    private fun setOnClickListeners() {
        binding.btnOrderNew.setOnClickListener {
            activity?.let { activity ->

                val alertDialog: AlertDialog = AlertDialog.Builder(
                    activity
                ).create()
                // Not cancelable, so the dialog closes only through the confirm or dismiss
                // buttons, and the request is sent only from confirm.
                alertDialog.setCancelable(false)

                alertDialog.setIcon(R.drawable.ic_warning)
                alertDialog.setTitle(getString(R.string.replacement_fee_5))
                alertDialog.setMessage(getString(R.string.replacement_fee_5_desc))

                // Setting OK Button
                alertDialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.confirm_new_card_fee)
                ) { dialog: DialogInterface, _: Int ->
                    callRequestCard()
                    dialog.dismiss()
                }

                alertDialog.setButton(
                    AlertDialog.BUTTON_NEGATIVE,
                    getString(R.string.dismiss)
                ) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                // Showing Alert Message
                alertDialog.show()
            }
        }
    }

    private fun callRequestCard() {
        // Defaults used for a virtual card or any non-plastic type: status 3 with reason
        // "Replacement".
        var status = 3
        var reason = "Replacement"
        if (arguments != null && requireArguments().getInt("card-type") == PLASTIC_CARD) {
            // Maps the chosen radio button to a status code: lost gives 2, stolen gives 1, and any
            // other choice gives 3. Only status 3 carries the text "Damaged"; lost and stolen send
            // an empty reason.
            status =
                when (checkedId) {
                    R.id.rbLost -> 2
                    R.id.rbStolen -> 1
                    else -> 3
                }
            reason = if (status == 3) "Damaged" else ""
        }
        plasticCardViewModel?.setReplaceCardJSONBody(ReplaceCardJSONBody(
            arguments?.getInt("card-type") ?: -1,
            status,
            reason
        ))
    }

    private fun setApiObservers() {
        plasticCardViewModel?.replaceCardResponse?.observe(
            viewLifecycleOwner
        ) { resource ->
            when (resource?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // Flags the dashboard to refresh balance and cards when it is next shown,
                    // since a replacement can change both.
                    DASHBOARD_RELOAD_BALANCE = true
                    DASHBOARD_RELOAD_CARDS = true
                    val cardIntent = Intent(activity, AuthorizedActivity::class.java)
                    cardIntent.putExtra(
                        "NAVIGATE_TO_FRAGMENT",
                        Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                    )

                    // The success screen shows the server's errorMessage field as its detail text;
                    // that text may be null if the data is not a BaseResponse.
                    cardIntent.putExtras(
                        ResultStatusFragment.successBundle(
                            getString(
                                R.string.success
                            ),
                            (resource.data as? BaseResponse)?.errorMessage
                        )
                    )
                    startActivity(cardIntent)
                    // Closes the current activity so Back does not return to the request screen
                    // after a successful order.
                    activity?.finish()
                }

                // Intentionally does nothing, leaving any progress dialog state as it is.
                Status.RESET -> {
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource?.message)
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
                    (resource?.data as? BaseResponse)?.errorMessage?.let { message ->
                        showErrorMessageDialog(message)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }
}
