/*
 * Base fragment that inflates a layout chosen by the subclass and binds to its host activity as an
 * IFragmentListener in onAttach. Action bar, progress, navigation and login requests are forwarded
 * to that listener. Dialog helpers cast the host to AbstractActivity and do nothing when the
 * fragment is detached or the host is another type. Two activity-result launchers are registered
 * when the fragment is constructed: one sends a finished registration into the card flow, the
 * other shows a result dialog that can reopen a service with payment data. Subclasses supply the
 * title and layout ids, and every listener-backed call is skipped while the listener is null.
 */
package com.sollalix.ui.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ixrevan.sns.core.SNSMobileSDK
import com.sollalix.SadadSettings
import com.sollalix.cards.plasticcards.ui.PlasticCardFlowActivity
import com.sollalix.dao.APIError
import com.sollalix.di.Injectable
import com.sollalix.rest.StcApiService
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.ui.AbstractActivity
import com.sollalix.ui.IFragmentListener
import com.sollalix.ui.dialogs.ProgressDialog
import com.sollalix.ui.dialogs.ResultStatusDialog
import com.sollalix.ui.dialogs.ResultStatusDialogCallback
import com.sollalix.util.KeyboardUtils
import com.sollalix.util.LocaleHelper
import com.sollalix.util.LogUtils
import com.sollalix.util.GET_BOTH_CARD_OLD_KYC
import com.sollalix.util.PLASTIC_CARD_OLD_KYC
import com.sollalix.util.VIRTUAL_CARD_LIST
import com.sollalix.util.findDeviceID
import com.sollalix.util.findServiceById
import com.sollalix.util.generateUuidAndSave
import com.sollalix.util.getStringExtra
import com.sollalix.util.isHuaweiDevice
import com.sollalix.util.showInternetDialog
import javax.inject.Inject
import kotlin.jvm.JvmField
import org.json.JSONException

abstract class AbstractFragment : Fragment(), Injectable {

    /**
     * Declared lateinit, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var innerStcApiService: StcApiService

    /**
     * Read once, when the fragment instance is constructed, not each time it is used.
     */
    val sessionId = SadadSettings.getSessionId()

    /**
     * Exposed as a plain field for Java callers. It stays null until onAttach, and also stays null
     * if the host does not implement IFragmentListener; every method that forwards through it then
     * does nothing.
     */
    @JvmField
    var fragmentListener: IFragmentListener? = null
    /**
     * Created lazily by showProgress and reused by later calls; hideProgress closes it without
     * clearing the reference.
     */
    private var progressDialog: ProgressDialog? = null
    private var snsSdk: SNSMobileSDK.SDK? = null

    abstract fun getTitleResource(): Int

    abstract fun getFragmentLayoutId(): Int

    /**
     * Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every entry from the
     * activity's back stack. The call is skipped when the fragment has no activity or is not
     * added.
     */
    fun clearBackStack() {
        if (activity != null && isAdded) {
            val mFragmentManager: FragmentManager? =
                activity?.supportFragmentManager
            if (mFragmentManager != null) {
                mFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getFragmentLayoutId(), container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the cast fails, the exception is only printed and fragmentListener keeps its
            // previous value.
            fragmentListener = activity as IFragmentListener
        } catch (exc: ClassCastException) {
            exc.printStackTrace()
        }
    }

    fun getDefaultCurrency(): String = getString(R.string.default_currency)

    /**
     * The locale tag follows the layout direction: RTL gives "ar-bh", and any other direction
     * gives "en-US".
     */
    fun getLocale(): String =
        if (LocaleHelper.isRTL()) "ar-bh" else "en-US"

    fun getSupportActionBar(): ActionBar? {
        return fragmentListener?.getActionBarSupported()
    }

    fun getArgumentString(argumentName: String?): String? {
        // With no arguments bundle this returns an empty string. If a bundle exists but lacks the
        // key, Bundle.getString returns null, so callers may get either value for a missing entry.
        return if (arguments != null) arguments?.getString(argumentName) else ""
    }

    /**
     * Parses errMessage as a BaseResponse and builds a display string from it. For example,
     * errorCode 12 with errorMessage "Bad" gives "Error code: 12Bad" with no separator, and an
     * empty errorMessage gives "Error code: 12". Gson returns null for empty input, which gives
     * "Error code: unknown". Text that is not JSON makes Gson throw a JsonParseException subtype;
     * that is caught, and errMessage comes back unchanged.
     */
    fun parseErrorResponse(errMessage: String): String {
        var retError = errMessage
        try {
            val baseResponse = Gson().fromJson(errMessage, BaseResponse::class.java)
            retError =
                if (baseResponse != null && baseResponse.errorMessage != null && baseResponse.errorMessage!!.isNotEmpty())
                    "Error code: ${baseResponse.errorCode}${baseResponse.errorMessage}".trimIndent()
                else if (baseResponse != null)
                    "Error code: ${baseResponse.errorCode}"
                else "Error code: unknown"
        } catch (exc: JSONException) {
            exc.printStackTrace()
        } catch (exc: JsonParseException) {
            exc.printStackTrace()
        } catch (exc: APIError) {
            exc.printStackTrace()
        }
        return retError
    }

    /**
     * Every dialog helper of this shape resolves the host as AbstractActivity. If the fragment is
     * detached, or the cast throws, no dialog is shown and nothing is reported to the caller.
     */
    fun showErrorMessageDialog(message: String?) {
        var abstractActivity: AbstractActivity? = null
        try {
            if (activity != null && isAdded) {
                abstractActivity = activity as AbstractActivity
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        if (abstractActivity != null) {
            com.sollalix.util.showErrorMessageDialog(abstractActivity, message)
        }
    }

    fun showCustomTitleMessageDialog(title: String?, message: String?) {
        var abstractActivity: AbstractActivity? = null
        try {
            if (activity != null && isAdded) {
                abstractActivity = activity as AbstractActivity
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        if (abstractActivity != null) {
            com.sollalix.util.showCustomTitleMessageDialog(
                abstractActivity,
                title,
                message
            )
        }
    }

    /**
     * By default the host activity is finished along with the dialog. The inner call takes three
     * arguments with the activity first, so it resolves to the imported top-level function, not
     * back to this member.
     */
    fun showInternetDialog(message: String? = null, shouldFinishActivity: Boolean = true) {
        var abstractActivity: AbstractActivity? = null
        try {
            if (activity != null && isAdded) {
                abstractActivity = activity as AbstractActivity
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        if (abstractActivity != null) {
            showInternetDialog(
                abstractActivity,
                message,
                shouldFinishActivity
            )
        }
    }

    fun showMaintenanceErrorDialog() {
        var abstractActivity: AbstractActivity? = null
        try {
            if (activity != null && isAdded) {
                abstractActivity = activity as AbstractActivity
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        if (abstractActivity != null) {
            com.sollalix.util.showMaintenanceErrorDialog(abstractActivity)
        }
    }

    /**
     * The dialog cannot be cancelled with back or outside taps, so it closes only through its
     * buttons. A button without a listener just dismisses the dialog. The negative button is added
     * only when negativeButtonText is non-null. The default positive label is read with getString
     * at call time, so callers relying on that default need an attached fragment.
     */
    fun showCustomDialog(
        title: String?,
        message: String?,
        positiveButtonText: String? = getString(R.string.ok),
        positiveListener: DialogInterface.OnClickListener? = null,
        negativeButtonText: String? = null,
        negativeListener: DialogInterface.OnClickListener? = null
    ) {
        activity?.let {
            val alertDialog: AlertDialog = AlertDialog.Builder(it).create()
            alertDialog.setTitle(title)
            alertDialog.setCancelable(false)
            alertDialog.setMessage(message)
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                positiveButtonText,
                positiveListener ?: DialogInterface.OnClickListener { dialog, _ -> dialog?.dismiss() }
            )
            negativeButtonText?.let { text ->
                alertDialog.setButton(
                    AlertDialog.BUTTON_NEGATIVE,
                    text,
                    negativeListener ?: DialogInterface.OnClickListener { dialog, _ -> dialog?.dismiss() }
                )
            }
            alertDialog.show()
        }
    }

    /**
     * Forces RTL or LTR text direction on the field to match the current locale, whatever the text
     * content is.
     */
    fun setEditTextDirection(editText: EditText) {
        if (LocaleHelper.isRTL()) editText.textDirection =
            View.TEXT_DIRECTION_RTL else editText.textDirection = View.TEXT_DIRECTION_LTR
    }

    /**
     * Returns false when there is no arguments bundle, rather than treating it as an error.
     */
    fun isBundleContains(containsKey: String?): Boolean {
        return arguments != null && arguments!!.containsKey(containsKey)
    }

    /**
     * Falls back to localizedMessage when message is null or empty. Throwable's default
     * localizedMessage returns message, so the result can still be null unless the subclass
     * overrides it.
     */
    fun getThrowableMessage(throwable: Throwable): String? {
        val message = throwable.message
        return if (message != null && message.isNotEmpty()) throwable.message
        else throwable.localizedMessage
    }

    open fun loginUser() {
        fragmentListener?.loginUser()
    }

    /**
     * Builds a non-cancelable update prompt when context is non-null. Devices matched by
     * isHuaweiDevice open a web page directly. Other devices try the market: scheme first and, on
     * ActivityNotFoundException, fall back to a web page. The surrounding try covers only building
     * and showing the dialog; the click handler runs later, outside it.
     */
    fun showUpdateDialog(context: Context?, updateVersionMessage: String?) {
        try {
            val builder: AlertDialog.Builder? = context?.let { AlertDialog.Builder(it) }
            if (builder != null) {
                val alertDialog: AlertDialog = builder.create()
                alertDialog.setCancelable(false)
                alertDialog.setTitle(getString(R.string.app_update))
                alertDialog.setMessage(updateVersionMessage)
                alertDialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.update_now),
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        if (isHuaweiDevice()) startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://appgallery.huawei.com/app/APPGALLERY_APP_ID")
                            )
                        )
                        else {
                            try {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=APP_PACKAGE_ID")
                                    )
                                )
                            } catch (anfe: ActivityNotFoundException) {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=APP_PACKAGE_ID")
                                    )
                                )
                            }
                        }
                    })
                alertDialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When attached, the id comes from the activity; otherwise generateUuidAndSave supplies one.
     */
    fun deviceId(): String {
        return if (activity != null && isAdded) requireActivity().findDeviceID()
        else generateUuidAndSave()
    }

    /**
     * Sets enabled, focusable and clickable together so a disabled button ignores both touch and
     * focus. It is drawn at full alpha 255 when enabled and at 128, roughly half opacity, when
     * disabled. Enabling also hides the soft keyboard.
     */
    fun enableButton(button: Button?, flag: Boolean) {
        if (button != null) {
            button.isEnabled = flag
            button.isFocusable = flag
            button.isClickable = flag
            if (flag) {
                button.background.alpha = 255
                hideKeyboard()
            } else button.background.alpha = 128
        }
    }

    fun showSessionExpiredErrorDialog() {
        var abstractActivity: AbstractActivity? = null
        try {
            if (activity != null && isAdded) {
                abstractActivity = activity as AbstractActivity
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        if (abstractActivity != null) {
            com.sollalix.util.showSessionExpiredErrorDialog(abstractActivity)
        }
    }

    fun showKeyboard(editTextField: EditText?) {
        // The elvis return exits the method when the fragment has no activity, so the keyboard is
        // requested only while attached.
        editTextField?.let { KeyboardUtils.showKeyboard(it, activity ?: return) }
    }

    fun hideKeyboard() {
        if (activity != null)
            KeyboardUtils.hideKeyboard(activity ?: return)
    }

    /**
     * Open so subclasses can replace the host's progress indicator with their own.
     */
    open fun showProgressDialog(show: Boolean) {
        fragmentListener?.showHideProgress(show)
    }

    /**
     * All four action bar calls are skipped when the listener or its action bar is null. A title
     * resource of 0 means no title is set here; otherwise the title is centred.
     */
    fun setUpActionBar() {
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.setDisplayShowHomeEnabled(true)
        getSupportActionBar()?.setHomeButtonEnabled(true)
        getSupportActionBar()?.setHomeAsUpIndicator(R.drawable.left_arrow_head_white_icon)
        if (getTitleResource() != 0) {
            setActionBarTitle(getTitleResource(), Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every subclass view starts with the action bar visible; a subclass that hides it must do
        // so after calling super.
        setActionBarVisibility(true)
    }

    fun hideProgress() {
        progressDialog?.closeDialog()
    }

    /**
     * Hides the keyboard when the fragment pauses, so it does not stay open over the next screen.
     */
    override fun onPause() {
        super.onPause()
        if (activity != null)
            hideKeyboard()
    }

    /**
     * The dialog is created only once, and only while attached. If it was never created, nothing
     * is shown. The show call reads parentFragmentManager, so it needs the fragment to be attached
     * even when the dialog already exists.
     */
    fun showProgress(message: String?) {
        if (progressDialog == null && activity != null && isAdded)
            progressDialog = ProgressDialog(activity)
        progressDialog?.setMessage(message)
        progressDialog?.show(parentFragmentManager, null)
    }

    /**
     * Logs at error level on every call, then delegates only while the fragment is added.
     */
    fun popBackStack() {
        LogUtils.e("AbstractFragment", "popBackStack: Fragment POP")
        if (isAdded) {
            fragmentListener?.popBackStack()
        }
    }

    /**
     * Returns null when no listener is attached; otherwise whatever fragment instance the host
     * reports.
     */
    fun <T : Fragment> replaceFragment(
        fragmentClass: Class<T>,
        bundle: Bundle?,
        shouldAddToBackStack: Boolean
    ): T? {
        return fragmentListener?.replaceFragment(fragmentClass, bundle, shouldAddToBackStack)
    }

    /**
     * A null bundle or a missing key gives an empty string, never null.
     */
    fun getPasswordFromBundle(bundle: Bundle?): String = bundle?.getString(USER_PASSWORD, "") ?: ""

    fun getPhoneFromBundle(bundle: Bundle?): String = bundle?.getString(PHONE_NUMBER, "") ?: ""

    /**
     * Produces the bundle that getPhoneFromBundle reads back, under the same PHONE_NUMBER key.
     */
    fun getPhoneBundle(phone: String?): Bundle {
        val bundle = Bundle()
        bundle.putString(PHONE_NUMBER, phone)
        return bundle
    }

    fun setActionBarVisibility(isVisible: Boolean) {
        fragmentListener?.setActionBarVisibility(isVisible)
    }

    /**
     * Uses Gravity.START; setUpActionBar uses the gravity overload to centre the title instead.
     */
    fun setActionBarTitle(title: String?) {
        fragmentListener?.setActionBarTitle(title, Gravity.START)
    }

    fun setActionBarTitle(title: String?, gravity: Int) {
        fragmentListener?.setActionBarTitle(title, gravity)
    }

    /**
     * An id of 0 clears the title. The whole call is skipped when not added, because getString
     * needs an attached context.
     */
    fun setActionBarTitle(titleResId: Int) {
        if (isAdded) if (titleResId == 0) setActionBarTitle("") else setActionBarTitle(
            getString(
                titleResId
            )
        )
    }

    fun showHideBackButton(show: Boolean) {
        fragmentListener?.showHideBackButton(show)
    }

    /**
     * Passes the from value to the host together with the show flag.
     */
    open fun showProgressDialog(show: Boolean, from: Int) {
        fragmentListener?.showHideProgress(show, from)
    }

    fun setActionBarTitle(titleResId: Int, gravity: Int) {
        if (isAdded) if (titleResId == 0) setActionBarTitle("", gravity) else setActionBarTitle(
            getString(
                titleResId
            ), gravity
        )
    }

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as registerForActivityResult requires. A missing FROM_WHERE extra reads as -1 and
     * matches no branch, so nothing opens. The two branches that open GET_VIRTUAL_CARD differ only
     * in the FROM_WHERE value they pass on: 10 or 11.
     */
    var resultLauncherForCompleteReg: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val mFromWhere = result.data?.getIntExtra("FROM_WHERE", -1)

                when (mFromWhere) {
                    PLASTIC_CARD_OLD_KYC -> {
                        PlasticCardFlowActivity.openThisActivity(activity, PlasticCardFlowActivity.GET_PLASTIC_CARD)
                    }
                    GET_BOTH_CARD_OLD_KYC -> {
                        val bundle = Bundle()
                        bundle.putInt("FROM_WHERE", 10)
                        PlasticCardFlowActivity.openThisActivity(
                            activity,
                            PlasticCardFlowActivity.GET_VIRTUAL_CARD,
                            bundle
                        )
                    }
                    VIRTUAL_CARD_LIST -> {
                        val bundle = Bundle()
                        bundle.putInt("FROM_WHERE", 11)
                        PlasticCardFlowActivity.openThisActivity(
                            activity,
                            PlasticCardFlowActivity.GET_VIRTUAL_CARD,
                            bundle
                        )
                    }
                }
            }
        }

    /**
     * Acts only on RESULT_OK with data whose "services" id resolves to a service. When button 11
     * is pressed and a bundle was returned, PAYMENT_DATA is copied into this fragment's own
     * arguments (which are created if absent). Those arguments are then handed to the listener to
     * reopen the service.
     */
    val resultLauncherForResultDialog: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val service = findServiceById(it.getStringExtra("services"))
                    val returnedBundle = it.getBundleExtra("extra-bundle")
                    if (service != null) {
                        ResultStatusDialog.newInstance(it.getStringExtra("title", ""),
                            it.getStringExtra("message", ""),
                            it.getIntExtra("type", -1),
                            object : ResultStatusDialogCallback {
                                override fun onButtonClick(buttonId: Int) {
                                    if (buttonId == 11 && returnedBundle != null) {
                                        if (arguments == null) arguments = Bundle()
                                        arguments?.putString("PAYMENT_DATA", returnedBundle.getString(
                                            "PAYMENT_DATA"))
                                        fragmentListener?.onServiceGroupItemClick(service,
                                            arguments,
                                            false)
                                    }
                                }

                            }).show(parentFragmentManager, "ResultStatusDialog")

                    }
                }
            }
        }

    companion object {

        const val SESSION_ID = "user_session_id"

        /**
         * Bundle keys shared by the phone and password getters and by getPhoneBundle.
         */
        const val PHONE_NUMBER = "phone_number_bundle_value"
        const val USER_PASSWORD = "user_password_bundle_value"
    }
}
