package mobi.ixtevan.mpqr;

import java.io.Serializable;

/**
 * Stand-in for the MPQR SDK's Attribute (not shipped in the tree): one tag-length-value record of
 * an EMV merchant-presented QR payload, with the character-class checks its subclasses validate by.
 */
public abstract class Attribute implements Serializable {
    public String tagName;
    public String value;
    public String length;
    public String tagId;
    public transient MpqrObject parent;

    public Attribute(String tagName, String value, String length, String tagId, MpqrObject parent) {
        this.tagName = tagName;
        this.value = value;
        this.length = length != null && length.length() < 2 ? "0" + length : length;
        this.tagId = tagId;
        this.parent = parent;
    }

    public abstract boolean validate(String x);

    public static boolean validateNumeric(String x) {
        return x != null && x.matches("[0-9]+");
    }

    public static boolean validateAlphaNumeric(String x) {
        return x != null && x.matches("[\\p{L}\\p{N} \\-_&'/,]+");
    }

    public static boolean validateAlphaNumericWithDots(String x) {
        return x != null && x.matches("[\\p{L}\\p{N} \\-_&'/,.]+");
    }

    @Override
    public String toString() {
        return tagId + "(" + tagName + ")=" + value;
    }
}
