/*
 * Shows a full-screen camera scanner after obtaining camera permission. It parses the first
 * scanned code into an MpqrObject and reports the outcome through the static MpqrHelper.listener
 * before closing. Permission is handled in onRequestPermissionsResult for request code 0. When the
 * user must grant it in system settings, onActivityResult handles REQUEST_PERMISSION_SETTING. Both
 * call showQrScanner again once permission is granted. The openedCamera flag lets onPause tell a
 * running scan apart from a pause caused by the permission dialog or the settings screen.
 */
package mobi.ixtevan.mpqr;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import mobi.ixtevan.mpqr.widget.MpqrZXingScannerView;

public class ScanQrActivity extends AppCompatActivity {

    ImageView closeButton;
    MpqrZXingScannerView scannerView;
    String qrString = "";
    MpqrObject mpqrObject;
    /**
     * Set only once permission is granted; onPause finishes the activity only when this is true.
     */
    boolean openedCamera = false;
    /**
     * Request code for the app settings screen; the camera permission request itself uses 0.
     */
    private static final int REQUEST_PERMISSION_SETTING = 245;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr);

        closeButton = findViewById(R.id.close_btn);

        scannerView = findViewById(R.id.scanner_view);

        // One object is reused for the scan, and parseQR replaces its attributes.
        mpqrObject = new MpqrObject();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScanQrActivity.this.onBackPressed();
            }
        });

        showQrScanner();
    }

    private void showQrScanner() {

        // Without permission, the answer arrives in onRequestPermissionsResult with request code
        // 0.
        if (ContextCompat.checkSelfPermission(ScanQrActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Camera permission is not granted
            ActivityCompat.requestPermissions(ScanQrActivity.this,
                    new String[]{Manifest.permission.CAMERA}, 0);
        } else {
            try {
                // Set before startCamera, so it is true even if starting the camera throws.
                openedCamera = true;
                scannerView.startCamera();
            } catch (RuntimeException re) {
                Toast.makeText(ScanQrActivity.this, "Camera Exception", Toast.LENGTH_SHORT).show();
            }
            // The handler is installed even when startCamera failed and only the toast was shown.
            scannerView.setResultHandler(new ZXingScannerView.ResultHandler() {
                @Override
                public void handleResult(Result result) {
                    // The camera is stopped before parsing, and the activity finishes on both
                    // outcomes, so only this one code is handled.
                    scannerView.setVisibility(View.GONE);
                    scannerView.removeAllViews();
                    scannerView.stopCamera();
                    qrString = result.toString();
                    try {
                        mpqrObject.parseQR(qrString);
                        if (MpqrHelper.listener != null) {
                            // Success passes the parsed object together with the token cached by
                            // MpqrHelper.scanQr.
                            MpqrHelper.listener.onQrScannedSuccessfully(mpqrObject, MpqrHelper.token);
                        }
                        finish();
                    } catch (UnreadableQRException e) {
                        if (MpqrHelper.listener != null) {
                            MpqrHelper.listener.onInvalidQrScanned(e);
                        }
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving a running scan ends it. Before the camera opened, a pause for the permission
        // dialog or settings screen keeps the activity alive so the flow can resume.
        if (openedCamera) {
            scannerView.stopCamera();
            this.finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings screen: start scanning only if the user actually granted camera
        // access there.
        if (requestCode == REQUEST_PERMISSION_SETTING
                && ContextCompat.checkSelfPermission(ScanQrActivity.this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            showQrScanner();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            if ((grantResults.length > 0) && (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {

                // If Android still offers a rationale, only explain in a dialog. Otherwise, open
                // this app's system settings page and check again in onActivityResult.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CAMERA)) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.alert)
                            .setMessage(R.string.error_camera_usage)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                }
            } else {
                // An empty grantResults array, as from a cancelled request, does nothing.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    //QR SCANNER
                    showQrScanner();
                }
            }
        }
    }
}
