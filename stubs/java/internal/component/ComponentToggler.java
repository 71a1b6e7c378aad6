/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.component;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import internal.hce.HceServiceRef;

/** Turns one of the SDK's components on or off, leaving the process running. */
public final class ComponentToggler {
    private ComponentToggler() {
    }

    public static void enable(Context context, HceServiceRef ref) {
        set(context, ref, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }

    public static void disable(Context context, HceServiceRef ref) {
        set(context, ref, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    private static void set(Context context, HceServiceRef ref, int state) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, ref.getClassName()), state, PackageManager.DONT_KILL_APP);
    }
}
