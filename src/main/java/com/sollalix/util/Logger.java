/*
 * Per-class logger that forwards to LogUtils. Its tag is built from the simple class name and the
 * current thread, and its message prefix from a fixed tag plus an optional caller prefix. Every
 * getLogger overload ends in the three-argument one, which creates a disabled instance, so only
 * error(String) writes anything.
 */
package com.sollalix.util;

import java.util.Objects;

public final class Logger {

    private static final String VLG_TAG = "VLG";
    private static final String PREF_TAG = "_";
    private final String mClassName;
    private final String mPrefix;
    private final boolean mIsEnabled;

    private Logger(String className, String prefix, boolean isEnabled) {
        // Keeps the part after the last dot, so "com.a.Foo" becomes "Foo". A name without a dot is
        // kept whole, because lastIndexOf returns -1.
        this.mClassName = className.substring(className.lastIndexOf('.') + 1);
        this.mPrefix = prefix;
        // Logging is always disabled, regardless of the requested flag
        this.mIsEnabled = false;
    }

    public static Logger getLogger(Class<?> clazz) {
        return getLogger(clazz, null);
    }

    public static Logger getLogger(Class<?> clazz, boolean isEnabled) {
        return getLogger(clazz, null, true);
    }

    public static Logger getLogger(Class<?> clazz, String prefix) {
        return getLogger(clazz, prefix, true);
    }

    public static Logger getLogger(Class<?> clazz, String prefix, boolean isEnabled) {
        // clazz is required because the constructor reads its name; prefix may be null.
        Objects.requireNonNull(clazz);
        String logPrefix;
        if (prefix != null) {
            // With prefix "net" this gives "VLG_net_"; without a prefix it is "VLG_".
            logPrefix = VLG_TAG + PREF_TAG + prefix + PREF_TAG;
        } else {
            logPrefix = VLG_TAG + PREF_TAG;
        }

        return new Logger(clazz.getName(), logPrefix, false);

    }

    private String getThread() {
        return Thread.currentThread().getName();
    }

    public void debug(String message) {
        if (mIsEnabled) {
            LogUtils.d(mClassName + ":" + this.getThread(), mPrefix + message);
        }
    }

    public void info(String message) {
        if (mIsEnabled) {
            LogUtils.i(mClassName + "-" + this.getThread(), mPrefix + message);
        }
    }

    public void error(String tag, String token, String message) {
        if (mIsEnabled) {
            // Uses the caller's tag instead of the class name.
            LogUtils.e(tag + ":" + getThread(), mPrefix + message);
        }
    }

    public void error(String tag, String message) {
        if (mIsEnabled) {
            LogUtils.e(mClassName + ":" + this.getThread(), mPrefix + message);
        }
    }

    public void error(String message) {
        // Logs regardless of the enabled flag, with the plain class name as tag and no prefix or
        // thread name.
        LogUtils.e(mClassName, message);
    }

    public void warn(String message) {
        if (mIsEnabled) {
            LogUtils.w(mClassName + ":" + this.getThread(), mPrefix + message);
        }
    }

    public void user(String message) {
        if (mIsEnabled) {
            LogUtils.d(mClassName + ":" + this.getThread(), mPrefix + message);
        }
    }
}
