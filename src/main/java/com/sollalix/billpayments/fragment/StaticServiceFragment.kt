/*
 * Renders a static service screen with the service's icon, description, a localized first-step
 * line and a collapsing toolbar titled with the service name, then looks up the user's virtual
 * card to decide which buttons show. onViewCreated runs the setup in a fixed order: read the
 * service from the arguments, build the views, register the card observer and only then request
 * the cards. Each card result reaches onUserCardsChanged, which stores the response and toggles
 * the card-details button, the no-card text and the proceed button. Proceed either opens the card
 * flow or launches the service's app, falling back to its URL.
 */
package com.sollalix.billpayments.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.cards.debitcards.rest.dto.request.UserCardsJSONBody
import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse
import com.sollalix.cards.debitcards.viewmodel.MyCardsViewModel
import com.sollalix.cards.plasticcards.utils.onVirtualCardClick
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Service
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentStaticServiceBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import com.sollalix.util.findServiceById
import com.sollalix.util.visible

import javax.inject.Inject

@Suppress("DEPRECATION")
class StaticServiceFragment : AbstractFragment() {
    /**
     * Set in onCreateView and read by every setup and result method, so none of them may run
     * before the view is inflated.
     */
    private var binding: FragmentStaticServiceBinding by autoCleared()
    /**
     * Stays null when no matching service is found; every reader uses safe calls, so the title,
     * icon and launch then quietly do nothing.
     */
    private var service: Service? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the last successful card response; both click handlers do nothing while it is still
     * null.
     */
    private var userCardsResponse: UserCardsResponse? = null
    private var myCardsViewModel: MyCardsViewModel? = null
    override fun getFragmentLayoutId(): Int = R.layout.fragment_static_service
    override fun getTitleResource(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myCardsViewModel = ViewModelProvider(this, viewModelFactory).get(MyCardsViewModel::class.java)
        // Must run before setUpToolbar and setUpServiceData, which read service for the title,
        // icon and description.
        getBundleData()
        setUpToolbar()
        setUpBalance()
        setUpServiceData()
        setOnClickListeners()
        // The observer is registered before fetchCard so the states produced by setting the
        // request body reach onUserCardsChanged.
        setVirtualCardObserver()
        fetchCard()
    }

    private fun setOnClickListeners() {
        binding.btnCardDetails.setOnClickListener { onCardDetailsClick(it) }
        binding.btnProceed.setOnClickListener { onProceedClick(it) }
    }

    private fun setVirtualCardObserver() {
        if (::viewModelFactory.isInitialized) {
            myCardsViewModel?.userCardsResponse?.observe(
                viewLifecycleOwner,
                { resource -> onUserCardsChanged(resource) }
            )
        }
    }

    private fun fetchCard() {
        if (::viewModelFactory.isInitialized && myCardsViewModel != null) {
            // The request body always carries the same fixed argument; handing it to the view
            // model is this fragment's only trigger for a card lookup.
            val userCardsJSONBody = UserCardsJSONBody("BHD")
            myCardsViewModel?.setUserCardJSONBody(userCardsJSONBody)
        }
    }

    private fun onUserCardsChanged(resource: Resource<UserCardsResponse>?) {
        // A null resource has a null status and falls into the else branch, which hides the
        // progress bar and shows nothing else.
        when (resource?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
            }
            Status.RESET -> {
                // Do Nothing
            }
            // With a generated virtual card, the details button shows and proceed reads
            // proceed_to_payment; with a card not yet generated, proceed is hidden; with no card
            // or no data, the no-card text shows and proceed keeps its current label.
            Status.SUCCESS -> {
                binding.btnProceed.visibility = View.VISIBLE
                (resource.data as UserCardsResponse?)?.let {
                    userCardsResponse = it
                    it.virtualCard?.let { virtualCard ->
                        updateButtons(true)
                        if (!virtualCard.isVirtualCardGenerated) {
                            binding.btnProceed.visibility = View.GONE
                        } else {
                            binding.btnProceed.text = getString(R.string.proceed_to_payment)
                        }
                    } ?: run {
                        updateButtons(false)
                    }
                } ?: run {
                    updateButtons(false)
                }
                showProgressDialog(false)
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
                // An error dialog appears only when the response carries a non-empty message;
                // otherwise the failure is silent apart from hiding progress.
                resource?.data?.let {
                    (it as UserCardsResponse?)?.errorMessage?.let { message ->
                        if (message.isNotEmpty()) {
                            showErrorMessageDialog(message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the details button and the no-card text mutually exclusive: exactly one is visible
     * after any call.
     */
    private fun updateButtons(hasCard: Boolean) {
        if (hasCard) {
            binding.btnCardDetails.visibility = View.VISIBLE
            binding.tvNoCard.visibility = View.GONE
        } else {
            binding.btnCardDetails.visibility = View.GONE
            binding.tvNoCard.visibility = View.VISIBLE
        }
    }

    private fun onCardDetailsClick(view: View) {
        userCardsResponse?.let { onVirtualCardClick(activity, it) }
    }

    private fun onProceedClick(view: View) {
        // Routing depends on the button's current label: apply_now opens the virtual card flow,
        // and any other label, including proceed_to_payment set on success, opens the service.
        if (binding.btnProceed.text == getString(R.string.apply_now)) {
            userCardsResponse?.let { onVirtualCardClick(activity, it) }
        } else {
            openServiceFromPackage()
        }
    }

    private fun getBundleData() {
        arguments?.let {
            // The service id is read from the "services" argument; without arguments service stays
            // null.
            service = findServiceById(it.getString("services"))
        }
    }

    private fun setUpBalance() {
        // The balance view is always filled with zero here.
        BalanceFormatter.formatBalance(0.0, "balance", binding.tvBalance)
    }

    private fun openServiceFromPackage() {
        service?.let {
            // preAmountDetailText is used as a package name; when it is empty, or no launch intent
            // exists for it, the URL path is tried instead.
            if (it.preAmountDetailText.isNullOrEmpty()) {
                openServiceFromUrl()
            } else {
                val pm: PackageManager? = activity?.packageManager
                val intent: Intent? = pm?.getLaunchIntentForPackage(it.preAmountDetailText)
                if (intent != null) {
                    startActivity(intent)
                } else {
                    openServiceFromUrl()
                }
            }
        }
    }

    private fun openServiceFromUrl() {
        service?.let {
            // With no URL the click has no visible effect.
            if (!it.summaryPageDetailText.isNullOrEmpty()) {
                startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse(it.summaryPageDetailText))
                )
            }
        }
    }

    private fun setUpServiceData() {
        activity?.let {
            Glide.with(it)
                .load(service?.icon)
                .placeholder(R.drawable.stc_pay_app_icon)
                .into(binding.ivServiceIcon)

            binding.tvServiceDesc.text = service?.serviceAlertMessage
            // The mode flag overload exists only from API 24; older devices use the
            // single-argument form, which is why the class suppresses deprecation warnings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Any locale string containing "ar" selects the Arabic markup; every other locale
                // gets the English markup.
                if (getLocale().contains("ar")) {
                    binding.tvStep1.text = Html.fromHtml("بدء <font color='#01C48C'><u>عملية الدفع</u></font>", Html.FROM_HTML_MODE_COMPACT)
                } else {
                    binding.tvStep1.text = Html.fromHtml("Start the <font color='#01C48C'><u>payment process</u></font>", Html.FROM_HTML_MODE_COMPACT)
                }
            } else {
                if (getLocale().contains("ar")) {
                    binding.tvStep1.text = Html.fromHtml("بدء <font color='#01C48C'><u>عملية الدفع</u></font>")
                } else {
                    binding.tvStep1.text = Html.fromHtml("Start the <font color='#01C48C'><u>payment process</u></font>")
                }
            }
        }
    }

    private fun setUpToolbar() {
        activity?.let {
            // Binding and resources are touched only while the fragment is attached to its
            // activity.
            if (isAdded) {
                setActionBarVisibility(false)
                binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding.htabToolbar.setNavigationOnClickListener { _ -> it.onBackPressed() }
                binding.htabCollapseToolbar.title = service?.name
                if (LocaleHelper.isRTL()) {
                    // In RTL layouts, a title not detected as Arabic has its expanded title moved
                    // to the bottom end.
                    if (!ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())) {
                        binding.htabCollapseToolbar.expandedTitleGravity = Gravity.BOTTOM or Gravity.END
                    }
                }
                val typeface = ResourcesCompat.getFont(it, R.font.stc_font_family)
                val collapsedTitleTypeface = Typeface.create(typeface, Typeface.BOLD)
                // The collapsed title gets the plain font, while the expanded title gets the bold
                // variant created above.
                binding.htabCollapseToolbar.setCollapsedTitleTypeface(typeface)
                binding.htabCollapseToolbar.setExpandedTitleTypeface(collapsedTitleTypeface)
            }
        }
    }

    /**
     * Progress is shown as an inline bar in this layout rather than through the base class's
     * dialog.
     */
    override fun showProgressDialog(show: Boolean) {
        binding.pbLoading.visible(show)
    }
}
