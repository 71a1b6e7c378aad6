/*
 * Tag 61 with a length supplied by the caller; validate accepts alphanumeric strings of at most 10
 * characters, without comparing them to the stored length.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class PostalCode extends Attribute {

    public final static String TAG_ID = "61";
    public final static String TAG_NAME = "Postal Code";

    public PostalCode(String x, MpqrObject parent, String length) {
        super(TAG_NAME, x, length, TAG_ID, parent);
    }

    @Override
    public boolean validate(String x) {
        return validateAlphaNumeric(x) && x.length() <= 10;
    }
}
