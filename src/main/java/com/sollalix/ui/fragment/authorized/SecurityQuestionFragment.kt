/*
 * Lets the user pick a security question from a locally stored list and type the answer twice. The
 * confirm button is enabled only when both entries match ignoring case and the edited field
 * reaches the minimum length. onViewCreated must load the questions before the spinner is built,
 * because the spinner's index-to-id mapping reads that list. On confirm, the untrusted-device flow
 * hands the answer and question id to LoginPINFragment through the arguments bundle. Every other
 * path sends a bind request with value 1, whose result BindDeviceCallback renders back onto this
 * fragment.
 */
package com.sollalix.ui.fragment.authorized

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.sollalix.rest.StcUserApiService
import com.sollalix.rest.dto.SecurityQuestion
import com.sollalix.rest.dto.request.BindDeviceJSONBody
import com.sollalix.sadad.R
import com.google.android.material.textfield.TextInputEditText
import androidx.constraintlayout.widget.Group
import android.widget.TextView
import android.widget.Spinner
import android.widget.Button
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.unauthorized.LoginPINFragment
import com.sollalix.util.activationCode
import com.sollalix.util.getSecurityQuestionsList
import java.util.Locale
import javax.inject.Inject

class SecurityQuestionFragment : AbstractFragment() {

    // The views that kotlinx.android.synthetic gave this screen.
    private val tv_security_answer_warning: TextView get() = requireView().findViewById<TextView>(R.id.tv_security_answer_warning)!!
    private val btn_confirm_security_question: Button get() = requireView().findViewById<Button>(R.id.btn_confirm_security_question)!!
    /**
     * Internal so BindDeviceCallback can read the typed answer. Like the other view getters, each
     * access looks the view up again through requireView, which throws when the fragment has no
     * view.
     */
    internal val tie_security_answer: TextInputEditText get() = requireView().findViewById<TextInputEditText>(R.id.tie_security_answer)!!
    private val tie_security_repeat_answer: TextInputEditText get() = requireView().findViewById<TextInputEditText>(R.id.tie_security_repeat_answer)!!
    private val spinner_security_question: Spinner get() = requireView().findViewById<Spinner>(R.id.spinner_security_question)!!
    private val group: Group get() = requireView().findViewById<Group>(R.id.group)!!
    private val tv_repeat_answer_warning: TextView get() = requireView().findViewById<TextView>(R.id.tv_repeat_answer_warning)!!
    @Inject
    lateinit var stcUserApiService: StcUserApiService

    override fun getFragmentLayoutId(): Int = R.layout.fragment_security_question

    /**
     * Stays -1 until the spinner reports a selection. It is sent as a string both in the bind
     * request and in the bundle for LoginPINFragment.
     */
    internal var selectedQuestionId = -1
    private var securityQuestions: ArrayList<SecurityQuestion>? = null

    companion object {
        const val MINIMUM_SECURITY_ANSWER_LENGTH = 4
    }

    private fun getSecurityQuestions() {
        securityQuestions = getSecurityQuestionsList()
    }

    /**
     * Keeps only questions with a non-null detail, in list order, matching the filter in
     * setSpinnerItemSelected. Spinner positions therefore line up with the filtered list: for
     * [A("x"), B(null), C("z")] the spinner shows ["x", "z"], and position 1 selects C's id.
     */
    private fun getQuestionList(): List<String> {
        val questions: MutableList<String> = mutableListOf()
        securityQuestions?.forEach {
            it.securityQuestionDetail?.let { questionDetail -> questions.add(questionDetail) }
        }
        return questions
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        getSecurityQuestions()
        // Fills the warning text with the minimum length of 4 before any typing happens.
        tv_security_answer_warning?.text = getString(R.string.minimum_characters,
                MINIMUM_SECURITY_ANSWER_LENGTH)
        setSpinnerItemSelected()
        setTextWatchers()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        btn_confirm_security_question?.setOnClickListener {
            // Without arguments, or when navigation yields nothing, the device is bound directly
            arguments?.let { bundle ->
                if (bundle.getBoolean("is-from-untrusted-device-bundle-key")) {
                    // This writes into this fragment's own arguments and forwards that same
                    // bundle. The repeat field is used here, which equals the first answer
                    // ignoring case whenever the button is enabled.
                    bundle.putString(
                            "security-answer-bundle-key",
                            tie_security_repeat_answer.text.toString()
                    )
                    bundle.putString("security-question-bundle-key", selectedQuestionId.toString()
                    )
                    replaceFragment(LoginPINFragment::class.java, bundle, true
                    )
                } else {
                    bindDevice(1)
                }
            } ?: bindDevice(1)
        }
    }

    override fun getTitleResource(): Int = R.string.device_access

    /**
     * The answer is lowercased with Locale.US, so "Blue" and "blue" send the same secret,
     * consistent with the case-insensitive match in validateSecurityAnswer.
     */
    private fun bindDevice(isBindingDevice: Int) {
        stcUserApiService.bindDevice(
                BindDeviceJSONBody(
                        deviceId = deviceId(),
                        bindValue = isBindingDevice,
                        activationCode = activationCode,
                        secretAnswer = tie_security_answer?.text.toString().lowercase(
                                Locale.US
                        ),
                        questionId = selectedQuestionId.toString()
                ).getGson()
        ).process(BindDeviceCallback(this, isBindingDevice))
    }

    private fun setSpinnerItemSelected() {
        // Without an attached activity, or with no stored questions, the spinner gets no adapter
        // and selectedQuestionId stays -1.
        activity?.let { activity ->
            if (!isAdded) return
            val questions = securityQuestions?.filter { it.securityQuestionDetail != null } ?: return
            val spinnerArrayAdapter: ArrayAdapter<String> = ArrayAdapter(
                    activity,
                    R.layout.searchable_spinner_item,
                    getQuestionList()
            )
            spinner_security_question?.adapter = spinnerArrayAdapter
            spinner_security_question?.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            index: Int,
                            id: Long
                        ) {
                            selectedQuestionId = questions[index].id
                            group.visibility = View.VISIBLE
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            // No Need to implement
                        }
                    }
        }
    }

    private fun setTextWatchers() {
        // Below 4 characters the first field shows its warning and disables the button. At 4 or
        // more it hides the warning and defers to validateSecurityAnswer. For example, "abcd" with
        // a repeat of "ABCD" enables the button, while "abc" disables it whatever the repeat
        // holds.
        tie_security_answer.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length >= MINIMUM_SECURITY_ANSWER_LENGTH) {
                        tv_security_answer_warning?.visibility = View.GONE
                        validateSecurityAnswer()
                    } else {
                        tv_security_answer_warning?.visibility = View.VISIBLE
                        btn_confirm_security_question?.isEnabled = false
                    }
                }
            }
        })

        // The repeat field has no warning of its own; a short repeat only disables the button.
        tie_security_repeat_answer.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.length >= MINIMUM_SECURITY_ANSWER_LENGTH) {
                        validateSecurityAnswer()
                    } else {
                        btn_confirm_security_question?.isEnabled = false
                    }
                }
            }
        })
    }

    private fun validateSecurityAnswer() {
        // A null Editable in either field disables the button; setButtonDisable returns Unit, so
        // it can serve as the early return value.
        val answerEditable = tie_security_answer.text ?: return setButtonDisable()
        val repeatAnswerEditable = tie_security_repeat_answer.text ?: return setButtonDisable()
        if (answerEditable.isNotEmpty() &&
                repeatAnswerEditable.isNotEmpty() &&
                repeatAnswerEditable.toString().lowercase(Locale.US) ==
                answerEditable.toString().lowercase(Locale.US)
        ) {
            btn_confirm_security_question?.isEnabled = true
            tv_repeat_answer_warning?.visibility = View.GONE
        } else {
            btn_confirm_security_question?.isEnabled = false
            tv_repeat_answer_warning?.visibility = View.VISIBLE
        }
    }

    private fun setButtonDisable() {
        btn_confirm_security_question?.isEnabled = false
    }
}
