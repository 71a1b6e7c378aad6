package mobi.ixtevan.mpqr.widget.utils;

/** Stand-in for the MPQR SDK's camera callback: told when the camera cannot be opened. */
public abstract class CameraListener {
    protected abstract void onCameraExceptionThrown();
}
