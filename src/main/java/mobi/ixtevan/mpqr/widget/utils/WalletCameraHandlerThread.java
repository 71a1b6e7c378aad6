/*
 * Opens a camera off the main thread and hands it to the scanner view on the main thread.
 * startCamera posts a task to this HandlerThread's looper. That task opens the camera by id,
 * reports a null result to the listener, and then posts preview setup to the main looper, where
 * view work must happen.
 */
package mobi.ixtevan.mpqr.widget.utils;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import me.dm7.barcodescanner.core.CameraHandlerThread;
import me.dm7.barcodescanner.core.CameraUtils;
import me.dm7.barcodescanner.core.CameraWrapper;

import mobi.ixtevan.mpqr.widget.MpqrBarcodeScannerView;

public class WalletCameraHandlerThread extends CameraHandlerThread {
    private MpqrBarcodeScannerView mScannerView;
    private CameraListener listener;

    public WalletCameraHandlerThread(MpqrBarcodeScannerView scannerView, CameraListener listener) {
        super(scannerView);
        mScannerView = scannerView;
        this.listener = listener;
    }

    // Opens the camera on this handler thread, then sets up the preview on the main thread
    public void startCamera(final int cameraId) {
        // getLooper returns null if the thread is not alive, so this thread must already be
        // running when startCamera is called.
        Handler localHandler = new Handler(getLooper());
        localHandler.post(new Runnable() {
            @Override
            public void run() {
                final Camera camera = CameraUtils.getCameraInstance(cameraId);
                if (camera == null) {
                    listener.onCameraExceptionThrown();
                }
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mScannerView.setupCameraPreview(CameraWrapper.getWrapper(camera, cameraId));
                    }
                });
            }
        });
    }
}
