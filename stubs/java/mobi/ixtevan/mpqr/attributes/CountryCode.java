package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

/** Stand-in for the MPQR SDK's tag 58: the merchant's ISO 3166 alpha-2 country code. */
public class CountryCode extends Attribute {

    public final static String TAG_ID = "58";
    public final static String TAG_NAME = "Country Code";

    public CountryCode(String x, MpqrObject parent) {
        super(TAG_NAME, x, "02", TAG_ID, parent);
    }

    @Override
    public boolean validate(String x) {
        return x != null && x.matches("[A-Za-z]{2}");
    }
}
