/*
 * Collects payout details for a beneficiary: either a bank account (IBAN plus account info) or an
 * STC Pay phone number, picked by the account type passed in the arguments. On view creation it
 * reads the BeneficiaryChannel and account type from the arguments, styles the toolbar with the
 * beneficiary name, attaches text watchers and shows only the input group for that type. Every
 * edit re-validates the changed field, puts or clears an error on its TextInputLayout, and
 * recomputes whether Continue is enabled. Continue writes the entered values into the same
 * BeneficiaryChannel and hands it to the review screen. The contacts button fills the STC Pay
 * number from a picked contact.
 */
package com.sollalix.efts.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.sollalix.efts.rest.dto.response.BeneficiaryChannel
import com.sollalix.efts.viewmodel.AddBeneficiaryViewModel
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentAddBeneficiaryAccountBinding
import com.sollalix.ui.AllContactActivity
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.util.IbanValidationUtil
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import javax.inject.Inject

class AddBeneficiaryAccountFragment : AbstractFragment(), View.OnClickListener {
    /**
     * Held through autoCleared, so read binding only while the fragment's view exists, between
     * onCreateView and view destruction.
     */
    private var binding : FragmentAddBeneficiaryAccountBinding by autoCleared()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var beneficiaryAccountType : String? = null
    private var beneficiaryChannel : BeneficiaryChannel? = null
    private var addBeneficiaryViewModel : AddBeneficiaryViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate<FragmentAddBeneficiaryAccountBinding>(
            inflater,
            getFragmentLayoutId(),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: getBundleData must run before setUpToolbar and setBeneficiaryData, since
        // they read the beneficiary name and account type it loads.
        initViewModel()
        getBundleData()
        setUpToolbar()
        prepareWatcher()
        setListener()
        setEditBeneficiaryData()
        setObservers()
        setBeneficiaryData()
        setIBANFilter()
    }

    private fun setEditBeneficiaryData() {
    }

    private fun setObservers() {
    }

    private fun setIBANFilter() {
        // Assigning the array replaces any filters set earlier, so only these two apply. Lowercase
        // input is upper-cased and the length is capped before the watcher validates it.
        binding.etIban.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(BeneficiariesFragment.MAX_IBAN_LENGTH))
    }

    private fun setBeneficiaryData() {
        // Only one group is visible at a time, but all three fields keep their watchers from
        // prepareWatcher.
        if (isBankAccountBeneficiary()) {
            binding.tvAddBeneficiaryLabel.text = getString(R.string.bank_account_details)
            binding.groupStcPayAccount.visibility = View.GONE
            binding.groupBankAccount.visibility = View.VISIBLE
        } else {
            binding.tvAddBeneficiaryLabel.text = getString(R.string.stc_pay_account_details)
            binding.groupStcPayAccount.visibility = View.VISIBLE
            binding.groupBankAccount.visibility = View.GONE
        }
    }

    // Account type "1" is a bank account; anything else is an STC Pay account
    private fun isBankAccountBeneficiary(): Boolean {
        return beneficiaryAccountType == "1"
    }

    private fun getBundleData() {
        arguments?.let {
            // These keys match the ones launchBeneficiaryReviewScreen writes. With no arguments
            // both values stay null, and a null type is treated as STC Pay.
            beneficiaryChannel = it.getParcelable("beneficiary-bundle-key")
            beneficiaryAccountType = it.getString("account-type-bundle-key")
        }
    }

    private fun initViewModel() {
        activity?.let {
            // Scoped to the activity, so fragments of the same activity using this factory get the
            // same instance.
            addBeneficiaryViewModel = ViewModelProvider(it, viewModelFactory)[AddBeneficiaryViewModel::class.java]
        }
    }

    private fun setUpToolbar() {
        activity?.apply {
            if (activity == null || !isAdded) {
                return@apply
            }
            setActionBarVisibility(false)
            binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
            // onBackPressed here is the activity's, because the receiver inside apply is the
            // activity.
            binding.htabToolbar.setNavigationOnClickListener { onBackPressed() }
            binding.htabCollapseToolbar.title = beneficiaryChannel?.beneficiaryName
            if (LocaleHelper.isRTL()) {
                // In an RTL locale, a name that isProbablyArabic rejects gets its expanded title
                // aligned to the end and bottom.
                if (!ViewUtils.isProbablyArabic(beneficiaryChannel?.beneficiaryName)) {
                    binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
                }
            }
            val face = ResourcesCompat.getFont(this@apply, R.font.stc_font_family)
            val titleTypeface = Typeface.create(face, Typeface.BOLD)
            // The collapsed title uses the plain font and the expanded title uses a bold variant
            // of it. A null font from getFont falls back in Typeface.create to a bold default.
            binding.htabCollapseToolbar.setCollapsedTitleTypeface(face)
            binding.htabCollapseToolbar.setExpandedTitleTypeface(titleTypeface)
        }
    }

    private fun prepareWatcher() {
        setTextWatcher(binding.etIban)
        setTextWatcher(binding.etAccountInfo)
        setTextWatcher(binding.etStcPayNumber)
    }

    private fun setListener() {
        binding.btnContinue.setOnClickListener(this)
        binding.btnContactsDirectory.setOnClickListener(this)
    }

    private fun setTextWatcher(editText: EditText?) {
        editText?.let {
            it.addTextChangedListener(object : CustomTextWatcher() {
                override fun afterTextChanged(editText: Editable?) {
                    // The changed field is identified by its editable's hash code
                    when (editText?.hashCode() ?: 0) {
                        binding.etIban.editableText.hashCode() -> {
                            // An empty IBAN gets the "please enter" prompt, a non-empty invalid
                            // one gets the invalid-IBAN message, and a valid one has its error
                            // cleared.
                            validateIBAN(binding.tilIban, getString(R.string.iban))
                        }

                        binding.etAccountInfo.editableText.hashCode() -> {
                            validateFields(
                                binding.tilAccountInfo,
                                getString(R.string.account_info)
                            )
                        }

                        binding.etStcPayNumber.editableText.hashCode() -> {
                            validateFields(
                                binding.tilStcPayNumber,
                                getString(R.string.stc_pay_number)
                            )
                        }
                    }
                    // Runs after every edit of any watched field, even when none of the branches
                    // matched.
                    enableDisableContinue()
                }
            })
        }
    }

    private fun validateFields(textInputLayout: TextInputLayout, msg: String) {
        val inputEditText = textInputLayout.editText
        if (TextUtils.isEmpty(inputEditText?.text)) {
            // An empty field counts as invalid and shows the prompt. When valid is true, setError
            // ignores the message.
            setError(false, textInputLayout, String.format(getString(R.string.please_enter_message, msg)))
        } else {
            setError(true, textInputLayout, String.format(getString(R.string.please_enter_message, msg)))
        }
    }

    private fun enableDisableContinue() {
        if (isBankAccountBeneficiary()) {
            // For example, a valid IBAN with no error on tilIban and account info "A" enables the
            // button. Clearing the account info disables it again.
            binding.btnContinue.isEnabled = isValidBankAccountData()
        } else {
            binding.btnContinue.isEnabled = checkPhoneLengthValid()
        }
    }

    private fun isValidBankAccountData(): Boolean {
        // IBAN validity comes from the error that validateIBAN leaves on tilIban, not from
        // checking the text again. An empty IBAN never counts as valid.
        return !binding.etIban.text.isNullOrEmpty() &&
                binding.tilIban.error == null &&
                binding.etAccountInfo.text != null &&
                binding.etAccountInfo.text?.length != 0
    }

    private fun checkPhoneLengthValid(): Boolean {
        binding.etStcPayNumber.text?.let {
            // Only the trimmed length is checked, not the characters. " 1234567 " trims to 7 and
            // fails, while "12345678" passes.
            return it.trim().length >= 8
        }
        return false
    }

    /**
     * When valid is true, the error is cleared and disabled and msg is ignored. That null error is
     * what isValidBankAccountData relies on.
     */
    private fun setError(valid: Boolean, textInputLayout: TextInputLayout, msg: String?) {
        if (!valid) {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = msg
            return
        }
        textInputLayout.isErrorEnabled = false
        textInputLayout.error = null
    }

    private fun validateIBAN(textInputLayout: TextInputLayout, msg: String) {
        val inputEditText = textInputLayout.editText
        val etText = inputEditText?.text
        if (etText == null || TextUtils.isEmpty(etText)) {
            setError(false, textInputLayout, String.format(getString(R.string.please_enter_message, msg)))
            return
        }
        inputEditText?.let {
            if (!IbanValidationUtil.isIbanValid(it.text.toString())) {
                setError(false, textInputLayout, getString(R.string.invalid_iban_msg))
            } else {
                setError(true, textInputLayout, String.format(getString(R.string.please_enter_message, msg)))
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_continue -> {
                launchBeneficiaryReviewScreen()
            }

            R.id.btn_contacts_directory -> {
                openAllBahrainContacts()
            }
        }
    }

    private fun launchBeneficiaryReviewScreen() {
        // Changes the BeneficiaryChannel received in the arguments before passing it on. If it is
        // null, the bundle carries null.
        prepareBeneficiaryChannelData()
        val bundle = Bundle()
        bundle.putParcelable("beneficiary-bundle-key", beneficiaryChannel)
        bundle.putString("account-type-bundle-key", beneficiaryAccountType)
        // Forwards this fragment's own beneficiary id argument unchanged, possibly null.
        bundle.putString("beneficiary-id-bundle-key", arguments?.getString("beneficiary-id-bundle-key"))
        replaceFragment(AddBeneficiaryReviewFragment::class.java, bundle, true)
    }

    private fun prepareBeneficiaryChannelData() {
        if (isBankAccountBeneficiary()) {
            // Sets the fields of the chosen type and blanks the other type's fields, so only one
            // kind of destination stays filled.
            beneficiaryChannel?.beneficiaryIBAN = binding.etIban.text.toString()
            beneficiaryChannel?.beneficiaryAccountInfo = binding.etAccountInfo.text.toString()
            beneficiaryChannel?.beneficiaryMsisdn = ""
        } else {
            beneficiaryChannel?.beneficiaryIBAN = ""
            beneficiaryChannel?.beneficiaryAccountInfo = ""
            beneficiaryChannel?.beneficiaryMsisdn = binding.etStcPayNumber.text.toString()
        }
    }

    private fun openAllBahrainContacts() {
        // Returns early when detached, because requireActivity below would throw.
        if (activity == null || !isAdded) {
            return
        }
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without READ_CONTACTS it only asks for the permission on this tap and does not open
            // the picker.
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                AbstractPaymentFragment.MY_PERMISSIONS_REQUEST_READ_CONTACTS
            )
        } else {
            val intent = Intent(activity, AllContactActivity::class.java)
            intent.putExtra("fragment_key", "payment_fragment")
            startActivityForResult(intent, AbstractPaymentFragment.ALL_CONTACT_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts results from both the all-contacts and favourite-contacts request codes. setText
        // fires the STC Pay watcher, which re-validates the field and refreshes the Continue
        // button.
        if ((requestCode == AbstractPaymentFragment.ALL_CONTACT_REQUEST_CODE || requestCode == AbstractPaymentFragment.FAVORITE_CONTACT_REQUEST_CODE) &&
            resultCode == Activity.RESULT_OK && data != null
        ) {
            val contactNumber = data.getStringExtra("contact_number")
            contactNumber?.let {
                binding.etStcPayNumber.setText(it)
            }
        }
    }

    override fun getFragmentLayoutId(): Int {
        // onCreateView inflates this layout through getFragmentLayoutId.
        return R.layout.fragment_add_beneficiary_account
    }

    override fun getTitleResource(): Int {
        return R.string.add_beneficiary
    }
}
