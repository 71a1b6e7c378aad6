/*
 * Tag 03 with a length supplied by the caller; validate only checks the given string with
 * validateAlphaNumeric, with no length limit.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class MerchantIdentifierVisa2 extends Attribute {

    public final static String TAG_ID = "03";
    public final static String TAG_NAME = "Merchant Identifier Visa";

    public MerchantIdentifierVisa2(String x, MpqrObject parent, String length) {
        super(TAG_NAME, x, length, TAG_ID, parent);
    }

    @Override
    public boolean validate(String x) {
        return validateAlphaNumeric(x);
    }
}
