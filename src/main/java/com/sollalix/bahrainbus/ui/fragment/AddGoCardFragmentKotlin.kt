/*
 * Shows a form for entering a 17-digit go card number and sends it to the go card API. A text
 * watcher keeps the field as two digits, a dash, then the remaining digits, and it keeps the add
 * button disabled until all 17 digits are present. Tapping the button strips the dash, posts the
 * number through StcGoCardApiService, and passes each result to handleAddGoCardResult on the UI
 * thread. That handler toggles the progress dialog. On success it opens a result screen and
 * finishes the activity; on failure it shows a dialog chosen by the status.
 */
package com.sollalix.bahrainbus.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.sollalix.bahrainbus.rest.dto.request.AddGoCardJSONBody
import com.sollalix.bahrainbus.rest.dto.response.AddGoCardResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcGoCardApiService
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentAddGoCardBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.Constants
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import javax.inject.Inject

class AddGoCardFragmentKotlin : AbstractFragment(), View.OnClickListener {

    @Inject
    lateinit var stcGoCardApiService: StcGoCardApiService

    private var binding by autoCleared<FragmentAddGoCardBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLayout()
        setUpCoordinatorLayout()
        setClickListeners()

        // The watcher is attached after setLayout has written the warning text, so the first edit
        // only toggles that text's visibility.
        binding.etGoCardNumber.addTextChangedListener(goCardNumberFormatWatcher)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_add_go_card
    }

    override fun getTitleResource(): Int {
        return R.string.my_go_cards
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_add_go_card -> addGoCard()
        }
    }

    private fun setLayout() {
        // Returns early when detached, because getString and the view lookups need an attached
        // context.
        if (activity == null || !isAdded) {
            return
        }

        val availableBalanceValueTextView =
            binding.viewBalance.findViewById<TextView>(R.id.tv_available_balance_value)
        availableBalanceValueTextView?.let { BalanceFormatter.formatBalance(0.0, "balance", it) }

        // The digit count in the warning matches TOTAL_DIGITS in the watcher below.
        val goCardNumberWarningText = getString(R.string.enter_digits, "17")

        binding.goCardNumberWarning.text = goCardNumberWarningText
    }

    private fun setUpCoordinatorLayout() {
        val activity = activity

        if (activity == null || !isAdded) {
            return
        }

        setActionBarVisibility(false)
        binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)

        val ivGoCardPass = binding.viewBalance.findViewById<ImageView>(R.id.iv_service_provider)
        ivGoCardPass?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.bahrain_bus_icon))

        val availableBalanceValueTextView =
            binding.viewBalance.findViewById<TextView>(R.id.tv_available_balance_value)
        availableBalanceValueTextView?.let { BalanceFormatter.formatBalance(0.0, "balance", it) }

        ToolbarStyler.style(activity, 0, binding.htabToolbar)

        binding.htabCollapseToolbar.title = getString(getTitleResource())
        // In right-to-left locales, a title that does not look Arabic is pinned to the end and
        // bottom of the expanded toolbar. All other cases keep the default gravity.
        if (LocaleHelper.isRTL()) {
            if (!ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())) {
                binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
            }
        }

        val typeface = ResourcesCompat.getFont(activity, R.font.stc_font_family)
        val boldTypeface = Typeface.create(typeface, Typeface.BOLD)

        binding.htabCollapseToolbar.setCollapsedTitleTypeface(typeface)
        binding.htabCollapseToolbar.setExpandedTitleTypeface(boldTypeface)
    }

    private fun setClickListeners() {
        binding.btnAddGoCard.setOnClickListener(this)
    }

    /**
     * Rewrites the card number field on each edit so it holds at most 17 digits with one dash
     * after the second. It then toggles the warning and the add button based on the resulting
     * length.
     */
    private val goCardNumberFormatWatcher: CustomTextWatcher = object : CustomTextWatcher() {
        // variables for 17 number limit
        private val TOTAL_DIGITS = 17

        // max characters for this field
        private val TOTAL_LENGTH = 18

        // Because DIVIDER_POSITION is derived from this value, the dash sits at index 2, right
        // after the second digit.
        private val DIVIDER_MODULO = 3

        // the divider is inserted once, after this many digits
        private val DIVIDER_POSITION = DIVIDER_MODULO - 1

        // symbol inserted at DIVIDER_POSITION
        private val DIVIDER = '-'

        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                // Only malformed text is rewritten, and the rebuilt text passes isInputCorrect.
                // For example, typing "123" fails at index 2 and becomes "12-3". A 19th character
                // makes the text too long, so it is rebuilt from the first 17 digits back to 18
                // characters.
                if (!isInputCorrect(s, DIVIDER)) {
                    s.replace(
                        0, s.length,
                        buildCorrectString(getDigitsArray(s, TOTAL_DIGITS), DIVIDER_POSITION, DIVIDER)
                    )
                }
                // A complete value is 17 digits plus the dash, which is 18 characters. Anything up
                // to 17 characters counts as incomplete: "12-345" (6 characters) shows the warning
                // and disables the button.
                if (s.length <= TOTAL_DIGITS) {
                    binding.goCardNumberWarning.visibility = View.VISIBLE
                    binding.btnAddGoCard.isEnabled = false
                } else {
                    binding.goCardNumberWarning.visibility = View.GONE
                    binding.btnAddGoCard.isEnabled = true
                }
            }
        }

        /**
         * Check if the input is valid
         */
        private fun isInputCorrect(s: Editable, divider: Char): Boolean {
            // Starts from the length limit, then ANDs in a check for each index: index 2 must be
            // the divider and every other index must be a digit. An empty string passes.
            var isCorrect = s.length <= TOTAL_LENGTH

            for (i in 0 until s.length) {
                isCorrect = isCorrect and if (i > 0 && i == 2) {
                    divider == s[i]
                } else {
                    Character.isDigit(s[i])
                }
            }
            return isCorrect
        }

        private fun buildCorrectString(digits: CharArray, dividerPosition: Int, divider: Char): String {
            val formatted = StringBuilder()
            for ((i, digit) in digits.withIndex()) {
                if (Character.isDigit(digit)) formatted.append(digit)
                if (i + 1 == dividerPosition && formatted.length >= 2) formatted.append(divider)
            }
            return formatted.toString()
        }

        private fun getDigitsArray(s: Editable, size: Int): CharArray {
            val digits = CharArray(size)
            var index = 0
            var i = 0
            while (i < s.length && index < size) {
                val current = s[i]
                if (Character.isDigit(current)) {
                    digits[index] = current
                    index++
                }
                i++
            }
            return digits
        }
    }

    private fun addGoCard() {
        // The dash exists only for display, so it is removed before the number is sent.
        val goCardNumber = binding.etGoCardNumber.text.toString().trim().replace("-", "")

        val body = AddGoCardJSONBody(goCardNumber)

        // The callback is posted to the UI thread before it touches dialogs or views. If the
        // fragment has no activity by then, the result is dropped.
        stcGoCardApiService.addGoCard(body.getGson()).process { resource ->
            activity?.runOnUiThread {
                handleAddGoCardResult(resource)
            }
        }
    }

    private fun handleAddGoCardResult(resource: Resource<AddGoCardResponse>?) {
        // A null resource has a null status, so it falls to the else branch and ends at the
        // maintenance dialog.
        when (resource?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
                return
            }
            Status.SUCCESS -> {
                showProgressDialog(false)

                val bundle = Bundle()
                // These extras tell the result status screen the outcome, the message to show and
                // which screen sent it.
                bundle.putBoolean("is_transaction_successful_bundle_key", true)
                bundle.putString(
                    "transaction_message_bundle_key",
                    getString(R.string.add_go_card_success_msg)
                )
                bundle.putString("from_fragment_bundle_key", ADD_GO_CARD_FRAGMENT_TAG)

                val intent = Intent(activity, AuthorizedActivity::class.java)
                intent.putExtra(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                )
                intent.putExtras(bundle)
                startActivity(intent)

                // Finishing this activity after starting the result screen means back does not
                // return to the filled form.
                activity?.finish()
                return
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showProgressDialog(false)
                showInternetDialog(resource?.message)
                return
            }
            Status.SESSION_EXPIRED -> {
                showProgressDialog(false)
                showSessionExpiredErrorDialog()
                return
            }
            Status.MAINTENANCE_ERROR -> {
                showProgressDialog(false)
                showMaintenanceErrorDialog()
                return
            }
            // RESET leaves the progress dialog unchanged and shows nothing.
            Status.RESET -> {
                return
            }
            else -> {
                showProgressDialog(false)

                val errorCode = resource?.data?.errorCode
                // Error codes 600 to 699 get a dialog with the server's message, and its button
                // clears the card field so the number can be re-entered. For example, 650 takes
                // this path, while 500 or a null code falls to the generic handling below.
                if (errorCode != null && errorCode in 600..699) {
                    activity?.let {
                        val alertDialog = AlertDialogFactory.create(it, false)
                        alertDialog.setTitle(getString(R.string.error))
                        alertDialog.setMessage(resource?.data?.errorMessage)
                        alertDialog.setButton(
                            DialogInterface.BUTTON_POSITIVE, getString(R.string.correct_and_try_again)
                        ) { dialog, _ ->  // positive button
                            dialog.dismiss()
                            binding.etGoCardNumber.text?.clear()
                        }
                        alertDialog.show()
                    }
                }

                else {
                    val errorMessage = resource?.data?.errorMessage

                    // A null message shows the maintenance dialog. An empty message shows nothing
                    // beyond hiding the progress dialog.
                    if (errorMessage != null) {
                        if (errorMessage.isNotEmpty()) {
                            showErrorMessageDialog(errorMessage)
                        }
                    }

                    else {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * GoCardActivity compares the "fragment_key" extra against this tag, and the result screen
         * receives it as the source tag.
         */
        const val ADD_GO_CARD_FRAGMENT_TAG = "AddGoCardFragmentTag"

        // Toolbar navigation click: goes back
        @JvmStatic
        fun onToolbarNavigationClick(activity: FragmentActivity, view: View) {
            activity.onBackPressed()
        }
    }
}
