package android.support.v7.app;

/**
 * Stand-in for the old support library's appcompat-v7 AppCompatActivity (published only on
 * Google's repository, not Maven Central), which the MPQR SDK's ScanQrActivity extends: the
 * AndroidX class it became.
 */
public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
