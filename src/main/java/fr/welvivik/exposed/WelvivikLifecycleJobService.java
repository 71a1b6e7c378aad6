/*
 * Declares a final WorkManager worker on top of LifecycleWork.Worker. Its only member is a
 * constructor that passes the context and parameters straight to the superclass.
 */
package fr.welvivik.exposed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import internal.lifecycle.LifecycleWork;

public final class WelvivikLifecycleJobService extends LifecycleWork.Worker {
    public WelvivikLifecycleJobService(@NonNull final Context context, @NonNull final WorkerParameters workerParameters) {
        super(context, workerParameters);
    }
}
