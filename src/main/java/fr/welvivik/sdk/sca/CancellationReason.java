package fr.welvivik.sdk.sca;

import internal.wallet.ServerIdentifiable;

/**
 * The set of possible reasons for a push authentication request cancellation.
 */
 
public enum CancellationReason implements ServerIdentifiable {
    /**
     * The transaction that triggered the authentication request has been cancelled by the sender.
     */
    CancelledBySender("CANCELLED"),
    /**
     * The cancellation was triggered because another device responded to the request.
     */
    OtherResponded("OTHER_RESPONDED");

    /**
     * The server identifier is the key, not the constant name. For example, OtherResponded maps to
     * "OTHER_RESPONDED", so renaming a constant does not change what the server matches.
     */
    @Override
    public final String getServerIdentifier() {
        return key;
    }

    private final String key;

    CancellationReason(String key) {
        this.key = key;
    }
}
