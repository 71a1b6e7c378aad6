package fr.welvivik.sdk;

/**
 * Lists the four reasons accepted by WalletManager.lock and reported to onWalletLocked.
 */
public enum WalletLockReason {
    FraudulentUseSuspected,
    StopService,
    StrongestCvmAttemptCountExceeded,
    OtherReason
}
