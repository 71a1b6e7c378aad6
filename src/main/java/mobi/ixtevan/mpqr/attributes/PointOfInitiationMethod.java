/*
 * Tag 01 with a fixed length of "02"; validate wants two characters passing validateNumeric with
 * no '0' anywhere, so "11" and "12" pass but "10" fails.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class PointOfInitiationMethod extends Attribute {

    public final static String TAG_ID = "01";
    public final static String TAG_NAME = "Point Of Indication Method";

    public PointOfInitiationMethod(String x, MpqrObject parent) {
        super(TAG_NAME, x, "02", TAG_ID, parent);
    }

    @Override
    public boolean validate(String x) {
        return validateNumeric(x) && x.length() == 2 && !x.contains("0") ? true : false;
    }
}
