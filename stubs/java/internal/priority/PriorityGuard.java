/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.priority;

import android.os.Looper;

/** Foreground payment priority is asked and given back on the main thread only. */
public final class PriorityGuard {
    private PriorityGuard() {
    }

    public static void ensure() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not on the main thread");
    }
}
