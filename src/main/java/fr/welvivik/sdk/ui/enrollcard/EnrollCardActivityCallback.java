/*
 * Reports how an enrollment flow ended: cancelled, succeeded, or impossible, and only the last
 * carries an error.
 */
package fr.welvivik.sdk.ui.enrollcard;

import fr.welvivik.sdk.WelvivikError;

public interface EnrollCardActivityCallback {

    void onCardEnrollmentCancelled();

    void onCardEnrollmentSuccess();

    void onCardEnrollmentImpossible(WelvivikError welvivikError);
}
