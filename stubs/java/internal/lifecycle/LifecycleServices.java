/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): the wallet's
 * lifecycle service, which does the provisioning service's work (the cards in line with the
 * server).
 */
package internal.lifecycle;

import internal.provisioning.ProvisioningServiceBase;

public final class LifecycleServices {
    private LifecycleServices() {
    }

    public static class Service extends ProvisioningServiceBase {
    }
}
