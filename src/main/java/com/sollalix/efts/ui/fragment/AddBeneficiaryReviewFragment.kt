/*
 * Shows a read-only review of a beneficiary passed in the fragment arguments and, on confirm,
 * sends one of three requests through AddBeneficiaryViewModel, then opens BeneficiaryOTPFragment
 * when the request succeeds. onViewCreated sets up the toolbar and the confirm listener, reads the
 * arguments into beneficiaryChannel and beneficiaryType, turns them into label/value rows in
 * beneficiaryData, inflates those rows, and registers three LiveData observers. On confirm,
 * addBeneficiary picks the request: a new channel (IBAN or P2P) for an existing beneficiary id, or
 * a new beneficiary together with its channel. Each observer drives the progress dialog, shows an
 * error dialog on failure, and on success clears the back stack and passes the ids on to the OTP
 * screen.
 */
package com.sollalix.efts.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sollalix.efts.rest.dto.request.AddBeneficiaryAndChannelRequestJSONBody
import com.sollalix.efts.rest.dto.request.AddBeneficiaryIBANChannelRequestJSONBody
import com.sollalix.efts.rest.dto.request.AddBeneficiaryP2PRequestJSONBody
import com.sollalix.efts.rest.dto.response.AddBeneficiaryAndChannelResponse
import com.sollalix.efts.rest.dto.response.BeneficiaryChannel
import com.sollalix.efts.rest.dto.response.CreateBeneficiaryIBANChannelResponse
import com.sollalix.efts.rest.dto.response.CreateBeneficiaryP2PChannelResponse
import com.sollalix.efts.viewmodel.AddBeneficiaryViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentAddBeneficiaryReviewBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import javax.inject.Inject

/**
 * Implements View.OnClickListener itself, so the confirm button routes to onClick, which then
 * calls addBeneficiary.
 */
class AddBeneficiaryReviewFragment : AbstractFragment(), View.OnClickListener {
        /**
         * Read lazily by the viewModels delegate below, so it must be injected before
         * addBeneficiaryViewModel is first touched, which happens in setObservers.
         */
        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory
        private val addBeneficiaryViewModel: AddBeneficiaryViewModel by viewModels { viewModelFactory }
        /**
         * Assigned in onCreateView; setUpToolbar, setListener and setBeneficiaryData all reach
         * views through it, so they must run after that assignment.
         */
        private var binding : FragmentAddBeneficiaryReviewBinding by autoCleared()
        /**
         * Filled from the "beneficiary-bundle-key" argument; stays null if there are no arguments,
         * and every request then carries nulls for the beneficiary fields.
         */
        private var beneficiaryChannel: BeneficiaryChannel? = null
        /**
         * Compared against IBAN in addBeneficiary, and forwarded unchanged to the OTP screen and
         * the add-beneficiary request.
         */
        private var beneficiaryType: String? = null
        /**
         * Maps a localized label to the value shown beside it; LinkedHashMap keeps insertion
         * order, so rows appear in the order prepareBeneficiaryData adds them. Repeated puts with
         * the same label replace the value rather than add a row, so re-reading the arguments on a
         * recreated view does not duplicate rows.
         */
        private var beneficiaryData: LinkedHashMap<String, String> = LinkedHashMap()

    override fun getFragmentLayoutId(): Int = R.layout.fragment_add_beneficiary_review

    override fun getTitleResource(): Int = R.string.add_beneficiary

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getBundleData must run before setBeneficiaryData, since it is what fills
        // beneficiaryData; with the order swapped, no rows would be shown.
        setUpToolbar()
        setListener()
        getBundleData()
        setBeneficiaryData()
        setObservers()

    }


        /**
         * The let chain yields Unit when a beneficiary id and a type are both present, and null
         * otherwise. Example: id "42" with type "1" sends an IBAN channel request, id "42" with
         * type "2" sends a P2P channel request, and no id, or an id with a null type, leaves the
         * value null.
         */
        private fun addBeneficiary() {
                val beneficiaryIdBundle = arguments?.getString("beneficiary-id-bundle-key")?.let { beneficiaryId ->
                        beneficiaryType?.let { beneficiaryType ->
                                when (beneficiaryType) {
                                        IBAN -> addBeneficiaryIbanChannel(beneficiaryId)
                                        else -> addBeneficiaryP2PChannel(beneficiaryId)
                                }
                        }
                }

                // A null result means no channel request was sent, so the combined
                // create-beneficiary-and-channel request goes out instead.
                if (beneficiaryIdBundle == null) addBeneficiaryAndCreateChannel()
        }

        /**
         * Builds a request that creates the beneficiary and its channel in one call; it carries
         * every field of beneficiaryChannel and the type, and its result arrives through
         * handleAddBeneficiaryResult.
         */
        private fun addBeneficiaryAndCreateChannel() {
                val request = AddBeneficiaryAndChannelRequestJSONBody(
                        beneficiaryChannel?.beneficiaryName,
                        beneficiaryChannel?.beneficiaryShortName,
                        beneficiaryChannel?.beneficiaryIBAN,
                        beneficiaryChannel?.beneficiaryMsisdn,
                        beneficiaryChannel?.beneficiaryAccountInfo,
                        beneficiaryType,
                )
                addBeneficiaryViewModel.setRequestAddBeneficiaryAndChannelJSONBody(request)
        }

        /**
         * Adds an IBAN channel to an existing beneficiary; only the IBAN and account info are
         * sent, and the result arrives through handleCreateBeneficiaryIBANChannelResult.
         */
        private fun addBeneficiaryIbanChannel(beneficiaryId: String) {
                val request = AddBeneficiaryIBANChannelRequestJSONBody(
                        beneficiaryId,
                        beneficiaryChannel?.beneficiaryIBAN,
                        beneficiaryChannel?.beneficiaryAccountInfo,
                )
                addBeneficiaryViewModel.setRequestCreateBeneficiaryIBANChannelJSONBody(request)
        }

        /**
         * Adds a P2P channel to an existing beneficiary using the mobile number and short name;
         * the result arrives through handleCreateBeneficiaryP2PChannelResult.
         */
        private fun addBeneficiaryP2PChannel(beneficiaryId: String) {
                val request = AddBeneficiaryP2PRequestJSONBody(
                        beneficiaryId,
                        beneficiaryChannel?.beneficiaryMsisdn,
                        beneficiaryChannel?.beneficiaryShortName,
                )
                addBeneficiaryViewModel.setRequestCreateBeneficiaryP2PChannelJSONBody(request)
        }

        /**
         * Does nothing when there are no arguments, which leaves beneficiaryData empty and the
         * review list blank.
         */
        private fun getBundleData() {
                arguments?.run {
                        beneficiaryChannel = getParcelable("beneficiary-bundle-key")
                        beneficiaryType = getString("account-type-bundle-key")
                        prepareBeneficiaryData(beneficiaryChannel)
                }
        }

        /**
         * Either id may be null and is stored as is. beneficiaryType is forwarded so the OTP
         * screen receives the same type that was reviewed.
         */
        private fun launchOTPFragment(beneficiaryIdBundle: String?, beneficiaryChannelIdBundle: String?) {
                val args = Bundle().apply {
                        putString("beneficiary-id-bundle-key", beneficiaryIdBundle)
                        putString("account-type-bundle-key", beneficiaryType)
                        putString("beneficiary-channel-bundle-key", beneficiaryChannelIdBundle)
                }

                replaceFragment(
                        BeneficiaryOTPFragment::class.java,
                        args,
                        true
                )
        }

        /**
         * Adds a row only for fields that are neither null nor empty. Example: a channel with a
         * name and a mobile number only gives two rows, full name then the number label, with no
         * IBAN, nick name or account info rows. A null beneficiary adds nothing.
         */
        private fun prepareBeneficiaryData(beneficiary: BeneficiaryChannel?) {
                if (!beneficiary?.beneficiaryName.isNullOrEmpty()) {
                        beneficiary?.beneficiaryName?.let {
                                beneficiaryData.put(
                                        getString(R.string.beneficiary_full_name),
                                        it
                                )
                        }
                }
                if (!beneficiary?.beneficiaryShortName.isNullOrEmpty()) {
                        beneficiary?.beneficiaryShortName?.let {
                                beneficiaryData.put(
                                        getString(R.string.nick_name),
                                        it
                                )
                        }
                }
                if (!beneficiary?.beneficiaryIBAN.isNullOrEmpty()) {
                        beneficiary?.beneficiaryIBAN?.let {
                                beneficiaryData.put(
                                        getString(R.string.iban),
                                        it
                                )
                        }
                }
                if (!beneficiary?.beneficiaryAccountInfo.isNullOrEmpty()) {
                        beneficiary?.beneficiaryAccountInfo?.let {
                                beneficiaryData.put(
                                        getString(R.string.account_info),
                                        it
                                )
                        }
                }
                if (!beneficiary?.beneficiaryMsisdn.isNullOrEmpty()) {
                        beneficiary?.beneficiaryMsisdn?.let {
                                beneficiaryData.put(
                                        getString(R.string.stc_pay_number),
                                        it
                                )
                        }
                }
        }

        /**
         * Bound to viewLifecycleOwner so the observer belongs to the current view and is
         * registered again each time onViewCreated runs.
         */
        private fun setAddBeneficiaryObserver() {
                addBeneficiaryViewModel.addBeneficiaryAndChannelResponse.observe(
                        viewLifecycleOwner,
                        ::handleAddBeneficiaryResult
                )
        }

        /**
         * Adds one review_item view per entry to llDynamicSummaryItem, label on the left field and
         * value on the right. It returns early when the fragment is not added, so no rows are
         * inflated then.
         */
        private fun setBeneficiaryData() {
                activity?.let {
                        if (activity == null || isAdded().not()) {
                                return
                        }

                        beneficiaryData.forEach { (s, t) ->
                                val view = View.inflate(it, R.layout.review_item, null)
                                val label = view.findViewById<TextView>(R.id.tv_summary_item_label)
                                val value = view.findViewById<TextView>(R.id.tv_summary_item_value)
                                label?.text = s
                                value?.text = t
                                binding.llDynamicSummaryItem.addView(view)
                        }
                }
        }


        /**
         * Registered alongside the other two observers on every view creation, whichever request
         * is actually sent.
         */
        private fun setCreateBeneficiaryIBANChannelObserver() {
                addBeneficiaryViewModel.createBeneficiaryIBANChannelResponse.observe(
                        viewLifecycleOwner,
                        ::handleCreateBeneficiaryIBANChannelResult
                )
        }

        private fun setCreateBeneficiaryP2PChannelObserver() {
                addBeneficiaryViewModel.createBeneficiaryP2PChannelResponse.observe(
                        viewLifecycleOwner,
                        ::handleCreateBeneficiaryP2PChannelResult
                )
        }

    /**
     * Only btnConfirm gets this listener; onClick ignores any other id.
     */
    private fun setListener() {
         binding.btnConfirm.setOnClickListener(this)
    }

    private fun setObservers() {
        setAddBeneficiaryObserver()
        setCreateBeneficiaryIBANChannelObserver()
        setCreateBeneficiaryP2PChannelObserver()
    }

    /**
     * Hides the activity's action bar and uses the layout's collapsing toolbar instead, whose back
     * arrow forwards to the activity's back handling.
     */
    private fun setUpToolbar() {
                activity?.let { act ->
                        if (activity == null || isAdded().not()) {
                                return
                        }

                        setActionBarVisibility(false)
                        binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                        binding.htabToolbar.setNavigationOnClickListener { act.onBackPressed() }

                        binding.htabCollapseToolbar.title = getString(R.string.add_beneficiary)
                        // In a right-to-left locale, a title that does not look Arabic is anchored
                        // to the end and bottom when expanded, so the expanded title sits on the
                        // end side of the layout.
                        if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(
                                        binding.htabCollapseToolbar.title?.toString()
                                )
                        ) {
                                binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
                        }

                        // getFont can return null; Typeface.create then falls back to the default
                        // family, so the expanded title is still bold.
                        val customTypeface: Typeface? = ResourcesCompat.getFont(
                                act,
                                R.font.stc_font_family
                        )

                        val boldTypeface: Typeface = Typeface.create(
                                customTypeface,
                                Typeface.BOLD
                        )

                        binding.htabCollapseToolbar.setCollapsedTitleTypeface(customTypeface)
                        binding.htabCollapseToolbar.setExpandedTitleTypeface(boldTypeface)
                }
        }
        /**
         * A null view, or any view other than btnConfirm, is ignored.
         */
        override fun onClick(view: View?) {
                when (view?.id) {
                        R.id.btnConfirm -> {
                                addBeneficiary()
                        }
                }
        }

        /**
         * Handles the response to adding an IBAN channel to an existing beneficiary. The progress
         * dialog shown for LOADING is hidden on every outcome except SUCCESS with null data and
         * RESET.
         */
        private fun handleCreateBeneficiaryIBANChannelResult(resource: Resource<CreateBeneficiaryIBANChannelResponse>?) {
                when (resource?.status) {
                        Status.SUCCESS -> {
                                resource.data?.let { response ->
                                        showProgressDialog(false)
                                        // The back stack is cleared before the OTP screen is
                                        // pushed.
                                        clearBackStack()
                                        // The beneficiary already existed, so its id comes from
                                        // the arguments and only the channel id comes from the
                                        // response.
                                        launchOTPFragment(
                                                arguments?.getString("beneficiary-id-bundle-key"),
                                                response.beneficiaryChannelId
                                        )
                                }
                        }
                        // RESET leaves the screen unchanged.
                        Status.RESET -> {}
                        Status.LOADING -> showProgressDialog(true)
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
                                // Shows the server's errorMessage when the response data carries
                                // one; with no data, or data without a message, it falls back to
                                // the maintenance dialog. Example: a failure carrying errorMessage
                                // "Invalid IBAN" shows that text, and a failure with null data
                                // shows the maintenance dialog.
                                showProgressDialog(false)
                                resource?.data?.let { response ->
                                        response.errorMessage?.let { errMessage ->
                                                showErrorMessageDialog(errMessage)
                                        } ?: showMaintenanceErrorDialog()
                                } ?: showMaintenanceErrorDialog()
                        }
                }
        }

        /**
         * Handles the combined create-beneficiary-and-channel response; the error and loading
         * handling matches the IBAN handler.
         */
        private fun handleAddBeneficiaryResult(resource: Resource<AddBeneficiaryAndChannelResponse>?) {
                when (resource?.status) {
                        Status.SUCCESS -> {
                                resource.data?.let { response ->
                                        showProgressDialog(false)
                                        clearBackStack()
                                        // The beneficiary was just created, so both the
                                        // beneficiary id and the channel id are taken from the
                                        // response instead of the arguments.
                                        launchOTPFragment(response.beneficiaryId, response.beneficiaryChannelId)
                                }
                        }
                        Status.RESET -> {}
                        Status.LOADING -> showProgressDialog(true)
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
                                resource?.data?.let { response ->
                                        response.errorMessage?.let { errMessage ->
                                                showErrorMessageDialog(errMessage)
                                        } ?: showMaintenanceErrorDialog()
                                } ?: showMaintenanceErrorDialog()
                        }
                }
        }

        /**
         * Handles the P2P channel response the same way the IBAN handler does, reading the
         * beneficiary id from the arguments and the channel id from the response.
         */
        private fun handleCreateBeneficiaryP2PChannelResult(resource: Resource<CreateBeneficiaryP2PChannelResponse>?) {
                when (resource?.status) {
                        Status.SUCCESS -> {
                                resource.data?.let { response ->
                                        showProgressDialog(false)
                                        clearBackStack()
                                        launchOTPFragment(
                                                arguments?.getString("beneficiary-id-bundle-key"),
                                                response.beneficiaryChannelId
                                        )
                                }
                        }
                        Status.RESET -> {}
                        Status.LOADING -> showProgressDialog(true)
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
                                resource?.data?.let { response ->
                                        response.errorMessage?.let { errMessage ->
                                                showErrorMessageDialog(errMessage)
                                        } ?: showMaintenanceErrorDialog()
                                } ?: showMaintenanceErrorDialog()
                        }
                }
        }

    /**
     * Values of beneficiaryType. Only IBAN is compared in addBeneficiary; any other type routes an
     * existing beneficiary to the P2P channel request.
     */
    companion object {
        const val P2P = "2"
        const val IBAN = "1"
    }
}
