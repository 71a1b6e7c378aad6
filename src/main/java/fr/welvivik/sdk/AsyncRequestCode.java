/*
 * Names seven request kinds: credential change and check, logout, lock, delete, settings update
 * and authentication method synchronization.
 */
package fr.welvivik.sdk;

public enum AsyncRequestCode {
    ChangeCustomerCredentials,
    CheckCustomerCredentials,
    Logout,
    Lock,
    Delete,
    WalletSettingsUpdate,
    SynchronizeAuthenticationMethod
}
