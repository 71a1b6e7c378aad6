package fr.welvivik.sdk;

/**
 * Outcome listener: success has no payload, and failures carry an WelvivikError describing the
 * cause.
 */
public interface WelvivikCallback {
    void onSuccess();
    void onError(final WelvivikError welvivikError);
}
