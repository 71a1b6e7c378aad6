/*
 * Wraps Android NFC host card emulation checks and settings screens for the payment service
 * WelvivikHostApduService. getStatus works from hardware features to adapter state to
 * default-payment status and stops at the first failing step. The launch methods open system
 * settings and report false when no activity handles the intent. A static listener list and one
 * shared broadcast receiver relay NFC on/off changes: the receiver is registered when the first
 * listener is added and unregistered once the list empties. The foreground priority methods ask
 * CardEmulation to prefer, or stop preferring, the service for a given activity.
 */
package fr.welvivik.sdk.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import fr.welvivik.exposed.WelvivikHostApduService;

import java.util.ArrayList;
import java.util.List;

import internal.priority.PriorityGuard;
import internal.device.NfcFeatures;
import internal.hce.HceServiceRef;
import internal.component.ComponentToggler;

public final class HceHelper {

	private static final String TAG = "HceHelper";

	/**
	 * Listeners shared by every caller. Duplicates are allowed, so adding the same listener twice
	 * notifies it twice, and each unregister call removes one occurrence.
	 */
	private static final List<NfcStatusListener> NFC_STATUS_LISTENERS = new ArrayList<>();
	private static final String NFC_STATUS_BROADCAST_ACTION = "android.nfc.action.ADAPTER_STATE_CHANGED";
	private static final BroadcastReceiver NFC_STATUS_BROADCAST_RECEIVER = new BroadcastReceiver() {
		@Override
		public final void onReceive(Context context, Intent intent) {
			if (!NFC_STATUS_BROADCAST_ACTION.equals(intent.getAction())) {
				return;
			}

			// If a broadcast arrives after the list has emptied, the receiver unregisters itself
			// through the delivering context.
			if (NFC_STATUS_LISTENERS.size() == 0) {
				context.unregisterReceiver(NFC_STATUS_BROADCAST_RECEIVER);
				return;
			}
			// A missing extra reads as 0, which matches neither case. Intermediate states such as
			// turning on or off are ignored too, so listeners hear only the final on or off state.
			int state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, 0);
			switch (state) {
				case NfcAdapter.STATE_ON:
					// A copy is iterated so that a listener can register or unregister during its
					// callback without a ConcurrentModificationException on the shared list.
					for (NfcStatusListener listener : new ArrayList<>(NFC_STATUS_LISTENERS)) {
						if (listener != null) {
							listener.onNfcActivated();
						}
					}
					break;
				case NfcAdapter.STATE_OFF:
					for (NfcStatusListener listener : new ArrayList<>(NFC_STATUS_LISTENERS)) {
						if (listener != null) {
							listener.onNfcDeactivated();
						}
					}
					break;
			}
		}
	};

	/**
	 * Builds the system request to make this app's service the default for the payment category.
	 * NO_HISTORY keeps that screen off the back stack once the user leaves it.
	 */
	private static Intent buildDefaultAppIntent(@NonNull Context context) {
		Intent intent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
		intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
		intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, getDefaultServiceComponent(context));
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		return intent;
	}

	public static void disableHceService(Context applicationContext) {
		ComponentToggler.disable(applicationContext, HceServiceRef.HCE_SERVICE);
	}

	public static void enableHceService(Context applicationContext) {
		ComponentToggler.enable(applicationContext, HceServiceRef.HCE_SERVICE);
	}

	public static ComponentName getDefaultServiceComponent(Context applicationContext) {
		return new ComponentName(applicationContext, WelvivikHostApduService.class.getName());
	}

	@NonNull
	public static Class<?> getHceServiceClass() {
		return WelvivikHostApduService.class;
	}

	/**
	 * Checks run in a fixed order and return at the first failure. NfcNotPresent covers both a
	 * missing NFC feature and a null adapter. A null CardEmulation instance is reported as
	 * NfcNotActivated before the enabled check.
	 */
	public static HceStatus getStatus(Context context) {
		if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {
			return HceStatus.NfcNotPresent;
		}

		if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)) {
			return HceStatus.HceNotPresent;
		}

		NfcFeatures.prepare();
		NfcAdapter nfcAdapter = NfcFeatures.getNfcAdapter(context);
		if (nfcAdapter == null) {
			return HceStatus.NfcNotPresent;
		}

		CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
		if (cardEmulation == null) {
			return HceStatus.NfcNotActivated;
		}

		if (!nfcAdapter.isEnabled()) {
			return HceStatus.NfcNotActivated;
		}

		boolean defaultPaymentApplication = cardEmulation.isDefaultServiceForCategory(
				getDefaultServiceComponent(context), CardEmulation.CATEGORY_PAYMENT);
		if (!defaultPaymentApplication) {
			return HceStatus.AppNotDefault;
		}

		return HceStatus.AppDefault;
	}

	public static boolean hasHceFeature(@NonNull Context applicationContext) {
		NfcFeatures.prepare();
		return NfcFeatures.hasHceFeature(applicationContext);
	}

	public static boolean hasNfcFeature(@NonNull Context applicationContext) {
		NfcFeatures.prepare();
		return NfcFeatures.hasNfcFeature(applicationContext);
	}

	/**
	 * Skips the feature and enabled checks that getStatus makes, so it can return true while NFC
	 * is switched off.
	 */
	public static boolean isAppDefaultPaymentApp(@NonNull Context applicationContext) {
		NfcFeatures.prepare();
		NfcAdapter nfcAdapter = NfcFeatures.getNfcAdapter(applicationContext);
		if (nfcAdapter == null) {
			return false;
		}

		CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
		if (cardEmulation == null) {
			return false;
		}

		boolean defaultPaymentApplication = cardEmulation.isDefaultServiceForCategory(
				getDefaultServiceComponent(applicationContext), CardEmulation.CATEGORY_PAYMENT);

		if (!defaultPaymentApplication) {
			return false;
		}

		return true;
	}

	public static boolean isForegroundPriorityEnabled(Context context) {
		try {
			// Reads the "nfc_payment_foreground" secure setting, where any nonzero value counts as
			// enabled. A device without the setting reports false.
			return Settings.Secure.getInt(context.getContentResolver(), "nfc_payment_foreground") != 0;
		} catch (Settings.SettingNotFoundException e) {
			return false;
		}
	}

	public static boolean isNfcActivated(@NonNull Context applicationContext) {
		NfcFeatures.prepare();
		return NfcFeatures.isNfcEnabled(applicationContext);
	}

	/**
	 * Only ActivityNotFoundException becomes false; any other exception from startActivity
	 * propagates to the caller.
	 */
	public static boolean launchDefaultPaymentAppSettings(@NonNull Context context) {
		try {
			context.startActivity(buildDefaultAppIntent(context));
		} catch (ActivityNotFoundException e) {
			return false;
		}
		return true;
	}

	public static boolean launchDefaultPaymentAppSettingsForResult(@NonNull Activity activity, int requestCode) {
		try {
			activity.startActivityForResult(buildDefaultAppIntent(activity), requestCode);
		} catch (ActivityNotFoundException e) {
			return false;
		}
		return true;
	}

	public static boolean launchDefaultPaymentAppSettingsForResult(@NonNull Fragment fragment, int requestCode) {
		try {
			// The component is built from the fragment's current context.
			fragment.startActivityForResult(buildDefaultAppIntent(fragment.getContext()), requestCode);
		} catch (ActivityNotFoundException e) {
			return false;
		}
		return true;
	}

	public static boolean launchNfcActivationSettings(@NonNull Context context) {
		Intent intent = new Intent(android.provider.Settings.ACTION_NFC_SETTINGS);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			return false;
		}
		return true;
	}

	public static boolean launchNfcPaymentSettings(Context context) {
		try {
			context.startActivity(new Intent(android.provider.Settings.ACTION_NFC_PAYMENT_SETTINGS));
		} catch (ActivityNotFoundException e) {
			return false;
		}
		return true;
	}

	public static boolean launchNfcPaymentSettingsForResult(Activity activity, int requestCode) {
		try {
			activity.startActivityForResult(new Intent(android.provider.Settings.ACTION_NFC_PAYMENT_SETTINGS), requestCode);
		} catch (ActivityNotFoundException e) {
			return false;
		}
		return true;
	}

	@Deprecated
	public static void openNfcPaymentSettings(Context context) {
		context.startActivity(new Intent(Settings.ACTION_NFC_PAYMENT_SETTINGS));
	}

	@Deprecated
	public static void openNfcPaymentSettingsForResult(Activity activity, int requestCode) {
		activity.startActivityForResult(new Intent(Settings.ACTION_NFC_PAYMENT_SETTINGS), requestCode);
	}

	/**
	 * The receiver is registered only on the change from zero listeners to one, using this
	 * context. Unregistering happens in unregisterNfcStatusListener or in onReceive.
	 */
	public static void registerNfcStatusListener(Context context, NfcStatusListener listener) {
		boolean register = NFC_STATUS_LISTENERS.size() == 0;
		NFC_STATUS_LISTENERS.add(listener);
		if (register) {
			context.registerReceiver(NFC_STATUS_BROADCAST_RECEIVER,
					new IntentFilter(NFC_STATUS_BROADCAST_ACTION));
		}
	}

	/**
	 * Returns false when there is no adapter, no CardEmulation, or any exception, including one
	 * from PriorityGuard.ensure.
	 */
	public static boolean releaseForegroundPaymentPriority(Activity activity) {
		NfcFeatures.prepare();
		NfcAdapter nfcAdapter = NfcFeatures.getNfcAdapter(activity);
		if (nfcAdapter == null) {
			return false;
		}

		CardEmulation emulation = CardEmulation.getInstance(nfcAdapter);
		if (emulation == null) {
			return false;
		}

		try {
			PriorityGuard.ensure();
			return emulation.unsetPreferredService(activity);
		} catch (Exception e) {
			return false;
		}

	}

	public static boolean requestForegroundPaymentPriority(Activity activity) {
		NfcFeatures.prepare();
		NfcAdapter nfcAdapter = NfcFeatures.getNfcAdapter(activity);
		if (nfcAdapter == null) {
			return false;
		}

		CardEmulation emulation = CardEmulation.getInstance(nfcAdapter);
		if (emulation == null) {
			return false;
		}

		// The component made preferred comes from HceServiceRef.HCE_SERVICE, while the one enabled
		// below is built from getHceServiceClass.
		Class<?> clazz = HceServiceRef.HCE_SERVICE.getServiceClass();
		if (clazz == null) {
			return false;
		}
		ComponentName componentName = new ComponentName(activity, clazz);

		// If the payment category does not allow a foreground preference, nothing is changed and
		// the result is false.
		if (!emulation.categoryAllowsForegroundPreference(CardEmulation.CATEGORY_PAYMENT)) {
			return false;
		}

		try {
			// Enables the service component before asking for preference; DONT_KILL_APP keeps the
			// running app alive through the component state change. Any exception from these steps
			// returns false.
			activity.getPackageManager().setComponentEnabledSetting(
					new ComponentName(activity, HceHelper.getHceServiceClass()),
					PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
			PriorityGuard.ensure();
			return emulation.setPreferredService(activity, componentName);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Unlike the launch methods, the deprecated openers catch nothing, so
	 * ActivityNotFoundException reaches the caller.
	 */
	@Deprecated
	public static void requestNfcActivation(@NonNull Context context) {
		Intent intent = new Intent(android.provider.Settings.ACTION_NFC_SETTINGS);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		context.startActivity(intent);
	}

	@Deprecated
	public static void setDefaultApp(@NonNull Context applicationContext) {
		Intent intent = buildDefaultAppIntent(applicationContext);
		// Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
		// an Activity.
		if (!(applicationContext instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		applicationContext.startActivity(intent);
	}

	@Deprecated
	public static void setDefaultApp(@NonNull Activity activity, int requestCode) {
		activity.startActivityForResult(buildDefaultAppIntent(activity), requestCode);
	}

	@Deprecated
	public static void setDefaultApp(@NonNull Fragment fragment, int requestCode) {
		fragment.startActivityForResult(buildDefaultAppIntent(fragment.getContext()), requestCode);
	}

	public static void unregisterNfcStatusListener(Context context, NfcStatusListener listener) {
		NFC_STATUS_LISTENERS.remove(listener);
		if (NFC_STATUS_LISTENERS.size() == 0) {
			// IllegalArgumentException is swallowed because the receiver may already be
			// unregistered by onReceive, or may have been registered on a different context.
			try {
				context.unregisterReceiver(NFC_STATUS_BROADCAST_RECEIVER);
			} catch (IllegalArgumentException e) {
			}
		}
	}

	@Deprecated
	public final HceStatus getHceStatus(Context context) {
		return getStatus(context);
	}

	/**
	 * Called from the broadcast receiver's onReceive. A receiver registered without a handler runs
	 * on the main thread.
	 */
	public interface NfcStatusListener {
		void onNfcActivated();
		void onNfcDeactivated();
	}
}
