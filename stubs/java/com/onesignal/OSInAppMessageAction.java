package com.onesignal;

/** Stand-in for OneSignal 4's in-app message click: the button's name and URL. */
public class OSInAppMessageAction {
    private final String clickName;
    private final String clickUrl;

    public OSInAppMessageAction(String clickName, String clickUrl) {
        this.clickName = clickName;
        this.clickUrl = clickUrl;
    }

    public String getClickName() {
        return clickName;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
