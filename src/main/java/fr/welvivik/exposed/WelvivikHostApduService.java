/*
 * Declares a final subclass of HostApduServiceBase that adds no members.
 */
package fr.welvivik.exposed;

import internal.hce.HostApduServiceBase;

public final class WelvivikHostApduService extends HostApduServiceBase {
}
