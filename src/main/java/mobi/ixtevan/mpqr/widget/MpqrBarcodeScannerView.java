/*
 * Extends the library's barcode scanner view so that the camera is opened through a custom handler
 * thread, which reports open failures as an alert dialog. startCamera creates that thread on first
 * use and reuses it on later calls. stopCamera quits it and clears the reference. Preview frames
 * are received but ignored.
 */
package mobi.ixtevan.mpqr.widget;

import android.content.Context;
import android.hardware.Camera;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.BarcodeScannerView;

import mobi.ixtevan.mpqr.widget.utils.CameraListener;
import mobi.ixtevan.mpqr.widget.utils.WalletCameraHandlerThread;

public class MpqrBarcodeScannerView extends BarcodeScannerView {
    WalletCameraHandlerThread mWalletCameraHandlerThread;

    /**
     * Kept so the failure callback can build its dialog with the same context the view was created
     * with.
     */
    Context mContext;

    public MpqrBarcodeScannerView(Context context) {
        super(context);
        mContext = context;
    }

    public MpqrBarcodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void startCamera(int cameraId) {
        if (mWalletCameraHandlerThread == null) {
            mWalletCameraHandlerThread = new WalletCameraHandlerThread(this, new CameraListener() {
                @Override
                protected void onCameraExceptionThrown() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("Camera Error");
                    builder.setMessage("Can't connect to the camera. Please restart your phone.");
                    builder.show();
                }

            });
        }
        mWalletCameraHandlerThread.startCamera(cameraId);
    }

    @Override
    public void stopCamera() {
        super.stopCamera();
        if (mWalletCameraHandlerThread != null) {
            mWalletCameraHandlerThread.quit();
            // Clearing the field makes the next startCamera build a new thread, because a quit
            // thread cannot be started again.
            mWalletCameraHandlerThread = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {

    }

}
