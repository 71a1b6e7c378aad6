/*
 * Tag 52 with a fixed length of "04"; validate accepts only a string of exactly four characters
 * that also passes validateNumeric.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class MerchantCategoryCode extends Attribute {

    public final static String TAG_ID = "52";
    public final static String TAG_NAME = "Merchant Category Code";

    public MerchantCategoryCode(String x, MpqrObject parent) {
        super(TAG_NAME, x, "04", TAG_ID, parent);
    }

    @Override
    public boolean validate(String x) {
        return validateNumeric(x) && x.length() == 4;
    }
}
