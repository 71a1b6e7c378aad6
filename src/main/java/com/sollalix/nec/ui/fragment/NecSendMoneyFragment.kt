/*
 * Runs the send-money screen, which has two tabs: one shows the exchange rate for a recipient
 * country and converts between the sent and received amounts, and the other lists past transfers
 * that can be repeated. When the view is created, the fragment fetches beneficiaries, purposes,
 * income sources and countries through NecSendMoneyViewModel, picks a starting country and fills
 * the rate views. Its three observers pass each Resource to a handler that shows progress, error
 * dialogs or the data. Pressing next copies the cached lists, country and amount into the
 * fragment's own arguments and opens the beneficiary step. Repeating a past transfer fetches its
 * details and opens the amount step instead. Two flags, isFromNecSendMoneyResult and
 * isRepeatTransactionFlow, decide in onResume which tab is shown.
 */
package com.sollalix.nec.ui.fragment

import android.widget.Button
import androidx.cardview.widget.CardView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.DigitsKeyListener
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sollalix.nec.adapter.NecTransferHistoryAdapter
import com.sollalix.nec.adapter.SearchPopupAdapter
import com.sollalix.nec.rest.dto.NecBeneficiary
import com.sollalix.nec.rest.dto.NecCountryInfo
import com.sollalix.nec.rest.dto.NecPot
import com.sollalix.nec.rest.dto.NecSourceIncome
import com.sollalix.nec.rest.dto.NecTransactions
import com.sollalix.nec.rest.dto.request.RepeatNecTransactionJSONBody
import com.sollalix.nec.rest.dto.response.FetchBeneficiariesResponse
import com.sollalix.nec.rest.dto.response.NecTransactionsStatusResponse
import com.sollalix.nec.rest.dto.response.RepeatNecTransactionResponse
import com.sollalix.nec.ui.popupwindow.CountrySearchPopupWindow
import com.sollalix.nec.viewmodel.NecSendMoneyViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.KYCProfile
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.R
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.NumberFormatUtil
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.findServiceById
import com.sollalix.util.findServiceByIdentifier
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

// The views that kotlinx.android.synthetic gave this screen's layout.
private val View.btn_nec_check_rates: Button get() = findViewById<Button>(R.id.btn_nec_check_rates)!!
/**
 * Each accessor runs findViewById on every read instead of caching the view, and the !! throws if
 * the id is missing from the hierarchy, so they are only read on the inflated root through
 * requireView().
 */
private val View.btn_nec_transfer_history: Button get() = findViewById<Button>(R.id.btn_nec_transfer_history)!!
private val View.btn_next: Button get() = findViewById<Button>(R.id.btn_next)!!
private val View.cv_nec_recipient_money: CardView get() = findViewById<CardView>(R.id.cv_nec_recipient_money)!!
private val View.cv_nec_send_money: CardView get() = findViewById<CardView>(R.id.cv_nec_send_money)!!
private val View.et_received_amount: EditText get() = findViewById<EditText>(R.id.et_received_amount)!!
private val View.et_send_amount: EditText get() = findViewById<EditText>(R.id.et_send_amount)!!
private val View.iv_received_country_flag: ImageView get() = findViewById<ImageView>(R.id.iv_received_country_flag)!!
private val View.ll_nec_received_money_curr_dropdown: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_nec_received_money_curr_dropdown)!!
private val View.rl_nec_beneficiaries: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_nec_beneficiaries)!!
private val View.rl_nec_transfer_history: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_nec_transfer_history)!!
private val View.rv_nec_transfer_history: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_nec_transfer_history)!!
private val View.tv_conversion_rate_value: TextView get() = findViewById<TextView>(R.id.tv_conversion_rate_value)!!
private val View.tv_last_updated_value: TextView get() = findViewById<TextView>(R.id.tv_last_updated_value)!!
private val View.tv_nec_disclaimer: TextView get() = findViewById<TextView>(R.id.tv_nec_disclaimer)!!
private val View.tv_nec_received_money_curr: TextView get() = findViewById<TextView>(R.id.tv_nec_received_money_curr)!!
private val View.tv_no_data: TextView get() = findViewById<TextView>(R.id.tv_no_data)!!
private val View.tv_stc_pay_bonus_rate: TextView get() = findViewById<TextView>(R.id.tv_stc_pay_bonus_rate)!!
private val View.tv_total_bonus_rate: TextView get() = findViewById<TextView>(R.id.tv_total_bonus_rate)!!

/**
 * The fragment is its own View.OnClickListener, so the tab buttons, the next button and the
 * currency dropdown all go through onClick, which dispatches on the view id.
 */
class NecSendMoneyFragment : AbstractFragment(), View.OnClickListener {

    /**
     * Must be injected before onViewCreated, where it builds the NecSendMoneyViewModel scoped to
     * this fragment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var necSendMoneyViewModel: NecSendMoneyViewModel

    /**
     * Resolved in onViewCreated from the "services" argument by getService.
     */
    private var service: Service? = null
    /**
     * Filled by a successful beneficiaries response, together with the purpose, income source and
     * country lists below. It stays null until then, and while it is null the next button does not
     * navigate.
     */
    private var necBeneficiaryList: List<NecBeneficiary>? = null
    private var necPurposeOfTransferList: List<NecPot>? = null
    private var necSourceIncomeList: List<NecSourceIncome>? = null
    private var necCountryInfoList: List<NecCountryInfo>? = null
    /**
     * Holds the list the country popup currently shows after a search, so a tapped position is
     * looked up here instead of in the full necCountryInfoList.
     */
    private var filteredNecCountryInfoList: List<NecCountryInfo>? = null
    /**
     * Built lazily on the first dropdown tap and then reused for later taps.
     */
    private var recipientCurrencyPopupWindow: CountrySearchPopupWindow? = null
    /**
     * Drives every rate conversion and rate view. While it is null, both conversions return "0"
     * and setCountryData changes nothing.
     */
    private var selectedCountry: NecCountryInfo? = null
    private var selectedSource: NecSourceIncome? = null
    private var selectedPurpose: NecPot? = null
    private var selectedBeneficiary: NecBeneficiary? = null
    /**
     * Starts empty, and an empty list is what makes the history tab request data from the server.
     */
    private var necTransferHistoryList: List<NecTransactions> = ArrayList()
    private var necTransferHistoryAdapter: NecTransferHistoryAdapter? = null
    /**
     * Read from the arguments. When true, setLayout opens the screen on the history tab.
     */
    private var isFromNecSendMoneyResult = false
    /**
     * Set to true just before moving to the amount step for a repeat, so coming back shows the
     * history tab. It is cleared when next opens the beneficiary step.
     */
    private var isRepeatTransactionFlow = false
    /**
     * Set in repeatTransaction before the repeat request is sent, and read by
     * handleRepeatTransactionResource for the original amount and currency. Reading it before any
     * repeat was started throws, because it is lateinit.
     */
    private lateinit var clickedTransactionItem: NecTransactions

    /**
     * Both amount fields accept digits and one decimal point. Each field's watcher writes
     * the converted amount into the other field.
     */
    private fun applyValidations() {
        requireView().et_send_amount.keyListener =
            DigitsKeyListener.getInstance(false, true)

        val receivedAmountEditText = requireView().et_received_amount

        receivedAmountEditText.keyListener =
            DigitsKeyListener.getInstance(false, true)

        requireView().et_send_amount.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(charSequence: Editable?) {
                // The focus check keeps the two watchers from feeding each other. Setting the
                // other field's text fires that field's watcher, but that field is not focused, so
                // it does not write back. Example: typing 10 here with a rate of 2.5 puts the
                // rounded 25 into the received field, and nothing further happens.
                if (requireView().et_send_amount.hasFocus()) {
                    if (charSequence.toString().isEmpty()) {
                        requireView().et_received_amount?.setText("")
                    } else {
                        // A lone "." is ignored, so the user can start typing a fraction such as
                        // ".5" without the other field being reset.
                        if (charSequence.toString() != ".") {
                            requireView().et_received_amount?.setText(
                                convertAmountToRecipientCurrency(
                                    charSequence.toString()
                                )
                            )
                        }
                    }
                }
            }
        })

        receivedAmountEditText?.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(charSequence: Editable?) {
                // Same guard in the reverse direction: only the focused field drives the
                // conversion, and here the amount is divided by the rate instead of multiplied.
                if (requireView().et_received_amount?.hasFocus() == true) {
                    if (charSequence.toString().isEmpty()) {
                        requireView().et_send_amount?.setText("")
                    } else {
                        if (charSequence.toString() != ".") {
                            requireView().et_send_amount?.setText(
                                convertAmountToBhd(
                                    charSequence.toString()
                                )
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Uses ACTION_DIAL, so the dialer opens with the number filled in and the user still has to
     * press call; no call permission is involved.
     */
    private fun callNecCustomerService() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:12345678")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No dialer is available, so nothing is opened.
        }
    }

    /**
     * Inverse of convertAmountToRecipientCurrency: divides the recipient amount by the rate. It
     * uses stcPayRate when that is non-empty and normalRateDiv otherwise. Example: 25 at a rate of
     * 2.5 gives 10.0, which is passed to NumberFormatUtil.round with three places. No selected
     * country, a null rate, empty or "." input, or text that fails to parse all give "0".
     */
    private fun convertAmountToBhd(quantity: String?): String {
        selectedCountry?.let {
            val exchangeRate: String? = if (selectedCountry?.stcPayRate.isNullOrEmpty()) {
                selectedCountry?.normalRateDiv
            } else {
                selectedCountry?.stcPayRate
            }

            try {
                if (exchangeRate != null && quantity != null && quantity.isNotEmpty() && quantity != ".") {
                    val result =
                        quantity.toDouble() / exchangeRate.toDouble()
                    // The rounded text is what the watcher writes into the send field, so the user
                    // sees at most the precision this round call produces.
                    return NumberFormatUtil.round(result, 3)
                } else {
                    return "0"
                }
            } catch (e: NumberFormatException) {
                return "0"
            }
        }

        return "0"
    }

    /**
     * Multiplies the sent amount by the same rate that convertAmountToBhd divides by, stcPayRate
     * first and normalRateDiv otherwise, so both fields use one rate. Example: 10 at a rate of 2.5
     * gives 25.0 before rounding to three places. The same cases as the inverse return "0".
     */
    private fun convertAmountToRecipientCurrency(quantity: String?): String {
        selectedCountry?.let {
            val exchangeRate: String? = if (selectedCountry?.stcPayRate.isNullOrEmpty()) {
                selectedCountry?.normalRateDiv
            } else {
                selectedCountry?.stcPayRate
            }

            try {
                if (exchangeRate != null && quantity != null && quantity.isNotEmpty() && quantity != ".") {
                    val result =
                        quantity.toDouble() * exchangeRate.toDouble()
                    return NumberFormatUtil.round(result, 3)
                } else {
                    return "0"
                }
            } catch (e: NumberFormatException) {
                return "0"
            }
        }

        return "0"
    }

    /**
     * Sets an empty BaseRequest as the body on the view model. The result is handled by
     * handleBeneficiariesResource through the fetchBeneficiaryResponse observer.
     */
    private fun getBeneficiaries() {
        necSendMoneyViewModel.setFetchBeneficiariesJSONBody(BaseRequest())
    }

    /**
     * Returns stcPayRate minus normalRateDiv, rounded to three places. Example: 2.61 and 2.5 give
     * 0.11. It returns null when either rate is null or empty, and setCountryData shows the bonus
     * views only when this result is non-null.
     */
    private fun getBonusRate(): String? {
        selectedCountry?.let {
            if (selectedCountry?.stcPayRate != null && selectedCountry?.normalRateDiv != null &&
                selectedCountry?.stcPayRate!!.isNotEmpty() && selectedCountry?.normalRateDiv!!.isNotEmpty()
            ) {
                val difference = selectedCountry?.stcPayRate!!.toDouble() -
                    selectedCountry?.normalRateDiv!!.toDouble()
                return NumberFormatUtil.round(difference, 3)
            }
        }

        return null
    }

    /**
     * The flag is read only when arguments exist. Without arguments it stays false and the rates
     * tab is shown.
     */
    private fun getBundleData() {
        if (arguments != null) {
            isFromNecSendMoneyResult =
                requireArguments().getBoolean("is_from_nec_send_money_result_fragment", false)
        }
    }

    /**
     * Picks a starting country by comparing the nationality in the saved user profile JSON with
     * each country name, ignoring case under Locale.US rules. The loop has no break, so if several
     * names match, the last one wins. When nothing matches, including when the profile or
     * nationality is absent, the second entry of the list is chosen. Nothing happens while the
     * fragment has no activity or the country list is null.
     */
    private fun getSelectedCountryFromLocale() {
        activity?.let {
            val userJson = PreferencesUtil.getStringValue("user_profile")
            val userProfile: KYCProfile? = Gson().fromJson(userJson, KYCProfile::class.java)
            val nationality = userProfile?.nationality
            var isSetForSelectedCountry = false

            necCountryInfoList?.let { countryList ->
                for (necCountryInfo in countryList) {
                    if (nationality?.lowercase(Locale.US) ==
                        necCountryInfo.countryName?.lowercase(Locale.US)
                    ) {
                        selectedCountry = necCountryInfo
                        isSetForSelectedCountry = true
                    }
                }
                if (!isSetForSelectedCountry) {
                    selectedCountry = countryList[1]
                }
            }
        }
    }

    /**
     * Treats the "services" argument first as a service id and then as an identifier, and returns
     * the first lookup that finds a service. Without the argument it returns null.
     */
    private fun getService(): Service? {
        getArgumentString("services")?.let { serviceId ->
            findServiceById(serviceId)?.let {
                return it
            } ?: return findServiceByIdentifier(serviceId)
        } ?: return null
    }

    /**
     * Sets an empty BaseRequest for transfer history. The result is handled by
     * handleTransferHistoryResource.
     */
    private fun getTransferHistory() {
        necSendMoneyViewModel.setNecTransferHistoryJSONBody(BaseRequest())
    }

    /**
     * The position comes from the history adapter and indexes necTransferHistoryList, the list the
     * adapter was built with. The matching country is selected by currency code before the request
     * is sent, so the repeat response handler can put that country's rate and code into the
     * bundle.
     */
    private fun repeatTransaction(transactionItemPosition: Int) {
        clickedTransactionItem = necTransferHistoryList[transactionItemPosition]
        setSelectedCountryFromCurrencyCode(clickedTransactionItem.currencyCode)
        necSendMoneyViewModel.setRepeatNecTransactionJSONBody(
            RepeatNecTransactionJSONBody(
                clickedTransactionItem.transactionRefNumber
            )
        )
    }

    /**
     * Switches to the rates tab: it highlights check-rates, shows the beneficiaries section and
     * disclaimer, and hides history. It also rebinds next to this fragment's onClick, replacing
     * the popBackStack listener that setTransferHistoryLayout installs. It does nothing without a
     * context or when the fragment is not added.
     */
    private fun setBeneficiariesLayout() {
        context?.let {
            if (isAdded) {
                requireView().btn_nec_check_rates.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.colorAccent
                    )
                )
                requireView().btn_nec_transfer_history.setBackgroundResource(R.drawable.ripple_item)
                requireView().btn_nec_check_rates.setTextColor(
                    ContextCompat.getColor(
                        it,
                        android.R.color.white
                    )
                )
                requireView().btn_nec_transfer_history.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.textColorPrimary
                    )
                )
                requireView().rl_nec_beneficiaries.visibility = View.VISIBLE
                requireView().tv_nec_disclaimer.visibility = View.VISIBLE
                requireView().rl_nec_transfer_history.visibility = View.GONE
                requireView().btn_next.visibility = View.VISIBLE
                requireView().btn_next.text = it.getString(R.string.next)
                requireView().btn_next.setOnClickListener(this)
            }
        }
    }

    /**
     * Reconverts after a country change, so an amount already typed in the send field is shown at
     * the new rate. With an empty send field, the received field is left as it is.
     */
    private fun setConvertedValueToAmountEditText() {
        if (requireView().et_send_amount.text.isNotEmpty()) {
            requireView().et_received_amount?.setText(
                convertAmountToRecipientCurrency(
                    requireView().et_send_amount?.text.toString()
                )
            )
        }
    }

    /**
     * Builds the country popup from the full country list and resets the filtered list to match
     * it. A selected country is required to mark the current choice; without one, the popup stays
     * null. The popup is as wide as the send card and wraps its content in height.
     */
    private fun setCountriesDropDown() {
        activity?.let {
            necCountryInfoList?.let { countriesList ->
                filteredNecCountryInfoList = countriesList
                selectedCountry?.let { nciCountry ->
                    recipientCurrencyPopupWindow = CountrySearchPopupWindow(
                        context = it,
                        countries = countriesList as ArrayList<NecCountryInfo>,
                        countrySelectedInfo = nciCountry,
                        selected = true,
                        onCountryDropDownItemClick = object :
                            CountrySearchPopupWindow.CountryDropDownItemClick {
                            override fun onCountryDropDownItemClick(position: Int) {
                                // The position refers to the searched list, so it indexes
                                // filteredNecCountryInfoList. After a search, position 0 is the
                                // first match, not the first country. Picking a country updates
                                // the rate views, reconverts the typed amount and closes the
                                // popup.
                                filteredNecCountryInfoList?.let { countriesList ->
                                    selectedCountry = countriesList[position]
                                    setCountryData()
                                    setConvertedValueToAmountEditText()
                                    recipientCurrencyPopupWindow?.dismiss()
                                }
                            }
                        },
                        onSearchListUpdated = object :
                            SearchPopupAdapter.OnSearchListUpdated {
                            override fun onListUpdated(filteredCountriesList: List<NecCountryInfo>?) {
                                // Called by the popup's search adapter whenever the shown list
                                // changes, which keeps the lookup list in step with what the user
                                // sees.
                                filteredNecCountryInfoList =
                                    filteredCountriesList as ArrayList<NecCountryInfo>
                            }
                        }
                    )
                    recipientCurrencyPopupWindow?.width =
                        requireView().cv_nec_send_money.width
                    recipientCurrencyPopupWindow?.height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    /**
     * Fills the rate section for selectedCountry: currency code, normal rate rounded to three
     * places, last update text, bonus views, and the flag image loaded with Glide into the flag
     * ImageView. Nothing changes while there is no activity or no selected country.
     */
    private fun setCountryData() {
        activity?.let { fragmentActivity ->
            selectedCountry?.let {
                requireView().tv_nec_received_money_curr.text = selectedCountry?.currencyCode

                // A missing normalRateDiv is shown as the rounded value of 0.00, followed by the
                // currency code.
                requireView().tv_conversion_rate_value?.let { value ->
                    value.text =
                        getString(R.string.issuance_fee_price) + " - " +
                        NumberFormatUtil.round(
                            selectedCountry?.normalRateDiv?.toDouble() ?: 0.00,
                            3
                        ) + " " + selectedCountry?.currencyCode
                }

                requireView().tv_last_updated_value?.text = selectedCountry?.lastUpdatedDate

                // The bonus and total views become visible only when stcPayRate is non-null and
                // getBonusRate returns a value, which means both rates are non-empty. In every
                // other case they are hidden, so a country without a bonus clears what the
                // previous country showed.
                var isSetStcPayBonusRate = false
                selectedCountry?.stcPayRate?.let {
                    getBonusRate()?.let { bonusRate ->
                        requireView().tv_stc_pay_bonus_rate.visibility = View.VISIBLE
                        requireView().tv_total_bonus_rate.visibility = View.VISIBLE
                        val text = getString(
                            R.string.nec_remit_bonus_rate,
                            bonusRate,
                            selectedCountry?.currencyCode
                        )
                        val s: Spannable = SpannableString(text)
                        // Bolds the formatted text from its start up to 16 characters before its
                        // end. The remaining characters stay in the regular style.
                        s.setSpan(
                            StyleSpan(Typeface.BOLD), 0, text.length - 16,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        requireView().tv_stc_pay_bonus_rate?.text = s
                        // Shows the full stcPayRate after an equals sign, followed by the currency
                        // code.
                        requireView().tv_total_bonus_rate?.text =
                            "=" + selectedCountry?.stcPayRate + " " + selectedCountry?.currencyCode

                        isSetStcPayBonusRate = true
                    }
                    if (!isSetStcPayBonusRate) {
                        requireView().tv_stc_pay_bonus_rate?.visibility = View.GONE
                        requireView().tv_total_bonus_rate?.visibility = View.GONE
                    }
                    isSetStcPayBonusRate = true
                }
                if (!isSetStcPayBonusRate) {
                    requireView().tv_stc_pay_bonus_rate?.visibility = View.GONE
                    requireView().tv_total_bonus_rate?.visibility = View.GONE
                }
                Glide.with(fragmentActivity).load(selectedCountry?.imagePath)
                    .into(requireView().iv_received_country_flag)
            }
        }
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * attached again on the next onViewCreated.
     */
    private fun setGetBeneficiariesObserver() {
        necSendMoneyViewModel.fetchBeneficiaryResponse.observe(viewLifecycleOwner, {
            handleBeneficiariesResource(it)
        })
    }

    private fun setGetTransferHistoryObserver() {
        necSendMoneyViewModel.fetchNecTransferHistoryResponse.observe(viewLifecycleOwner, {
            handleTransferHistoryResource(it)
        })
    }

    /**
     * Called on every onResume. The history tab is chosen when the screen was opened from the
     * send-money result or when the user returns from a repeat; otherwise the rates tab is shown.
     */
    private fun setLayout() {
        if (!isFromNecSendMoneyResult && !isRepeatTransactionFlow) {
            setBeneficiariesLayout()
        } else {
            setTransferHistoryLayout()
        }
    }

    /**
     * Builds a new adapter over the current necTransferHistoryList each time it runs, instead of
     * updating an earlier one. The adapter's callbacks either start a repeat for the tapped
     * position or open the dialer.
     */
    private fun setNecTransferHistoryAdapter() {
        activity?.let {
            if (isAdded) {
                val linearLayoutManager = LinearLayoutManager(it)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                requireView().rv_nec_transfer_history.layoutManager = linearLayoutManager
                necTransferHistoryAdapter = NecTransferHistoryAdapter(
                    context = it,
                    necTransferHistoryList = necTransferHistoryList,
                    onContactCustomerServiceClick = object :
                        NecTransferHistoryAdapter.BeneficiaryItemClickListeners {
                        override fun onRepeatTransactionClick(transactionItemPosition: Int) {
                            repeatTransaction(transactionItemPosition)
                        }

                        override fun onContactCustomerServiceClick(transactionItemPosition: Int) {
                            callNecCustomerService()
                        }
                    }
                )
                requireView().rv_nec_transfer_history.adapter = necTransferHistoryAdapter
            }
        }
    }

    /**
     * Next is bound here and again in setBeneficiariesLayout, while setTransferHistoryLayout
     * replaces its listener with popBackStack.
     */
    private fun setOnClickListeners() {
        requireView().btn_nec_check_rates.setOnClickListener(this)
        requireView().btn_nec_transfer_history.setOnClickListener(this)
        requireView().btn_next.setOnClickListener(this)
        requireView().ll_nec_received_money_curr_dropdown.setOnClickListener(this)
    }

    private fun setRepeatTransactionObserver() {
        necSendMoneyViewModel.repeatNecTransactionResponse.observe(viewLifecycleOwner, {
            handleRepeatTransactionResource(it)
        })
    }

    /**
     * Selects the beneficiary whose beneficiarySlNo equals the id parsed as an Int. The id must be
     * non-null numeric text whenever the list has entries, because it is parsed for each one. With
     * no match, the previous selection is kept; with several matches, the last one wins.
     */
    private fun setSelectedBeneficiaryFromId(beneficiarySlNo: String?) {
        necBeneficiaryList?.let { beneficiaryList ->
            for (necBeneficiary in beneficiaryList) {
                if (necBeneficiary.beneficiarySlNo == beneficiarySlNo!!.toInt()) {
                    selectedBeneficiary = necBeneficiary
                }
            }
        }
    }

    /**
     * Linear scan by currency code: the last matching country wins, and no match leaves
     * selectedCountry unchanged.
     */
    private fun setSelectedCountryFromCurrencyCode(currencyCode: String?) {
        necCountryInfoList?.let { countriesList ->
            for (necCountryInfo in countriesList) {
                if (necCountryInfo.currencyCode == currencyCode) {
                    selectedCountry = necCountryInfo
                }
            }
        }
    }

    /**
     * Same scan as the other finders, matching on the purpose code. No match keeps the earlier
     * selectedPurpose.
     */
    private fun setSelectedPurposeFromId(code: String?) {
        necPurposeOfTransferList?.let { potList ->
            for (pot in potList) {
                if (pot.code == code) {
                    selectedPurpose = pot
                }
            }
        }
    }

    /**
     * Matches on sourceIncomeCode. As with the other finders, no match keeps the earlier
     * selectedSource.
     */
    private fun setSelectedSourceFromId(sourceIncomeCode: String?) {
        necSourceIncomeList?.let { sourceIncomeList ->
            for (sourceIncome in sourceIncomeList) {
                if (sourceIncome.sourceIncomeCode == sourceIncomeCode) {
                    selectedSource = sourceIncome
                }
            }
        }
    }

    /**
     * Switches to the history tab and makes next go back to the previous screen. History is
     * requested only while the cached list is empty, so switching tabs again reuses the loaded
     * list without a new request.
     */
    private fun setTransferHistoryLayout() {
        context?.let {
            if (isAdded) {
                requireView().btn_nec_transfer_history.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.colorAccent
                    )
                )
                requireView().btn_nec_check_rates.setBackgroundResource(R.drawable.ripple_item)
                requireView().btn_nec_check_rates.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.textColorPrimary
                    )
                )
                requireView().btn_nec_transfer_history.setTextColor(
                    ContextCompat.getColor(
                        it,
                        android.R.color.white
                    )
                )
                requireView().rl_nec_beneficiaries.visibility = View.GONE
                requireView().tv_nec_disclaimer.visibility = View.GONE
                requireView().rl_nec_transfer_history.visibility = View.VISIBLE
                requireView().btn_next.text = it.getString(R.string.return_home)
                requireView().btn_next.setOnClickListener {
                    popBackStack()
                }
                if (necTransferHistoryList.isNullOrEmpty()) {
                    getTransferHistory()
                } else {
                    setNecTransferHistoryAdapter()
                    requireView().tv_no_data.visibility = View.GONE
                }
            }
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_nec_send_money
    }

    override fun getTitleResource(): Int {
        return R.string.send_money
    }

    /**
     * Does nothing without a context. The next branch navigates only after the beneficiaries
     * response has filled necBeneficiaryList and when the fragment has arguments. It writes into
     * that same arguments bundle, so the values stay there for later reads.
     */
    override fun onClick(view: View?) {
        context?.let {
            when (view?.id) {
                R.id.btn_nec_check_rates -> setBeneficiariesLayout()
                R.id.btn_nec_transfer_history -> setTransferHistoryLayout()
                R.id.btn_next -> {
                    val bundle: Bundle? = arguments
                    if (necBeneficiaryList != null && bundle != null) {
                        // Each cast to ArrayList requires the list taken from the response to be
                        // an ArrayList; otherwise the cast throws before navigation.
                        bundle.putParcelableArrayList(
                            NEC_BENEFICIARY_LIST,
                            necBeneficiaryList as ArrayList<NecBeneficiary>
                        )
                        bundle.putParcelableArrayList(
                            NEC_PURPOSE_OF_TRANSFER_LIST,
                            necPurposeOfTransferList as ArrayList<NecPot>?
                        )
                        bundle.putParcelableArrayList(
                            NEC_SOURCE_OF_INCOME_LIST,
                            necSourceIncomeList as ArrayList<NecSourceIncome>?
                        )
                        bundle.putParcelableArrayList(
                            NEC_COUNTRY_INFO_LIST,
                            necCountryInfoList as ArrayList<NecCountryInfo>?
                        )
                        bundle.putParcelable("nec_selected_country", selectedCountry)
                        bundle.putString(
                            NEC_SEND_AMOUNT,
                            requireView().et_send_amount.text.toString()
                        )

                        // Cleared so that returning from the beneficiary step opens the rates tab
                        // again.
                        isRepeatTransactionFlow = false

                        replaceFragment(
                            fragmentClass = NecSendMoneyBeneficiarySelectFragment::class.java,
                            bundle = bundle,
                            shouldAddToBackStack = true
                        )
                    }
                }
                R.id.ll_nec_received_money_curr_dropdown -> {
                    // The popup is created on first use. If no country is selected yet, it stays
                    // null and the tap has no effect.
                    if (recipientCurrencyPopupWindow == null) {
                        setCountriesDropDown()
                    }
                    recipientCurrencyPopupWindow?.showHideCountryDropDown(
                        view = requireView().cv_nec_recipient_money,
                    )
                }
            }
        }
    }

    /**
     * Choosing the tab here, instead of once in onViewCreated, means the flags set before
     * navigating decide which tab shows when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        setLayout()
    }

    /**
     * The view model has to exist before the observers are attached. The arguments are read here,
     * before onResume calls setLayout. The beneficiaries request is sent last, after all three
     * observers are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        necSendMoneyViewModel = ViewModelProvider(
            this, viewModelFactory
        )[NecSendMoneyViewModel::class.java]
        setActionBarTitle(getTitleResource())

        getBundleData()
        service = getService()
        applyValidations()
        setOnClickListeners()
        setGetBeneficiariesObserver()
        setGetTransferHistoryObserver()
        setRepeatTransactionObserver()
        getBeneficiaries()
    }

    /**
     * On success it caches all four lists. The starting country is chosen only when none is
     * selected, so a country picked by the user or by a repeat survives a repeated delivery. The
     * rate views are filled whenever countries are present. Failures with a server message show
     * that message; failures without one show the maintenance dialog. RESET changes nothing,
     * including the progress dialog.
     */
    private fun handleBeneficiariesResource(resource: Resource<*>?) {
        if (isAdded && activity != null && resource != null) {
            when (resource.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    showProgressDialog(false)

                    val response = resource.data as FetchBeneficiariesResponse?
                    response?.let {
                        necCountryInfoList = response.countryInfoList
                        necBeneficiaryList = response.beneficiariesList
                        necPurposeOfTransferList = response.potList
                        necSourceIncomeList = response.sourceIncomeList

                        if (necCountryInfoList != null) {
                            if (selectedCountry == null) {
                                getSelectedCountryFromLocale()
                            }
                            setCountryData()
                        }
                    }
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
                Status.RESET -> Unit
                else -> {
                    showProgressDialog(false)
                    (resource.data as FetchBeneficiariesResponse?)?.let {
                        val errorMessage = it.errorMessage
                        if (errorMessage != null) {
                            showErrorMessageDialog(errorMessage)
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    } ?: run {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * A success with an empty or null list shows the no-data text and hides the list. Otherwise
     * the adapter is rebuilt over the new list. Error statuses are handled the same way as for
     * beneficiaries.
     */
    private fun handleTransferHistoryResource(resource: Resource<*>?) {
        if (isAdded && activity != null && resource != null) {
            when (resource.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    (resource.data as NecTransactionsStatusResponse?)?.let {
                        // Replacing the cached list here also decides the next tab switch: a
                        // non-empty list is reused, and an empty one triggers another request.
                        necTransferHistoryList = it.necTransactionList
                        if (necTransferHistoryList.isNullOrEmpty()) {
                            requireView().tv_no_data.visibility = View.VISIBLE
                            requireView().rv_nec_transfer_history.visibility = View.GONE
                        } else {
                            requireView().tv_no_data.visibility = View.GONE
                            requireView().rv_nec_transfer_history.visibility = View.VISIBLE
                            setNecTransferHistoryAdapter()
                        }
                        showProgressDialog(false)
                    }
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
                Status.RESET -> Unit
                else -> {
                    showProgressDialog(false)
                    (resource.data as NecTransactionsStatusResponse?)?.let {
                        val errorMessage = it.errorMessage
                        if (errorMessage != null) {
                            showErrorMessageDialog(errorMessage)
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    } ?: run {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * On success it resolves the beneficiary, purpose and source from the ids in the response. It
     * then writes them, the cached lists, the original amount and currency, and the selected
     * country's rate and code into the fragment's arguments before opening the amount step.
     * Without arguments, nothing follows after the progress dialog closes.
     */
    private fun handleRepeatTransactionResource(resource: Resource<*>?) {
        if (isAdded && activity != null && resource != null) {
            when (resource.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    (resource.data as RepeatNecTransactionResponse?)?.let {
                        showProgressDialog(false)
                        val bundle = arguments
                        if (bundle != null) {
                            setSelectedBeneficiaryFromId(it.beneficiaryId)
                            setSelectedPurposeFromId(it.purposeOfTransfer)
                            setSelectedSourceFromId(it.sourceIncome)
                            necPurposeOfTransferList?.let { necPotList ->
                                bundle.putParcelableArrayList(
                                    NEC_PURPOSE_OF_TRANSFER_LIST,
                                    necPotList as ArrayList<NecPot>
                                )
                            }
                            necSourceIncomeList?.let { necSourceIncomeList ->
                                bundle.putParcelableArrayList(
                                    NEC_SOURCE_OF_INCOME_LIST,
                                    necSourceIncomeList as ArrayList<NecSourceIncome>
                                )
                            }

                            // The lcAmount of the clicked transfer is passed as the send amount,
                            // and its currency code as the receive currency.
                            bundle.putString(NEC_SEND_AMOUNT, clickedTransactionItem.lcAmount.toString())
                            bundle.putString(NEC_RECEIVE_AMOUNT_CURRENCY, clickedTransactionItem.currencyCode)
                            bundle.putString(NEC_NORMAL_RATE_DIV, selectedCountry?.normalRateDiv)
                            bundle.putString(NEC_RCV_CURRENCY_CODE, selectedCountry?.currencyCode)
                            bundle.putParcelable("nec_selected_beneficiary", selectedBeneficiary)
                            bundle.putParcelable("nec_selected_purpose", selectedPurpose)
                            bundle.putParcelable("nec_selected_source", selectedSource)

                            bundle.putBoolean(IS_FROM_NEC_SEND_MONEY, true)

                            // Set before navigating, so onResume on return shows the history tab
                            // where the repeat started.
                            isRepeatTransactionFlow = true
                            replaceFragment(
                                fragmentClass = NecSendMoneyAmountSelectFragment::class.java,
                                bundle = bundle,
                                shouldAddToBackStack = true,
                            )
                        }
                    }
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
                Status.RESET -> Unit
                else -> {
                    showProgressDialog(false)
                    (resource.data as RepeatNecTransactionResponse?)?.let {
                        val errorMessage = it.errorMessage
                        if (errorMessage != null) {
                            showErrorMessageDialog(errorMessage)
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    } ?: run {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Bundle keys under which this fragment writes its lists and values for the next steps. The
     * selected country, beneficiary, purpose and source use plain string literals instead of these
     * constants.
     */
    companion object {
        const val NEC_BENEFICIARY_LIST = "nec_beneficiary_list"
        const val NEC_PURPOSE_OF_TRANSFER_LIST = "nec_pot_list"
        const val NEC_SOURCE_OF_INCOME_LIST = "nec_source_of_income_list"
        const val NEC_COUNTRY_INFO_LIST = "nec_country_info_list"
        const val NEC_SEND_AMOUNT = "nec_send_amount"
        const val NEC_RECEIVE_AMOUNT_CURRENCY = "nec_receive_amount_currency"
        const val NEC_NORMAL_RATE_DIV = "nec_normal_rate_div"
        const val NEC_RCV_CURRENCY_CODE = "nec_rcv_currency_code"
        const val IS_FROM_NEC_SEND_MONEY = "is_from_nec_send_money"
    }
}
