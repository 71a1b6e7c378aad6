/*
 * Collects an email address and a visit choice for NEC registration and submits them through
 * RegisterNecViewModel. The terms checkbox keeps its checked state as a Boolean tag on
 * iv_nec_terms. Both the email watcher and checkUncheckTerms read that tag to decide whether
 * btn_submit is enabled, so the tag must be initialized before either runs. The two visit buttons
 * restyle themselves and switch registerViaNec between 0 and 1, and submit sends the email with
 * that flag. The response observer routes success to RegisterNecResultFragment and failures to the
 * shared dialogs.
 */
package com.sollalix.nec.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.sollalix.nec.rest.dto.request.RegisterNecUserJSONBody
import com.sollalix.nec.rest.dto.response.RegisterNecUserResponse
import com.sollalix.nec.viewmodel.RegisterNecViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ValidationUtils
import javax.inject.Inject

class RegisterNecFragment : AbstractFragment(), View.OnClickListener {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var registerNecViewModel: RegisterNecViewModel

    /**
     * Holds 0 after the visit-me choice and 1 after the visit-NEC choice; 0 is also the starting
     * value, sent if neither button is pressed.
     */
    private var registerViaNec = 0

    /**
     * Re-evaluates the submit button on each edit. An empty field sets submit to match the
     * checkbox, so an empty email can be submitted once terms are checked. A valid address turns
     * the box border green and enables submit only if terms are checked, leaving it unchanged
     * otherwise. An invalid address turns the border red and disables submit.
     */
    private val emailTextWatcher: CustomTextWatcher = object : CustomTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (s == null || s.isEmpty()) {
                requireView().findViewById<Button>(R.id.btn_submit)!!.isEnabled =
                    (requireView().findViewById<ImageView>(R.id.iv_nec_terms)!!.tag) as Boolean
            } else if (ValidationUtils.isValidEmail(s.toString())) {
                requireView().findViewById<RelativeLayout>(R.id.rl_email)!!.
                setBackgroundResource(R.drawable.nec_box_component_border_green)
                if (
                    (requireView().findViewById<ImageView>(R.id.iv_nec_terms)!!.tag) as Boolean
                ) {
                    requireView().findViewById<Button>(R.id.btn_submit)!!.isEnabled = true
                }
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rl_email)!!.
                setBackgroundResource(R.drawable.nec_box_component_border_red)
                requireView().findViewById<Button>(R.id.btn_submit)!!.isEnabled = false
            }
        }
    }

    /**
     * Toggles the checkbox image and tag. Unchecking always disables submit. Checking enables
     * submit when the email is empty or passes ValidationUtils.isValidEmail, following the same
     * rules as the watcher.
     */
    private fun checkUncheckTerms() {
        if ((requireView().findViewById<ImageView>(R.id.iv_nec_terms)!!.tag) as Boolean) {
            requireView().findViewById<ImageView>(R.id.iv_nec_terms)!!
                .setImageResource(R.drawable.ic_inactive_checkbox)
            requireView().findViewById<ImageView>(R.id.iv_nec_terms)!!.tag = false
            requireView().findViewById<Button>(R.id.btn_submit)!!.isEnabled = false
        } else {
            if (requireView().findViewById<EditText>(R.id.et_email)!!.text == null ||
                requireView().findViewById<EditText>(R.id.et_email)!!.text.toString().isEmpty()
            ) {
                requireView().findViewById<Button>(R.id.btn_submit)!!.isEnabled = true
            } else {
                requireView().findViewById<Button>(R.id.btn_submit)!!.isEnabled =
                    ValidationUtils.isValidEmail(requireView().findViewById<EditText>(R.id.et_email)!!.text.toString())
            }
            requireView().findViewById<ImageView>(R.id.iv_nec_terms)!!
                .setImageResource(R.drawable.ic_active_checkbox)
            requireView().findViewById<ImageView>(R.id.iv_nec_terms)!!.tag = true
        }
    }

    private fun registerNec() {
        // The field text is sent as typed; the only gate is the enabled state of the submit
        // button.
        val email = requireView().findViewById<EditText>(R.id.et_email)!!.text.toString()
        registerNecViewModel.setRegisterNecUserJSONBody(RegisterNecUserJSONBody(
            email,
            registerViaNec
        ))
    }

    private fun setApiObservers() {
        setRegisterNecObserver()
    }

    /**
     * Builds the terms sentence with a bold, clickable part that opens
     * NecTermsAndConditionsFragment with null arguments, which makes that screen fetch its texts.
     */
    private fun setNecTermsAndConditionsMessageLayout() {
        val termsAndCondition = getString(R.string.nec_accept_terms)
        val spannableString = SpannableString(termsAndCondition)

        val boldSpan = StyleSpan(Typeface.BOLD)

        val clickableSpan: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    replaceFragment(
                        NecTermsAndConditionsFragment::class.java,
                        null,
                        true
                    )
                    view.invalidate()
                }
            }

        // Bails out when detached, before any span or the checkbox tag is set.
        if (activity == null || !isAdded) return

        // In right-to-left locales the whole string is bold and clickable. Otherwise both spans
        // start at index 19, so the localized string must be at least 19 characters long for
        // setSpan to accept the range.
        if (LocaleHelper.isRTL()) {
            spannableString.setSpan(
                clickableSpan,
                0,
                termsAndCondition.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                boldSpan,
                0,
                termsAndCondition.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableString.setSpan(
                clickableSpan,
                19,
                termsAndCondition.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                boldSpan,
                19,
                termsAndCondition.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        requireView().findViewById<TextView>(R.id.tv_nec_terms)!!?.text =
            spannableString
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        requireView().findViewById<TextView>(R.id.tv_nec_terms)!!?.movementMethod =
            LinkMovementMethod.getInstance()
        // Initial unchecked state, which the watcher and checkUncheckTerms later cast to Boolean.
        requireView().findViewById<ImageView>(R.id.iv_nec_terms)!!?.tag = false
    }

    /**
     * All five views share this fragment as their listener, and onClick dispatches by view id.
     */
    private fun setOnClickListeners() {
        requireView().findViewById<Button>(R.id.btn_nec_reg_visit_me)!!.setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_nec_reg_visit_nec)!!.setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_submit)!!.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_show_all_branches)!!.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_nec_terms)!!.setOnClickListener(this)
    }

    private fun setRegisterNecObserver() {
        registerNecViewModel.registerNecUserResponse.observe(
            viewLifecycleOwner
        ) { resource -> onRegisterNecResult(this, resource) }
    }

    /**
     * Highlights the visit-me button, resets the other one, hides the branch link and selects 0.
     * Nothing changes when no context is attached.
     */
    private fun setVisitMeButton() {
        context?.let {
            requireView().findViewById<Button>(R.id.btn_nec_reg_visit_me)!!.
            setBackgroundColor(ContextCompat.getColor(it, R.color.colorAccent))
            requireView().findViewById<Button>(R.id.btn_nec_reg_visit_nec)!!.
            setBackgroundResource(R.drawable.ripple_item)
            requireView().findViewById<Button>(R.id.btn_nec_reg_visit_me)!!.
            setTextColor(ContextCompat.getColor(it, android.R.color.white))
            requireView().findViewById<Button>(R.id.btn_nec_reg_visit_nec)!!.
            setTextColor(ContextCompat.getColor(it, R.color.textColorPrimary))
            requireView().findViewById<LinearLayout>(R.id.ll_show_all_branches)!!.
            visibility = View.GONE
            registerViaNec = 0
        }
    }

    /**
     * Mirror of setVisitMeButton: it highlights visit-NEC, shows the branch link and selects 1.
     */
    private fun setVisitMeNecButton() {
        context?.let {
            requireView().findViewById<Button>(R.id.btn_nec_reg_visit_nec)!!.
            setBackgroundColor(ContextCompat.getColor(it, R.color.colorAccent))
            requireView().findViewById<Button>(R.id.btn_nec_reg_visit_me)!!.
            setBackgroundResource(R.drawable.ripple_item)
            requireView().findViewById<Button>(R.id.btn_nec_reg_visit_me)!!.
            setTextColor(ContextCompat.getColor(it, R.color.textColorPrimary))
            requireView().findViewById<Button>(R.id.btn_nec_reg_visit_nec)!!.
            setTextColor(ContextCompat.getColor(it, android.R.color.white))
            requireView().findViewById<LinearLayout>(R.id.ll_show_all_branches)!!.
            visibility = View.VISIBLE
            registerViaNec = 1
        }
    }

    override fun onClick(v: View?) {
        // Ignores clicks after detachment, since the handlers use requireView or a context.
        if (context == null) return
        when (v?.id) {
            R.id.btn_nec_reg_visit_me -> setVisitMeButton()
            R.id.btn_nec_reg_visit_nec -> setVisitMeNecButton()
            R.id.btn_submit -> registerNec()
            R.id.ll_show_all_branches -> replaceFragment(
                NecBranchesFragment::class.java, null, true
                )
            R.id.iv_nec_terms -> checkUncheckTerms()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerNecViewModel = ViewModelProvider(this,
            viewModelFactory)[RegisterNecViewModel::class.java]
        setActionBarTitle(getTitleResource())
        setOnClickListeners()
        setNecTermsAndConditionsMessageLayout()
        setApiObservers()

        // The watcher is attached last, after setNecTermsAndConditionsMessageLayout has given the
        // checkbox tag the Boolean value that afterTextChanged casts.
        requireView().findViewById<EditText>(R.id.et_email)!!.addTextChangedListener(emailTextWatcher)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_nec_register
    }

    override fun getTitleResource(): Int {
        return R.string.nec_remit
    }

    companion object {
        /**
         * Runs for each registration state; detached fragments and null resources are ignored.
         */
        private fun onRegisterNecResult(
            registerNecFragment: RegisterNecFragment,
            resource: Resource<*>?
        ) {
            if (!registerNecFragment.isAdded || registerNecFragment.activity == null ||
                resource == null) return
            when (resource.status) {
                Status.LOADING -> {
                    registerNecFragment.showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    // With non-null data the result screen replaces this one, and the email is not
                    // passed along.
                    registerNecFragment.showProgressDialog(false)
                    (resource.data as RegisterNecUserResponse?)?.let {
                        registerNecFragment.replaceFragment(RegisterNecResultFragment::class.java,
                            null, false)
                    }
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    registerNecFragment.showProgressDialog(false)
                    registerNecFragment.showInternetDialog(resource.message)
                }
                Status.SESSION_EXPIRED -> {
                    registerNecFragment.showProgressDialog(false)
                    registerNecFragment.showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    registerNecFragment.showProgressDialog(false)
                    registerNecFragment.showMaintenanceErrorDialog()
                }
                // RESET leaves the screen untouched.
                Status.RESET -> {
                }
                else -> {
                    // Other statuses show the response's errorMessage when both the data and the
                    // message exist, and otherwise show the maintenance dialog.
                    registerNecFragment.showProgressDialog(false)
                    (resource.data as RegisterNecUserResponse?)?.let {
                        it.errorMessage?.let { errorMessage ->
                            registerNecFragment.showErrorMessageDialog(errorMessage)
                        } ?: registerNecFragment.showMaintenanceErrorDialog()
                    } ?: registerNecFragment.showMaintenanceErrorDialog()
                }
            }
        }
    }
}
