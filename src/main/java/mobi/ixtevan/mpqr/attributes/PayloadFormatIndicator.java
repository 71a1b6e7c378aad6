/*
 * Tag 00 with a fixed length of "02"; validate accepts exactly two characters that pass
 * validateNumeric, so "01" can pass while "1" or "001" fail.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class PayloadFormatIndicator extends Attribute {

    public final static String TAG_ID = "00";
    public final static String TAG_NAME = "Payload Information Indicator";

    public PayloadFormatIndicator(String x, MpqrObject parent) {
        super(TAG_NAME, x, "02", TAG_ID, parent);
    }

    @Override
    public boolean validate(String x) {
        return validateNumeric(x) && x.length() == 2 ? true : false;
    }
}
