/*
 * Tag 55 with a fixed length of "02"; validate accepts only the exact strings "01", "02" and "03",
 * so "1" or "04" fail.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class TipConvenienceIndicator extends Attribute {

    public final static String TAG_ID = "55";
    public final static String TAG_NAME = "Tip Or Convenience Indicator";

    public TipConvenienceIndicator(String x, MpqrObject parent) {
        super(TAG_NAME, x, "02", TAG_ID, parent);
    }

    @Override
    public boolean validate(String x) {
        return x.equals("01") || x.equals("02") || x.equals("03");
    }
}
