/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.push;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/** The data of a Firebase Cloud Messaging message. */
public final class FirebaseMessageReceiver implements PushMessageReceiver {
    @Override
    public Map<String, String> data(Object message) {
        return ((RemoteMessage) message).getData();
    }
}
