/*
 * Models a merchant-presented QR payload as a list of tag-length-value attributes. parseQR splits
 * a scanned string into typed Attribute subclasses. It then calls makeQrCode to rebuild the string
 * in tag order with a recomputed CRC, and validateTransaction to check required tags and each
 * attribute's own validate. makeQrCode can also build a payload from attributes added by hand. The
 * getters look up top-level tags, or sub-tags of templates 62 and 49, and return null when the tag
 * is absent.
 */
package mobi.ixtevan.mpqr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import mobi.ixtevan.mpqr.attributes.AdditionalDataField;
import mobi.ixtevan.mpqr.attributes.CRC;
import mobi.ixtevan.mpqr.attributes.CountryCode;
import mobi.ixtevan.mpqr.attributes.MasterCardTemplate;
import mobi.ixtevan.mpqr.attributes.MerchantCategoryCode;
import mobi.ixtevan.mpqr.attributes.MerchantCity;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierMasterCard1;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierMasterCard2;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierNetwork3_1;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierNetwork3_2;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierVisa1;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierVisa2;
import mobi.ixtevan.mpqr.attributes.MerchantName;
import mobi.ixtevan.mpqr.attributes.PayloadFormatIndicator;
import mobi.ixtevan.mpqr.attributes.PointOfInitiationMethod;
import mobi.ixtevan.mpqr.attributes.PostalCode;
import mobi.ixtevan.mpqr.attributes.TipConvenienceIndicator;
import mobi.ixtevan.mpqr.attributes.TransactionAmount;
import mobi.ixtevan.mpqr.attributes.TransactionCurrencyCode;
import mobi.ixtevan.mpqr.attributes.ValueOfConvenienceFee;
import mobi.ixtevan.mpqr.attributes.ValueOfConvenienceFeePercentage;

public class MpqrObject implements Serializable {
    /**
     * Kept in insertion order until makeQrCode sorts it by numeric tag. Duplicate tags are
     * allowed, and lookups return the first match.
     */
    public ArrayList<Attribute> attributes = new ArrayList<Attribute>();
    /**
     * makeQrCode sets this to the payload without the CRC field. parseQR then overwrites it with
     * the full string ending in tag 63.
     */
    private String qrString;

    /**
     * Parses and validates at once, so a constructed object has passed validateTransaction or the
     * constructor has thrown.
     */
    public MpqrObject(String qrString) throws UnreadableQRException {
        parseQR(qrString);
    }

    /**
     * Empty object: add attributes with addAttribute, then build the payload with makeQrCode.
     */
    public MpqrObject() {
    }

    // CRC-16/CCITT (polynomial 0x1021) over the payload followed by the CRC tag header
    public String generateCRC(String string) {
        // The CRC field header "6304" (tag 63, length 04) is part of the checked data, so the
        // value stays correct once appended as the last field. getBytes uses the platform default
        // charset.
        byte[] bytes = (string + "6304").getBytes();

        int crc = 0xFFFF; // initial value

        for (byte b : bytes) {
            // Table-free per-byte update. Swap the two bytes of crc, mix in the input byte, then
            // fold shifted copies back in. Each step masks to 16 bits because Java ints are 32
            // bits wide.
            crc = ((crc << 8) | (crc >>> 8)) & 0xffff;
            crc ^= (b & 0xff);
            crc ^= (crc & 0xff) >> 4;
            crc ^= (crc << 12) & 0xffff;
            crc ^= ((crc & 0xff) << 5) & 0xffff;
        }

        // Worked example: a crc of 0xA3 formats as "000000A3", and the last four characters give
        // "00A3". The result is always four uppercase hex digits.
        String str = String.format("%08X", crc & 0xFFFF);

        return "" + str.substring(str.length() - 4);
    }


    public String makeQrCode() {
        // Sorts the list in place by numeric tag value; a non-numeric tagId throws
        // NumberFormatException here.
        Collections.sort(attributes, new Comparator<Attribute>() {
            @Override
            public int compare(Attribute o1, Attribute o2) {
                int i1 = Integer.parseInt(o1.tagId);
                int i2 = Integer.parseInt(o2.tagId);
                return i1 > i2 ? 1 : (i1 < i2 ? -1 : 0);
            }
        });
        // Built in sorted order as tag + length + value for each attribute.
        String str = "";

        for (Attribute a : this.attributes) {
            // Any existing CRC tag is left out, because a new one is computed from the rest.
            if (!a.tagId.equals("63"))
                str += a.tagId + a.length + a.value;
        }
        this.qrString = str;

        String crcStr = generateCRC(str);

        // Appends tag 63, length 04 and the four hex digits, matching the header that generateCRC
        // hashed.
        str += "6304" + crcStr;

        // removeTag drops only the first match, so this loops until no tag 63 remains. The fresh
        // CRC attribute is then added last, after the sorted tags.
        while (hasAttribute("63")) {
            removeTag("63");
        }
        this.attributes.add(new CRC(crcStr, this));

        return str;
    }

    /**
     * Decides per tag. Tags 00, 52, 53, 58, 59, 60 and 63 are always mandatory, and 01, 54, 55, 57
     * and 61 never are. A merchant identifier tag from 02 to 51 is mandatory only while no
     * attribute in that range is present. Tag 56 is mandatory only when tag 55 holds "02", and
     * every other tag is optional. Example: with a tag 04 attribute present, asking about 02
     * returns false.
     */
    public boolean isAttributeMandatory(String tagId) {
        // Parsed before any branch, so a non-numeric tagId throws NumberFormatException even for
        // the fixed cases.
        int tag = Integer.parseInt(tagId);
        if (tagId.equals("00") || tagId.equals("52") || tagId.equals("53") || tagId.equals("58") || tagId.equals("59") || tagId.equals("60") || tagId.equals("63")) {
            return true;

        } else if (tagId.equals("01") || tagId.equals("54") || tagId.equals("55") || tagId.equals("57") || tagId.equals("61")) {
            return false;

        } else if (tag >= Integer.parseInt("02") && tag <= Integer.parseInt("51")) {
            for (int i = 0; i < this.attributes.size(); i++) {
                int currentTag = Integer.parseInt(this.attributes.get(i).tagId);
                if (currentTag >= Integer.parseInt("02") && currentTag <= Integer.parseInt("51")) {
                    // found at least a mandatory merchant identifier tag - useless to check anywhere else
                    // no tag mandatory in tag range [2,51]
                    return false;
                }
            }
            return true;
        } else if (tag == Integer.parseInt("56")) {
            for (int i = 0; i < this.attributes.size(); i++) {
                Attribute a = this.attributes.get(i);

                if (a.tagId.equals("55") && a.value.equals("02")) {
                    return true;
                }

            }
        }

        return false;
    }

    /**
     * Reads the string as repeated fields: a two-character tag, a two-digit decimal length, then
     * that many value characters. For example, "000201" gives tag 00, length 2 and value "01", and
     * i moves from 0 to 6. Tags with no matching branch are skipped without being stored. Every
     * failure leaves as an UnreadableQRException wrapping its cause.
     */
    public void parseQR(String str) throws UnreadableQRException {
        try {
            // A fresh list, so parsing the same object twice does not mix old and new tags. It is
            // replaced before any check, so a failed parse leaves a partial list behind.
            this.attributes = new ArrayList<Attribute>();
            int i = 0;
            int strLength = str.length();
            while (i < strLength) {
                // Needs at least four more characters for the tag and length header.
                if (i + 2 > strLength || i + 4 > strLength) {
                    throw new UnreadableQRException();
                }
                String tagId = str.substring(i, i + 2);
                String lengthString = str.substring(i + 2, i + 4);
                // Non-digit length characters throw NumberFormatException, which the outer catch
                // wraps.
                int lengthInt = Integer.parseInt(lengthString);

                // Rejects a declared length that runs past the end of the string.
                if (i + 4 + lengthInt > strLength) {
                    throw new UnreadableQRException();
                }

                // Advances past the header and value first; the value is then the lengthInt
                // characters ending at the new i.
                i = i + 4 + lengthInt;
                String value = str.substring(i - lengthInt, i);

                if (tagId.equals("62")) {
                    this.addAttribute(new AdditionalDataField(value, this));

                } else if (tagId.equals("58")) {
                    this.addAttribute(new CountryCode(value, this));

                } else if (tagId.equals("52")) {
                    this.addAttribute(new MerchantCategoryCode(value, this));

                } else if (tagId.equals("60")) {
                    this.addAttribute(new MerchantCity(value, this, lengthString));

                } else if (tagId.equals("04")) {
                    this.addAttribute(new MerchantIdentifierMasterCard1(value, this, lengthString));

                } else if (tagId.equals("05")) {
                    this.addAttribute(new MerchantIdentifierMasterCard2(value, this, lengthString));

                } else if (tagId.equals("06")) {
                    this.addAttribute(new MerchantIdentifierNetwork3_1(value, this, lengthString));

                } else if (tagId.equals("07")) {
                    this.addAttribute(new MerchantIdentifierNetwork3_2(value, this, lengthString));

                } else if (tagId.equals("02")) {
                    this.addAttribute(new MerchantIdentifierVisa1(value, this, lengthString));

                } else if (tagId.equals("03")) {
                    this.addAttribute(new MerchantIdentifierVisa2(value, this, lengthString));

                } else if (tagId.equals("49")) {
                    this.addAttribute(new MasterCardTemplate(value, this));

                } else if (tagId.equals("59")) {
                    this.addAttribute(new MerchantName(value, this, lengthString));

                } else if (tagId.equals("00")) {
                    this.addAttribute(new PayloadFormatIndicator(value, this));

                } else if (tagId.equals("01")) {
                    this.addAttribute(new PointOfInitiationMethod(value, this));

                } else if (tagId.equals("61")) {
                    this.addAttribute(new PostalCode(value, this, lengthString));

                } else if (tagId.equals("55")) {
                    this.addAttribute(new TipConvenienceIndicator(value, this));

                } else if (tagId.equals("54")) {
                    this.addAttribute(new TransactionAmount(value, this, lengthString));

                } else if (tagId.equals("53")) {
                    this.addAttribute(new TransactionCurrencyCode(value, this));

                } else if (tagId.equals("56")) {
                    this.addAttribute(new ValueOfConvenienceFee(value, this, lengthString));
                } else if (tagId.equals("57")) {
                    this.addAttribute(new ValueOfConvenienceFeePercentage(value, this, lengthString));
                } else if (tagId.equals("63")) {
                    // The scanned CRC value is stored here, but makeQrCode below replaces it with
                    // one computed from the other tags.
                    this.addAttribute(new CRC(value, this));
                }
            }

            // Rebuilds the payload in tag order with a new CRC and stores it as qrString.
            this.qrString = makeQrCode();

            UnreadableQRException e = this.validateTransaction();
            if (e != null) {
                // Thrown inside the try, so the catch wraps it once more and the validation
                // message ends up on the cause.
                throw e;
            }
        } catch (Exception e) {
            throw new UnreadableQRException(e);
        }
    }

    /**
     * Returns the first problem as an exception object instead of throwing it, or null when all
     * checks pass. Only keys of AttributesMapUtil.attributesMap are checked for presence. HashMap
     * iteration order is unspecified, so when several tags are missing, which one is reported is
     * not fixed.
     */
    public UnreadableQRException validateTransaction() {
        Iterator it = AttributesMapUtil.attributesMap.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (isAttributeMandatory(key) && !hasAttribute(key)) {

                int tagInt = Integer.parseInt(key);
                // Missing merchant identifier tags share one message instead of naming the tag.
                if (tagInt >= Integer.parseInt("02") && tagInt <= Integer.parseInt("07")) {
                    return new UnreadableQRException("At least one merchant identifier is required");
                } else {
                    return new UnreadableQRException("Tag " + AttributesMapUtil.attributesMap.get(key) + " is mandatory");
                }
            }
        }

        // Second pass: each attribute checks its own value through its validate method, and the
        // first failure is returned.
        for (Attribute a : attributes) {
            if (!a.validate(a.value)) {
                return new UnreadableQRException("Tag " + AttributesMapUtil.attributesMap.get(a.tagId) + " is invalid");
            }
        }

        return null;
    }

    public boolean hasAttribute(String tagId) {
        for (Attribute a : attributes) {
            if (a.tagId.equals(tagId)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        return "MpqrObject{" +
                "attributes=" + attributes +
                ", qrString='" + qrString + '\'' +
                '}';
    }

    /**
     * Removes only the first attribute with this tag; call it repeatedly to clear duplicates.
     */
    public void removeTag(String tagId) {
        Attribute attributeToRemove = null;
        for (Attribute a : this.attributes) {
            if (tagId.equals(a.tagId)) {
                attributeToRemove = a;
                break;
            }
        }
        if (attributeToRemove != null) {
            this.attributes.remove(attributeToRemove);
        }
    }

    public String getQrString() {
        return qrString;
    }

    private AdditionalDataField getAdditionalDataField() {
        return (AdditionalDataField) getAttribute("62");
    }

    /**
     * This and the similar getters below each read one sub-tag of the tag 62 template, returning
     * null when tag 62 is absent.
     */
    public String getBillNumber() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById("01") : null;
    }

    /**
     * Requires a tag 62 attribute; without one, the chained call throws NullPointerException.
     */
    public void setBillNumber(String billNumber){
        this.getAdditionalDataField();
        this.getAdditionalDataField().addTag("01", billNumber);
    }

    public String getReferenceId() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById("05") : null;
    }

    public String getMobileNumber() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById("02") : null;
    }

    public String getStoreId() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById("03") : null;
    }

    public String getLoyaltyNumber() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById("04") : null;
    }

    public String getConsumerId() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById("06") : null;
    }

    public String getTerminalId() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById("07") : null;
    }

    public String getPurpose() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById("08") : null;
    }

    /**
     * The top-level getters return the first matching attribute's raw value, or null when the tag
     * is missing.
     */
    public String getCountryCode() {
        return getAttribute("58") == null ? null : getAttribute("58").value;
    }

    public String getMerchantCategoryCode() {
        return getAttribute("52") == null ? null : getAttribute("52").value;
    }

    public String getMerchantCity() {
        return getAttribute("60") == null ? null : getAttribute("60").value;
    }

    /**
     * Values of whichever merchant identifier tags from 02 to 07 are present, in tag order.
     */
    private ArrayList<String> getMerchantIdentifiers() {
        ArrayList<String> merchantIdentifiers = new ArrayList<String>();
        if (getAttribute("02") != null) {
            merchantIdentifiers.add(getAttribute("02").value);
        }
        if (getAttribute("03") != null) {
            merchantIdentifiers.add(getAttribute("03").value);
        }
        if (getAttribute("04") != null) {
            merchantIdentifiers.add(getAttribute("04").value);
        }
        if (getAttribute("05") != null) {
            merchantIdentifiers.add(getAttribute("05").value);
        }
        if (getAttribute("06") != null) {
            merchantIdentifiers.add(getAttribute("06").value);
        }
        if (getAttribute("07") != null) {
            merchantIdentifiers.add(getAttribute("07").value);
        }

        return merchantIdentifiers;
    }

    private MasterCardTemplate getMasterCardTemplate() {
        return (MasterCardTemplate) getAttribute("49");
    }

    /**
     * The template getters read sub-tags 00 to 05 of tag 49, returning null when tag 49 is absent.
     */
    public String getMasterCardTemplateUid() {
        return getMasterCardTemplate() != null ? getMasterCardTemplate().getTagValueById("00") : null;
    }

    public String getMasterCardTemplateMerchantId() {
        return getMasterCardTemplate() != null ? getMasterCardTemplate().getTagValueById("01") : null;
    }

    public String getMasterCardTemplatePfid() {
        return getMasterCardTemplate() != null ? getMasterCardTemplate().getTagValueById("02") : null;
    }

    public String getMasterCardTemplatePromotionAmount() {
        return getMasterCardTemplate() != null ? getMasterCardTemplate().getTagValueById("03") : null;
    }

    public String getMasterCardTemplateSupportedPaymentMethods() {
        return getMasterCardTemplate() != null ? getMasterCardTemplate().getTagValueById("04") : null;
    }

    public String getMasterCardTemplateAccountReference() {
        return getMasterCardTemplate() != null ? getMasterCardTemplate().getTagValueById("05") : null;
    }

    /**
     * Prefers sub-tag 01 of template 49, and falls back to top-level tag 05 only when that is
     * null.
     */
    public String getMerchantId() {
        if (getMasterCardTemplateMerchantId() == null) {
            return getAttribute("05") == null ? null : getAttribute("05").value;
        } else {
            return getMasterCardTemplateMerchantId();
        }
    }

    public String getMerchantName() {
        return getAttribute("59") == null ? null : getAttribute("59").value;
    }

    public String getVersion() {
        return getAttribute("00") == null ? null : getAttribute("00").value;
    }

    private String getPointOfInitiationMethod() {
        return getAttribute("01") == null ? null : getAttribute("01").value;
    }

    /**
     * Tag 01 holds two characters: the first is returned here and the second by
     * getCodeInterfaceType. For example, "12" gives "1" and "2". Any other length, or a missing
     * tag, gives an empty string rather than null.
     */
    public String getCodeDataType() {
        String pointOfInitiationMethod = getPointOfInitiationMethod();
        return (pointOfInitiationMethod != null && pointOfInitiationMethod.length() == 2) ? String.valueOf(pointOfInitiationMethod.charAt(0)) : "";
    }

    public String getCodeInterfaceType() {
        String pointOfInitiationMethod = getPointOfInitiationMethod();
        return (pointOfInitiationMethod != null && pointOfInitiationMethod.length() == 2) ? String.valueOf(pointOfInitiationMethod.charAt(1)) : "";
    }

    public String getPostalCode() {
        return getAttribute("61") == null ? null : getAttribute("61").value;
    }


    public String getIndicatorTipConvenience() {
        return getAttribute("55") == null ? null : getAttribute("55").value;
    }

    public String getTransactionAmount() {
        return getAttribute("54") == null ? null : getAttribute("54").value;
    }

    public String getTransactionCurrencyCode() {
        return getAttribute("53") == null ? null : getAttribute("53").value;
    }

    public String getConvenienceFeeValue() {
        return getAttribute("56") == null ? null : getAttribute("56").value;
    }

    public String getConvenienceFeePercentage() {
        return getAttribute("57") == null ? null : getAttribute("57").value;
    }

    /**
     * Sub-tags 09 to 14 of tag 62 in that order; requires tag 62 to be present.
     */
    private ArrayList<String> getNetworkInfo() {
        ArrayList<String> networkInfo = new ArrayList<String>();
        networkInfo.add(this.getAdditionalDataField().getTagValueById("09"));
        networkInfo.add(this.getAdditionalDataField().getTagValueById("10"));
        networkInfo.add(this.getAdditionalDataField().getTagValueById("11"));
        networkInfo.add(this.getAdditionalDataField().getTagValueById("12"));
        networkInfo.add(this.getAdditionalDataField().getTagValueById("13"));
        networkInfo.add(this.getAdditionalDataField().getTagValueById("14"));

        return networkInfo;
    }


    /**
     * Linear scan returning the first attribute with this tag, or null.
     */
    public Attribute getAttribute(String tagId) {
        for (Attribute a : this.attributes) {
            if (a.tagId.equals(tagId)) {
                return a;
            }
        }
        return null;
    }

    /**
     * Appends without checking for an existing attribute with the same tag.
     */
    public void addAttribute(Attribute a) {
        this.attributes.add(a);
    }
}
