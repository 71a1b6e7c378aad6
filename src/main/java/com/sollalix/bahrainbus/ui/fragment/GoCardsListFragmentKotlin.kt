/*
 * Shows the user's GoCards in a list and lets them add, recharge, rename or delete them. Each
 * resume asks the view model for the list. Observers registered in onViewCreated pass the list,
 * delete and update results to companion handlers. Those handlers toggle a progress dialog, show
 * error dialogs, or rebuild the adapter and the empty-state views. The adapter reports selection,
 * rename and delete events back through GoCardUpdateDeleteSelectedListener, and the handlers read
 * the selected and pending-delete positions that the fragment keeps in fields.
 */
package com.sollalix.bahrainbus.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.AppExecutors
import com.sollalix.bahrainbus.adapter.GoCardsAdapter
import com.sollalix.bahrainbus.rest.dto.GoCard
import com.sollalix.bahrainbus.rest.dto.request.DeleteGoCardJSONBody
import com.sollalix.bahrainbus.rest.dto.request.EditGoCardJSONBody
import com.sollalix.bahrainbus.rest.dto.response.GoCardListResponse
import com.sollalix.bahrainbus.ui.GoCardActivity
import com.sollalix.bahrainbus.viewmodel.GoCardsListViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentGoCardsListBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import java.io.Serializable
import javax.inject.Inject

/**
 * Request code that finishActivity puts into the result intent under "recharge_go_card_req_code".
 */
private const val GO_CARD_REQUEST_CODE = 76

/**
 * Acts as the adapter's callback target for selection, rename and delete events, and as the click
 * listener for both card buttons.
 */
class GoCardsListFragmentKotlin : AbstractFragment(), GoCardUpdateDeleteSelectedListener,
    View.OnClickListener {
    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Used in onViewCreated to get a GoCardsListViewModel scoped to this fragment, so it survives
     * view recreation along with its LiveData.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView; every other read happens from onViewCreated onward, while the view
     * exists.
     */
    private var binding: FragmentGoCardsListBinding by autoCleared()

    /**
     * Null until the first successful list response; setGoCardsList replaces it with a new adapter
     * on every later successful load.
     */
    private var goCardsAdapter: GoCardsAdapter? = null
    private lateinit var goCardsListViewModel: GoCardsListViewModel
    /**
     * Replaced as a whole by each successful list response, then passed to the new adapter; the
     * delete handler removes entries from it by position.
     */
    private var goCardsList: MutableList<GoCard> = mutableListOf()
    /**
     * Position chosen in the adapter, reported through onGoCardSelectedListener; -1 until a
     * selection arrives. The recharge branch of onClick indexes goCardsList with it, which is why
     * the recharge button stays disabled until a selection enables it.
     */
    private var selectedGoCardIndex = -1 // default -1
    /**
     * Position of the card whose delete request is in flight. It is set by onDeleteCard and reset
     * to -1 once the success handler has removed that row; -1 makes the handler skip removal.
     */
    private var deleteIndex = -1 // default -1

    private fun finishActivity(serializable: Serializable?, resultCode: Int) {
        val activity: Activity? = activity
        if (activity != null && isAdded) {
            val intent = Intent()
            intent.putExtra("serializable_bundle_result", serializable)
            intent.putExtra("recharge_go_card_req_code", GO_CARD_REQUEST_CODE)
            intent.putExtra("services", getServiceId())
            activity.setResult(resultCode + 16, intent)
            activity.finish()
        }
    }

    /**
     * Bound to viewLifecycleOwner, so delivery stops when the view is destroyed and starts again
     * when onViewCreated registers a new observer.
     */
    private fun setDeleteGoCardsObserver() {
        goCardsListViewModel.deleteGoCardResponse.observe(
            viewLifecycleOwner
        ) { resource -> handleDeleteGoCardResource(this, resource) }
    }

    /**
     * Builds a new vertical layout manager and adapter around the current goCardsList each time a
     * list arrives. The recharge button is disabled here, so a recharge cannot use a stale
     * selectedGoCardIndex until the adapter reports a fresh selection.
     */
    private fun setGoCardsList() {
        if (activity != null && isAdded) {
            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            requireView().findViewById<RecyclerView>(R.id.rv_go_cards)?.layoutManager =
                linearLayoutManager
            requireView().findViewById<Button>(R.id.btn_add_recharge_go_card)?.isEnabled = false

            goCardsAdapter = GoCardsAdapter(goCardsList, activity!!)
            // Registers this fragment so that selection, rename and delete events from list rows
            // come back to onGoCardSelectedListener, onUpdateCard and onDeleteCard.
            goCardsAdapter!!.setGoCardUpdateDeleteSelectedListener(this)
            requireView().findViewById<RecyclerView>(R.id.rv_go_cards)?.adapter = goCardsAdapter
        }
    }

    /**
     * Every state of the list request (loading, success, errors) goes to handleGoCardsListResource
     * while the view is alive.
     */
    private fun setGoCardsListObserver() {
        goCardsListViewModel.goCardsListResponse.observe(
            viewLifecycleOwner
        ) { resource -> handleGoCardsListResource(this, resource) }
    }

    /**
     * Starts the balance text with an amount of 0.0 through BalanceFormatter;
     * setUpCoordinatorLayout writes the same value again.
     */
    private fun setLayout() {
        if (activity != null && isAdded) {
            binding.viewBalance.findViewById<TextView>(R.id.tv_available_balance_value)
                ?.let {
                    BalanceFormatter.formatBalance(
                        0.0,
                        "balance",
                        it
                    )
                }
        }
    }

    /**
     * Set clicks on the add and recharge [Button]s
     */
    private fun setOnClickListeners() {
        requireView().findViewById<Button>(R.id.btn_add_go_card)?.setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_add_go_card)?.setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_add_recharge_go_card)?.setOnClickListener(this)
    }

    /**
     * Skipped when the fragment is detached, because the drawable, colour and font lookups below
     * need a non-null activity.
     */
    private fun setUpCoordinatorLayout() {
        if (activity != null && isAdded) {
            setActionBarVisibility(false)
            binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)

            // Set up the balance view
            binding.viewBalance.findViewById<ImageView>(R.id.iv_service_provider)
                ?.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity!!,
                        R.drawable.bahrain_bus_icon
                    )
                )
            binding.viewBalance.findViewById<TextView>(R.id.tv_available_balance_value)
                ?.let {
                    BalanceFormatter.formatBalance(
                        0.0, "balance", it
                    )
                }

            ToolbarStyler.style(
                activity!!,
                1,
                binding.htabToolbar
            )

            // Set the title for CollapsingToolbarLayout
            binding.htabCollapseToolbar.title = getString(getTitleResource())

            // Adjust the expanded title gravity only for RTL languages
            if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(
                    binding.htabCollapseToolbar.title?.toString()
                )
            ) {
                // Applies only when the locale is RTL and ViewUtils.isProbablyArabic rejects the
                // title text. For example, a Latin title under an Arabic locale is pinned to the
                // end-bottom corner; in every other case the toolbar's own expanded gravity is
                // kept.
                binding.htabCollapseToolbar.expandedTitleGravity =
                    Gravity.END or Gravity.BOTTOM
            }

            // Set the custom font for the toolbar title
            val typefaceForTitle =
                ResourcesCompat.getFont(activity!!, R.font.stc_font_family)
            // The expanded title uses a bold variant of the same font and the collapsed title uses
            // the plain one. If getFont returns null, Typeface.create falls back to the default
            // family in bold.
            val typefaceExpanded = Typeface.create(typefaceForTitle, Typeface.BOLD)
            binding.htabCollapseToolbar.setCollapsedTitleTypeface(typefaceForTitle)
            binding.htabCollapseToolbar.setExpandedTitleTypeface(typefaceExpanded)
        }
    }

    /**
     * Both buttons share this handler. Adding always opens GoCardActivity with fragment_key
     * "AddGoCardFragmentTag". Recharging with at least one card instead replaces this fragment
     * with RechargeGoCardFragment inside the current activity, passing the selected card's name,
     * number and id. Every bundle carries the "services" id taken from the arguments.
     */
    override fun onClick(v: View?) {
        if (context != null) {
            val intent = Intent(context, GoCardActivity::class.java)
            val bundle = Bundle()
            bundle.putString("services", getServiceId())

            when (v?.id) {
                R.id.btn_add_recharge_go_card -> {
                    // When cards exist, setEmptyGoCardView has labelled this button "recharge",
                    // and it is enabled only after a selection, so selectedGoCardIndex is expected
                    // to point at a real card. With no cards, the same button works as an add
                    // button.
                    if (goCardsList.isNotEmpty()) {
                        bundle.putString(
                            "fragment_key",
                            "RechargeGoCardFragmentTag"
                        )
                        bundle.putString(
                            "go_card_name",
                            goCardsList[selectedGoCardIndex].name
                        )
                        bundle.putString(
                            "go_card_number",
                            goCardsList[selectedGoCardIndex].cardNumber
                        )
                        bundle.putInt(
                            "go_card_id",
                            goCardsList[selectedGoCardIndex].goCardId
                        )
                        replaceFragment(
                            RechargeGoCardFragment::class.java,
                            bundle,
                            true
                        )
                    } else {
                        bundle.putString(
                            "fragment_key",
                            "AddGoCardFragmentTag"
                        )
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                R.id.btn_add_go_card -> {
                    bundle.putString(
                        "fragment_key",
                        "AddGoCardFragmentTag"
                    )
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Inflates through DataBindingUtil with the layout from getFragmentLayoutId. attachToRoot is
     * false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false
        )
        return binding.root
    }

    /**
     * Stores the position before handing the delete body to the view model, because the success
     * handler, running later through deleteGoCardResponse, needs that position to remove the right
     * row.
     */
    override fun onDeleteCard(isConfirmed: Boolean, deleteIndex: Int) {
        this.deleteIndex = deleteIndex
        goCardsListViewModel.setDeleteGoCardJSONBody(
            DeleteGoCardJSONBody(goCardsList[deleteIndex].goCardId))
    }

    /**
     * A false flag disables recharging; the index is stored either way.
     */
    override fun onGoCardSelectedListener(flag: Boolean, index: Int) {
        requireView().findViewById<Button>(R.id.btn_add_recharge_go_card)?.isEnabled = flag
        selectedGoCardIndex = index
    }

    /**
     * Reloads on every resume, not just the first, so returning from GoCardActivity after adding a
     * card shows the new card.
     */
    override fun onResume() {
        super.onResume()
        getGoCardList()
    }

    /**
     * The body goes to the view model first; the observer is attached lazily on the first rename.
     * The hasObservers check keeps later renames from stacking extra observers, each of which
     * would show its own toast for the same result.
     */
    override fun onUpdateCard(index: Int, updatedCardName: String?) {
        val card = goCardsList[index]

        goCardsListViewModel.setEditGoCardJSONBody(EditGoCardJSONBody(card.goCardId, updatedCardName))

        if (!goCardsListViewModel.updateGoCardResponse.hasObservers()) {
            goCardsListViewModel.updateGoCardResponse.observe(
                viewLifecycleOwner
            ) { resource -> handleUpdateCardResource(this, resource) }
        }
    }

    /**
     * The view model must exist before the observers below are registered, and onResume, which
     * runs after this, relies on it for the fetch.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        goCardsListViewModel =
            ViewModelProvider(this, viewModelFactory)[GoCardsListViewModel::class.java]

        setLayout()
        setUpCoordinatorLayout()
        setOnClickListeners()

        // The main layout stays hidden until the first successful list response makes it visible.
        requireView().findViewById<RelativeLayout>(R.id.rl_main_layout)?.visibility = View.GONE

        setGoCardsListObserver()
        setDeleteGoCardsObserver()
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_go_cards_list

    override fun getTitleResource(): Int = R.string.my_go_cards

    /**
     * Only hands a base request to the view model; the list arrives through goCardsListResponse.
     */
    private fun getGoCardList() {
        goCardsListViewModel.setBaseRequest()
    }

    /**
     * Returns "" when there are no arguments or the key is absent, so the bundles and the result
     * intent always get a non-null string.
     */
    private fun getServiceId(): String {
        return arguments?.getString(
            "services", ""
        ) ?: ""
    }

    /**
     * Toggles between the list and the empty state. The button text changes so that one button
     * means "recharge" with cards and "add" without. The empty branch enables it because adding
     * needs no selection. Both branches set the same background.
     */
    private fun setEmptyGoCardView() {
        if (activity == null || !isAdded) {
            return
        }

        // There are go cards
        if (goCardsList.isNotEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.rl_go_cards_list)?.visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout?>(R.id.ll_no_go_cards)?.visibility =
                View.GONE
            requireView().findViewById<Button>(R.id.btn_add_recharge_go_card)?.text =
                getString(R.string.recharge_my_go_card)
            requireView().findViewById<TextView>(R.id.tv_tos_msg)?.visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_main_layout)
                ?.setBackgroundColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.windowBackground
                    )
                )

        } else { // No cards

            requireView().findViewById<RelativeLayout>(R.id.rl_go_cards_list)?.visibility =
                View.GONE
            requireView().findViewById<LinearLayout?>(R.id.ll_no_go_cards)?.visibility =
                View.VISIBLE
            requireView().findViewById<Button>(R.id.btn_add_recharge_go_card)?.text =
                getString(R.string.add_a_go_card)
            requireView().findViewById<TextView>(R.id.tv_tos_msg)?.visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btn_add_recharge_go_card)?.isEnabled = true

            requireView().findViewById<RelativeLayout>(R.id.rl_main_layout)
                ?.setBackgroundColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.windowBackground
                    )
                )
        }
    }

    /**
     * The handlers receive the fragment explicitly. Each returns early when the fragment is
     * detached, so that requireView and showProgressDialog are not called without a view or
     * activity.
     */
    companion object {
        /**
         * Shows a "Successfully Updated" toast only when the success data is a non-null
         * BaseResponse; the list itself is not reloaded here.
         */
        private fun handleUpdateCardResource(
            fragment: GoCardsListFragmentKotlin,
            resource: Resource<*>?
        ) {
            if (!fragment.isAdded || fragment.activity == null) {
                return
            }
            resource?.let {
                when (it.status) {
                    Status.LOADING -> fragment.showProgressDialog(true)
                    Status.SUCCESS -> {
                        fragment.showProgressDialog(false)
                        val response = resource.data as BaseResponse?
                        response?.let {
                            val activity = fragment.activity
                            Toast.makeText(
                                activity,
                                "Successfully Updated",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    Status.INTERNET_CONNECTION_ERROR -> {
                        fragment.showProgressDialog(false)
                        fragment.showInternetDialog(resource.message)
                    }


                    Status.SESSION_EXPIRED -> {
                        fragment.showProgressDialog(false)
                        fragment.showSessionExpiredErrorDialog()
                    }

                    Status.MAINTENANCE_ERROR -> {
                        fragment.showProgressDialog(false)
                        fragment.showMaintenanceErrorDialog()
                    }

                    // RESET changes nothing, so whatever dialog state exists is kept.
                    Status.RESET -> {}
                    else -> {
                        fragment.showProgressDialog(false)
                        // Any other status shows the server's errorMessage when present; null data
                        // or a null message falls back to the maintenance dialog.
                        val response = resource.data as BaseResponse?
                        response?.errorMessage?.let {
                            fragment.showErrorMessageDialog(it)
                        } ?: fragment.showMaintenanceErrorDialog()
                    }
                }
            }
        }

        /**
         * Success removes the pending row locally instead of fetching the list again.
         */
        private fun handleDeleteGoCardResource(
            fragment: GoCardsListFragmentKotlin,
            resource: Resource<*>?
        ) {
            if (!fragment.isAdded || fragment.activity == null) {
                return
            }
            resource?.let {
                when (it.status) {
                    Status.LOADING -> {
                        fragment.showProgressDialog(true)
                    }

                    Status.SUCCESS -> {
                        fragment.showProgressDialog(false)
                        val response = resource.data as BaseResponse?
                        response?.let {
                            // This return is non-local through the inline let and leaves the whole
                            // handler. For example, LiveData redelivers the last SUCCESS to the
                            // observer registered after a view is recreated. By then deleteIndex
                            // is already -1, so no second row is removed.
                            if (fragment.deleteIndex == -1) {
                                return
                            }
                            // Disabled because positions shift after a removal, so the stored
                            // selection may no longer name the intended card.
                            fragment.requireView().findViewById<Button>(R.id.btn_add_recharge_go_card)?.isEnabled =
                                false
                            fragment.goCardsAdapter?.resetGoCardAdapter()
                            fragment.goCardsList.removeAt(
                                fragment.deleteIndex
                            )
                            // Removes the row and then rebinds the rows from the same position
                            // onward. For example, deleting position 1 of 4 cards leaves 3, and
                            // the cards formerly at 2 and 3 rebind at 1 and 2.
                            fragment.goCardsAdapter?.notifyItemRemoved(fragment.deleteIndex)
                            fragment.goCardsAdapter?.notifyItemRangeChanged(
                                fragment.deleteIndex,
                                fragment.goCardsList.size
                            )
                            // Deleting the last card switches to the empty view with an enabled
                            // "add" button. deleteIndex is cleared afterwards so that a repeated
                            // success cannot remove another row.
                            fragment.setEmptyGoCardView()
                            fragment.deleteIndex = -1
                        }
                    }


                    Status.SESSION_EXPIRED -> {
                        fragment.showProgressDialog(false)
                        fragment.showSessionExpiredErrorDialog()
                    }

                    Status.INTERNET_CONNECTION_ERROR -> {
                        fragment.showProgressDialog(false)
                        fragment.showInternetDialog(resource.message)
                    }

                    Status.MAINTENANCE_ERROR -> {
                        fragment.showProgressDialog(false)
                        fragment.showMaintenanceErrorDialog()
                    }

                    Status.RESET -> {}
                    else -> {
                        fragment.showProgressDialog(false)
                        val response = resource.data as BaseResponse?
                        response?.errorMessage?.let {
                            fragment.showErrorMessageDialog(it)
                        } ?: fragment.showMaintenanceErrorDialog()
                    }
                }
            }
        }

        /**
         * Success makes the main layout visible, copies the response list into a new mutable list
         * and rebuilds the adapter. A null goCardList becomes an empty list, which shows the
         * empty-state view.
         */
        private fun handleGoCardsListResource(
            fragment: GoCardsListFragmentKotlin,
            resource: Resource<*>?
        ) {
            if (!fragment.isAdded || fragment.activity == null) {
                return
            }
            resource?.let {
                when (it.status) {
                    Status.LOADING -> fragment.showProgressDialog(true)
                    Status.SUCCESS -> {
                        fragment.showProgressDialog(false)
                        fragment.requireView().findViewById<RelativeLayout>(R.id.rl_main_layout)
                            ?.visibility = View.VISIBLE
                        val response = resource.data as GoCardListResponse?
                        response?.let {
                            // toMutableList makes a copy, so later deletions change only the
                            // fragment's list, not the response object held by the view model.
                            fragment.goCardsList = it.goCardList?.toMutableList() ?: mutableListOf()
                            fragment.setGoCardsList()
                            fragment.setEmptyGoCardView()
                        }
                    }

                    Status.INTERNET_CONNECTION_ERROR -> {
                        fragment.showProgressDialog(false)
                        fragment.showInternetDialog(resource.message)
                    }


                    Status.SESSION_EXPIRED -> {
                        fragment.showProgressDialog(false)
                        fragment.showSessionExpiredErrorDialog()
                    }

                    Status.MAINTENANCE_ERROR -> {
                        fragment.showProgressDialog(false)
                        fragment.showMaintenanceErrorDialog()
                    }

                    Status.RESET -> {}
                    else -> {
                        fragment.showProgressDialog(false)
                        // The error path reads errorMessage from the same response type; with no
                        // message, or no data, it shows the maintenance dialog.
                        val response = resource.data as GoCardListResponse?
                        response?.errorMessage?.let {
                            fragment.showErrorMessageDialog(it)
                        } ?: fragment.showMaintenanceErrorDialog()
                    }
                }
            }
        }

        // Navigates back when the toolbar navigation icon is clicked
        fun onNavigationClick(activity: FragmentActivity, view: View) {
            activity.onBackPressed()
        }
    }
}
