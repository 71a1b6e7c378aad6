/*
 * Hosts the signed-in screens in one fragment container and picks the first fragment in onCreate.
 * A global Tap and Go terminal flag is checked first, then a NAVIGATE_TO_FRAGMENT enum in the
 * launch extras; otherwise showMainFragment decides from a service identifier, a
 * GroupOrServiceFragmentType or a raw Class extra. While the activity is started, one local
 * broadcast receiver turns voucher, offer, notification and NFC token events into dialogs or into
 * a switch to the payment fragment. While it is resumed, it holds HceHelper foreground payment
 * priority. Hosted fragments end the flow through finishActivity, which shifts the result code by
 * RESULT_OFFSET.
 */
package com.sollalix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sollalix.addmoney.AddMoneyMainFragment;
import com.sollalix.cards.debitcards.ui.AddDebitCardFragment;
import com.sollalix.cards.debitcards.ui.DebitCardListFragment;
import com.sollalix.cards.prepaidcards.ui.PrepaidCardDetailsFragment;
import com.sollalix.cards.virtualcards.ui.VirtualCardsListFragment;
import com.sollalix.cashwithdrawal.ui.WithdrawMoneyFragment;
import com.sollalix.efts.ui.fragment.TransferServicesFragment;
import com.sollalix.emergencycredit.EmergencyCreditFragment;
import com.sollalix.emergencycredit.EmergencyCreditMainFragment;
import com.sollalix.giftvoucher.ui.AvailableVouchersFragment;
import com.sollalix.nec.ui.fragment.NecSendMoneyFragment;
import com.sollalix.nec.ui.fragment.NecSendMoneyResultFragment;
import com.sollalix.nec.ui.fragment.RegisterNecFragment;
import com.sollalix.nfc.ui.fragment.SetupTapAndGoFragment;
import com.sollalix.nfc.ui.fragment.TapAndGoPaymentFragment;
import com.sollalix.sadad.R;
import com.sollalix.ui.fragment.authorized.AllGroupsListFragment;
import com.sollalix.ui.fragment.authorized.BiometricUsageConfirmationFragment;
import com.sollalix.ui.fragment.authorized.FlexiCprVerificationFragment;
import com.sollalix.ui.fragment.authorized.HistoryFragment;
import com.sollalix.ui.fragment.authorized.InfoFragment;
import com.sollalix.ui.fragment.authorized.NotificationDetailFragment;
import com.sollalix.ui.fragment.authorized.NotificationsFragment;
import com.sollalix.ui.fragment.authorized.OfferDetailsFragment;
import com.sollalix.ui.fragment.authorized.OffersGroupFragment;
import com.sollalix.ui.fragment.authorized.ProfileDetailFragment;
import com.sollalix.ui.fragment.authorized.ResultStatusFragment;
import com.sollalix.ui.fragment.authorized.RewardFaqFragment;
import com.sollalix.ui.fragment.authorized.SasSpecialOffersFragment;
import com.sollalix.ui.fragment.authorized.ServicesGroupFragment;
import com.sollalix.ui.fragment.authorized.ServicesSearchFragment;
import com.sollalix.ui.fragment.authorized.SubGroupFragment;
import com.sollalix.ui.fragment.authorized.WebViewInfoFragment;
import com.sollalix.ui.fragment.qr.QRScannerFragment;
import com.sollalix.ui.fragment.qr.QrVouchersMainFragment;
import com.sollalix.ui.fragment.qr.QrVouchersMerchantListFragment;
import com.sollalix.ui.fragment.topup.KioskMapFragment;
import com.sollalix.ui.fragment.unauthorized.DeviceBindingFragment;
import com.sollalix.util.Constants;
import com.sollalix.util.DialogUtilsKt;
import com.sollalix.util.StcTempVariablesKt;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import fr.welvivik.sdk.util.HceHelper;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class AuthorizedActivity extends AbstractActivity implements IPaymentActivityListener, HasAndroidInjector {

    /**
     * The bundle {@code GROUP_OR_SERVICE_FRAG_TYPE} determines the fragment that this activity will be launched with.
     * this key is used to store a type of a fragment from the {@link GroupOrServiceFragmentType} class.
     **/
    public static final String GROUP_OR_SERVICE_FRAG_TYPE = "GROUP_OR_SERVICE_FRAG_TYPE";

    /**
     * Key whose Serializable value is a fragment Class; showMainFragment opens that class when no
     * service identifier or group type matches.
     */
    public static final String CLASS_NAME = "class-name";

    /**
     * Added to every result code passed to finishActivity, so a fragment result of 0 reaches the
     * caller as 16 and 1 as 17; a caller must subtract 16 to get the fragment's code back.
     */
    public static final int RESULT_OFFSET = 16;
    /**
     * Extra under which finishActivity stores the Serializable payload; the key is absent when the
     * payload was null.
     */
    public static final String SERIALIZABLE_BUNDLE_RESULT = "serializable_bundle_result";

    /**
     * Set by AuthorizedActivity_MembersInjector and handed out by androidInjector, which lets
     * fragments hosted here be injected through HasAndroidInjector.
     */
    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    /**
     * Set in onCreate only from a "services" extra, and only when the extras have no "type" key;
     * showQRScanner forwards it, and it stays null otherwise.
     */
    private String serviceID;

    /**
     * Reads the current intent's extras on each call and yields null when there is no intent or no
     * extras, so every caller must handle null.
     */
    private Bundle getArguments() {
        Bundle arguments = null;
        if (getIntent() != null) {
            arguments = getIntent().getExtras();
        }
        return arguments;
    }

    /**
     * Every action is compared case-insensitively against a fixed set of names, and an action with
     * no match is ignored. The same instance is registered under all seven filters, so this one
     * method handles every event.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("voucher")) {
                showNewGiftVoucherDialog();
            } else if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("sas-milestone-completed")) {
                showSasOfferQuestCompletionDialog();
            } else if (intent.getAction() != null && intent.getAction()
                    .equalsIgnoreCase("sas-all-milestones-completed")) {
                showSasOfferCampaignCompletionDialog();
            } else if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("media")) {
                // Either id may be null if the sender omitted it; both are passed on unchanged.
                String notificationId = intent.getStringExtra("notification-id");
                String popupNotificationId = intent.getStringExtra("popup-notification-id");
                showNotificationDialog(notificationId, popupNotificationId);
            } else if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("transaction-start-event")) {
                // The check leaves an already visible payment fragment in place, so repeated start
                // events do not replace it again.
                if (!(getVisibleFragment() instanceof TapAndGoPaymentFragment)) {
                    replaceFragment(TapAndGoPaymentFragment.class, null, true);
                }
            } else if (intent.getAction() != null && intent.getAction()
                    .equalsIgnoreCase("tap-and-go-token-suspension-event")) {
                DialogUtilsKt.showErrorMessageDialog(AuthorizedActivity.this,
                        getString(R.string.virtual_card_token_suspend_msg));
            } else if (intent.getAction() != null && intent.getAction()
                    .equalsIgnoreCase("tap-and-go-token-delete-event")) {
                showNfcTokenDeleteDialog();
            }
        }
    };

    /**
     * Handler for the positive button of the token-deleted dialog: it clears the stored app data
     * through StcTempVariablesKt and then dismisses the dialog.
     */
    private void clearAppDataOnConfirm(DialogInterface dialog, int which) {
        StcTempVariablesKt.clearAppData(AuthorizedActivity.this);
        dialog.dismiss();
    }

    /**
     * Registers one receiver under seven separate filters.
     * LocalBroadcastManager.unregisterReceiver drops all of them in one call. Called from onStart
     * and paired with onStop, so these dialogs only appear while the activity is visible.
     */
    private void registerNotificationDialogLocalBroadcast() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("voucher"));
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mMessageReceiver, new IntentFilter("sas-milestone-completed"));
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mMessageReceiver, new IntentFilter("sas-all-milestones-completed"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("media"));
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mMessageReceiver, new IntentFilter("transaction-start-event"));
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mMessageReceiver, new IntentFilter("tap-and-go-token-suspension-event"));
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mMessageReceiver, new IntentFilter("tap-and-go-token-delete-event"));
    }

    /**
     * Passes the launch extras through unchanged; they may be null.
     */
    private void showOfferDetailsFragment() {
        replaceFragment(OfferDetailsFragment.class, getArguments(), false);
    }

    /**
     * Starts from the launch extras, or from an empty Bundle when there are none. It adds
     * serviceID under "services" only when onCreate found one, so the scanner can tell which
     * service it was opened for.
     */
    private void showQRScanner() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (serviceID != null) {
            bundle.putString("services", serviceID);
        }
        replaceFragment(QRScannerFragment.class, bundle, false);
    }

    private void unRegisterNotificationDialogLocalBroadcast() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Required by HasAndroidInjector; returns the injector set by the members injector, which is
     * null if injection has not run yet.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * For example, finishActivity(payload, 1) sets result 17, with the payload stored under
     * SERIALIZABLE_BUNDLE_RESULT. A result intent is always set, and it is empty when the payload
     * is null.
     */
    @Override
    public void finishActivity(Serializable resultBundle, int result) {
        final Intent resultIntent = new Intent();
        if (resultBundle != null) {
            resultIntent.putExtra(SERIALIZABLE_BUNDLE_RESULT, resultBundle);
        }
        setResult(result + RESULT_OFFSET, resultIntent);
        finish();
    }

    /**
     * Returns the first visible fragment in FragmentManager order, or null when none is visible;
     * the receiver uses it to avoid replacing an already shown payment screen.
     */
    public Fragment getVisibleFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpActionBar();

        // Opened from a Tap and Go terminal: show the payment fragment
        if (StcTempVariablesKt.isFromTapAndGoTerminal()) {
            // The terminal flag takes priority over every launch extra.
            replaceFragment(TapAndGoPaymentFragment.class, getArguments(), false);
            // Reset after use so that a later launch of this activity is not sent to the payment
            // screen again.
            StcTempVariablesKt.setFromTapAndGoTerminal(false);
        } else {
            // Default type SERVICES_GROUP_FREGMENT has no case in the switch below, so it falls
            // through to showMainFragment; so do launches with no extras.
            Bundle bundle = getIntent().getExtras();
            Constants.AuthorizedActivityFragmentType fragType = Constants.AuthorizedActivityFragmentType.SERVICES_GROUP_FREGMENT;
            // Extras that contain a "type" key skip both NAVIGATE_TO_FRAGMENT and "services", so
            // they always reach showMainFragment.
            if (bundle != null && !bundle.containsKey("type")) {
                // The value must be an AuthorizedActivityFragmentType; a missing key gives null
                // and keeps the default.
                final Constants.AuthorizedActivityFragmentType goToFragment = ((Constants.AuthorizedActivityFragmentType) bundle
                        .get("NAVIGATE_TO_FRAGMENT"));
                if (goToFragment != null) {
                    fragType = goToFragment;
                }
                if (bundle.containsKey("services")) {
                    serviceID = bundle.getString("services");
                }
            }
            // Most cases forward the launch extras. INFO, HISTORY, NOTIFICATION, GIFT_VOUCHER,
            // SEARCH_SERVICES and FLEXI_CPR pass null, while MAP, MERCHANTS, FATCA and PEP build
            // their own Bundle.
            switch (fragType) {
                case QR_FREGMENT:
                    showQRScanner();
                    break;
                case OFFERS_GROUP_FREGMENT:
                    showOffersFragment();
                    break;
                case MERCHANTS_GROUP_FREGMENT:
                    showMerchantsFragment();
                    break;
                case OFFER_DETAIL_FRAGMENT:
                    showOfferDetailsFragment();
                    break;
                case DEBIT_CARD_LIST_FRAGMENT:
                    replaceFragment(DebitCardListFragment.class, getArguments(), false);
                    break;
                case ADD_DEBIT_CARD_FRAGMENT:
                    replaceFragment(AddDebitCardFragment.class, getArguments(), false);
                    break;
                case INFO_FRAGMENT:
                    replaceFragment(InfoFragment.class, null, false);
                    break;
                case PROFILE_FRAGMENT:
                    replaceFragment(ProfileDetailFragment.class, getArguments(), false);
                    break;
                case HISTORY:
                    // HISTORY and NOTIFICATION are the only cases that go through
                    // replaceFragmentWithSession instead of replaceFragment.
                    replaceFragmentWithSession(HistoryFragment.class, null, false);
                    break;
                case NOTIFICATION:
                    replaceFragmentWithSession(NotificationsFragment.class, null, false);
                    break;
                case MAP:
                    // The kiosk map receives 1 under "map" instead of the launch extras.
                    Bundle mapBundle = new Bundle();
                    mapBundle.putInt("map", 1);
                    replaceFragment(KioskMapFragment.class, mapBundle, false);
                    break;
                case DEVICE_BINDING_FRAGMENT:
                    replaceFragment(DeviceBindingFragment.class, getArguments(), false);
                    break;
                case VIRTUAL_CARD_LIST_APPLY_FRAGMENT:
                    replaceFragment(VirtualCardsListFragment.class, getArguments(), false);
                    break;
                case VIRTUAL_CARD_DETAIL_FRAGMENT:
                    replaceFragment(PrepaidCardDetailsFragment.class, getArguments(), false);
                    break;
                case GIFT_VOUCHER_FRAGMENT:
                    replaceFragment(AvailableVouchersFragment.class, null, false);
                    break;
                case NOTIFICATION_DETAIL:
                    replaceFragment(NotificationDetailFragment.class, getArguments(), false);
                    break;
                case SEARCH_SERVICES_FRAGMENT:
                    replaceFragment(ServicesSearchFragment.class, null, false);
                    break;
                case SAS_SPECIAL_OFFERS_FRAGMENT:
                    replaceFragment(SasSpecialOffersFragment.class, getArguments(), false);
                    break;
                case SETUP_FINGER_PRINT_FRAGMENT:
                    replaceFragment(BiometricUsageConfirmationFragment.class, getArguments(), false);
                    break;
                case FATCA_NOT_APPROVED:
                    // FATCA and PEP reuse ResultStatusFragment in its pending layout, with the
                    // title, message and OK button text built here from string resources.
                    Bundle fatcaBundle = new Bundle();
                    fatcaBundle.putBoolean("is_pending_layout_bundle_key", true);
                    fatcaBundle.putString("transaction_message_bundle_key", getString(R.string.fatca_declaration_msg));
                    fatcaBundle.putString("transaction_title_bundle_key",
                            getString(R.string.fatca_declaration_required));
                    fatcaBundle.putString("result_button_text_bundle_key", getString(R.string.ok));
                    replaceFragment(ResultStatusFragment.class, fatcaBundle, false);
                    break;
                case PEP_NOT_APPROVED:
                    Bundle pepBundle = new Bundle();
                    pepBundle.putBoolean("is_pending_layout_bundle_key", true);
                    pepBundle.putString("transaction_message_bundle_key", getString(R.string.pep_message));
                    pepBundle.putString("transaction_title_bundle_key", getString(R.string.pep_title));
                    pepBundle.putString("result_button_text_bundle_key", getString(R.string.ok));
                    replaceFragment(ResultStatusFragment.class, pepBundle, false);
                    break;
                case REWARD_INFORMATION:
                    replaceFragment(RewardFaqFragment.class, getArguments(), false);
                    break;
                case ALL_GROUPS_FRAGMENT:
                    replaceFragment(AllGroupsListFragment.class, getArguments(), false);
                    break;
                case ADD_MONEY_SERVICE:
                    replaceFragment(AddMoneyMainFragment.class, getArguments(), false);
                    break;
                case EMERGENCY_CREDIT_SERVICE_MAIN_FRAGMENT:
                    replaceFragment(EmergencyCreditMainFragment.class, getArguments(), false);
                    break;
                case EMERGENCY_CREDIT_SERVICE_FRAGMENT:
                    replaceFragment(EmergencyCreditFragment.class, getArguments(), false);
                    break;
                case NEC_REGISTRATION_FRAGMENT:
                    replaceFragment(RegisterNecFragment.class, getArguments(), false);
                    break;
                case NEC_SEND_MONEY_RESULT_STATUS_FRAGMENT:
                    replaceFragment(NecSendMoneyResultFragment.class, getArguments(), false);
                    break;
                case NEC_SEND_MONEY_FRAGMENT:
                    replaceFragment(NecSendMoneyFragment.class, getArguments(), false);
                    break;
                case FLEXI_CPR_VERIFICATION:
                    replaceFragment(FlexiCprVerificationFragment.class, null, false);
                    break;
                case QR_VOUCHER_MAIN_FRAGMENT:
                    replaceFragment(QrVouchersMainFragment.class, getArguments(), false);
                    break;
                case QR_VOUCHER_MERCHANT_LIST:
                    replaceFragment(QrVouchersMerchantListFragment.class, getArguments(), false);
                    break;
                case SETUP_TAP_AND_GO_FRAGMENT:
                    replaceFragment(SetupTapAndGoFragment.class, getArguments(), false);
                    break;
                case TAP_AND_GO_PAYMENT_FRAGMENT:
                    replaceFragment(TapAndGoPaymentFragment.class, getArguments(), false);
                    break;
                case RESULT_STATUS_FRAGMENT:
                    replaceFragment(ResultStatusFragment.class, getArguments(), false);
                    break;
                // Reached by the default SERVICES_GROUP_FREGMENT and by any type not listed above.
                default:
                    showMainFragment();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the request in onResume, so foreground payment priority is held only while
        // the activity is in the foreground.
        HceHelper.releaseForegroundPaymentPriority(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Only delegates to the superclass; nothing is handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume and released in onPause.
        HceHelper.requestForegroundPaymentPriority(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop; see registerNotificationDialogLocalBroadcast.
        registerNotificationDialogLocalBroadcast();
    }

    @Override
    public void onStop() {
        super.onStop();
        unRegisterNotificationDialogLocalBroadcast();
    }

    /**
     * Checks the service identifier first: "viva-cash-payment" opens the QR scanner and
     * "cash-withdraw-request" opens cash withdrawal. Otherwise it opens the fragment mapped from
     * GROUP_OR_SERVICE_FRAG_TYPE, and failing that the Class stored under CLASS_NAME. With no
     * extras at all, no fragment is shown.
     */
    public void showMainFragment() {
        String service = "";
        if (getArguments() != null) {
            service = getArguments().getString("service_identifier_bundle_key", "");
        }
        if (!service.isEmpty() && service.equals("viva-cash-payment")) {
            replaceFragment(QRScannerFragment.class, getArguments(), false);
        } else if (!service.isEmpty() && service.equals("cash-withdraw-request")) {
            replaceFragment(WithdrawMoneyFragment.class, getArguments(), false);
        } else if (getArguments() != null) {
            // A missing key gives null, which matches no enum constant and leads to the CLASS_NAME
            // fallback.
            final GroupOrServiceFragmentType groupOrServiceFragmentType = (GroupOrServiceFragmentType) getArguments()
                    .getSerializable(GROUP_OR_SERVICE_FRAG_TYPE);
            if (groupOrServiceFragmentType == GroupOrServiceFragmentType.TRANSFER) {
                replaceFragment(TransferServicesFragment.class, getArguments(), false);
            } else if (groupOrServiceFragmentType == GroupOrServiceFragmentType.SUBGROUP) {
                replaceFragment(SubGroupFragment.class, getArguments(), false);
            } else if (groupOrServiceFragmentType == GroupOrServiceFragmentType.SERVICES_LIST) {
                replaceFragment(ServicesGroupFragment.class, getArguments(), false);
            } else {
                // Unchecked raw cast: the CLASS_NAME extra must hold the Class of a fragment that
                // replaceFragment can create.
                replaceFragment((Class) getArguments().getSerializable(CLASS_NAME), getArguments(), false);
            }
        }
    }

    public void showMerchantsFragment() {
        Bundle bundle = new Bundle();

        // The merchant list is a web page whose URL comes from a string resource; show_back false
        // hides that screen's back control.
        bundle.putString("passedURL", getString(R.string.merchant_url));
        bundle.putString("name", getString(R.string.merchants));
        bundle.putString("title", getString(R.string.merchants));
        bundle.putBoolean("show_back", false);
        replaceFragment(WebViewInfoFragment.class, bundle, false);
    }

    public void showNfcTokenDeleteDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(AuthorizedActivity.this).create();
        // Not cancelable, so OK is the only way out, and OK clears app data through
        // confirmNfcTokenDelete.
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.error));
        alertDialog.setMessage(getString(R.string.virtual_card_token_deleted_msg));
        alertDialog
                .setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok),
                        (dialog, which) -> confirmNfcTokenDelete(this, dialog, which));
        alertDialog.show();
    }

    public void showOffersFragment() {
        replaceFragment(OffersGroupFragment.class, getArguments(), false);
    }

    /**
     * Static bridge used by the dialog's button lambda to reach the private clearAppDataOnConfirm;
     * the button index i is passed through unused.
     */
    public static void confirmNfcTokenDelete(AuthorizedActivity authorizedActivity, DialogInterface dialogInterface,
            int i) {
        authorizedActivity.clearAppDataOnConfirm(dialogInterface, i);
    }

    @Override
    public int getContentViewResource() {
        // The layout must contain authorized_fragment_container and authorized_toolbar_actionbar,
        // the ids returned below.
        return R.layout.activity_authorized;
    }

    @Override
    public int getFragmentReplacementResource() {
        return R.id.authorized_fragment_container;
    }

    public boolean hasOptionsMenu() {
        return false;
    }

    @Override
    public int getToolbarResource() {
        return R.id.authorized_toolbar_actionbar;
    }

    @Override
    public int getToolbarTitleResource() {
        return 0;
    }

    /**
     * Values read from GROUP_OR_SERVICE_FRAG_TYPE in showMainFragment, each mapped to exactly one
     * fragment class.
     */
    public enum GroupOrServiceFragmentType {
        TRANSFER, SUBGROUP, SERVICES_LIST
    }

}
