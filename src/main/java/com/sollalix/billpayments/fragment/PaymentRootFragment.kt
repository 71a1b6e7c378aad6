/*
 * Hosts one of three child screens in the rootFrame container: a general payment screen, a
 * postpaid main list or a postpaid payment screen. It switches between them in response to the
 * children's callbacks and to a postpaid lookup result from StcPostpaidMainViewModel. Every switch
 * goes through setFragment, which also records the chosen type and its bundle in this fragment's
 * arguments, so onCreate and onViewCreated can rebuild the same child later. A main-list click
 * with id 1 hands a request body to the view model, and the observer registered in setApiObservers
 * turns the response into a payment screen for one number or falls back to the general payment
 * screen. Error and favorite callbacks from the children are forwarded unchanged to listener.
 */
package com.sollalix.billpayments.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sollalix.billpayments.PaymentRootFragmentInterface
import com.sollalix.billpayments.stcpostpaid.AllPostpaidNumberBottomSheetFragment
import com.sollalix.billpayments.stcpostpaid.AllPostpaidNumberBottomSheetInterface
import com.sollalix.billpayments.stcpostpaid.StcPostpaidMainFragment
import com.sollalix.billpayments.stcpostpaid.StcPostpaidMainFragmentInterface
import com.sollalix.billpayments.stcpostpaid.StcPostpaidMainListItem
import com.sollalix.billpayments.stcpostpaid.StcPostpaidMainViewModel
import com.sollalix.billpayments.stcpostpaid.StcPostpaidMyNumbersDto
import com.sollalix.billpayments.stcpostpaid.StcPostpaidNumberItem
import com.sollalix.billpayments.stcpostpaid.StcPostpaidPaymentFragment
import com.sollalix.billpayments.stcpostpaid.StcPostpaidPaymentFragmentInterface
import com.sollalix.rest.Status
import com.sollalix.rest.dto.KYCProfile
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentPaymentRootBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.payment.PaymentFragment
import com.sollalix.ui.fragment.payment.PaymentFragmentInterface
import com.sollalix.util.PreferencesUtil
import java.io.Serializable
import javax.inject.Inject

class PaymentRootFragment : AbstractFragment(), StcPostpaidMainFragmentInterface,
    StcPostpaidPaymentFragmentInterface, PaymentFragmentInterface {

    /**
     * Null until onViewCreated; every use goes through safe calls, so calls made before that are
     * silently skipped.
     */
    private var stcPostpaidMainViewModel: StcPostpaidMainViewModel? = null
    /**
     * A new instance is created in each onViewCreated, and setFragment reuses it for every switch
     * to PAYMENT_FRAGMENT while that view lives.
     */
    private var paymentFragment: PaymentFragment? = null

    /**
     * Type of the child currently shown; read from arguments in onCreate and updated by
     * setFragment only after a commit.
     */
    private var mFragmentType = 0

    /**
     * Receives the error, session and favorite callbacks passed up from the children and the
     * bottom sheet; with no listener they are dropped.
     */
    var listener: PaymentRootFragmentInterface? = null

    /**
     * Assigned in onCreateView and used to supply the root view.
     */
    private var binding: FragmentPaymentRootBinding? = null

    /**
     * Must be set before onViewCreated, which reads it to build the view model; reading an unset
     * lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Falls back to PAYMENT_FRAGMENT when there are no arguments or no stored type. After
     * setFragment has run, the stored value is the last committed child type, so a recreated
     * fragment reopens that child.
     */
    private fun getBundleData() {
        mFragmentType = arguments?.getInt(FRAGMENT_TYPE_PARAM, PAYMENT_FRAGMENT) ?: PAYMENT_FRAGMENT
    }

    companion object {
        /**
         * Argument key under which setFragment stores the committed child type.
         */
        const val FRAGMENT_TYPE_PARAM = "fragmentType"
        /**
         * Child type values accepted by setFragment; any value other than 1 or 2 is handled like
         * PAYMENT_FRAGMENT.
         */
        const val PAYMENT_FRAGMENT = 0
        const val STC_POSTPAID_MAIN_FRAGMENT = 1
        const val STC_POSTPAID_PAYMENT_FRAGMENT = 2
        /**
         * Argument key for the bundle of the last committed child, stored only when it differs
         * from the arguments object.
         */
        const val CHILD_BUNDLE_PARAM = "childBundle"

        /**
         * listener is set only on this instance and is not written into the bundle.
         */
        fun getInstance(
            bundle: Bundle?,
            prfi: PaymentRootFragmentInterface?
        ): PaymentRootFragment {
            val fragment = PaymentRootFragment()
            fragment.listener = prfi
            // A copy, so the type and child bundle written by setFragment stay out of the caller's
            // arguments.
            fragment.arguments = bundle?.let { Bundle(it) }
            return fragment
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_payment_root
    }

    override fun getTitleResource(): Int {
        return 0
    }

    /**
     * Builds the fallback Services for the general payment screen. The customer id is the userCPR
     * of the KYCProfile JSON stored under user_profile, or null when nothing is stored. The number
     * comes from the view model, and serviceId is the services argument or an empty string.
     */
    private fun makePaymentFragmentServicesList(): Services {
        val services = Services()
        val userProfile = PreferencesUtil.getStringValue("user_profile")
        val CPR = if (!userProfile.isNullOrEmpty()) {
            val userProfileDto =
                Gson().fromJson(userProfile, KYCProfile::class.java)
            userProfileDto?.userCPR
        } else {
            null
        }
        val target = Target(CPR, stcPostpaidMainViewModel?.getUserNumber())
        services.let {
            it.target = target
            it.serviceId = arguments?.getString("services", "")
        }
        return services
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before setApiObservers runs, because that method observes its
        // response.
        stcPostpaidMainViewModel =
            ViewModelProvider(this, viewModelFactory).get(StcPostpaidMainViewModel::class.java)
        // Lets binding expressions follow the view's lifecycle rather than the fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner

        paymentFragment = PaymentFragment.getInstance(
            null
        )
        // Rebuilds the child from the stored child bundle when one was saved, and otherwise from
        // the arguments themselves, using the type read in onCreate.
        setFragment(mFragmentType, arguments?.getBundle(CHILD_BUNDLE_PARAM) ?: arguments)
        setActionBarVisibility(false)
        setApiObservers()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment manager adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, getFragmentLayoutId(),
            container, false
        )
        return binding?.root
    }

    /**
     * Single-number path: TYPE 0 with one item under MY_NUMBER_ITEM. The bottom-sheet path uses
     * TYPE 1 with a list under SELECTED_NUMBERS_ITEM. The services argument is carried forward in
     * both.
     */
    private fun moveToMyStcPaymentFragment(stcPostpaidNumberItem: StcPostpaidNumberItem) {
        val bundle = Bundle()
        bundle.putString("services", arguments?.getString("services", ""))
        bundle.putInt("TYPE", 0)
        bundle.putSerializable(
            "MY_NUMBER_ITEM",
            stcPostpaidNumberItem
        )
        setFragment(STC_POSTPAID_PAYMENT_FRAGMENT, bundle)
    }

    /**
     * If no installed app handles the view intent, the exception is only logged and nothing is
     * shown.
     */
    private fun openRewardDetails() {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://rewards.example/cms/points-table.pdf")
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * The customer id is read before the branch, although only id 1 uses it.
     */
    override fun onMainItemClick(stcPostpaidMainListItem: StcPostpaidMainListItem?) {
        val userProfile = PreferencesUtil.getStringValue("user_profile")
        val CPR = if (!userProfile.isNullOrEmpty()) {
            val userProfileDto =
                Gson().fromJson(userProfile, KYCProfile::class.java)
            userProfileDto?.userCPR
        } else {
            null
        }
        // A null item or a null id falls to the else branch.
        when (stcPostpaidMainListItem?.id) {
            1 -> {
                // With no view model nothing happens. This path only hands the body to the view
                // model, and any screen change follows from the observer in setApiObservers.
                stcPostpaidMainViewModel?.let {
                    val services = RequestService().apply {
                        this.serviceId = arguments?.getString("services", "")
                    }
                    val target = Target(CPR, stcPostpaidMainViewModel?.getUserNumber())
                    services.target = target
                    val stcPaymentsInfoRequestJSONBody =
                        PaymentsInfoRequestJSONBody(
                            gateway = null,
                            services = arrayListOf(services)
                        )
                    it.setMyNumberRequestInfoJSONBody(stcPaymentsInfoRequestJSONBody)
                }
            }
            2 -> {
                val bundle = Bundle()
                bundle.putString("services", arguments?.getString("services", ""))
                // The bottom sheet is given only the services argument.
                val allPostpaidNumberBottomSheetFragment =
                    AllPostpaidNumberBottomSheetFragment.newInstance(
                        bundle,
                        object : AllPostpaidNumberBottomSheetInterface {
                            // The chosen list is stored as one Serializable value, with TYPE 1
                            // marking the multi-number payment.
                            override fun onNumbersSelected(stcPostpaidNumberItems: List<StcPostpaidNumberItem>?) {
                                val bundle = Bundle()
                                bundle.putString(
                                    "services",
                                    arguments?.getString("services", "")
                                )
                                bundle.putInt("TYPE", 1)
                                bundle.putSerializable(
                                    "SELECTED_NUMBERS_ITEM",
                                    stcPostpaidNumberItems as Serializable
                                )
                                setFragment(
                                    STC_POSTPAID_PAYMENT_FRAGMENT,
                                    bundle
                                )
                            }

                            // When the sheet finds no numbers or fails, the general payment screen
                            // opens with only the services argument.
                            override fun onNoNumberOrError() {
                                val bundle = Bundle()
                                bundle.putString(
                                    "services",
                                    arguments?.getString("services", "")
                                )
                                setFragment(PAYMENT_FRAGMENT, bundle)
                            }

                            // The sheet's error callbacks go straight to listener, bypassing this
                            // fragment's own overrides.
                            override fun showErrorMessage(message: String) {
                                listener?.showErrorMessage(message)
                            }

                            override fun showInternetError(message: String?) {
                                listener?.showInternetError(message)
                            }

                            override fun showSessionExpired() {
                                listener?.showSessionExpired()
                            }

                            override fun showMaintenanceError() {
                                listener?.showMaintenanceError()
                            }
                        }
                    )
                // Shown through childFragmentManager, so the sheet is owned by this fragment
                // rather than by the activity.
                allPostpaidNumberBottomSheetFragment.show(
                    childFragmentManager,
                    "AllPostpaidNumberBottomSheetFragment"
                )
            }
            else -> {
                // Uses the default bundle, which is the arguments object itself, so setFragment
                // stores no child bundle and a rebuild reads the arguments.
                setFragment(PAYMENT_FRAGMENT)
            }
        }
    }

    override fun onMainItemInfoClick() {
        openRewardDetails()
    }

    override fun onRewardInfoClick() {
        openRewardDetails()
    }

    /**
     * The bundle defaults to this fragment's own arguments. The type and any other bundle are
     * written into arguments after the commit, so the saved type changes only when it succeeds. Any
     * exception here is logged and the current child stays on screen.
     */
    private fun setFragment(fragmentType: Int, bundle: Bundle? = arguments) {
        try {
            val transaction = childFragmentManager?.beginTransaction()
            when (fragmentType) {
                // Each postpaid branch creates a fresh child and sets this fragment as its
                // listener before replacing the container.
                STC_POSTPAID_PAYMENT_FRAGMENT -> {
                    val stcPostpaidPaymentFragment =
                        StcPostpaidPaymentFragment.getInstance(bundle)
                    stcPostpaidPaymentFragment.listener = this
                    transaction?.replace(
                        R.id.rootFrame,
                        stcPostpaidPaymentFragment
                    )
                }
                STC_POSTPAID_MAIN_FRAGMENT -> {
                    val stcPostpaidMainFragment =
                        StcPostpaidMainFragment.getInstance(bundle)
                    stcPostpaidMainFragment.listener = this
                    transaction?.replace(
                        R.id.rootFrame,
                        stcPostpaidMainFragment
                    )
                }
                else -> {
                    // Unlike the other two branches, the same instance is reused and its arguments
                    // are overwritten with bundle.
                    paymentFragment?.arguments = bundle
                    paymentFragment?.setListener(this)
                    // PAYMENT_DATA holds Services JSON written by openPaymentFragment. A parse
                    // failure is logged, and the screen still opens without that data.
                    if (bundle != null && bundle.containsKey("PAYMENT_DATA")) {
                        try {
                            val services = Gson().fromJson(
                                bundle.getString("PAYMENT_DATA"),
                                Services::class.java
                            )
                            paymentFragment?.setData(services)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    paymentFragment?.let {
                        // Tagged with the class's canonical name, so the payment child can be
                        // found by tag in childFragmentManager.
                        transaction?.replace(
                            R.id.rootFrame,
                            it, PaymentFragment::class.java.canonicalName
                        )
                    }
                }
            }
            // commit schedules the replacement asynchronously; the bookkeeping below runs right
            // away, without waiting for it.
            transaction?.commit()
            // Putting arguments inside itself would make the bundle contain itself, so the
            // identity check stores null instead, and onViewCreated then falls back to arguments.
            // Example: setFragment(PAYMENT_FRAGMENT) from onMainItemClick stores null and type 0.
            arguments?.putBundle(CHILD_BUNDLE_PARAM, if (bundle !== arguments) bundle else null)
            arguments?.putInt(FRAGMENT_TYPE_PARAM, fragmentType)
            // If arguments is null nothing is persisted, but the in-memory type still changes.
            mFragmentType = fragmentType
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAddFavorite(addFavoriteRequestJSONBodies: List<AddFavoriteRequestJSONBody>?) {
        listener?.onAddFavorite(addFavoriteRequestJSONBodies)
    }

    /**
     * Round-trips services through JSON under PAYMENT_DATA so it fits in a bundle. setFragment
     * parses it back and passes the result to setData.
     */
    fun openPaymentFragment(services: Services?) {
        val bundle = Bundle()
        bundle.putString("services", arguments?.getString("services", ""))
        bundle.putString("PAYMENT_DATA", Gson().toJson(services))
        setFragment(PAYMENT_FRAGMENT, bundle)
    }

    /**
     * Must run after the view model is set and while a view exists, because it observes with
     * viewLifecycleOwner.
     */
    fun setApiObservers() {
        stcPostpaidMainViewModel?.myNumberRequestInfoResponse?.observe(
            viewLifecycleOwner
        ) { resource ->
            if (!(isAdded && activity != null)) {
                return@observe
            }
            when (resource?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    showProgressDialog(false)
                    val response =
                        resource?.data as RequestInfoPaymentsResponse?
                    val info = response?.info?.get(0)
                    val error = info?.error
                    // A non-empty error that is not the integer 0 falls back to the general
                    // payment screen. For example, "E12" parses to null and "5" to 5, and both
                    // fall back, while "0" leaves the current child in place with the progress
                    // hidden.
                    if (!TextUtils.isEmpty(error)) {
                        if (error!!.toIntOrNull() != 0) {
                            if (isAdded) {
                                openPaymentFragment(
                                    makePaymentFragmentServicesList()
                                )
                            }
                        }
                    } else {
                        val numberResponse =
                            resource?.data as RequestInfoPaymentsResponse?
                        val number =
                            numberResponse?.info?.get(0)?.balance
                        // A missing or unparsable balance gives null. For example, "12.50" gives
                        // 12.5, while "" or "abc" gives null.
                        val numberDouble = number?.toDoubleOrNull()
                        val map = info?.requestContext
                        // With both info and requestContext present, the screen changes only when
                        // the map has type and value keys and type is postpaid-summary. Any other
                        // map leaves the current child in place.
                        if (info != null && map != null) {
                            if (map.containsKey("type") && map.containsKey("value")) {
                                val value = map["value"]
                                val type = map["type"]
                                if (type == "postpaid-summary") {
                                    // An empty or null value falls back to the parsed balance as
                                    // the outstanding amount.
                                    if (value.isNullOrEmpty()) {
                                        val numberItem = StcPostpaidNumberItem(
                                            msisdn = stcPostpaidMainViewModel?.getUserNumber(),
                                            outstandingAmount = numberDouble
                                        )
                                        moveToMyStcPaymentFragment(
                                            numberItem
                                        )
                                    } else {
                                        // value is parsed as a bill summary. Its billed amount
                                        // replaces the balance, its unbilled amount is parsed to a
                                        // double, and both dates go through getFormattedDate.
                                        val stcPostpaidMyNumbersDto: StcPostpaidMyNumbersDto =
                                            Gson().fromJson(
                                                map["value"],
                                                StcPostpaidMyNumbersDto::class.java
                                            )

                                        val numberItem = StcPostpaidNumberItem(
                                            msisdn = stcPostpaidMainViewModel?.getUserNumber(),
                                            outstandingAmount = stcPostpaidMyNumbersDto.billedAmount,
                                            unBilledAmount = stcPostpaidMyNumbersDto.subscriberUnBilledAmount?.toDoubleOrNull(),
                                            issueDate = StcPostpaidMyNumbersDto.getFormattedDate(
                                                stcPostpaidMyNumbersDto.subscriberLastBillDate
                                            ),
                                            dueDate = StcPostpaidMyNumbersDto.getFormattedDate(
                                                stcPostpaidMyNumbersDto.subscriberBillDueDate
                                            )
                                        )
                                        moveToMyStcPaymentFragment(
                                            numberItem
                                        )
                                    }
                                }
                            }
                        } else {
                            // Without info or a request context, the balance alone builds the
                            // single-number item.
                            val numberItem = StcPostpaidNumberItem(
                                msisdn = stcPostpaidMainViewModel?.getUserNumber(),
                                outstandingAmount = numberDouble
                            )
                            moveToMyStcPaymentFragment(numberItem)
                        }
                    }
                }
                // The three error statuses hide the progress dialog and pass the problem up to
                // listener without changing the child.
                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    listener?.showInternetError(resource?.message)
                }
                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    listener?.showSessionExpired()
                }
                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    listener?.showMaintenanceError()
                }
                // RESET changes nothing, not even the progress dialog.
                Status.RESET -> {
                }
                else -> {
                    // Any other status, including a null resource, hides the progress dialog and
                    // falls back to the general payment screen.
                    showProgressDialog(false)
                    openPaymentFragment(makePaymentFragmentServicesList())
                }
            }
        }
    }

    /**
     * The children's callbacks are passed up to listener unchanged; with no listener they are
     * dropped.
     */
    override fun showErrorMessage(message: String) {
        listener?.showErrorMessage(message)
    }

    override fun showInternetError(message: String?) {
        listener?.showInternetError(message)
    }

    override fun showSessionExpired() {
        listener?.showSessionExpired()
    }

    override fun showMaintenanceError() {
        listener?.showMaintenanceError()
    }
}
