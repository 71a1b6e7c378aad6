/*
 * Declares a final subclass of LifecycleServices.Service that adds no members.
 */
package fr.welvivik.exposed;

import internal.lifecycle.LifecycleServices;

public final class WelvivikLifecycleService extends LifecycleServices.Service {
}
