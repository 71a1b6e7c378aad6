/*
 * Declares a final subclass of ProvisioningServiceBase that adds no members.
 */
package fr.welvivik.exposed;

import internal.provisioning.ProvisioningServiceBase;

public final class WelvivikProvisioningService extends ProvisioningServiceBase {
}
