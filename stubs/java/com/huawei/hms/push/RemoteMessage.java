/*
 * Stand-in for Huawei Mobile Services' push message (HMS is not served by the registry): the data
 * a push carries, as WelvivikHmsMessageUtil hands it to the SDK.
 */
package com.huawei.hms.push;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data == null ? Collections.emptyMap() : data;
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }
}
