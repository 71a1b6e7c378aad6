/*
 * Tag 59 with a length supplied by the caller; validate accepts alphanumeric strings of at most 25
 * characters, checking its argument, not the stored value.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class MerchantName extends Attribute {

    public final static String TAG_ID = "59";
    public final static String TAG_NAME = "Merchant ";

    public MerchantName(String x, MpqrObject parent, String length) {
        super(TAG_NAME, x, length, TAG_ID, parent);
    }

    @Override
    public boolean validate(String x) {
        return validateAlphaNumeric(x) && x.length() <= 25;
    }
}
