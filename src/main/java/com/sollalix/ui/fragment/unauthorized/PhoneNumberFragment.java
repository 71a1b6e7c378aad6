/*
 * Collects a phone number and, when Next is tapped, stores it, clears three saved preferences and
 * asks the server for this device's binding status. The status then chooses the next screen: the
 * login activity, the PIN confirmation screen with an untrusted-device message, or a second
 * user-check request whose result leads to login or PIN creation. Each network result arrives
 * through a `process` callback, is moved onto the UI thread by a static `post…` / private
 * `run…OnUiThread` pair, and is then dispatched by a switch on its status. The views and the
 * cached keyboard manager are set in `onViewCreated`, so every handler assumes that method has
 * already run.
 */
package com.sollalix.ui.fragment.unauthorized;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.sollalix.SadadSettings;
import com.sollalix.rest.Resource;
import com.sollalix.rest.StcUserApiService;
import com.sollalix.rest.dto.request.GetDeviceBindingJSONBody;
import com.sollalix.rest.dto.request.UserCheckJSONBody;
import com.sollalix.rest.dto.response.GetBindDeviceStatusResponse;
import com.sollalix.rest.dto.response.UserCheckResponse;
import com.sollalix.sadad.R;
import com.sollalix.ui.AbstractActivity;
import com.sollalix.ui.LoginActivity;
import com.sollalix.ui.component.KeyboardListener;
import com.sollalix.ui.fragment.AbstractFragment;
import com.sollalix.util.Constants;
import com.sollalix.util.DeviceIdUtilKt;
import com.sollalix.util.Logger;
import com.sollalix.util.PreferencesUtil;
import com.sollalix.util.StcTempVariablesKt;

import javax.inject.Inject;

public class PhoneNumberFragment extends AbstractFragment implements TextWatcher {

    private static final Logger log = Logger.getLogger(PhoneNumberFragment.class);

    /**
     * Bundle key for the untrusted-device message given to `PinConfirmationFragment`; both the
     * binding-status path and the user-check path write under this same key.
     */
    public static String UNTRUSTED_DEVICE_MESSAGE_KEY = "untrusted-device-msg";

    /**
     * Filled by the members injector; read by `getDeviceBindingStatus` and `checkPhoneNumber`, so
     * it must be set before Next can be tapped.
     */
    @Inject public StcUserApiService stcUserApiService;

    private EditText mPhoneEditText;
    private Button btnNext;

    /**
     * Set only in `showKeyboardForPhoneNumber`, and stays null if the fragment had no activity at
     * that moment, which is why every use checks for null.
     */
    private InputMethodManager imm;

    private TextView title;
    private TextView tvTosMessage;

    @Override
    public int getTitleResource() {
        return R.string.registration;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.phone_number_fragment_layout;
    }

    /**
     * Runs from the "already registered" click; `title` is assigned in `onViewCreated`, so this
     * must not be called before that.
     */
    private void changeTitleForLogin() {
        title
                .setText(
                        getResources().getString(R.string.enter_phone));
    }

    /**
     * Prefixes the `default_code` resource to the typed text, then removes every "+" and
     * left-to-right mark; e.g. a prefix "+12" with typed "3456" gives "123456". Returns an empty
     * string when the fragment is not added.
     */
    private String getPhoneNumber() {
        String phone = "";
        if (isAdded()) {
            phone =
                    getResources().getString(R.string.default_code)
                            + mPhoneEditText.getText().toString();
            // strip the plus sign and any left-to-right mark
            phone = phone.replace("+", "");
            phone = phone.replace("\u200e", "");
        }

        return phone;
    }

    /**
     * Entry point for the user-check callback, which may run off the main thread; it only forwards
     * to the UI-thread hop.
     */
    public static void postCheckPhoneNumberResult(PhoneNumberFragment phoneNumberFragment,
                                                  Resource resource) {
        phoneNumberFragment.runCheckPhoneNumberResultOnUiThread(resource);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Next is enabled only at 8 or more raw characters in the field, so 7 characters, or
        // deleting back below 8, disables it again.
        if (mPhoneEditText.getText().length() >= 8) btnNext.setEnabled(true);
        else btnNext.setEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears whatever the superclass or activity added, so this screen shows no options menu
        // items.
        menu.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard through the cached manager, then again with a manager fetched now
        // against the root view's window, so it is also hidden when `imm` was never set.
        if (imm != null) {
            imm.hideSoftInputFromInputMethod(mPhoneEditText.getWindowToken(), 0);
        }

        if (getActivity() != null && isAdded()) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && getView() != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Mirrors `onPause`: the second block fetches a fresh manager, so the keyboard can still
        // be forced open when the cached one is null.
        if (imm != null && getView() != null) {
            imm.showSoftInput(mPhoneEditText, InputMethodManager.SHOW_FORCED);
        }

        if (getActivity() != null && isAdded()) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && getView() != null) {
                imm.showSoftInput(mPhoneEditText, InputMethodManager.SHOW_FORCED);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setActionBarTitle(getTitleResource());

        TextView btnPP = view.findViewById(R.id.btn_privacy_policy);
        // Click handlers route through static helpers that take this fragment explicitly.
        btnPP.setOnClickListener(clickedView -> onPrivacyPolicyClicked(this, clickedView));
        TextView btnTos = view.findViewById(R.id.btn_tos);
        TextView tvAnd = view.findViewById(R.id.tv_and);
        btnTos.setOnClickListener(clickedView -> onTosClicked(this, clickedView));

        mPhoneEditText = view.findViewById(R.id.ed_new_phone_number);
        tvTosMessage = view.findViewById(R.id.tv_tos_message);

        mPhoneEditText.addTextChangedListener(this);
        // The keyboard's next action only hides the keyboard; it does not submit, so the user must
        // still tap Next.
        mPhoneEditText.setOnEditorActionListener(new KeyboardListener() {
            @Override
            public void onKeyboardNextClicked() {
                if (imm != null) {
                    imm.hideSoftInputFromWindow (mPhoneEditText.getWindowToken(), 0);
                }
            }
        });
        btnNext = view.findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this::onNextClick);
        // Must come after `mPhoneEditText` is assigned, because it focuses that field and caches
        // `imm`.
        showKeyboardForPhoneNumber();

        Button btnReg = view.findViewById(R.id.btn_already_registered);

        title = view.findViewById(R.id.tv_create_account_title);

        // Changes only wording and visibility (title, terms texts and this button); the Next flow
        // stays the same, since the server status decides between login and registration.
        btnReg.setOnClickListener(buttonView -> {

            changeTitleForLogin();
            tvTosMessage.setVisibility(View.INVISIBLE);
            btnTos.setVisibility(View.INVISIBLE);
            btnPP.setVisibility(View.INVISIBLE);
            tvAnd.setVisibility(View.INVISIBLE);
            btnReg.setVisibility(View.INVISIBLE);
        });
        
    }

    public static void handleCheckPhoneNumberResult(PhoneNumberFragment phoneNumberFragment, Resource resource) {
        phoneNumberFragment.onCheckPhoneNumberResult(resource);
    }

    /**
     * LOADING shows progress and every other status hides it. SUCCESS and
     * DEVICE_ACTIVATION_REQUIRED mark the user as not new and go to login, MSISDN_NOT_REGISTERED
     * marks a new user and goes to PIN creation, and UNTRUSTED_DEVICE opens PIN confirmation.
     * Several error statuses only hide progress with no message, and any unlisted status shows its
     * message when non-empty.
     */
    private void onCheckPhoneNumberResult(Resource resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    break;
                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    showMaintenanceErrorDialog();
                    break;

                case INTERNET_CONNECTION_ERROR:
                    // The dialog needs an attached activity; if the fragment is detached the
                    // progress dialog is left as it was.
                    if (getActivity() != null && isAdded()) {
                        showProgressDialog(false);
                        showInternetDialog(resource.getMessage(), true);
                    }
                    break;

                case NEW_VERSION_API_AVAILABLE:
                    showProgressDialog(false);
                    break;

                case APP_UPDATE:
                    if (getActivity() != null) {
                        showProgressDialog(false);
                        // Assumes the data for this status is a `UserCheckResponse`; with no
                        // response the dialog is skipped and only progress is hidden.
                        final UserCheckResponse response = (UserCheckResponse) resource.getData();
                        if (response != null) {
                            showUpdateDialog(getActivity(), response.getErrorMessage());
                        }
                    }
                    break;
                case DEVICE_ACTIVATION_REQUIRED:
                case SUCCESS:
                    showProgressDialog(false);
                    StcTempVariablesKt.setWelcomeUser(false);
                    switchToPin();
                    break;
                case MSISDN_NOT_REGISTERED:
                    showProgressDialog(false);
                    StcTempVariablesKt.setWelcomeUser(true);
                    switchToSetPin();
                    break;
                case UNTRUSTED_DEVICE:
                    showProgressDialog(false);
                    Bundle bundle = new Bundle();
                    bundle.putString(UNTRUSTED_DEVICE_MESSAGE_KEY, resource.getMessage());
                    replaceFragment(PinConfirmationFragment.class, bundle, true);
                    break;
                case RESET:
                case REQUIRED_PARAMETERS_MISSING:
                case INTERNAL_SERVER_ERROR:
                    showProgressDialog(false);
                    break;
                case INVALID_PARAMETERS:
                    showProgressDialog(false);
                    break;
                default:
                    showProgressDialog(false);
                    String message = resource.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showErrorMessageDialog(message);
                    }
                    break;
            }
        }
    }

    /**
     * If the activity is already gone the result is dropped and no handler runs.
     */
    private void runCheckPhoneNumberResultOnUiThread(Resource resource) {
        if (getActivity() != null) getActivity().runOnUiThread(() -> handleCheckPhoneNumberResult(this, resource));
    }

    /**
     * Sends the phone number saved by `onNextClick`, the current device id and two older device
     * ids; the result comes back through `postDeviceBindingStatusResult`.
     */
    private void getDeviceBindingStatus() {
        stcUserApiService.getDeviceBindingStatus(
                new GetDeviceBindingJSONBody(
                        SadadSettings.getPhoneNumber(),
                        deviceId(),
                        DeviceIdUtilKt.getOldDeviceId(),
                        DeviceIdUtilKt.getOldDeviceIdWithPhone())
                        .getGson())
                .process(resource -> postDeviceBindingStatusResult(this, resource));
    }

    public static void postDeviceBindingStatusResult(PhoneNumberFragment fragment, Resource resource) {
        fragment.runDeviceBindingStatusResultOnUiThread(resource);
    }

    public static void handleDeviceBindingStatusResult(PhoneNumberFragment fragment, Resource resource) {
        fragment.onDeviceBindingStatusResult(resource);
    }

    /**
     * On SUCCESS the binding status chooses the path. UNBIND or UNREGISTERED starts the user check
     * as a second request, BIND records the selected security question and goes to login, and
     * UNTRUSTED opens PIN confirmation with the server's detail text. Any other status value only
     * stores the data and hides progress.
     */
    private void onDeviceBindingStatusResult(Resource resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    break;

                case SUCCESS:
                    showProgressDialog(false);
                    final GetBindDeviceStatusResponse response = (GetBindDeviceStatusResponse) resource.getData();
                    if (response != null) {
                        final int deviceBindingStatus = response.getDeviceBindingStatus();
                        // Stored before branching, so the question list and binding status are
                        // kept whichever path follows, including unmatched status values.
                        StcTempVariablesKt.setSecurityQuestionsList(response.getSecurityQuestionList());
                        SadadSettings.setDeviceBindingStatus(deviceBindingStatus);
                        if (deviceBindingStatus == Constants.DeviceBindingStatus.UNBIND.getDeviceStatus()
                                || deviceBindingStatus == Constants.DeviceBindingStatus.UNREGISTERED.getDeviceStatus()) {
                            checkPhoneNumber();
                        } else if (deviceBindingStatus == Constants.DeviceBindingStatus.BIND.getDeviceStatus()) {
                            final String selectedQuestionId = response.getSelectedQuestionId();
                            StcTempVariablesKt.setSelectedSecurityQuestion(selectedQuestionId);
                            switchToPin();
                        } else if (deviceBindingStatus == Constants.DeviceBindingStatus.UNTRUSTED.getDeviceStatus()) {
                            final String deviceBindingStatusDetail = response.getDeviceBindingStatusDetail();
                            final Bundle bundle = new Bundle();
                            bundle.putString(UNTRUSTED_DEVICE_MESSAGE_KEY, deviceBindingStatusDetail);
                            replaceFragment(PinConfirmationFragment.class, bundle, true);
                        }
                    }
                    break;

                case INTERNET_CONNECTION_ERROR:
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    break;

                case SESSION_EXPIRED:
                    showProgressDialog(false);
                    showSessionExpiredErrorDialog();
                    break;

                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    showMaintenanceErrorDialog();
                    break;

                case RESET:
                    // RESET changes nothing here, so any progress dialog shown by LOADING stays
                    // visible.
                    break;

                default:
                    showProgressDialog(false);
                    String message = resource.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showErrorMessageDialog(message);
                    }
                    break;
            }
        }
    }

    private void runDeviceBindingStatusResultOnUiThread(Resource resource) {
        if (getActivity() != null) getActivity().runOnUiThread(() -> handleDeviceBindingStatusResult(this, resource));
    }

    public static void onPrivacyPolicyClicked(PhoneNumberFragment phoneNumberFragment,
                                              View view) {
        phoneNumberFragment.openPrivacyPolicy(view);
    }

    /**
     * `startActivity` throws when no installed app can open the URL; the catch turns that into a
     * short toast instead of a crash.
     */
    private void openPrivacyPolicy(View view) {
        if (getActivity() != null && isAdded()) {
            Intent browserIntent = null;
            try {
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.pp_url)));
                startActivity(browserIntent);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "No application available to open link.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void onTosClicked(PhoneNumberFragment phoneNumberFragment,
                                              View view) {
        phoneNumberFragment.openTos(view);
    }

    /**
     * Same as `openPrivacyPolicy`, but opens the `tos_url` resource.
     */
    private void openTos(View view) {
        if (getActivity() != null && isAdded()) {
            Intent browserIntent = null;
            try {
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.tos_url)));
                startActivity(browserIntent);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "No application available to open link.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void handleNextClick(PhoneNumberFragment phoneNumberFragment, View view) {
        phoneNumberFragment.onNextClick(view);
    }

    /**
     * The number is saved first because both later requests read it back from `SadadSettings`. The
     * three preference keys are cleared before any request is sent.
     */
    private void onNextClick(View view) {
        SadadSettings.setPhoneNumber(getPhoneNumber());
        PreferencesUtil.Companion.clearPreference("sadad_pin");
        PreferencesUtil.Companion.clearPreference("fingerprint_consent");
        PreferencesUtil.Companion.clearPreference("ask_for_fingerprint_consent");
        getDeviceBindingStatus();
    }

    private void checkPhoneNumber() {
        // Sends the stored phone number and the current device id, with `null` for the third
        // field.
        stcUserApiService.checkUser(new UserCheckJSONBody(SadadSettings.getPhoneNumber(), deviceId(), null).getGson())
                .process(resource -> postCheckPhoneNumberResult(this, resource));
    }

    /**
     * Focuses the field, caches the system keyboard manager in `imm` for later use and forces the
     * keyboard open; when there is no activity, `imm` stays null.
     */
    private void showKeyboardForPhoneNumber() {
        mPhoneEditText.requestFocus();
        mPhoneEditText.setFocusableInTouchMode(true);
        if (getActivity() != null && isAdded()) {
            imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(mPhoneEditText, InputMethodManager.SHOW_FORCED);
            }
        }
    }

    /**
     * Only when attached: opens `LoginActivity` in login mode with the phone bundle and finishes
     * the current activity, so Back does not return to this screen.
     */
    private void switchToPin() {
        if (getActivity() != null && isAdded()) {
            ((AbstractActivity) getActivity()).showHideProgress(false);
            Bundle bundle = getPhoneBundle(getPhoneNumber());
            bundle.putString("mode_bundle_key", "IS_IN_LOGIN_FLOW");
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            loginIntent.putExtras(bundle);
            startActivity(loginIntent);
            getActivity().finish();
        }
    }

    /**
     * Only the progress hiding checks attachment; the replacement with `CreatePinFragment` in
     * registration mode runs either way, and `getPhoneNumber` yields an empty string when the
     * fragment is not added.
     */
    private void switchToSetPin() {
        if (getActivity() != null && isAdded()) {
            ((AbstractActivity) getActivity()).showHideProgress(false);
        }
        Bundle bundle = getPhoneBundle(getPhoneNumber());
        bundle.putString("mode_bundle_key", "IS_IN_REGISTRATION_FLOW");
        replaceFragment(CreatePinFragment.class, bundle, true);
    }

    /**
     * Static accessors that hand out the cached keyboard manager and the phone field to callers
     * outside this class.
     */
    public static InputMethodManager getInputMethodManager(PhoneNumberFragment phoneNumberFragment) {
        return phoneNumberFragment.imm;
    }

    public static EditText getPhoneEditText(PhoneNumberFragment phoneNumberFragment) {
        return phoneNumberFragment.mPhoneEditText;
    }
}
