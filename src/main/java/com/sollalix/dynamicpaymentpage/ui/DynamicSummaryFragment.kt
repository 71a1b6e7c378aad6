/*
 * Builds a payment summary screen from the fragment arguments: it reads the service id, the
 * balance and a JSON request context, looks up the service, and adds one key/value row for each
 * context property. When a service is found, its settings decide whether the amount field can be
 * edited and how it is checked. On each text change, the amount is checked against a lower bound
 * (the service minimum or the balance) and the service maximum, and the error label is shown or
 * hidden. The binding and view model must be set in onViewCreated first, because every helper
 * reads them.
 */
package com.sollalix.dynamicpaymentpage.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sollalix.dynamicpaymentpage.dto.Properties
import com.sollalix.dynamicpaymentpage.viewmodel.DynamicSummaryViewModel
import com.sollalix.rest.dto.Service
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentDynamicSummaryBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.NumberFormatUtil
import com.sollalix.util.getService

class DynamicSummaryFragment : AbstractFragment() {

    /**
     * This is nullable because it is only assigned in onViewCreated; every access uses safe calls,
     * so a call made before binding does nothing.
     */
    var binding: FragmentDynamicSummaryBinding? = null

    @Suppress("LateinitUsage")
    lateinit var viewModel: DynamicSummaryViewModel

    override fun getFragmentLayoutId(): Int = R.layout.fragment_dynamic_summary

    override fun getTitleResource(): Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        // The view model is scoped to this fragment, so the same instance is returned across
        // configuration changes while the fragment exists.
        viewModel = ViewModelProvider(this).get(DynamicSummaryViewModel::class.java)
        binding?.viewModel = viewModel
        // The text watchers below read the amount from viewModel.mldAmount, not from the EditText.
        binding?.lifecycleOwner = this

        val args = arguments
        args?.let {
            viewModel.serviceId = args.getString("services")
            viewModel.balance = args.getString("balance", "0").toDouble()
            val service = getService(viewModel.serviceId)
            // If no service matches, the title, buttons and amount handling are skipped, but the
            // property rows below are still added.
            service?.let {
                viewModel.service = it
                setActionBarTitle(viewModel.service.name)
                setUpButtons()
                // With balance inquiry, the amount is prefilled from the balance argument. Without
                // it, only the service minimum is checked, and its warning shows before any input;
                // for example, a minAmount of "5000" shows the warning with 5000 formatted.
                if (viewModel.service.balanceInquiryAvailable) {
                    setAmountField(viewModel.service)
                    viewModel.mldAmount.value = args.getString("balance", "0")
                } else {
                    val minAmount = viewModel.service.minAmount.toDouble()
                    val str = getString(R.string.min_amount_warning, NumberFormatUtil.getFormattedPrice(minAmount))
                    setErrorMessageText(str)
                    binding?.tvError?.visibility = View.VISIBLE
                    binding?.edtAmount?.addTextChangedListener(
                        object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                onAmountChange(viewModel.service.minAmount.toDouble())
                            }
                        }
                    )
                }
            }

            val requestContextStr = args.getString("request-context-value")
            // The context must be a JSON object with a "properties" array; each element is mapped
            // to Properties and added as a row in array order.
            val jsonRequestContext = JsonParser.parseString(requestContextStr).asJsonObject

            val contextProperties = jsonRequestContext.get("properties").asJsonArray
            for (propertiesString in contextProperties) {
                val properties: Properties = Gson().fromJson(propertiesString, Properties::class.java)
                addLayout(properties.key, properties.value)
            }
        }
    }

    // Bill inquiry option 200 locks the amount; 100 checks against the service minimum, 300 against the balance.
    private fun setAmountField(service: Service) {
        // Any option other than 200 enables editing. Options other than 100 and 300 get the
        // minimum warning text, but their watcher checks nothing.
        if (service.billInquiryOption != 200) {
            binding?.edtAmount?.isEnabled = true
            if (service.billInquiryOption == 300) {
                setErrorMessageText(
                    getString(
                        R.string.min_amount_warning,
                        NumberFormatUtil.getFormattedPrice(viewModel.balance)
                    )
                )
            } else {
                setErrorMessageText(
                    getString(
                        R.string.min_amount_warning,
                        NumberFormatUtil.getFormattedPrice(viewModel.service.minAmount.toDouble())
                    )
                )
            }

            // The watcher captures this service, so it keeps the option that was seen at setup.
            binding?.edtAmount?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (service.billInquiryOption == 100) {
                            onAmountChange(viewModel.service.minAmount.toDouble())
                        } else if (service.billInquiryOption == 300) {
                            onAmountChange(viewModel.balance)
                        }
                    }
                }

            )
        } else {
            binding?.edtAmount?.isEnabled = false
        }
    }

    /**
     * An empty amount shows the minimum warning. Otherwise, a value below minAmount shows the
     * minimum warning, a value above the service maximum shows the maximum warning, and anything
     * else hides the label. For example, with min 1000 and max 50000, the input ".5" becomes
     * "0.5", which is 0.5 and below 1000, so the minimum warning is shown.
     */
    internal fun onAmountChange(minAmount: Double) {
        if ((viewModel.mldAmount.value.isNullOrEmpty())) {
            errorVisibleAmountEmpty(minAmount)
        } else {
            val amount = viewModel.mldAmount.value
            if (amount != null && amount.startsWith(".")) {
                // This writes back into mldAmount itself, so the observed value changes too.
                viewModel.mldAmount.value = "0" + viewModel.mldAmount.value
            }
            // A lone "." becomes "0." and parses to 0.0; input such as "1.2.3" throws here.
            val value = viewModel.mldAmount.value?.toDouble() ?: 0.0
            val editableTextValue = viewModel.mldAmount.value?.toDouble() ?: 0.0
            // The minimum check runs first, so its message wins whenever the value is below
            // minAmount.
            if (value < minAmount || editableTextValue > viewModel.service.maxAmount.toDouble()) {
                if (value < minAmount) {
                    setErrorMessageText(
                        getString(R.string.min_amount_warning, NumberFormatUtil.getFormattedPrice(minAmount))
                    )
                } else {
                    setErrorMessageText(
                        getString(
                            R.string.max_amount_warning,
                            NumberFormatUtil.getFormattedPrice(viewModel.service.maxAmount.toDouble())
                        )
                    )
                }
                binding?.tvError?.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the label's space, so the layout does not shift when the label
                // is toggled.
                binding?.tvError?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * This is only reached when mldAmount is null or empty.
     */
    private fun errorVisibleAmountEmpty(minAmount: Double) {
        val str = getString(R.string.min_amount_warning, NumberFormatUtil.getFormattedPrice(minAmount))
        setErrorMessageText(str)
        binding?.tvError?.visibility = View.VISIBLE
    }

    private fun setErrorMessageText(errorMessage: String?) {
        binding?.tvError?.text = errorMessage
    }

    private fun setUpButtons() {
        binding?.cartAndPayButtonLayout?.visibility = View.VISIBLE
        payClickListener()
        addToCartClickListener()
    }

    private fun addLayout(key: String, value: String) {
        val inflater = LayoutInflater.from(activity)
        // The row is inflated without a parent, so the root layout params of item_key_value are
        // not applied.
        val keyValueView = inflater.inflate(R.layout.item_key_value, null, false)

        keyValueView.findViewById<TextView>(R.id.tvt_key)!!.text = key
        keyValueView.findViewById<TextView>(R.id.tvt_value)!!.text = value

        // This needs the fragment view to exist; rows are appended in call order.
        view!!.findViewById<LinearLayout>(R.id.llForDynamicItems)!!.addView(keyValueView)
    }

    @Suppress("FunctionOnlyCallingSuperFunction", "EmptyFunctionBlock")
    private fun payClickListener() {
    }

    /**
     * This renders rows the same way as the loop in onViewCreated, but for a list that is already
     * parsed.
     */
    private fun setUpView(list: List<Properties>) {
        for (properties in list) {
            addLayout(properties.key, properties.value)
        }
    }

    private fun pay() {}

    @Suppress("FunctionOnlyCallingSuperFunction", "EmptyFunctionBlock")
    private fun addToCartClickListener() {
    }

    private fun addToCart() {}

    companion object {

        /**
         * The bundle becomes the fragment arguments, so it survives recreation. It is read for
         * "services", for "balance" as a numeric string, and for "request-context-value" as JSON.
         */
        fun getInstance(bundle: Bundle?): DynamicSummaryFragment {
            val fragment = DynamicSummaryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
