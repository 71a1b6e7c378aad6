/*
 * Shows one step of a multi-step selection flow: the arguments bundle carries a JSON request
 * context whose categories become a list of selectable items and whose optional properties become
 * key/value rows. Item clicks go through onItemClick, which keeps at most one selected Child in
 * the view model's map and enables the continue button. Continue then either opens
 * DynamicDetailFragment with checkout data, when the view model reports the last step, or sends a
 * request-info call whose first result feeds a new DynamicListFragment for the next step. The view
 * model holds the step number, service and request template across these calls, and it is set up
 * in onViewCreated before any click handler can use it.
 */
package com.sollalix.dynamicpaymentpage.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.bahrainbus.ui.fragment.ToolbarStyler
import com.sollalix.dynamicpaymentpage.adapter.DynamicListELVAdapter
import com.sollalix.dynamicpaymentpage.dto.CategoryItem
import com.sollalix.dynamicpaymentpage.dto.Child
import com.sollalix.dynamicpaymentpage.dto.Properties
import com.sollalix.dynamicpaymentpage.viewmodel.DynamicListViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.StcPaymentApiService
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentDynamicListBinding
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.getService
import javax.inject.Inject

@Suppress("TooManyFunctions", "LongMethod")
class DynamicListFragment : AbstractPaymentFragment() {

    /**
     * Null until onViewCreated binds the view; every use goes through safe calls, so work
     * attempted before binding, or when binding fails, is skipped.
     */
    private var binding: FragmentDynamicListBinding? = null
    /**
     * Assigned only inside onViewCreated when the binding succeeded; touching it before then, for
     * example from a click callback, throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DynamicListViewModel
    /**
     * Amount of the current selection: set to the checked child's amount and reduced by it on
     * uncheck, so checking a 138.0 item and then unchecking it returns to 0.0.
     */
    private var totalAmount = 0.0
    /**
     * The single item the continue action works on; both continue paths do nothing while it is
     * null.
     */
    private var selectedChild: Child? = null

    /**
     * Used only by callRequestInfoAgain, so it has to be injected before continue is pressed on a
     * step that is not the last.
     */
    @Inject
    lateinit var stcPaymentApiService: StcPaymentApiService

    /**
     * The visible title comes from the service name, set on the collapsing toolbar in
     * setUpToolbar.
     */
    override fun getTitleResource(): Int = 0

    override fun getFragmentLayoutId(): Int = R.layout.fragment_dynamic_list

    override fun onTextValidated() {
        // do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the view has no data binding, binding stays null and the whole setup block below is
        // skipped, leaving only setHasOptionsMenu.
        binding = DataBindingUtil.bind(view)
        binding?.let {
            viewModel = ViewModelProvider(this)[DynamicListViewModel::class.java]
            // Reads the bundle supplied through getInstance or goToListing; without arguments the
            // list, properties and continue button are left unset.
            arguments?.let { arguments ->
                viewModel.requestInfoDynamicRequest = arguments.getString("dynamic-target")
                // Defaults to step 2 when the key is absent; goToListing passes the current step
                // plus one.
                viewModel.currentStep = arguments.getInt(CURRENT_STEP, 2)
                viewModel.serviceId = arguments.getString("services")
                // Toolbar and wallet balance are set up only when a service id is present and
                // getService resolves it; multiSelect is copied from that service.
                viewModel.serviceId?.let { serviceId ->
                    viewModel.service = getService(serviceId)
                    viewModel.service?.let { service ->
                        viewModel.firstVisibleAndRequiredInputField = arguments.getString("firstVisibleAndRequiredInputField", null)
                        viewModel.multiSelect = service.isMultiSelect
                        setUpToolbar()
                        setWalletBalance()
                    }
                }
                val json = arguments.getString("request-context-value")

                // A null or empty context skips both the list and the properties section, but the
                // continue button is still wired below.
                if (!TextUtils.isEmpty(json)) {
                    // Expects a JSON object with a categories array; malformed JSON or a missing
                    // categories key throws here and aborts the rest of onViewCreated.
                    val jsonObject = JsonParser.parseString(json).asJsonObject
                    val categories = jsonObject.get("categories").asJsonArray
                    val categoryItems = ArrayList<CategoryItem>()
                    categories.iterator().forEach {
                        val categoryObject = it.asJsonObject
                        val childList = ArrayList<Child>()
                        // A missing data array leaves the child list empty; each element present
                        // is mapped to Child by Gson.
                        categoryObject.getAsJsonArray("data")?.forEach { child ->
                            childList.add(Gson().fromJson(child, Child::class.java))
                        }
                        // Keeps a category only when it has a non-empty display-name and at least
                        // one child; a category with an empty display-name, or a named one with an
                        // empty data array, is dropped.
                        if (categoryObject.get("display-name")?.asString.isNullOrEmpty().not() && childList.isNotEmpty()) {
                            categoryItems.add(
                                CategoryItem(
                                    categoryObject.get("display-name")?.asString,
                                    childList
                                )
                            )
                        }
                    }
                    setUpAdapter(categoryItems)
                    // The optional properties array is read from a fresh parse of the same string;
                    // each element is deserialized into Properties and shown as one key/value row,
                    // and the container becomes visible only when the array has at least one
                    // element.
                    if (JsonParser.parseString(json).asJsonObject.has("properties")) {
                        val propertiesJsonArray = JsonParser.parseString(json).asJsonObject.get("properties").asJsonArray
                        if (propertiesJsonArray != null) {
                            if (propertiesJsonArray.size() > 0) {
                                binding?.llInflateLayouts?.visibility = View.VISIBLE
                                propertiesJsonArray.iterator().let { properties ->
                                    properties.forEach { property ->
                                        val obj = Gson().fromJson(property, Properties::class.java)
                                        addLayout(obj.key, obj.value)
                                    }
                                }
                            }
                        }
                    }
                }

                // Wired even when no request context was given; the listener does nothing until an
                // item is selected.
                setUpButtons()
            }
        }
        // Runs whether or not binding succeeded.
        setHasOptionsMenu(true)
    }

    /**
     * Inflates one key/value row, appends it to llInflateLayouts and makes the transaction-details
     * label and divider visible; skipped when the fragment has no activity or is not added. The
     * non-null assertions require item_key_value_small to contain both text views.
     */
    private fun addLayout(key: String?, value: String?) {
        activity?.let { ctx ->
            if (isAdded) {
                binding?.tvTransactionDetailsLabel?.visibility = View.VISIBLE
                binding?.view2?.visibility = View.VISIBLE
                val keyValueView = View.inflate(ctx, R.layout.item_key_value_small, null)
                keyValueView.findViewById<TextView>(R.id.tvt_key)!!.text = key
                keyValueView.findViewById<TextView>(R.id.tvt_value)!!.text = value
                binding?.llInflateLayouts?.addView(keyValueView)
            }
        }
    }

    /**
     * Builds the request from the stored dynamic target plus the selected child; when no dynamic
     * target was passed in the arguments nothing is sent.
     */
    private fun callRequestInfoAgain(selectedChild: Child) {
        viewModel.requestInfoDynamicRequest?.let { requestInfoRequest ->
            stcPaymentApiService.requestInfoPayments(viewModel.getRequestInfoRequest(requestInfoRequest, selectedChild)).process {
                // The result is handled on the UI thread; if the fragment has lost its activity,
                // activity is null and the result is dropped.
                activity?.runOnUiThread {
                    handleRequestInfoResult(it, selectedChild)
                }
            }
        }
    }

    private fun handleRequestInfoResult(
        it: Resource<RequestInfoPaymentsResponse>?,
        selectedChild: Child
    ) {
        // Every branch except LOADING and RESET hides the progress dialog before reacting.
        when (it?.status) {
            Status.LOADING -> showProgressDialog(true)
            Status.SUCCESS -> {
                showProgressDialog(false)
                val responseInfo = it.data?.info
                // Only the first info element is used; a null or empty info list ends quietly with
                // the progress dialog hidden.
                if (responseInfo != null && responseInfo.size > 0) {
                    val info = it.data?.info?.get(0)
                    if (info != null) {
                        // An error value counts as success when it is null, empty or "0" in any
                        // case; "0" goes on to goToListing, while any other value shows info.text
                        // instead, and only if the fragment is still added.
                        if (!info.error.isNullOrEmpty() && !info.error.equals("0", true)) {
                            if (isAdded) showErrorMessageDialog(info.text)
                            return
                        }
                        // A null requestContext makes goToListing do nothing.
                        goToListing(info.requestContext, selectedChild)
                    }
                }
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showProgressDialog(false)
                showInternetDialog(it.message)
            }
            Status.MAINTENANCE_ERROR -> {
                showProgressDialog(false)
                showMaintenanceErrorDialog()
            }
            Status.SESSION_EXPIRED -> {
                showProgressDialog(false)
                showSessionExpiredErrorDialog()
            }
            Status.RESET -> {
                // do nothing
            }
            else -> {
                showProgressDialog(false)
                // A non-null but empty errorMessage shows no dialog, because the let still yields
                // a non-null Unit; only a null errorMessage or null data falls back to the
                // maintenance dialog.
                it?.data?.errorMessage?.let { errorMessage ->
                    if (errorMessage.isNotEmpty()) {
                        showErrorMessageDialog(errorMessage)
                    }
                } ?: showMaintenanceErrorDialog()
            }
        }
    }

    /**
     * Puts the checkout item built for this child, the serialized child and the service id into
     * this fragment's own arguments bundle and passes that same bundle on, so keys such as
     * request-context-value carry over to DynamicDetailFragment.
     */
    private fun goToDetailPage(selectedChild: Child) {
        val args = arguments
        val gson = Gson()
        args?.putString("checkout-item", gson.toJson(viewModel.getSingleOrMultipleCheckoutItem(true, selectedChild)))
        args?.putString("child-item", Gson().toJson(selectedChild))
        args?.putString("services", viewModel.serviceId)
        replaceFragment(DynamicDetailFragment::class.java, args, true)
    }

    private fun goToListing(result: Map<String, String>?, selectedChild: Child) {
        result?.let {
            // The writes go into a copy of this fragment's arguments bundle, and that copy is
            // handed to the next fragment.
            val args = arguments?.let { current -> Bundle(current) }
            // Only the value entry of the returned context is forwarded; it becomes the JSON that
            // the next instance parses in onViewCreated.
            args?.putString("request-context-value", it["value"])
            // The next step's dynamic-target is the request rebuilt with the selected child,
            // serialized to JSON, so each step's request includes the choices made so far.
            args?.putSerializable("dynamic-target", Gson().toJson(viewModel.requestInfoDynamicRequest?.let { dynamicRequest -> viewModel.getRequestInfoRequest(dynamicRequest, selectedChild) }))
            args?.putString("firstVisibleAndRequiredInputField", viewModel.firstVisibleAndRequiredInputField)
            // The step advances by one: a list opened at step 2 opens the next at step 3.
            args?.putSerializable(CURRENT_STEP, viewModel.currentStep + 1)
            args?.putString("services", viewModel.serviceId)
            replaceFragment(DynamicListFragment::class.java, args, true)
        }
    }

    /**
     * Unmarks every stored child before emptying the map, then redraws the whole adapter so no
     * stale check marks remain.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun removeAllItemsFromSelectedItemsHashMap() {
        viewModel.hashMapSelectedItems.entries.forEach { it.value.isSelected = false }
        viewModel.hashMapSelectedItems.clear()
        binding?.adapter?.notifyDataSetChanged()
    }

    /**
     * Returns a fixed JSON literal in the same categories/data shape that onViewCreated parses.
     */
    fun json(): String {
        return "{\"categories\":[{\"display-name\":\"Payable Fee Details\",\"data\":[{\"id\":1,\"heading\":\"220476\",\"sub-heading\":\"Building Permit-1\",\"amount\":138.0,\"image\":null,\"properties\":{\"Customer Name\":\"JANE SAMPLE CUSTOMER\",\"Identity Number\":100000001,\"Application Number\":\"220476\",\"Muncipality\":\"MUHARRAQ MUNICIPALITY\"}},{\"id\":2,\"heading\":\"220476\",\"sub-heading\":\"Building Permit-2\",\"amount\":138.0,\"image\":null,\"properties\":{\"Customer Name\":\"JANE SAMPLE CUSTOMER\",\"Identity Number\":100000001,\"Application Number\":\"220476\",\"Muncipality\":\"MUHARRAQ MUNICIPALITY\"}},{\"id\":3,\"heading\":\"220476\",\"sub-heading\":\"Building Permit-3\",\"amount\":138.0,\"image\":null,\"properties\":{\"Customer Name\":\"JANE SAMPLE CUSTOMER\",\"Identity Number\":100000001,\"Application Number\":\"220476\",\"Muncipality\":\"MUHARRAQ MUNICIPALITY\"}},{\"id\":4,\"heading\":\"220476\",\"sub-heading\":\"Building Permit-4\",\"amount\":138.0,\"image\":null,\"properties\":{\"Customer Name\":\"JANE SAMPLE CUSTOMER\",\"Identity Number\":100000001,\"Application Number\":\"220476\",\"Muncipality\":\"MUHARRAQ MUNICIPALITY\"}},{\"id\":5,\"heading\":\"220476\",\"sub-heading\":\"Building Permit-5\",\"amount\":138.0,\"image\":null,\"properties\":{\"Customer Name\":\"JANE SAMPLE CUSTOMER\",\"Identity Number\":100000001,\"Application Number\":\"220476\",\"Muncipality\":\"MUHARRAQ MUNICIPALITY\"}},{\"id\":6,\"heading\":\"220476\",\"sub-heading\":\"Building Permit-6\",\"amount\":138.0,\"image\":null,\"properties\":{\"Customer Name\":\"JANE SAMPLE CUSTOMER\",\"Identity Number\":100000001,\"Application Number\":\"220476\",\"Muncipality\":\"MUHARRAQ MUNICIPALITY\"}}]},{\"display-name\":\"Payable Deposit Details\",\"data\":[{\"id\":7,\"heading\":\"220476\",\"sub-heading\":\"Building Permit-7\",\"amount\":138.0,\"image\":null,\"properties\":{\"Customer Name\":\"JANE SAMPLE CUSTOMER\",\"Identity Number\":100000001,\"Application Number\":\"220476\",\"Muncipality\":\"MUHARRAQ MUNICIPALITY\"}},{\"id\":8,\"heading\":\"220476\",\"sub-heading\":\"Building Permit-8\",\"amount\":138.0,\"image\":null,\"properties\":{\"Customer Name\":\"JANE SAMPLE CUSTOMER\",\"Identity Number\":100000001,\"Application Number\":\"220476\",\"Muncipality\":\"MUHARRAQ MUNICIPALITY\"}},{\"id\":9,\"heading\":\"220476\",\"sub-heading\":\"Building Permit-9\",\"amount\":138.0,\"image\":null,\"properties\":{\"Customer Name\":\"JANE SAMPLE CUSTOMER\",\"Identity Number\":100000001,\"Application Number\":\"220476\",\"Muncipality\":\"MUHARRAQ MUNICIPALITY\"}},{\"id\":10,\"heading\":\"220476\",\"sub-heading\":\"Building Permit-10\",\"amount\":138.0,\"image\":null,\"properties\":{\"Customer Name\":\"JANE SAMPLE CUSTOMER\",\"Identity Number\":100000001,\"Application Number\":\"220476\",\"Muncipality\":\"MUHARRAQ MUNICIPALITY\"}},{\"id\":11,\"heading\":\"220476\",\"sub-heading\":\"Building Permit-11\",\"amount\":138.0,\"image\":null,\"properties\":{\"Customer Name\":\"JANE SAMPLE CUSTOMER\",\"Identity Number\":100000001,\"Application Number\":\"220476\",\"Muncipality\":\"MUHARRAQ MUNICIPALITY\"}},{\"id\":12,\"heading\":\"220476\",\"sub-heading\":\"Building Permit-12\",\"amount\":138.0,\"image\":null,\"properties\":{\"Customer Name\":\"JANE SAMPLE CUSTOMER\",\"Identity Number\":100000001,\"Application Number\":\"220476\",\"Muncipality\":\"MUHARRAQ MUNICIPALITY\"}}]}]}"
    }
    /**
     * The adapter is created only when the fragment has an activity, otherwise the binding's
     * adapter is set to null; it receives the last-step flag from viewModel.isLast() and the
     * shared onItemClick callbacks.
     */
    private fun setUpAdapter(incomingGroup: ArrayList<CategoryItem>) {
        val adapter = activity?.let {
            DynamicListELVAdapter(
                incomingGroup,
                viewModel.isLast(),
                onItemClick
            )
        }
        binding?.elvCategories?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding?.adapter = adapter
        // toggleGroup is called once for each category index, for example 0 and 1 for two
        // categories.
        for ((index, _) in incomingGroup.withIndex()) {
            adapter?.toggleGroup(index)
        }
    }

    /**
     * Same branching as onContinueClicked: on the last step it opens the detail page, otherwise it
     * makes another request-info call for the selected child.
     */
    private fun setUpButtons() {
        binding?.btnContinue?.setOnClickListener {
            selectedChild?.let {
                if (viewModel.isLast()) {
                    selectedChild?.let { selectedChild -> goToDetailPage(selectedChild) }
                } else {
                    callRequestInfoAgain(it)
                }
            }
        }
    }
    /**
     * Hides the activity's action bar and styles the fragment's own collapsing toolbar; skipped
     * when not attached.
     */
    private fun setUpToolbar() {
        activity?.let {
            if (isAdded) {
                setActionBarVisibility(false)
                binding?.htabToolbar?.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding?.htabToolbar?.let { htabToolbar ->
                    ToolbarStyler.style(it, 20, htabToolbar)
                }

                binding?.htabCollapseToolbar?.title = viewModel.service?.name
                // In an RTL locale, a service name that does not look Arabic gets its expanded
                // title placed at the bottom end.
                if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(service?.name)) {
                    binding?.htabCollapseToolbar?.expandedTitleGravity = Gravity.BOTTOM or Gravity.END
                }

                // The collapsed title uses the regular font family, the expanded title a bold
                // variant of it.
                val typeface = ResourcesCompat.getFont(it, R.font.stc_font_family)
                val boldTypeface = Typeface.create(typeface, Typeface.BOLD)
                binding?.htabCollapseToolbar?.setCollapsedTitleTypeface(typeface)
                binding?.htabCollapseToolbar?.setExpandedTitleTypeface(boldTypeface)

                // The provider icon inside the balance view is hidden on this screen.
                val ivServiceProvider: ImageView? = binding?.viewBalance?.findViewById(R.id.iv_service_provider)
                ivServiceProvider?.visibility = View.GONE
            }
        }
    }

    private fun setWalletBalance() {
        val tvAvailableBalanceValue: TextView? = binding?.viewBalance?.findViewById(R.id.tv_available_balance_value)
        // Always shows a balance of 0.0 with the "balance" label passed to BalanceFormatter.
        tvAvailableBalanceValue?.let { BalanceFormatter.formatBalance(0.0, "balance", it) }
    }

    /**
     * Selection callbacks shared with the adapter; together they keep at most one child selected
     * and the continue button enabled only while one is.
     */
    val onItemClick: DynamicListELVAdapter.OnItemClick = object : DynamicListELVAdapter.OnItemClick {

        override fun onCheckboxUnChecked(child: Child) {
            child.isSelected = false
            // Removes by id, so unchecking leaves the map empty when this child was the only
            // entry.
            viewModel.hashMapSelectedItems.remove(child.id)
            totalAmount -= child.amount
            binding?.btnContinue?.isEnabled = false
            selectedChild = null
        }

        override fun onCheckboxChecked(child: Child) {
            child.isSelected = true
            // Any earlier selection is unmarked and cleared first, so the map holds only this
            // child afterwards; checking A and then B leaves just B, and totalAmount equals B's
            // amount.
            viewModel.hashMapSelectedItems.takeIf { it.size >= 1 }?.let { removeAllItemsFromSelectedItemsHashMap() }
            viewModel.hashMapSelectedItems.put(child.id, child)
            totalAmount = 0.0
            binding?.btnContinue?.isEnabled = true
            totalAmount = child.amount
            selectedChild = child
        }

        override fun onArrowClicked(child: Child) {
        }
    }

    companion object {
        const val CURRENT_STEP = "current-step"

        /**
         * Static entry point with the same behaviour as the btnContinue listener, taking the
         * fragment as a parameter.
         */
        @JvmStatic
        fun onContinueClicked(view: DynamicListFragment, v: View) {
            view.selectedChild?.let {
                if (view.viewModel.isLast()) {
                    view.selectedChild?.let { selectedChild -> view.goToDetailPage(selectedChild) }
                } else {
                    view.callRequestInfoAgain(it)
                }
            }
        }

        @JvmStatic
        fun onToolbarBackClicked(activity: FragmentActivity, v: View) {
            activity.onBackPressed()
        }

        /**
         * The bundle becomes the fragment's arguments; onViewCreated reads dynamic-target,
         * current-step, services, firstVisibleAndRequiredInputField and request-context-value from
         * it.
         */
        fun getInstance(bundle: Bundle): DynamicListFragment {
            val fragment = DynamicListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
