/*
 * Decides where the app goes after the splash screen (onboarding, phone-number entry or PIN
 * login), then plays a timed logo animation before swapping in that screen. onViewCreated clears
 * the session id. For an onboarded user with a stored phone number, it asks the server for the
 * device binding status, and that status either leads straight to login or the phone-number
 * screen, or triggers a checkUser request whose result picks login or registration. Network
 * results hop onto the UI thread through the activity before the Resource is handled. Navigation
 * through switchFragment runs on a background thread that waits for canSwitchSplash, steps the
 * splash views through timed visibility changes, and then replaces the fragment on the UI thread.
 */
package com.sollalix.ui.fragment.unauthorized;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.sollalix.SadadSettings;
import com.sollalix.rest.Resource;
import com.sollalix.rest.StcUserApiService;
import com.sollalix.rest.dto.request.GetDeviceBindingJSONBody;
import com.sollalix.rest.dto.request.UserCheckJSONBody;
import com.sollalix.rest.dto.response.GetBindDeviceStatusResponse;
import com.sollalix.rest.dto.response.UserCheckResponse;
import com.sollalix.sadad.R;
import com.sollalix.ui.fragment.AbstractFragment;
import com.sollalix.util.Constants;
import com.sollalix.util.DeviceIdUtilKt;
import com.sollalix.util.LogUtils;
import com.sollalix.util.StcTempVariablesKt;

import javax.inject.Inject;

public class SplashScreenFragment extends AbstractFragment {
    @Inject public StcUserApiService stcUserApiService;
    /**
     * Starts false and is set true in onViewCreated only after group and ivStacPayLogo are looked
     * up, so runSwitchDelays cannot touch the views before they exist.
     */
    private boolean canSwitchSplash = false;
    private Group group;
    private ImageView ivStacPayLogo;

    /**
     * Checks the user with the given phone number.
     * @param phoneNumber phoneNumber
     */
    private void checkPhoneNumber(String phoneNumber) {
        // The third constructor argument is passed as null; the device id comes from the
        // base-class helper.
        UserCheckJSONBody userCheckJSONBody = new UserCheckJSONBody(phoneNumber,
                deviceId(), null);
        // The callback goes through postCheckUserResult so that handleCheckUserResult runs on the
        // UI thread.
        stcUserApiService.checkUser(userCheckJSONBody.getGson()).process(resource -> postCheckUserResult(resource));
    }

    /**
     * Check the Device binding status of the user.
     * @param phoneNumber phoneNumber
     */
    private void getDeviceBindingStatus(String phoneNumber) {
        // The request body uses the stored phone number from SadadSettings, not the parameter. The
        // parameter is only carried to the result handler, where UNBIND or UNREGISTERED pass it on
        // to checkPhoneNumber.
        GetDeviceBindingJSONBody getDeviceBindingJSONBody = new GetDeviceBindingJSONBody(SadadSettings.getPhoneNumber(),
                deviceId(),
                DeviceIdUtilKt.getOldDeviceId()
                , DeviceIdUtilKt.getOldDeviceIdWithPhone());
        stcUserApiService.getDeviceBindingStatus(getDeviceBindingJSONBody.getGson())
                .process(resource -> postDeviceBindingResult(phoneNumber, resource));
    }

    /**
     * Returns null when no phone number is stored, so LoginPINFragment then gets no arguments.
     * Otherwise the bundle marks the login flow and carries the number.
     */
    private Bundle getPhoneBundle() {
        final String phoneNumber = SadadSettings.getPhoneNumber();
        Bundle bundle = null;
        if (!TextUtils.isEmpty(phoneNumber)) {
            bundle = new Bundle();
            bundle.putString("mode_bundle_key", "IS_IN_LOGIN_FLOW");
            bundle.putString("phone_number_bundle_value", phoneNumber);
        }
        return bundle;
    }

    /**
     * Handles the check user Result.
     * @param checkUserResource checkUserResource
     */
    private void handleCheckUserResult(Resource checkUserResource) {

        // A null resource is ignored, leaving the splash on screen with no navigation.
        if (checkUserResource != null) {
            switch (checkUserResource.getStatus()) {
                // Intermediate states cause no UI change.
                case LOADING:
                case RESET:
                    break;
                case SUCCESS:
                    // A successful check means the number is known, so startLogin decides between
                    // PIN login and phone-number entry based on the stored PIN.
                    startLogin();
                    break;
                case INTERNET_CONNECTION_ERROR:
                    if (getActivity() != null && isAdded()) {
                        showInternetDialog(checkUserResource.getMessage(), true);
                    }
                    break;
                case MAINTENANCE_ERROR:
                    showMaintenanceErrorDialog();
                    break;
                case APP_UPDATE:
                    if (getActivity() != null) {
                        // The dialog text comes from the response body's error message. If the
                        // body is null, no dialog is shown.
                        UserCheckResponse userCheckResponse = (UserCheckResponse) checkUserResource.getData();
                        if (userCheckResponse != null) {
                            showUpdateDialog(getActivity(), userCheckResponse.getErrorMessage());
                        }
                    }
                    break;
                case MSISDN_NOT_REGISTERED:
                case DEVICE_ACTIVATION_REQUIRED:
                    // Unknown numbers and devices needing activation both go to phone-number
                    // entry.
                    startRegistration();
                    break;
                default:
                    // Unlisted statuses show a dialog only when a message is present. With an
                    // empty message nothing happens and the splash stays.
                    String message = checkUserResource.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showErrorMessageDialog(message);
                    }
                    break;
            }
        }
    }

    /**
     * Post the check user Result.
     * @param checkUserResource checkUserResource
     */
    private void postCheckUserResult(final Resource checkUserResource) {
        // If the fragment is detached and the activity is null, the result is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleCheckUserResult(checkUserResource));
        }
    }

    /**
     * Handles the device binding Result.
     * @param resource resource
     * @param phoneNumber phoneNumber
     */
    private void handleDeviceBindingResult(Resource resource, String phoneNumber) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                case RESET:
                    break;
                case SUCCESS:
                    GetBindDeviceStatusResponse response = (GetBindDeviceStatusResponse) resource.getData();
                    if (response != null) {
                        final int deviceStatus = response.getDeviceBindingStatus();
                        // The binding status and security questions are saved before branching, so
                        // later screens can read them whichever branch runs.
                        SadadSettings.setDeviceBindingStatus(deviceStatus);
                        StcTempVariablesKt.setSecurityQuestionsList(response.getSecurityQuestionList());
                        // UNBIND or UNREGISTERED chain a second request, checkUser, whose result
                        // then chooses login or registration.
                        if (deviceStatus ==
                                Constants.DeviceBindingStatus.UNBIND.getDeviceStatus() ||
                                deviceStatus ==
                                        Constants.DeviceBindingStatus.UNREGISTERED.getDeviceStatus()) {
                            checkPhoneNumber(phoneNumber);
                        } else if (deviceStatus ==
                                Constants.DeviceBindingStatus.BIND.getDeviceStatus()) {
                            // Only the BIND branch stores the selected question id before going to
                            // PIN login.
                            StcTempVariablesKt.setSelectedSecurityQuestion(response.getSelectedQuestionId());
                            startLogin();
                        } else if (deviceStatus ==
                                Constants.DeviceBindingStatus.UNTRUSTED.getDeviceStatus()) {
                            // UNTRUSTED replaces the fragment at once, skipping switchFragment and
                            // its splash animation. A status matching none of these four values
                            // leaves the screen unchanged.
                            replaceFragment(PhoneNumberFragment.class, null, false);
                        }
                    }
                    break;
                case INTERNET_CONNECTION_ERROR:
                    showInternetDialog(resource.getMessage(), true);
                    break;
                case SESSION_EXPIRED:
                    showSessionExpiredErrorDialog();
                    break;
                case MAINTENANCE_ERROR:
                    showMaintenanceErrorDialog();
                    break;
                default:
                    String message = resource.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showErrorMessageDialog(message);
                    }
                    break;
            }
        }
    }

    /**
     * Posts the result Object.
     * @param deviceIdBindingResource deviceIdBindingResource
     * @param phoneNumber phoneNumber
     */
    private void postDeviceBindingResult(String phoneNumber, Resource deviceIdBindingResource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleDeviceBindingResult(deviceIdBindingResource, phoneNumber));
        }
    }

    private void showLogo() {
        ivStacPayLogo.setVisibility(View.VISIBLE);
    }

    private void showGroup() {
        group.setVisibility(View.VISIBLE);
    }

    private void hideSplashViews() {
        group.setVisibility(View.GONE);
        ivStacPayLogo.setVisibility(View.GONE);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.splash_screen_layout;
    }

    @Override
    public int getTitleResource() {
        return 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The session id is cleared each time this view is created, so the flow below starts
        // without a previous session.
        SadadSettings.clearSessionId();
        setActionBarVisibility(false);
        group = view.findViewById(R.id.group);
        ivStacPayLogo = view.findViewById(R.id.iv_stc_pay_logo);
        // From here on, switch threads that are waiting or started later may run their timeline.
        canSwitchSplash = true;

        //Set App Version
        TextView tvAppVersion = view.findViewById(R.id.tvAppVersion);
        // The version text is filled from fixed literals in the format string.
        tvAppVersion.setText(String.format(getString(R.string.app_version_formatter), "4.3.0",
                163));
        // A user who has not onboarded goes to onboarding with no network call.
        if (!SadadSettings.hasOnBoarded()) {
            switchFragment(OnBoardingFragment.class, null);
            return;
        }
        final String phoneNumber = SadadSettings.getPhoneNumber();
        // With a null or empty stored number, no request is made and registration starts directly.
        if (!TextUtils.isEmpty(phoneNumber)) {
            getDeviceBindingStatus(phoneNumber);
        } else {
            startRegistration();
        }
    }

    /**
     * Run the switch Delays.
     * @param switchActivity switchActivity
     * @param bundle bundle
     */
    private <T extends Fragment> void runSwitchDelays(final Class<T> switchActivity, final Bundle bundle) {
        // Runs on the worker thread started by switchFragment and polls every 20 ms until
        // canSwitchSplash is true. An interrupt is printed and polling continues.
        while (true) {
            if (!canSwitchSplash) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                break;
            }
        }
        // Timeline after the flag: 100 ms, then logo shown; 600 ms more, then group shown; 600 ms
        // more, then both hidden; 350 ms more, then replace. The total is about 1650 ms.
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Each UI step checks the activity separately. If the fragment detaches midway, the
        // remaining UI steps are skipped while the thread keeps sleeping.
        if (getActivity() != null) {
            getActivity().runOnUiThread(
                    () -> showLogo());
        }
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showGroup());
        }
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> hideSplashViews());
        }

        try {
            Thread.sleep(350);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (getActivity() != null) {
            getActivity().runOnUiThread(
                    () -> replaceFragment(switchActivity, bundle, false));
        }
    }

    private void startLogin() {
        // getUserPin may throw; then a toast is shown, an empty-PIN event is logged, and pin stays
        // null.
        String pin = null;
        try {
            pin = SadadSettings.getUserPin();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.enter_pin_to_proceed, Toast.LENGTH_SHORT).show();
            final Activity activity = getActivity();
            LogUtils.logEmptyPinEvent(activity, "on_splash_screen");
        }
        // A non-empty PIN leads to PIN login with the phone bundle. Otherwise stored preferences
        // are cleared and the user re-enters a phone number.
        if (!TextUtils.isEmpty(pin)) {
            switchFragment(LoginPINFragment.class, getPhoneBundle());
        } else {
            SadadSettings.clearPreferences(getActivity());
            switchFragment(PhoneNumberFragment.class, null);
        }
    }

    private void startRegistration() {
        switchFragment(PhoneNumberFragment.class, null);
    }

    /**
     * The lock covers only starting the thread. Each call starts its own thread and runs its own
     * full timeline ending in a replace.
     */
    private synchronized <T extends Fragment> void switchFragment(final Class<T> switchActivity,
                                                                  final Bundle bundle) {
        Thread thread = new Thread(() -> runSwitchDelays(switchActivity, bundle));
        thread.start();
    }
}
