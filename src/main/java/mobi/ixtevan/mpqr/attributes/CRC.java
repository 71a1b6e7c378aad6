/*
 * Tag 63 with a fixed length of "04"; validate accepts an alphanumeric string no longer than that
 * stored length, so at most four characters.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class CRC extends Attribute {

    public final static String TAG_ID = "63";
    public final static String TAG_NAME = "CRC";

    public CRC(String value, MpqrObject parent) {
        super(TAG_NAME, value, "04", TAG_ID, parent);
    }

    @Override
    public boolean validate(String x) {
        return validateAlphaNumeric(x) && x.length() <= Integer.valueOf(length);
    }
}
