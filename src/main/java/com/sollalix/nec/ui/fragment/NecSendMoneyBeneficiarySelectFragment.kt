/*
 * Shows the user's saved money-transfer beneficiaries, lets them narrow the list by country, and
 * leads on to adding, editing, deleting or paying one. Each onResume asks the view model for
 * beneficiaries. The fetch observer stores the full list and the country list, puts an "all
 * beneficiaries" entry at the head of the countries, builds the adapter and then applies the
 * chosen country filter. The filtered list is what the adapter shows, and every adapter position
 * indexes it. Deleting stores the tapped position first and then waits for the delete observer,
 * which removes that row from both lists.
 */
package com.sollalix.nec.ui.fragment

import android.widget.Button
import androidx.cardview.widget.CardView
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.sollalix.bahrainbus.ui.fragment.AlertDialogFactory
import com.sollalix.nec.adapter.NecBeneficiariesAdapter
import com.sollalix.nec.adapter.SearchPopupAdapter
import com.sollalix.nec.rest.dto.NecBeneficiary
import com.sollalix.nec.rest.dto.NecCountryInfo
import com.sollalix.nec.rest.dto.request.DeleteNecJSONBody
import com.sollalix.nec.rest.dto.response.DeleteNecBeneficiaryResponse
import com.sollalix.nec.rest.dto.response.FetchBeneficiariesResponse
import com.sollalix.nec.ui.activity.NecAddUpdateBeneficiaryActivity
import com.sollalix.nec.ui.popupwindow.CountrySearchPopupWindow
import com.sollalix.nec.viewmodel.NecBeneficiarySelectViewModel
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment

import javax.inject.Inject


class NecSendMoneyBeneficiarySelectFragment : AbstractFragment(),
    NecBeneficiariesAdapter.BeneficiaryItemClickListeners,
    View.OnClickListener, SearchPopupAdapter.OnSearchListUpdated {
    // The views that kotlinx.android.synthetic gave this screen.
    private val btn_add_new_beneficiary: Button get() = requireView().findViewById<Button>(R.id.btn_add_new_beneficiary)!!
    private val btn_send_money_to_beneficiary: Button get() = requireView().findViewById<Button>(R.id.btn_send_money_to_beneficiary)!!
    private val cv_beneficiary_country: CardView get() = requireView().findViewById<CardView>(R.id.cv_beneficiary_country)!!
    private val iv_beneficiary_country_flag: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_beneficiary_country_flag)!!
    private val rl_beneficiary_country: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.rl_beneficiary_country)!!
    private val rv_nec_beneficiaries: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rv_nec_beneficiaries)!!
    private val tv_drop_down_beneficiary_country: TextView get() = requireView().findViewById<TextView>(R.id.tv_drop_down_beneficiary_country)!!
    private val tv_no_beneficiary_found: TextView get() = requireView().findViewById<TextView>(R.id.tv_no_beneficiary_found)!!

    /**
     * Full list from the last successful fetch. Country filtering never shrinks it; only a
     * successful delete removes an entry.
     */
    private var beneficiariesArrayList: ArrayList<NecBeneficiary>? = null
    private var necBeneficiariesAdapter: NecBeneficiariesAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var necBeneficiarySelectViewModel: NecBeneficiarySelectViewModel
    private lateinit var selectedBeneficiary: NecBeneficiary
    private lateinit var selectedCountry: NecCountryInfo
    private lateinit var selectedCountryDropDown: NecCountryInfo
    private var recipientCurrencyPopupWindow: CountrySearchPopupWindow? = null
    /**
     * Countries from the last fetch, with the "all beneficiaries" entry added at index 0 by
     * addHint. A beneficiary can be paid only when its country code appears here.
     */
    private var necCountryInfoList: ArrayList<NecCountryInfo>? = ArrayList()
    /**
     * Starts as the same list object as necCountryInfoList. Search results in the popup replace
     * it, so that a tapped row position matches what the popup is showing.
     */
    private var filteredNecCountryInfoList: ArrayList<NecCountryInfo> = ArrayList()
    /**
     * Filtered-list index of the row awaiting delete confirmation, or -1 when none is pending.
     */
    private var deletedItemPosition = -1
    /**
     * Rows the adapter currently shows. The item click, edit, delete and delete-success code all
     * index this list, not beneficiariesArrayList.
     */
    private val filteredBeneficiariesArrayList: ArrayList<NecBeneficiary> = ArrayList()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode and resultCode are ignored, so any return from the add/edit screen drops the
        // stored country. The refetch in onResume then finds no argument and falls back to the
        // first drop-down entry.
        arguments?.remove("nec_selected_country")
        setFirstDropDownElement()
    }

    override fun onBeneficiaryItemClick(position: Int) {
        // A negative position means the adapter has no selected row, so sending is disabled.
        if (position > -1) {
            if (filteredBeneficiariesArrayList.isNotEmpty()) {
                selectedBeneficiary = filteredBeneficiariesArrayList[position]
                setSelectedBeneficiaryCountry()
                // Sending is enabled only if the beneficiary's country code matches a fetched
                // country. That also guarantees setSelectedBeneficiaryCountry has just set
                // selectedCountry, which the send click needs.
                btn_send_money_to_beneficiary.isEnabled = necCountryInfoList?.any { countryInfo -> countryInfo.code.equals(selectedBeneficiary.countryCode) } == true
            }
        } else {
            btn_send_money_to_beneficiary.isEnabled = false
        }
    }

    override fun onBeneficiaryItemDeleteClick(position: Int) {
        if (filteredBeneficiariesArrayList.isNotEmpty()) {
            showDeleteNecConfirmationDialog(position)
        }
    }

    override fun onBeneficiaryItemEditClick(position: Int) {
        if (filteredBeneficiariesArrayList.isNotEmpty()) {
            // The beneficiary is written into this fragment's own arguments bundle, and that same
            // bundle is passed on as the extra.
            val bundle = arguments
            if (bundle != null) {
                val baseActivity = activity
                if (baseActivity != null) {
                    bundle.putParcelable("nec_selected_beneficiary", filteredBeneficiariesArrayList[position])
                    val intent = Intent(baseActivity, NecAddUpdateBeneficiaryActivity::class.java)
                    intent.putExtra(MOVE_TO_EDIT_BENEFICIARY_FRAGMENT, true)
                    intent.putExtra(ADD_UPDATE_BENEFICIARY_DATA, bundle)
                    // The request code lets onActivityResult run on return, and onResume then
                    // refetches the list.
                    startActivityForResult(intent, EDIT_BENEFICIARY_REQUEST_CODE)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        context?.let {
            when(view?.id) {
                R.id.btn_add_new_beneficiary -> {
                    val bundle = arguments
                    if (bundle != null) {
                        val intent = Intent(it, NecAddUpdateBeneficiaryActivity::class.java)
                        intent.putExtra(MOVE_TO_ADD_BENEFICIARY_FRAGMENT, true)
                        intent.putExtra(ADD_UPDATE_BENEFICIARY_DATA, bundle)
                        // The drop-down country exists only after a fetch has succeeded, so this
                        // check avoids reading an uninitialized lateinit.
                        if (::selectedCountryDropDown.isInitialized) {
                            bundle.putParcelable("nec_selected_country", selectedCountryDropDown)
                        }
                        startActivityForResult(intent, ADD_BENEFICIARY_REQUEST_CODE)
                    }
                }
                // The button is enabled only after onBeneficiaryItemClick found a matching
                // country, so both lateinit fields are set when this runs.
                R.id.btn_send_money_to_beneficiary -> {
                    val bundle = arguments
                    if (bundle != null) {
                        bundle.putParcelable("nec_selected_beneficiary", selectedBeneficiary)
                        bundle.putParcelable("nec_selected_country", selectedCountry)
                        replaceFragment(NecSendMoneyAmountSelectFragment::class.java, bundle, true)
                    }
                }
                R.id.rl_beneficiary_country -> {
                    // The popup is built lazily on the first tap. If no country has been selected
                    // yet, it stays null and the next line does nothing.
                    if (recipientCurrencyPopupWindow == null)
                        setCountriesDropDown()
                    recipientCurrencyPopupWindow?.showHideCountryDropDown(cv_beneficiary_country)
                }
            }
        }
    }

    private fun getBeneficiaries() {
        // Only triggers the request. The result arrives through the fetchBeneficiaryResponse
        // observer registered in onViewCreated.
        necBeneficiarySelectViewModel.setFetchBeneficiariesJSONBody(BaseRequest())
    }

    private fun setNecBeneficiariesList() {
        activity?.let {
            if (isAdded) {
                // A missing or empty list shows the empty-state text instead of the recycler.
                if (beneficiariesArrayList == null || beneficiariesArrayList!!.isEmpty()) {
                    tv_no_beneficiary_found.visibility = View.VISIBLE
                    rv_nec_beneficiaries.visibility = View.GONE
                } else {
                    tv_no_beneficiary_found.visibility = View.GONE
                    rv_nec_beneficiaries.visibility = View.VISIBLE
                    beneficiariesArrayList?.let { beneficiariesArrayList ->
                        val horizontalLayoutManager = LinearLayoutManager(it)
                        horizontalLayoutManager.orientation = LinearLayoutManager.VERTICAL
                        rv_nec_beneficiaries.layoutManager = horizontalLayoutManager
                        // A new adapter is built on every successful fetch and starts with the
                        // full list. setSelectedDropDown, which runs next, narrows it through
                        // setFilteredBeneficiaryList.
                        necBeneficiariesAdapter = NecBeneficiariesAdapter(it, beneficiariesArrayList)
                        rv_nec_beneficiaries.adapter = necBeneficiariesAdapter
                        necBeneficiariesAdapter?.setBeneficiaryItemClickListeners(this)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return, including after the add/edit activity, so the
        // list always reflects the server.
        getBeneficiaries()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before the observers below subscribe. onViewCreated runs
        // before onResume, so the observers are in place before the first fetch.
        necBeneficiarySelectViewModel =
            ViewModelProvider(this, viewModelFactory).get(NecBeneficiarySelectViewModel::class.java)
        setActionBarTitle(getTitleResource())
        setOnClickListeners()
        setDeleteNecBeneficiaryObserver()
        setGetBeneficiariesObserver()
    }

    override fun getFragmentLayoutId() = R.layout.fragment_nec_send_money_beneficiary_select
    override fun getTitleResource() = R.string.select_beneficiary

    private fun setOnClickListeners() {
        btn_add_new_beneficiary.setOnClickListener(this)
        btn_send_money_to_beneficiary.setOnClickListener(this)
        rl_beneficiary_country.setOnClickListener(this)
    }

    /**
     * Handles the result of deleteBeneficiary. LOADING shows progress, and every other state
     * except RESET hides it.
     */
    private fun setDeleteNecBeneficiaryObserver() {
        necBeneficiarySelectViewModel.deleteNecBeneficiary.observe(viewLifecycleOwner,
            Observer {
                if (isAdded && activity != null && it != null)
                    when (it.status) {
                        Status.LOADING -> showProgressDialog(true)
                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            if (filteredBeneficiariesArrayList.isNotEmpty()) {
                                necBeneficiariesAdapter?.resetSelectedItem()
                                btn_send_money_to_beneficiary.isEnabled = false
                                // Bounds check against the current filtered size. Example: with 3
                                // rows and deletedItemPosition 1, row 1 is removed and rows 1..2
                                // are rebound.
                                if (deletedItemPosition > -1 && deletedItemPosition < filteredBeneficiariesArrayList.size) {
                                    // The full list is matched by object, so this must run before
                                    // removeAt drops the filtered entry it uses as the key.
                                    beneficiariesArrayList?.remove(filteredBeneficiariesArrayList[deletedItemPosition])
                                    filteredBeneficiariesArrayList.removeAt(deletedItemPosition)
                                    necBeneficiariesAdapter?.notifyItemRemoved(deletedItemPosition)
                                    necBeneficiariesAdapter?.notifyItemRangeChanged(deletedItemPosition, filteredBeneficiariesArrayList.size)
                                    setNoBeneficiaryLayout()
                                }
                            } else {
                                tv_no_beneficiary_found.visibility = View.VISIBLE
                                rv_nec_beneficiaries.visibility = View.GONE
                            }
                        }
                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            showInternetDialog(it.message)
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
                        }
                        else -> {
                            showProgressDialog(false)
                            // If the response or its errorMessage is null, the let yields null and
                            // the maintenance dialog is shown instead.
                            if ((it.data as DeleteNecBeneficiaryResponse?)?.errorMessage?.let { errorMsg ->
                                    showErrorMessageDialog(errorMsg)
                                } == null)
                                showMaintenanceErrorDialog()
                        }
                    }
            })
    }

    private fun setGetBeneficiariesObserver() {
        necBeneficiarySelectViewModel.fetchBeneficiaryResponse.observe(viewLifecycleOwner,
            Observer {
                if (isAdded && activity != null && it != null)
                    when (it.status) {
                        Status.LOADING -> showProgressDialog(true)
                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            val getBeneficiariesResponse = it.data as FetchBeneficiariesResponse?
                            if (getBeneficiariesResponse != null) {
                                // The casts require the response lists to be ArrayList instances;
                                // otherwise "as" throws ClassCastException.
                                beneficiariesArrayList = getBeneficiariesResponse.beneficiariesList as ArrayList<NecBeneficiary>
                                necCountryInfoList = getBeneficiariesResponse.countryInfoList as ArrayList<NecCountryInfo>
                                // The order matters. The hint must be at index 0 before a default
                                // country is picked, and the adapter must exist before
                                // setSelectedDropDown filters into it.
                                addHint()
                                setNecBeneficiariesList()
                                setSelectedDropDown()
                            }
                        }
                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            showInternetDialog(it.message)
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
                        }
                        else -> {
                            showProgressDialog(false)
                            // Same fallback as for delete: the server's error text if present,
                            // otherwise the maintenance dialog.
                            if ((it.data as FetchBeneficiariesResponse?)?.errorMessage?.let { errorMsg ->
                                    showErrorMessageDialog(errorMsg)
                                } == null)
                                showMaintenanceErrorDialog()
                        }
                    }
            })
    }

    /**
     * There is no break, so the last country with a matching code wins. With no match,
     * selectedCountry keeps its previous value, or stays unset.
     */
    private fun setSelectedBeneficiaryCountry() {
        necCountryInfoList?.let {
            for (countryInfo in it) {
                if (countryInfo.code.equals(selectedBeneficiary.countryCode)) {
                    selectedCountry = countryInfo
                }
            }
        }
    }

    /**
     * Requires selectedCountryDropDown to be set, which setSelectedDropDown or the popup click
     * always does first. Does nothing before the first fetch.
     */
    private fun filterBeneficiariesBasedOnSelectedCountry() {
        beneficiariesArrayList?.let { beneficiaries ->
            filteredBeneficiariesArrayList.clear()
            // The "all" entry is recognised by its display name, since its code is an empty
            // string.
            if (selectedCountryDropDown.countryName.equals(getString(R.string.all_beneficiaries))) {
                filteredBeneficiariesArrayList.addAll(beneficiaries)
                setNoBeneficiaryLayout()
            } else {
                for (beneficiary in beneficiaries) {
                    // Any other country keeps only the beneficiaries whose countryCode equals that
                    // country's code.
                    if (beneficiary.countryCode == selectedCountryDropDown.code) {
                        filteredBeneficiariesArrayList.add(beneficiary)
                    }
                }
            }
            necBeneficiariesAdapter?.setFilteredBeneficiaryList(filteredBeneficiariesArrayList)
            // The previously selected row may no longer be visible, so sending stays disabled
            // until a row is tapped again.
            btn_send_money_to_beneficiary.isEnabled = false
            setNoBeneficiaryLayout()
        }
    }

    /**
     * Toggles only the empty-state text. The recycler stays visible and simply shows zero rows.
     */
    private fun setNoBeneficiaryLayout() {
        if (filteredBeneficiariesArrayList.isEmpty())
            tv_no_beneficiary_found.visibility = View.VISIBLE
        else
            tv_no_beneficiary_found.visibility = View.GONE
    }

    // This method is to add dummy "ALL BENEFICIARIES" Country at first position of the beneficiaries country drop down
    private fun addHint() {
        necCountryInfoList?.let {
            // The entry is inserted only when index 0 is not already the "all" entry, so
            // processing the same list twice adds it once.
            if (!necCountryInfoList!![0].countryName.equals(getString(R.string.all_beneficiaries))) {
                val necAllCountryInfo = NecCountryInfo(
                    "", getString(R.string.all_beneficiaries), "", "", "", "", "", "",
                    "", "", "", "", null, false, false, false, false
                )
                necCountryInfoList?.add(0, necAllCountryInfo)
            }
        }
    }

    private fun setSelectedDropDown() {
        arguments?.let {
            // A country carried in the arguments, for example by an earlier add-beneficiary click,
            // takes priority over the default first entry.
            val selectedNecCountry: NecCountryInfo? = it.getParcelable("nec_selected_country")
            if (selectedNecCountry != null)
                selectedCountryDropDown = selectedNecCountry
            else
                setFirstDropDownElement()
        }
        // Reads selectedCountryDropDown unconditionally, so it relies on the block above or an
        // earlier call having set it.
        activity?.let { context ->
            tv_drop_down_beneficiary_country.text = selectedCountryDropDown.countryName
            Glide.with(context).load(selectedCountryDropDown.imagePath).into(iv_beneficiary_country_flag)
            filterBeneficiariesBasedOnSelectedCountry()
        }
    }

    /**
     * An empty or missing country list leaves the previous selection unchanged.
     */
    private fun setFirstDropDownElement() {
        necCountryInfoList?.let {
            if (it.isNotEmpty())
                selectedCountryDropDown = it[0]
        }
    }

    /**
     * Builds the country popup once. Row taps select a country, update the header and refilter the
     * list; search updates only change which list the tap position indexes.
     */
    private fun setCountriesDropDown() {
        activity?.let { context ->
            if (necCountryInfoList != null) {
                // Starts by sharing the full list, so an unsearched tap at position 0 picks the
                // "all" entry.
                filteredNecCountryInfoList = necCountryInfoList!!
                if (::selectedCountryDropDown.isInitialized) {
                    recipientCurrencyPopupWindow = CountrySearchPopupWindow(context, necCountryInfoList!!, selectedCountryDropDown, false,
                        object : CountrySearchPopupWindow.CountryDropDownItemClick {
                            override fun onCountryDropDownItemClick(position: Int) {
                                // Example: if a search narrowed the list to [B, C], tapping
                                // position 1 selects C, not the second entry of the full list.
                                selectedCountryDropDown = filteredNecCountryInfoList[position]
                                tv_drop_down_beneficiary_country.text = selectedCountryDropDown.countryName
                                selectedCountryDropDown.countryName?.let { countryName ->
                                    if (countryName == getString(R.string.all_beneficiaries))
                                        // The "all" entry has an empty image path, so a local icon
                                        // is used for it instead of a Glide load.
                                        iv_beneficiary_country_flag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.holo_user_icon))
                                    else
                                        Glide.with(context).load(selectedCountryDropDown.imagePath).into(iv_beneficiary_country_flag)
                                }
                                filterBeneficiariesBasedOnSelectedCountry()
                                recipientCurrencyPopupWindow?.dismiss()
                            }
                        },
                        object : SearchPopupAdapter.OnSearchListUpdated {
                            override fun onListUpdated(list: List<NecCountryInfo>?) {
                                filteredNecCountryInfoList = list as ArrayList<NecCountryInfo>
                            }
                        })
                    // Matches the card's width so the popup lines up under the drop-down.
                    recipientCurrencyPopupWindow?.width = cv_beneficiary_country.width
                    recipientCurrencyPopupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    override fun onListUpdated(list: List<NecCountryInfo>?) {
        // Replaces the fragment's country list with the updated one. This also changes which
        // countries make a beneficiary payable in onBeneficiaryItemClick.
        necCountryInfoList = list as ArrayList<NecCountryInfo>
    }

    /**
     * Only the OK button records the position and starts the delete. Cancel clears any pending
     * position.
     */
    private fun showDeleteNecConfirmationDialog(position: Int) {
        activity?.let {
            val builder = AlertDialogFactory.create(it, false)
            builder.setTitle(getString(R.string.stc_pay))
            builder.setMessage(getString(R.string.delete_beneficiary_confirmation_msg))
            builder.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.ok)
            ) { dialogInterface, _ ->
                deletedItemPosition = position
                deleteBeneficiary()
                dialogInterface.dismiss()
            }
            builder.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.cancel)
            ) { dialogInterface, _ ->
                deletedItemPosition = -1
                dialogInterface.dismiss()
            }
            builder.show()
        }
    }

    private fun deleteBeneficiary() {
        // Uses deletedItemPosition, set just before this call by the OK handler, to pick the row
        // from the filtered list.
        if (filteredBeneficiariesArrayList.isNotEmpty()) {
            val necBeneficiary = filteredBeneficiariesArrayList[deletedItemPosition]
            // The beneficiary's serial number is sent as a string. The outcome is handled by the
            // deleteNecBeneficiary observer.
            necBeneficiarySelectViewModel.setDeleteNecBeneficiaryJSONBody(
                DeleteNecJSONBody(
                    necBeneficiary.beneficiarySlNo.toString()
                ))
        }
    }

    companion object {
        /**
         * Intent extra keys read by the add/update activity, which tell it which screen to open
         * and where the arguments bundle is.
         */
        const val MOVE_TO_ADD_BENEFICIARY_FRAGMENT = "move_to_add_beneficiary"
        const val MOVE_TO_EDIT_BENEFICIARY_FRAGMENT = "move_to_edit_beneficiary"
        const val ADD_UPDATE_BENEFICIARY_DATA = "add_update_beneficiary_data"
        /**
         * These codes only tag the startActivityForResult calls, since onActivityResult does not
         * check them.
         */
        const val ADD_BENEFICIARY_REQUEST_CODE = 37
        const val EDIT_BENEFICIARY_REQUEST_CODE = 38
    }
}
