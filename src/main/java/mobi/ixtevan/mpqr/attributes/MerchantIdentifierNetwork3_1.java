/*
 * Tag 06 with a length supplied by the caller; validate only checks the given string with
 * validateAlphaNumeric and places no limit on its length.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class MerchantIdentifierNetwork3_1 extends Attribute {

    public final static String TAG_ID = "06";
    public final static String TAG_NAME = "Merchant Identifier Network 3";

    public MerchantIdentifierNetwork3_1(String x, MpqrObject parent, String length) {
        super(TAG_NAME, x, length, TAG_ID, parent);
    }

    @Override
    public boolean validate(String x) {
        return validateAlphaNumeric(x);
    }
}
