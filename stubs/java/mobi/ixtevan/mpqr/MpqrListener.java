package mobi.ixtevan.mpqr;

/** Stand-in for the MPQR SDK's scan callback, which ScanQrActivity reports to. */
public interface MpqrListener {
    void onQrScannedSuccessfully(MpqrObject mpqrObject, String token);

    void onInvalidQrScanned(UnreadableQRException e);
}
