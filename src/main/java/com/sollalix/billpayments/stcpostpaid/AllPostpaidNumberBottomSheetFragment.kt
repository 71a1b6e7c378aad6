/*
 * Shows a non-cancelable bottom sheet that lists the user's postpaid numbers and lets them pick
 * some to pay. On view creation it builds a single-service request body and hands it to the view
 * model, whose response stream is already being observed. The observer reads the first info entry,
 * parses its JSON "value" into numbered items for the adapter, or reports an error to the listener
 * and closes. Item taps and "select all" flip selection flags in place, then refresh the Continue
 * button state, and Continue passes the selected items to the listener.
 */
package com.sollalix.billpayments.stcpostpaid

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.sollalix.billpayments.adapter.OnStcPostpaidNumberItemClick
import com.sollalix.billpayments.adapter.StcPostpaidAllNumbersAdapter
import com.sollalix.di.Injectable
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.AllPostpaidNumberListBottomSheetBinding
import javax.inject.Inject

class AllPostpaidNumberBottomSheetFragment: BottomSheetDialogFragment(), Injectable,
    OnStcPostpaidNumberItemClick {

    private var binding: AllPostpaidNumberListBottomSheetBinding? = null
    private var allPostpaidNumberBottomSheetViewModel: AllPostpaidNumberBottomSheetViewModel? = null
    private var stcPostpaidAllNumbersAdapter: StcPostpaidAllNumbersAdapter? = null
    private var listener: AllPostpaidNumberBottomSheetInterface? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * The listener is stored straight on the instance, while the bundle becomes the arguments
         * and must carry the "services" id read in onViewCreated.
         */
        fun newInstance(bundle: Bundle, apnbsi: AllPostpaidNumberBottomSheetInterface? = null): AllPostpaidNumberBottomSheetFragment {
            val allPostpaidNumberBottomSheetFragment = AllPostpaidNumberBottomSheetFragment()
            allPostpaidNumberBottomSheetFragment.listener = apnbsi
            allPostpaidNumberBottomSheetFragment.arguments = bundle
            return allPostpaidNumberBottomSheetFragment
        }
    }

    override fun getTheme() = com.sollalix.sadad.R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, com.sollalix.sadad.R.layout.all_postpaid_number_list_bottom_sheet, container, false)
        // Back press and outside taps cannot close the sheet, so it closes only through the cross,
        // Continue, or one of the result paths in onRequestInfoResult.
        isCancelable = false
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it and its response stream live only as
        // long as the sheet.
        allPostpaidNumberBottomSheetViewModel = ViewModelProvider(this, viewModelFactory)[AllPostpaidNumberBottomSheetViewModel::class.java]
        binding?.viewModel = allPostpaidNumberBottomSheetViewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        // setClickListener also subscribes to the response, and it runs before the body is posted
        // at the end of this method.
        setClickListener()
        setRecyclerView()

        // Builds one service entry with the user's number as the target. The request context
        // carries type "bulk-stcpostpaid" and a "value" JSON object such as {"number": ...}. The
        // response handler checks for that same type.
        allPostpaidNumberBottomSheetViewModel?.let {
            val payments = Services()
            payments.serviceId = arguments?.getString("services", "")
            payments.target = Target(msisdn = allPostpaidNumberBottomSheetViewModel?.getUserNumber())
            payments.requestContext = HashMap<String, String>().apply {
                put("type", "bulk-stcpostpaid")
                val obj = HashMap<String, Any?>()
                obj["number"] = allPostpaidNumberBottomSheetViewModel?.getUserNumber()
                put("value", Gson().toJson(obj))
            }
            val requestServiceList = arrayListOf<RequestService>(payments)
            it.setAllNumberRequestInfoJSONBody(PaymentsInfoRequestJSONBody(null, requestServiceList))
        }
    }

    private fun setClickListener() {
        binding?.tvSelectAll?.setOnClickListener {
            // map is used only for its side effect of setting every item as selected. The items
            // change in place and no new list is submitted, so the whole adapter has to be
            // redrawn.
            stcPostpaidAllNumbersAdapter?.currentList?.map { it.isSelected = true }
            stcPostpaidAllNumbersAdapter?.notifyDataSetChanged()
            updateButton()
        }

        binding?.btnContinue?.setOnClickListener {
            listener?.onNumbersSelected(getSelectedList())
            dismiss()
        }

        binding?.ivCross?.setOnClickListener {
            dismiss()
        }

        // Registers the observer that drives onRequestInfoResult for the lifetime of the view.
        if (this::viewModelFactory.isInitialized) {
            allPostpaidNumberBottomSheetViewModel?.allNumberRequestInfoResponse?.observe(viewLifecycleOwner) { onRequestInfoResult(it) }
        }
    }

    private fun setRecyclerView() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding?.rvNumbersList?.layoutManager = layoutManager
        stcPostpaidAllNumbersAdapter = StcPostpaidAllNumbersAdapter(this)
        binding?.rvNumbersList?.isNestedScrollingEnabled = false
        binding?.rvNumbersList?.adapter = stcPostpaidAllNumbersAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onRequestInfoResult(resource: Resource<RequestInfoPaymentsResponse>?) {
        when (resource?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
            }
            Status.SUCCESS -> {
                showProgressDialog(false)
                val data = resource.data

                val info = data?.info
                // Only the first info entry is read. A null response or a null info list leaves
                // infoPayments null.
                val infoPayments = if (data !== null && info != null) {
                    info[0]
                } else {
                    null
                }

                // An error counts only if it is non-empty and does not parse to 0. For example,
                // "0" and "" fall through to the success branch, while "5" or "E1" take the error
                // branch.
                if ((infoPayments?.error) != null &&
                    !TextUtils.isEmpty(infoPayments.error) &&
                    infoPayments.error.toIntOrNull() != 0
                ) {
                    // An error other than "0", numeric or not, shows the server text and closes the sheet. `isAdded`
                    // keeps this from running after the sheet has left its host.
                    if (infoPayments.error.toIntOrNull() != 0 && isAdded) {
                        listener?.showErrorMessage(infoPayments.text)
                        dismiss()
                        return
                    }
                } else {
                    // If there is no request context, the listener's onNoNumberOrError runs and
                    // the sheet closes. If the type does not match, nothing is submitted and the
                    // sheet stays open with an empty list.
                    infoPayments?.requestContext?.let { requestContext -> // No error
                        if (requestContext.containsKey("type") &&
                            requestContext.containsKey("value") &&
                            requestContext["type"] == "bulk-stcpostpaid"
                        ) {
                            val numbersString = requestContext["value"]

                            if (numbersString == null || numbersString.isEmpty()) {
                                listener?.showErrorMessage(getString(R.string.no_numbers_to_pay))
                                dismiss()
                                return
                            }

                            // The "value" string is itself JSON, whose serviceAccounts array holds
                            // the numbers.
                            val stcPostpaidAllNumbersDto: StcPostpaidAllNumbersDto? = Gson().fromJson(requestContext["value"], StcPostpaidAllNumbersDto::class.java)

                            // Each item's id is replaced by its position, so three accounts get
                            // ids 0, 1 and 2.
                            val listWithPosition: List<StcPostpaidNumberItem>? = stcPostpaidAllNumbersDto?.serviceAccounts?.mapIndexed { index, recurringListItem ->
                                recurringListItem.id = index
                                recurringListItem
                            }

                            stcPostpaidAllNumbersAdapter?.submitList(
                                listWithPosition
                            )
                        }
                    } ?: run {
                        listener?.onNoNumberOrError()
                        dismiss()
                    }
                }
            }

            // RESET leaves the view unchanged, including any visible progress bar.
            Status.RESET -> { }

            Status.INTERNET_CONNECTION_ERROR -> {
                showProgressDialog(false)
                listener?.showInternetError(resource.message)
                dismiss()
            }

            Status.SESSION_EXPIRED -> {
                showProgressDialog(false)
                listener?.showSessionExpired()
                dismiss()
            }

            Status.MAINTENANCE_ERROR -> {
                showProgressDialog(false)
                listener?.showMaintenanceError()
                dismiss()
            }

            else -> {
                showProgressDialog(false)
                listener?.onNoNumberOrError()
                dismiss()
            }
        }
    }

    /**
     * Switches between the progress bar and the list group, so only one of them is visible at a
     * time.
     */
    private fun showProgressDialog(showProgress: Boolean) {
        if (showProgress) {
            binding?.pbLoading?.visibility = View.VISIBLE
            binding?.groupList?.visibility = View.GONE
        } else {
            binding?.pbLoading?.visibility = View.GONE
            binding?.groupList?.visibility = View.VISIBLE
        }
    }

    private fun updateButton() {
        // The button flag is true when at least one item is selected. For example, two items
        // selected gives true, and none gives false.
        allPostpaidNumberBottomSheetViewModel?.mButtonMediator?.value = stcPostpaidAllNumbersAdapter?.currentList?.count { it.isSelected }!! > 0
    }

    /**
     * Returns null when there is no adapter, and an empty list when nothing is selected.
     */
    private fun getSelectedList(): List<StcPostpaidNumberItem>? {
        return (stcPostpaidAllNumbersAdapter?.currentList)?.filter { it.isSelected }
    }

    /**
     * Toggles the tapped item in place, then redraws just that row and recomputes the button flag.
     */
    override fun onClick(position: Int, item: StcPostpaidNumberItem?) {
        if (item != null) {
            item.isSelected = !item.isSelected
        }
        stcPostpaidAllNumbersAdapter?.notifyItemChanged(position)
        updateButton()
    }

}
