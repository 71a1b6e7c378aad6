/*
 * Holds the convenience fee percentage of an MPQR object under tag 57 and decides which text
 * values it accepts.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class ValueOfConvenienceFeePercentage extends Attribute {

    public static final String TAG_ID = "57";
    public static final String TAG_NAME = "Value Of Convenience Fee Percentage";

    @Override
    public boolean validate(String value) {
        try {
            // Accepts at most five characters that Float.parseFloat can read and that are neither
            // exactly 0 nor 100, so "0.00" and "100" fail even if the character check passes. Text
            // that cannot be parsed returns false rather than throwing.
            return Attribute.validateAlphaNumericWithDots(value) && value.length() <= 5 && Float.parseFloat(value) != 0 && Float.parseFloat(value) != 100;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public ValueOfConvenienceFeePercentage(String content, MpqrObject mpqrObject, String fieldLength) {
        super(TAG_NAME, content, fieldLength, TAG_ID, mpqrObject);
    }
}
