/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.push;

import java.util.Map;

/** Reads the data of one push service's messages. */
public interface PushMessageReceiver {
    Map<String, String> data(Object message);
}
