/*
 * Holds tag 49 as nested sub-tags in the same layout of id, two-digit length and value. These are
 * parsed by the string constructor or built up entry by entry with addTag after the empty
 * constructor. addTag also keeps the inherited value and length fields in step with the entry
 * list, which validate, getTagValueById and getAdditionalTags read.
 */
package mobi.ixtevan.mpqr.attributes;

import java.util.ArrayList;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class MasterCardTemplate extends Attribute {

    public final static String TAG_ID = "49";
    public final static String ADDITIONAL_TAG_UID = "00";
    public final static String ADDITIONAL_TAG_MERCHANT_ID = "01";
    public final static String ADDITIONAL_TAG_PFID = "02";
    public final static String ADDITIONAL_TAG_PROMOTION_AMOUNT = "03";
    public final static String ADDITIONAL_TAG_SUPPORTED_PAYMENT_METHODS = "04";
    public final static String ADDITIONAL_TAG_ACCOUNT_NUMBER = "05";

    public final static String TAG_NAME = "Mastercard Template";

    private ArrayList<String[]> additionalTags = new ArrayList<>();

    public MasterCardTemplate(MpqrObject parent) {
        super(TAG_NAME, "", "00", TAG_ID, parent);
    }

    public MasterCardTemplate(String value, MpqrObject parent) {
        // The length is padded to two digits below 10. The loop then splits the value into [id,
        // length, value] entries, and an overlong declared length throws
        // StringIndexOutOfBoundsException.
        super(TAG_NAME, value, (value.length() < 10 ? "0" : "") + value.length(), TAG_ID, parent);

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
     * Ignores its argument; only the first entry is capped at 32 characters, and all declared
     * lengths together at 99, so a first entry of 33 fails while later entries have no cap of
     * their own.
     */
    @Override
    public boolean validate(String fullobject) {

        int total = 0;
        for (int i = 0; i < additionalTags.size(); i++) {
            int length = Integer.parseInt(additionalTags.get(i)[1]);
            total = total + length;
            if (i == 0 && length > 32) return false;
            if (total > 99) return false;
        }

        return true;
    }

    /**
     * Appends id, padded length and value to the stored value and recomputes length, so an empty
     * value plus ("00", "X") gives "0001X" and "05".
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
        return (ArrayList<String[]>) additionalTags.clone();
    }

    /**
     * The first matching id wins; returns null if the id is absent.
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
