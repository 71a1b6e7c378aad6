/*
 * Collects the tax-residency, political-connection and US-citizen declarations of the e-KYC flow
 * and hands the merged result to a host callback. onViewCreated reads the lookup lists and the
 * request body from the arguments, wires the switches and pickers, then restores earlier answers
 * from the ekyc-saved-data preference and locks the US citizen switch on for a saved profile with
 * status code 700. Pressing continue either reports a US citizen to the host, or validates the
 * answers, fetches the customer profile, copies the screen into the request body, writes it back
 * to the preference and picks the host callback by whether the profile has an address.
 */
package com.sollalix.ui.ekyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sollalix.cards.virtualcards.dto.request.CreateVirtualCardJSONBody
import com.sollalix.cards.virtualcards.dto.response.VirtualCardRequiredDataResponse
import com.sollalix.efts.ui.bottomsheet.ListBottomSheet
import com.sollalix.rest.Status
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.rest.dto.KYCProfile
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentEkycDeclerationBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import com.sollalix.util.PreferencesUtil
import javax.inject.Inject

class KycDeclarationFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun getFragmentLayoutId(): Int = R.layout.fragment_ekyc_decleration
    override fun getTitleResource(): Int = R.string.declaration
    private var binding by autoCleared<FragmentEkycDeclerationBinding>()
    /**
     * The host must assign this to receive the continue result; while it is null every callback is
     * skipped.
     */
    var ekycDeclarationFragmentInterface: EkycDeclarationFragmentInterface? = null
    /**
     * Lookup lists for the pickers and for turning saved ids back into titles; null when the
     * argument is missing, which leaves every picker empty.
     */
    private var requiredData: VirtualCardRequiredDataResponse? = null
    /**
     * Request body from the arguments; setEkycData writes the on-screen answers into it and
     * saveDataInCache copies them out, so it carries the answers between the two.
     */
    private var ekycData: CreateVirtualCardJSONBody? = null
    /**
     * Tax status picked in the reason sheet or restored from the cache, and null after
     * resetTaxDetails; it drives both validation and which tax fields show.
     */
    private var selectedTinStatusId: String? = null
    private var selectedTaxCountry: String? = null
    /**
     * -1 means no connection picked yet; 0 is what setEkycData stores when the switch is off.
     */
    private var selectedPoliticalConnectionId = -1

    companion object {
        const val KYC_DECLARATION_FRAGMENT = "kyc_declaration_fragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        // Order matters: arguments are read first so restoring can map saved ids to titles, and
        // listeners are installed before setLayout so restored switch states fire them.
        getBundleData()
        setClickListeners()
        setLayout()
    }

    private fun setLayout() {
        // setDefaultData fills the selected values that validation reads; getDataFromCache then
        // fills the visible fields.
        setFatcaApprovedLayout()
        setDefaultData()
        getDataFromCache()
    }

    private fun setDefaultData() {
        val ekycDataJson = PreferencesUtil.getStringValue("ekyc-saved-data")
        // This local is the cached object and shadows the field from the arguments, which stays
        // untouched. Restoring the selections lets continue pass validation without picking again.
        val ekycData = Gson().fromJson(ekycDataJson, CreateVirtualCardJSONBody::class.java)
        if (ekycData != null) {
            selectedTaxCountry = ekycData.taxCountry
            selectedTinStatusId = ekycData.tinStatusId
            selectedPoliticalConnectionId = ekycData.politicalConnection
        }
    }

    private fun getDataFromCache() {
        val ekycDataJson = PreferencesUtil.getStringValue("ekyc-saved-data")
        val ekycData = Gson().fromJson(ekycDataJson, CreateVirtualCardJSONBody::class.java)
        if (ekycData != null) {
            binding.etCountry.setText(ekycData.taxCountry)
            binding.etTaxNum.setText(ekycData.tinNum)
            binding.etReasonNoTaxNum.setText(ekycData.tinNotes)
            // The title lookup needs requiredData; a saved id missing from taxStatuses gives null,
            // which the field shows as empty text.
            binding.etNoTinSelection.setText(getReasonTitleFromId(ekycData.tinStatusId))
            binding.etPoliticalConnection.setText(
                getPoliticalConnectionFromId(ekycData.politicalConnection)
            )
            // The switch is on if any of the four tax values is non-empty; when it was off,
            // setEkycData saved all four as empty strings, so they restore to off.
            binding.switchTaxes.isChecked = !(ekycData.taxCountry.isNullOrEmpty() &&
                ekycData.tinNum.isNullOrEmpty() &&
                ekycData.tinNotes.isNullOrEmpty() &&
                ekycData.tinStatusId.isNullOrEmpty())
            // 0 is the value setEkycData stores for an unchecked switch, so any other id turns it
            // back on. Because the listener is already set, a change here also shows or hides
            // groupPoliticalConnection.
            binding.switchPoliticalConnections.isChecked = !(ekycData.politicalConnection == 0)
            // The tax number field shows when no status is set or for status "Z". For any other
            // status the restored number is cleared.
            binding.tilTaxNum.isVisible = !(!ekycData.tinStatusId.isNullOrEmpty() && ekycData.tinStatusId != "Z").also {
                if (it) binding.etTaxNum.text?.clear()
            }
            // With no saved status setTinNotesVisibility returns at once, so the reason field
            // keeps its current visibility.
            setTinNotesVisibility(ekycData.tinStatusId)
        }
    }

    private fun setFatcaApprovedLayout() {
        val ekycDataJson = PreferencesUtil.getStringValue("user_profile")
        val ekycData = Gson().fromJson(ekycDataJson, KYCProfile::class.java)
        // A profile with status code 700 gets the switch forced on and disabled; the continue
        // handler treats a disabled switch as not needing the US citizen path.
        if (ekycData?.statusCode == 700) {
            view!!.findViewById<SwitchCompat>(R.id.switch_us_citizen)?.isEnabled = false
            view!!.findViewById<SwitchCompat>(R.id.switch_us_citizen)?.isChecked = true
        }
    }

    private fun getCustomerProfile() {
        // Progress, success and errors all arrive through the same callback, each moved onto the
        // UI thread before touching views or dialogs.
        innerStcApiService.getCustomerProfile(BaseRequest().getGson()).process { result ->
            activity?.runOnUiThread {
                when (result?.status) {
                    Status.LOADING -> showProgressDialog(true)
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        // setEkycData must run before saveDataInCache, which copies its values
                        // from ekycData; swapping them would persist the previous answers.
                        setEkycData()
                        val data = saveDataInCache()
                        val extras = Bundle()
                        extras.putParcelable("virtualcard_additional_info", data)
                        // A null or empty address leads to onAddressNotGiven, anything else to
                        // onAddressGiven; both receive the saved body under
                        // virtualcard_additional_info.
                        if (result.data?.customerProfileData?.address.isNullOrEmpty()) ekycDeclarationFragmentInterface?.onAddressNotGiven(extras)
                        else ekycDeclarationFragmentInterface?.onAddressGiven(extras)
                    }
                    Status.INTERNET_CONNECTION_ERROR -> {
                        showProgressDialog(false)
                        showInternetDialog(result.message)
                    }
                    Status.SESSION_EXPIRED -> {
                        showProgressDialog(false)
                        showSessionExpiredErrorDialog()
                    }
                    Status.MAINTENANCE_ERROR -> {
                        showProgressDialog(false)
                        showMaintenanceErrorDialog()
                    }
                    // The progress dialog is left in whatever state it has.
                    Status.RESET -> {
                        // ignore silently
                    }
                    else -> {
                        showProgressDialog(false)
                        // A null message falls back to the maintenance dialog, while an empty
                        // message only hides progress and shows no dialog.
                        val errorMessage = result?.data?.errorMessage
                        if (errorMessage != null) {
                            if (errorMessage.isNotEmpty())
                                showErrorMessageDialog(errorMessage)
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    }
                }
            }
        }
    }

    private fun getPoliticalConnectionFromId(politicalConnectionId: Int): String? {
        // Returns the name of the first connection whose id matches, or null when none does or
        // requiredData is missing.
        requiredData?.run {
            connections?.forEach {
                if (politicalConnectionId == it.connectionId) {
                    return it.connectionName
                }
            }
        }
        return null
    }

    /**
     * Clears number, status and reason and shows the number field again, the state for a new
     * country or a turned-off switch; selectedTaxCountry is kept.
     */
    private fun resetTaxDetails() {
        binding.etTaxNum.text?.clear()
        binding.etNoTinSelection.text?.clear()
        selectedTinStatusId = null
        binding.etReasonNoTaxNum.isVisible = false
        binding.tilTaxNum.isVisible = true
        binding.etReasonNoTaxNum.text?.clear()
    }

    /**
     * Countries become titles only, with no id, and blank entries are dropped; with no
     * requiredData the list is empty.
     */
    private fun getBottomSheetCountries(): ArrayList<BottomSheetItem> =
        ArrayList<BottomSheetItem>().also { result ->
            requiredData?.run {
                countries?.forEach {
                    if (it.isNotEmpty()) {
                        result.add(BottomSheetItem(it, null, null))
                    }
                }
            }
        }

    /**
     * Each item carries statusId as its id so the picker can set selectedTinStatusId; reasons with
     * no text are skipped.
     */
    private fun getBottomSheetTaxReasons(): ArrayList<BottomSheetItem> =
        ArrayList<BottomSheetItem>().also { result ->
            requiredData?.run {
                taxStatuses?.forEach {
                    val statusReason = it.statusReason
                    if (!statusReason.isNullOrEmpty()) {
                        result.add(BottomSheetItem(statusReason, null, it.statusId))
                    }
                }
            }
        }

    private fun getPoliticalConnectionsForBottomSheet(): ArrayList<BottomSheetItem> =
        ArrayList<BottomSheetItem>().also { result ->
            requiredData?.run {
                connections?.forEach {
                    val connectionName = it.connectionName
                    if (!connectionName.isNullOrEmpty()) {
                        // The integer id is stored as text, and the picker turns it back with
                        // toInt.
                        result.add(BottomSheetItem(connectionName, null, "${it.connectionId}"))
                    }
                }
            }
        }

    private fun setClickListeners() {
        // Turning taxes off resets the tax answers; setEkycData also sends empty strings for them
        // while the switch is off.
        binding.switchTaxes.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.groupTaxes.isVisible = true
            } else {
                resetTaxDetails()
                binding.groupTaxes.isVisible = false
            }
        }
        binding.btnSelectTaxCountry.setOnClickListener { showCountriesBottomSheet() }
        binding.btnNoTinSelection.setOnClickListener { showTaxReasonBottomSheet() }
        // Hiding the group keeps the picked connection; setEkycData instead sends 0 while the
        // switch is off.
        binding.switchPoliticalConnections.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.groupPoliticalConnection.isVisible = true
            } else {
                binding.groupPoliticalConnection.isVisible = false
            }
        }
        binding.btnPoliticalConnection.setOnClickListener { showPoliticalConnectionBottomSheet() }
        binding.btnContinue.setOnClickListener {
            // Only a checked and enabled switch goes to onUsCitizenCallback; the status 700 lock
            // disables it, so those users fall through to validation and the profile fetch.
            if (binding.switchUsCitizen.isChecked && binding.switchUsCitizen.isEnabled) {
                val bundle = Bundle().apply {
                    putBoolean("is_pending_layout_bundle_key", true)
                    putString(
                        "transaction_message_bundle_key",
                        getString(R.string.fatca_declaration_msg)
                    )
                    putString(
                        "transaction_title_bundle_key",
                        getString(R.string.fatca_declaration_required)
                    )
                    putString(
                        "result_button_text_bundle_key",
                        getString(R.string.ok)
                    )
                    putString("from_fragment_bundle_key", KYC_DECLARATION_FRAGMENT)
                }
                ekycDeclarationFragmentInterface?.onUsCitizenCallback(bundle)
            } else {
                if (isValidData())
                    getCustomerProfile()
            }
        }
    }

    /**
     * Checks in order and stops at the first failure with a toast. Example: status B with an empty
     * reason fails at the fourth check, while any status other than Z or B passes with no number,
     * because only no status or Z needs one.
     */
    private fun isValidData(): Boolean {
        if (binding.switchTaxes.isChecked) {
            if (selectedTaxCountry.isNullOrEmpty()) {
                Toast.makeText(
                    activity,
                    getString(R.string.select_tax_country),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            } else if (selectedTinStatusId.isNullOrEmpty() && binding.etTaxNum.text.isNullOrEmpty()) {
                Toast.makeText(
                    activity,
                    getString(R.string.enter_tax_identification_num),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            } else if (selectedTinStatusId == "Z" && binding.etTaxNum.text.isNullOrEmpty()) {
                Toast.makeText(
                    activity,
                    getString(R.string.enter_tax_identification_num),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            } else if (selectedTinStatusId == "B" && binding.etReasonNoTaxNum.text.isNullOrEmpty()) {
                Toast.makeText(
                    activity,
                    getString(R.string.enter_reason_no_tin),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        }
        if (binding.switchPoliticalConnections.isChecked) {
            // Checks the shown text rather than selectedPoliticalConnectionId, so a restored title
            // counts as a selection.
            if (binding.etPoliticalConnection.text.isNullOrEmpty()) {
                Toast.makeText(
                    activity,
                    getString(R.string.select_connection),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        }
        return true
    }

    // region fetch data
    private fun getBundleData() {
        // Without arguments both fields stay null.
        arguments?.also {
            requiredData =
                it.getParcelable("virtualcard_required_info")
            ekycData =
                it.getParcelable("virtualcard_additional_info")
        }
    }

    /**
     * Reads the cached body, overwrites only the six declaration fields from ekycData and writes
     * it back, so fields saved by other steps are kept. With ekycData null the fields become null,
     * 0 and false.
     */
    internal fun saveDataInCache(): CreateVirtualCardJSONBody {
        val ekycDataJson = PreferencesUtil.getStringValue("ekyc-saved-data")
        val data = Gson().fromJson(ekycDataJson, CreateVirtualCardJSONBody::class.java)
        data.taxCountry = ekycData?.taxCountry
        data.tinNum = ekycData?.tinNum
        data.tinNotes = ekycData?.tinNotes
        data.tinStatusId = ekycData?.tinStatusId
        data.politicalConnection = ekycData?.politicalConnection ?: 0
        data.isUsCitizen = ekycData?.isUsCitizen ?: false
        PreferencesUtil.setStringValue(
            "ekyc-saved-data", Gson().toJson(data)
        )
        return data
    }
    // endregion fetch data

    // region set data
    private fun setTinNotesVisibility(tinStatusId: String?) {
        // Null or empty status leaves the reason field as it is; B shows it and anything else
        // hides it, matching isValidData, which requires a reason only for B.
        if (tinStatusId.isNullOrEmpty()) return
        if (tinStatusId == "B") binding.etReasonNoTaxNum.isVisible = true
        else binding.etReasonNoTaxNum.isVisible = false
    }

    internal fun setEkycData() {
        // The US citizen flag is copied whatever the other switches say.
        ekycData?.isUsCitizen = binding.switchUsCitizen.isChecked
        if (binding.switchTaxes.isChecked) {
            // Country and status come from the selected fields rather than the text boxes, so they
            // hold picker or cache values.
            ekycData?.taxCountry = selectedTaxCountry
            ekycData?.tinNum = binding.etTaxNum.text.toString()
            ekycData?.tinNotes = binding.etReasonNoTaxNum.text.toString()
            ekycData?.tinStatusId = selectedTinStatusId
        } else {
            ekycData?.taxCountry = ""
            ekycData?.tinNum = ""
            ekycData?.tinNotes = ""
            ekycData?.tinStatusId = ""
        }
        if (binding.switchPoliticalConnections.isChecked) {
            ekycData?.politicalConnection = selectedPoliticalConnectionId
        } else {
            ekycData?.politicalConnection = 0
        }
    }
    // endregion set data

    // region Bottom Sheets
    private fun showPoliticalConnectionBottomSheet() {
        // The check makes sure the fragment is attached before context is cast to FragmentActivity
        // for its fragment manager.
        if (activity != null && isAdded) {
            ListBottomSheet.newInstance(
                getPoliticalConnectionsForBottomSheet(),
                getString(R.string.select_connection),
                true
            ) { _, item ->
                binding.etPoliticalConnection.setText(item.itemTitle)
                // Ids come from getPoliticalConnectionsForBottomSheet as stringified ints; a null
                // id gives -1, the not-picked value.
                selectedPoliticalConnectionId = item.id?.toInt() ?: -1
            }.show(
                (context as FragmentActivity).supportFragmentManager, ""
            )
        }
    }

    private fun showCountriesBottomSheet() {
        if (activity != null && isAdded) {
            ListBottomSheet.newInstance(
                getBottomSheetCountries(),
                getString(R.string.countries),
                true
            ) { _, item ->
                resetTaxDetails()
                binding.etCountry.setText(item.itemTitle)
                selectedTaxCountry = item.itemTitle
            }.show(
                (context as FragmentActivity).supportFragmentManager, ""
            )
        }
    }

    private fun showTaxReasonBottomSheet() {
        if (activity != null && isAdded) {
            ListBottomSheet.newInstance(
                getBottomSheetTaxReasons(),
                getString(R.string.select_reason),
                true
            ) { _, item ->
                binding.etNoTinSelection.setText(item.itemTitle)
                // Example: picking Z keeps the number field shown with its text, while picking B
                // hides and clears it and then shows the reason field.
                binding.tilTaxNum.isVisible = !(item.id != "Z").also {
                    if (it) binding.etTaxNum.text?.clear()
                }
                setTinNotesVisibility(item.id)
                // setTinNotesVisibility takes item.id directly, so setting the field last does not
                // change what it shows.
                selectedTinStatusId = item.id
            }.show(
                (context as FragmentActivity).supportFragmentManager, ""
            )
        }
    }
    // endregion Bottom Sheets

    private fun getReasonTitleFromId(reasonId: String?): String? {
        // A null id skips the search and returns null, the same as an id not found in taxStatuses.
        if (reasonId != null) {
            requiredData?.run {
                taxStatuses?.forEach {
                    if (reasonId == it.statusId) {
                        return it.statusReason
                    }
                }
            }
        }
        return null
    }
}
