/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): where its work runs.
 * Server calls run on one background thread; every callback reaches the app on the main thread.
 */
package internal.wallet;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Async {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "welvivik-io");
        t.setDaemon(true);
        return t;
    });

    private Async() {
    }

    public static void io(Runnable r) {
        IO.execute(r);
    }

    public static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
