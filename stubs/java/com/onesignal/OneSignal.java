package com.onesignal;

import android.content.Context;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the OneSignal push SDK, version 4 (the static API that eventlogging/OneSignalUtil is
 * written against; Maven here serves only version 5, whose API differs). No push service is
 * reachable, so it keeps what the app gives it: the user's tags, external id, triggers and the
 * in-app message click handler.
 */
public final class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public interface OSInAppMessageClickHandler {
        void inAppMessageClicked(OSInAppMessageAction result);
    }

    static final Map<String, String> tags = new LinkedHashMap<>();
    static final Map<String, Object> triggers = new LinkedHashMap<>();
    static String externalUserId;
    static String appId;
    static Context context;
    static OSInAppMessageClickHandler clickHandler;

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context c) {
        context = c.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void promptForPushNotifications() {
    }

    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static void deleteTags(Collection<String> keys) {
        for (String k : keys) tags.remove(k);
    }

    public static void setExternalUserId(String id) {
        externalUserId = id;
    }

    public static void removeExternalUserId() {
        externalUserId = null;
    }

    public static void addTrigger(String key, Object value) {
        triggers.put(key, value);
    }

    public static void setInAppMessageClickHandler(OSInAppMessageClickHandler handler) {
        clickHandler = handler;
    }
}
