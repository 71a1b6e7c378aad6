/*
 * A fixed lookup from two-digit QR tag IDs to readable names, filled once when the class loads.
 * MpqrObject uses its keys to decide which tags to check for presence, and its values to name tags
 * in error messages.
 */
package mobi.ixtevan.mpqr;

import java.util.HashMap;

public class AttributesMapUtil {
    /**
     * The keys are the only tags that MpqrObject.validateTransaction checks for presence.
     */
    static public final HashMap<String, String> attributesMap;

    static {
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("00", "Payload Information Indicator");
        aMap.put("01", "Point Of Indication Method");
        aMap.put("02", "Merchant Identifier Visa");
        aMap.put("03", "Merchant Identifier Visa");
        aMap.put("52", "Merchant Category Code");
        aMap.put("53", "MpqrObject Currency Code");
        aMap.put("54", "MpqrObject Amount");
        aMap.put("55", "Tip Or Convenience Indicator");
        aMap.put("56", "Value Of Convenience Fee Fixed");
        aMap.put("57", "Value Of Convenience Fee Percentage");
        aMap.put("58", "Country Code");
        aMap.put("59", "Merchant ");
        aMap.put("60", "Merchant City");
        aMap.put("61", "Postal Code");
        aMap.put("62", "Additional Data Field");
        aMap.put("63", "CRC");

        attributesMap = aMap;
    }
}
