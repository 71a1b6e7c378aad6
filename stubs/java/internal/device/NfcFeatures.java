/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The device's NFC: its features, its adapter, and an id for this app on this device. */
public final class NfcFeatures {
    private NfcFeatures() {
    }

    /** Nothing to load: the platform's NFC classes serve as they are. */
    public static void prepare() {
    }

    /** SHA-256 of the device's ANDROID_ID and the app's package: stable for the app on the device. */
    public static byte[] getDeviceIdBytes(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            return MessageDigest.getInstance("SHA-256").digest((androidId + "/" + context.getPackageName()).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static NfcAdapter getNfcAdapter(Context context) {
        if (!hasNfcFeature(context)) return null;
        try {
            return NfcAdapter.getDefaultAdapter(context);
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    public static boolean hasNfcFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
    }

    public static boolean hasHceFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }

    public static boolean isNfcEnabled(Context context) {
        NfcAdapter adapter = getNfcAdapter(context);
        return adapter != null && adapter.isEnabled();
    }
}
