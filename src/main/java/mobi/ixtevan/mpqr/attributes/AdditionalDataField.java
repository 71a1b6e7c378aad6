/*
 * Holds tag 62 as one string of nested sub-tags, each written as a two-character id, a two-digit
 * length and that many characters. The string constructor splits an existing value into [id,
 * length, value] entries. The empty constructor followed by addTag calls builds the string up
 * instead, keeping the inherited value and length fields in step with the entry list. validate,
 * getTagValueById and getAdditionalTags all read the entry list rather than the raw string.
 */
package mobi.ixtevan.mpqr.attributes;

import java.util.ArrayList;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class AdditionalDataField extends Attribute {

    public final static String TAG_ID = "62";
    public final static String ADDITIONAL_TAG_BILL_NUMBER = "01";
    public final static String ADDITIONAL_TAG_MOBILE_NUMBER = "02";
    public final static String ADDITIONAL_TAG_STORE_ID = "03";
    public final static String ADDITIONAL_TAG_LOYALTY_NUMBER = "04";
    public final static String ADDITIONAL_TAG_REFERENCE_ID = "05";
    public final static String ADDITIONAL_TAG_CONSUMER_ID = "06";
    public final static String ADDITIONAL_TAG_TERMINAL_ID = "07";
    public final static String ADDITIONAL_TAG_PURPOSE = "08";
    public final static String ADDITIONAL_TAG_VISA1 = "09";
    public final static String ADDITIONAL_TAG_VISA2 = "10";
    public final static String ADDITIONAL_TAG_MASTERCARD1 = "11";
    public final static String ADDITIONAL_TAG_MASTERCARD2 = "12";
    public final static String ADDITIONAL_TAG_NETWORK3_1 = "13";
    public final static String ADDITIONAL_TAG_NETWORK3_2 = "14";

    public final static String TAG_NAME = "Additional Data Field";

    /**
     * Entries in the order they were parsed or added, each a three-element array of id, two-digit
     * length string and value; repeated ids are kept as separate entries.
     */
    private ArrayList<String[]> additionalTags = new ArrayList<>();

    public AdditionalDataField(MpqrObject parent) {
        super(TAG_NAME, "", "00", TAG_ID, parent);
    }

    public AdditionalDataField(String value, MpqrObject parent) {
        // The stored length is the whole value's length, padded with "0" below 10, so 7 characters
        // give "07"; 100 or more characters give three digits.
        super(TAG_NAME, value, (value.length() < 10 ? "0" : "") + value.length(), TAG_ID, parent);

        // Walks the value in id, length, value steps: "0103ABC05021X" yields ["01","03","ABC"] and
        // ["05","02","1X"]. A declared length running past the end throws
        // StringIndexOutOfBoundsException, and a non-digit length throws NumberFormatException.
        for (int i = 0; i < value.length(); ) {
            String id = value.substring(i, i += 2);
            String length = value.substring(i, i += 2);
            if (length.length() < 2) length = "0" + length;
            String innerValue = value.substring(i,i += Integer.parseInt(length));
            String[] parsedAdditionalTag = new String[]{id, length, innerValue};
            additionalTags.add(parsedAdditionalTag);
        }
    }

    /**
     * Ignores its argument and checks only the declared entry lengths: each must be at most 26 and
     * their running sum at most 99, so four 25-character entries fail on the fourth, at a total of
     * 100.
     */
    @Override
    public boolean validate(String fullobject) {

        int total = 0;
        for (int i = 0; i < additionalTags.size(); i++) {
            int length = Integer.parseInt(additionalTags.get(i)[1]);
            total = total + length;
            if (length > 26) return false;
            if (total > 99) return false;
        }

        return true;
    }

    /**
     * Appends one sub-tag and recomputes the total length from the new value: starting empty,
     * addTag("01", "ABC") makes value "0103ABC" and length "07".
     */
    public void addTag(String id, String value) {
        String length = value.length() + "";
        if (length.length() < 2) length = "0" + length;
        String[] additionalTag = new String[]{id, length, value};
        additionalTags.add(additionalTag);
        this.value = this.value + id + length + value;

        String additionalLength = this.value.length() + "";
        if (additionalLength.length() < 2) additionalLength = "0" + additionalLength;
        this.length = additionalLength;
    }

    public ArrayList<String[]> getAdditionalTags() {
        // Copies the list, so callers cannot add or remove entries here, but the String arrays
        // inside are shared with this object.
        return (ArrayList<String[]>) additionalTags.clone();
    }

    /**
     * Returns the value of the first entry whose id matches, or null when none does.
     */
    public String getTagValueById(String requestedId) {
        for (String[] tag : additionalTags) {
            if (tag[0].equals(requestedId)) return tag[2];
        }
        return null;
    }

    public void printTags() {
        String s = "";

        for (String[] tag : additionalTags) {
            s = s + "additional tag: " + tag[0] + "  " + tag[1] + "\n";
        }
    }
}
