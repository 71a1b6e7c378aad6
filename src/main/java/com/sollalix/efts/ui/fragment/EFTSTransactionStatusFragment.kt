/*
 * Looks up the status of a transfer from the ID typed into a search field and shows the result as
 * label/value rows. The keyboard's search action sends the trimmed query to the view model. The
 * fragment observes the view model's response LiveData and, depending on its status, shows a
 * progress dialog, builds the detail rows, switches to a "no status" layout, or shows an error
 * dialog. Results go into an insertion-ordered map keyed by localized label strings. The row
 * builder then compares keys with those same strings to pick which row gets the transfer-type icon
 * and which gets a status colour.
 */
package com.sollalix.efts.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sollalix.efts.rest.dto.request.EftsTransactionStatusRequestJSONBody
import com.sollalix.efts.rest.dto.response.EftsTransactionStatusResponse
import com.sollalix.efts.viewmodel.EftsTransactionStatusViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentEftsTransactionsStatusBinding
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.ConvertUtils
import com.sollalix.util.KeyboardUtils
import com.sollalix.util.autoCleared
import javax.inject.Inject

class EFTSTransactionStatusFragment :
    AbstractFragment(),
    View.OnClickListener,
    TextView.OnEditorActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the image URL of the latest response. setTransactionTypeImage reads it while rows are
     * inflated, so it must be set before the row loop runs.
     */
    private var eftsTransferTypeImage: String? = null

    private var binding by autoCleared<FragmentEftsTransactionsStatusBinding>()

    /**
     * Keeps insertion order, so rows appear in the order setTransactionDataMap writes them. The
     * keys are the same five label strings for every response, so a later result overwrites the
     * entries instead of adding rows.
     */
    private var transactionStatusData: LinkedHashMap<String, String> = LinkedHashMap()

    /**
     * Created lazily with the injected factory, so viewModelFactory must be injected before the
     * first access, which happens in setEftsTransactionStatusObserver.
     */
    private val transactionStatusViewModel: EftsTransactionStatusViewModel by viewModels { viewModelFactory }

    override fun getTitleResource(): Int = R.string.transaction_status

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_efts_transactions_status
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false
        )
        return binding.root
    }

    /**
     * setListener and enableSearch put the views into the search state. Then the text watcher is
     * attached, so the clear inside this first enableSearch call does not go through it. The
     * observer is registered last, and LiveData hands it the latest value, if there is one, when
     * the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getString(R.string.transaction_status))
        setListener()
        enableSearch()
        setTextWatcher()
        setEftsTransactionStatusObserver()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_new_search -> enableSearch()
        }
    }

    /**
     * Returns true only for the search action, so the keyboard event is consumed there. Every
     * other action returns false and falls through to default handling.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                performSearch()
                return true
            }
        }
        return false
    }

    /**
     * Resets to the search state: the header and query field are shown, the result rows and "no
     * status" group are hidden, and the query text is cleared.
     */
    private fun enableSearch() {
        binding.groupHeader.visibility = View.VISIBLE
        binding.groupNoStatus.visibility = View.GONE
        binding.btnNewSearch.visibility = View.GONE
        binding.groupSearchQuery.visibility = View.VISIBLE
        binding.llDynamicStatusItems.visibility = View.GONE
        binding.etSearchViewTransactions.text?.clear()
        setLabelText(getString(R.string.track_transaction_id))
    }

    private fun setListener() {
        binding.btnNewSearch.setOnClickListener(this)
        binding.etSearchViewTransactions.setOnEditorActionListener(this)
    }

    private fun setEftsTransactionStatusObserver() {
        transactionStatusViewModel.eftsTransactionStatusResponse.observe(
            viewLifecycleOwner,
            Observer { resource ->
                onTransactionStatusResource(resource)
            }
        )
    }

    private fun performSearch() {
        getTransactionStatus()
    }

    private fun setStatusFoundView() {
        binding.groupSearchQuery.visibility = View.GONE
        binding.groupNoStatus.visibility = View.GONE
        binding.btnNewSearch.visibility = View.VISIBLE
        binding.llDynamicStatusItems.visibility = View.VISIBLE
        setLabelText(getString(R.string.transaction_details))
        // Removes the previous result's rows before setTransactionStatusData adds the new ones, so
        // repeated searches do not stack rows.
        binding.llDynamicStatusItems.removeAllViews()

        // Hides the keyboard only while the fragment is attached to an activity.
        activity?.let { activity ->
            if (isAdded) {
                KeyboardUtils.hideKeyboard(activity, binding.etSearchViewTransactions)
            }
        }
    }

    private fun setLabelText(labelText: String?) {
        binding.tvLabel.text = labelText
    }

    private fun setTextWatcher() {
        binding.etSearchViewTransactions.addTextChangedListener(queryTextWatcher)
    }

    /**
     * Switches the label between two prompts depending on whether the query field holds any text.
     * Clearing the field in a later enableSearch call goes through here and lands on the
     * track_transaction_id label.
     */
    private val queryTextWatcher = object : CustomTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            if (editable.toString().isNotEmpty()) {
                setLabelText(getString(R.string.enter_transaction_id_to_track))
            } else {
                setLabelText(getString(R.string.track_transaction_id))
            }
        }
    }

    private fun getTransactionStatus() {
        // A null text returns early. A query that is blank after trimming sends nothing, so no
        // LOADING state and no request follow.
        val searchQuery = binding.etSearchViewTransactions.text?.toString()?.trim() ?: return
        if (searchQuery.isNotEmpty()) {
            transactionStatusViewModel.setEftsTransactionStatusJSONBody(
                EftsTransactionStatusRequestJSONBody(
                    searchQuery
                )
            )
        }
    }

    /**
     * Shows the "no status" group and hides the header and query field, keeping the new-search
     * button visible.
     */
    private fun setNoStatusFound() {
        binding.groupNoStatus.visibility = View.VISIBLE
        binding.groupHeader.visibility = View.GONE
        binding.groupSearchQuery.visibility = View.GONE
        binding.btnNewSearch.visibility = View.VISIBLE
        // The current constraints of parentView are cloned, the button's top is re-anchored to the
        // subtitle's bottom with a 20 pixel margin, and the result is applied back, so the button
        // sits under the "no status" text.
        val constSet = ConstraintSet()
        constSet.clone(binding.parentView)
        constSet.connect(
            binding.btnNewSearch.id,
            ConstraintSet.TOP,
            binding.tvSubtitleLbl.id,
            ConstraintSet.BOTTOM,
            20
        )
        constSet.applyTo(binding.parentView)
    }

    private fun getAmountWIthCurrency(response: EftsTransactionStatusResponse): String {
        // Joins the amount, after ConvertUtils.removeTrailingZeros, and the currency with one
        // space.
        return "${ConvertUtils.removeTrailingZeros(response.amount)} ${response.currency}"
    }

    private fun getTransferTypeImage(eftsTransferTypeImage: String?) {
        this.eftsTransferTypeImage = eftsTransferTypeImage
    }

    /**
     * The keys are getString results. setTransactionStatusTextColor and setTransactionTypeImage
     * compare row keys against these same strings, so the labels used here and there must stay
     * identical.
     */
    private fun setTransactionDataMap(response: EftsTransactionStatusResponse) {
        transactionStatusData[getString(R.string.date_and_time)] = response.transferDateTime
        transactionStatusData[getString(R.string.to_beneficiary)] = response.iban
        transactionStatusData[getString(R.string.amount)] = getAmountWIthCurrency(response)
        transactionStatusData[getString(R.string.transfer_type)] = response.transferType
        transactionStatusData[getString(R.string.transfer_status)] = response.transferStatus
    }

    /**
     * The order matters. Fill the map, store the image URL, then clear old rows in
     * setStatusFoundView. After that, inflate one row per map entry, which gives five rows.
     */
    private fun setTransactionStatusData(response: EftsTransactionStatusResponse) {
        activity?.let { activity ->
            if (isAdded) {
                setTransactionDataMap(response)
                getTransferTypeImage(response.transferTypeImage)
                setStatusFoundView()

                for ((key, value) in transactionStatusData) {
                    // Inflated with no parent, then added to llDynamicStatusItems at the end of
                    // each pass.
                    val view = View.inflate(activity, R.layout.efts_transaction_status_item, null)
                    view.findViewById<TextView>(R.id.tv_summary_item_label)?.text = key
                    val txtValue = view.findViewById<TextView>(R.id.tv_summary_item_value)
                    txtValue?.text = value
                    // Both helpers receive the row key and only act on their own row, so calling
                    // both on every row is harmless.
                    setTransactionTypeImage(key, view)
                    setTransactionStatusTextColor(key, txtValue)
                    binding.llDynamicStatusItems.addView(view)
                }
            }
        }
    }

    /**
     * The first parameter is the row key. Colour is applied only on the transfer_status row. The
     * value is compared case-insensitively with "SUCCESSFUL" and "FAILED", and any other value
     * keeps the layout's default colour, since every row is freshly inflated.
     */
    private fun setTransactionStatusTextColor(transactionStatus: String?, txtValue: TextView?) {
        if (transactionStatus.equals(getString(R.string.transfer_status), ignoreCase = true)) {
            context?.let { appContext ->
                txtValue?.text?.let { status ->
                    when {
                        status.toString().equals("SUCCESSFUL", ignoreCase = true) -> {
                            txtValue.setTextColor(ContextCompat.getColor(appContext, R.color.colorAccent))
                        }
                        status.toString().equals("FAILED", ignoreCase = true) -> {
                            txtValue.setTextColor(ContextCompat.getColor(appContext, R.color.red_color))
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the transfer_type row gets an icon, and only when a URL was stored. Otherwise the
     * ImageView keeps its layout visibility. Glide loads the URL with centerInside scaling.
     */
    private fun setTransactionTypeImage(transactionStatus: String?, view: View) {
        if (transactionStatus.equals(getString(R.string.transfer_type), ignoreCase = true)) {
            context?.let { appContext ->
                eftsTransferTypeImage?.let { imageUrl ->
                    view.findViewById<ImageView>(R.id.iv_transfer_type_icon)?.apply {
                        visibility = View.VISIBLE

                        val requestOptions = RequestOptions()
                        requestOptions.centerInside()

                        Glide.with(appContext)
                            .load(imageUrl)
                            .apply(requestOptions)
                            .into(this)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Declared as a private extension in the companion so it can call the fragment's dialog
         * and view methods.
         */
        private fun EFTSTransactionStatusFragment.onTransactionStatusResource(
            resource: Resource<EftsTransactionStatusResponse>?
        ) {
            // A null resource has a null status and falls to the else branch.
            when (resource?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }
                // The progress dialog is hidden and rows are built only when data is non-null.
                // With null data this branch does nothing.
                Status.SUCCESS -> {
                    resource?.data?.let { response ->
                        showProgressDialog(false)
                        setTransactionStatusData(response)
                    }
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
                Status.RESET -> {
                    // do nothing
                }
                // Like SUCCESS, this acts only when data is non-null, then shows the "no status"
                // layout.
                Status.WRONG_QUERY -> {
                    resource?.data?.let {
                        showProgressDialog(false)
                        setNoStatusFound()
                    }
                }
                else -> {
                    // Covers every remaining status. It shows the response's errorMessage if
                    // present, or otherwise the maintenance dialog.
                    showProgressDialog(false)
                    resource?.data?.errorMessage?.let { errorMessage ->
                        showErrorMessageDialog(errorMessage)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }
}
