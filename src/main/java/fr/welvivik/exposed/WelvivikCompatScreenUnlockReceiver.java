/*
 * Declares a final subclass of CompatScreenUnlockReceiverBase that adds no members.
 */
package fr.welvivik.exposed;

import internal.screenunlock.CompatScreenUnlockReceiverBase;

public final class WelvivikCompatScreenUnlockReceiver extends CompatScreenUnlockReceiverBase {
}
