/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.push;

import com.huawei.hms.push.RemoteMessage;

import java.util.Map;

/** The data of an HMS push message. */
public final class HmsMessageReceiver implements PushMessageReceiver {
    @Override
    public Map<String, String> data(Object message) {
        return ((RemoteMessage) message).getDataOfMap();
    }
}
