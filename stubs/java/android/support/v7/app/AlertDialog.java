package android.support.v7.app;

import android.content.Context;

/**
 * Stand-in for the old support library's appcompat-v7 AlertDialog (published only on Google's
 * repository, not Maven Central), used by the MPQR SDK: the AndroidX dialog it became.
 */
public class AlertDialog {
    private AlertDialog() {
    }

    public static class Builder extends androidx.appcompat.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
