/*
 * Declares a final subclass of BootReceiverBase that adds no members.
 */
package fr.welvivik.exposed;

import internal.boot.BootReceiverBase;

public final class WelvivikBootReceiver extends BootReceiverBase {
}
