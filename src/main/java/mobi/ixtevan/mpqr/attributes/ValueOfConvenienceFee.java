/*
 * Holds the fixed convenience fee value of an MPQR object under tag 56.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class ValueOfConvenienceFee extends Attribute {

    public static final String TAG_ID = "56";
    public static final String TAG_NAME = "Value Of Convenience Fee Fixed";

    @Override
    public boolean validate(String value) {
        // Accepts only values that pass the shared alphanumeric-with-dots check and are at most 13
        // characters long.
        return Attribute.validateAlphaNumericWithDots(value) && value.length() <= 13;
    }

    public ValueOfConvenienceFee(String content, MpqrObject mpqrObject, String fieldLength) {
        super(TAG_NAME, content, fieldLength, TAG_ID, mpqrObject);
    }
}
