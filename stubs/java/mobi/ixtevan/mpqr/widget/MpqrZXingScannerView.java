package mobi.ixtevan.mpqr.widget;

import android.content.Context;
import android.util.AttributeSet;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/** Stand-in for the MPQR SDK's scanner view: the dm7 ZXing scanner that ScanQrActivity lays out. */
public class MpqrZXingScannerView extends ZXingScannerView {
    public MpqrZXingScannerView(Context context) {
        super(context);
    }

    public MpqrZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
