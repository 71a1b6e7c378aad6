/*
 * Checked exception raised when a QR payload cannot be parsed or fails validation.
 */
package mobi.ixtevan.mpqr;

public class UnreadableQRException extends Exception {
    public UnreadableQRException() {
        super("The QR is unreadable");
    }

    public UnreadableQRException(String msg) {
        super(msg);
    }

    public UnreadableQRException(Throwable e) {
        super(e);
    }
}
