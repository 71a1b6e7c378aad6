/*
 * Tag 60 whose length string comes from the caller; validate accepts an alphanumeric string of up
 * to 15 characters, regardless of that stored length.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class MerchantCity extends Attribute {

    public final static String TAG_ID = "60";
    public final static String TAG_NAME = "Merchant City";

    public MerchantCity(String x, MpqrObject parent, String length) {
        super(TAG_NAME, x, length, TAG_ID, parent);
    }

    @Override
    public boolean validate(String x) {
        return validateAlphaNumeric(x) && x.length() <= 15;
    }
}
