/*
 * scanQr starts a scan. It stores the caller's listener and an encrypted token in static fields,
 * then launches ScanQrActivity, which reads both back to report the result. The token is built
 * through JweHelper from the device IP, package name, SDK version string, device id, client name
 * and OS API level. It is built only on the first call, and later calls reuse it. Because listener
 * is static, each call replaces the previous caller's listener.
 */
package mobi.ixtevan.mpqr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import mobi.ixtevan.mpqr.widget.utils.JweHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MpqrHelper {
    public static MpqrListener listener;
    public static String token;

    public static void scanQr(Activity activity, MpqrListener mpqrListener) {
        // Once built, the token is kept for the rest of the process, even if a later call passes a
        // different activity.
        if (token == null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ip_address", getIpAddress());
                jsonObject.put("bundle_id", getPackageName(activity));
                jsonObject.put("app_version", getSdkVersion(activity));
                jsonObject.put("device_id", getDevideId(activity));
                jsonObject.put("client", getClient());
                jsonObject.put("os_version", getOsVersion());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            token = JweHelper.encryptToken(getIpAddress(), getPackageName(activity),
                    getSdkVersion(activity), getDevideId(activity), getClient(), getOsVersion());
        }
        // Set before the activity starts, so the scan result handler finds the current listener.
        listener = mpqrListener;
        activity.startActivity(new Intent(activity, ScanQrActivity.class));
    }

    // Returns the first non-loopback IPv4 address of a wlan interface, or "" if none
    private static String getIpAddress() {
        String ipaddress = "";
        try {
            // A SocketException or any other failure while listing interfaces is printed, and the
            // empty string is returned.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkinterface : interfaces) {
                List addrs = Collections.list(networkinterface.getInetAddresses());
                for (Object add : addrs) {
                    InetAddress inetAddress = (InetAddress) add;
                    if (!inetAddress.isLoopbackAddress()) {
                        // IPv4 addresses are 4 bytes and IPv6 addresses are 16, so this test keeps
                        // only IPv4.
                        if (inetAddress.getAddress().length < 16) {
                            if (networkinterface.getDisplayName().contains("wlan")) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ipaddress;
    }

    private static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * From API 23 (M) this returns the ANDROID_ID string. Below that it builds a UUID from the
     * hashes of ANDROID_ID, the device id and the SIM serial. The "" + prefix turns a null from
     * any of these sources into the text "null" instead of failing.
     */
    private static String getDevideId(Context context) {

        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        final String tmDevice, tmSerial, androidId;
        androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return androidId;

        } else {
            tmDevice = "" + tm.getDeviceId();

            tmSerial = "" + tm.getSimSerialNumber();
            UUID deviceUuid = new UUID(androidId.hashCode(), tmDevice.hashCode() << 32 | tmSerial.hashCode());
            return deviceUuid.toString();
        }
    }

    private static String getOsVersion() {
        // The numeric API level, for example "23" on Android 6.0, not the release name.
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    private static String getClient() {
        return "android";
    }

    /**
     * Public form of the fixed SDK version string; the context argument is never read.
     */
    public static String getSdkVersion() {
        return getSdkVersion(null);
    }

    private static String getSdkVersion(Context context) {
        return "1.0.10";
    }
}
