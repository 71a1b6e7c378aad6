/*
 * Tag 54 with a length supplied by the caller; validate allows up to 13 characters that pass
 * validateAlphaNumericWithDots, independent of the stored length.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class TransactionAmount extends Attribute {

    public final static String TAG_ID = "54";
    public final static String TAG_NAME = "MpqrObject Amount";

    public TransactionAmount(String x, MpqrObject parent, String length) {
        super(TAG_NAME, x, length, TAG_ID, parent);

    }

    @Override
    public boolean validate(String x) {
        return validateAlphaNumericWithDots(x) && x.length() <= 13;
    }
}
