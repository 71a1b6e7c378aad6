/*
 * Checks and looks up the transaction currency field of an MPQR object against a fixed table of
 * ISO 4217 currencies, where each row holds the three-letter code, the three-digit numeric code
 * and the English name. The numeric code is the value stored in the field and the key that every
 * lookup matches on; the letter code and the name are only read out. validate accepts a field
 * value only if it is one of the numeric codes, while the static helpers turn numeric codes into
 * letter codes or display names, or list every name in table order. All methods read the shared
 * static table and none of them change it.
 */
package mobi.ixtevan.mpqr.attributes;

import java.util.ArrayList;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

/**
 * Attribute for tag 53 whose length is not chosen by the caller, unlike the fee attributes, which
 * take it as a constructor argument.
 */
public class TransactionCurrencyCode extends Attribute {

    public static final String TAG_ID = "53";
    public static final String TAG_NAME = "MpqrObject Currency Code";
    /**
     * Rows are {letter code, numeric code, name}; the methods below read column 1 as the key and
     * columns 0 and 2 as output. The first ten rows sit outside alphabetical order, and the list
     * helpers return names in row order, so reordering rows reorders every list built from this
     * table.
     */
    public static final String[][] currencyCodes = {
            {"JOD", "400", "Jordanian dinar"},
            {"BHD", "048", "Bahraini dinar"},
            {"IQD", "368", "Iraqi dinar"},
            {"KWD", "414", "Kuwaiti dinar"},
            {"LBP", "422", "Lebanese pound"},
            {"QAR", "634", "Qatari riyal"},
            {"SAR", "682", "Saudi riyal"},
            {"AED", "784", "United Arab Emirates dirham"},
            {"USD", "840", "United States dollar"},
            {"EUR", "978", "Euro"},
            {"AFN", "971", "Afghan afghani"},
            {"ALL", "008", "Albanian lek"},
            {"AMD", "051", "Armenian dram"},
            {"ANG", "532", "Netherlands Antillean guilder"},
            {"AOA", "973", "Angolan kwanza"},
            {"ARS", "032", "Argentine peso"},
            {"AUD", "036", "Australian dollar"},
            {"AWG", "533", "Aruban florin"},
            {"AZN", "944", "Azerbaijani manat"},
            {"BAM", "977", "Bosnia and Herzegovina convertible mark"},
            {"BBD", "052", "Barbados dollar"},
            {"BDT", "050", "Bangladeshi taka"},
            {"BGN", "975", "Bulgarian lev"},
            {"BIF", "108", "Burundian franc"},
            {"BMD", "060", "Bermudian dollar"},
            {"BND", "096", "Brunei dollar"},
            {"BOB", "068", "Boliviano"},
            {"BOV", "984", "Bolivian Mvdol (funds code)"},
            {"BRL", "986", "Brazilian real"},
            {"BSD", "044", "Bahamian dollar"},
            {"BTN", "064", "Bhutanese ngultrum"},
            {"BWP", "072", "Botswana pula"},
            {"BYN", "933", "New Belarusian ruble"},
            {"BYR", "974", "Belarusian ruble"},
            {"BZD", "084", "Belize dollar"},
            {"CAD", "124", "Canadian dollar"},
            {"CDF", "976", "Congolese franc"},
            {"CHE", "947", "WIR Euro"},
            {"CHF", "756", "Swiss franc"},
            {"CHW", "948", "WIR Franc"},
            {"CLF", "990", "Unidad de Fomento"},
            {"CLP", "152", "Chilean peso"},
            {"CNY", "156", "Chinese yuan"},
            {"COP", "170", "Colombian peso"},
            {"COU", "970", "Unidad de Valor "},
            {"CRC", "188", "Costa Rican colon"},
            {"CUC", "931", "Cuban convertible peso"},
            {"CUP", "192", "Cuban peso"},
            {"CVE", "132", "Cape Verde escudo"},
            {"CZK", "203", "Czech koruna"},
            {"DJF", "262", "Djiboutian franc"},
            {"DKK", "208", "Danish krone"},
            {"DOP", "214", "Dominican peso"},
            {"DZD", "012", "Algerian dinar"},
            {"EGP", "818", "Egyptian pound"},
            {"ERN", "232", "Eritrean nakfa"},
            {"ETB", "230", "Ethiopian birr"},
            {"FJD", "242", "Fiji dollar"},
            {"FKP", "238", "Falkland Islands pound"},
            {"GBP", "826", "Pound sterling"},
            {"GEL", "981", "Georgian lari"},
            {"GHS", "936", "Ghanaian cedi"},
            {"GIP", "292", "Gibraltar pound"},
            {"GMD", "270", "Gambian dalasi"},
            {"GNF", "324", "Guinean franc"},
            {"GTQ", "320", "Guatemalan quetzal"},
            {"GYD", "328", "Guyanese dollar"},
            {"HKD", "344", "Hong Kong dollar"},
            {"HNL", "340", "Honduran lempira"},
            {"HRK", "191", "Croatian kuna"},
            {"HTG", "332", "Haitian gourde"},
            {"HUF", "348", "Hungarian forint"},
            {"IDR", "360", "Indonesian rupiah"},
            {"ILS", "376", "Israeli new shekel"},
            {"INR", "356", "Indian rupee"},
            {"IRR", "364", "Iranian rial"},
            {"ISK", "352", "Icelandic kr\u00f3na"},
            {"JMD", "388", "Jamaican dollar"},
            {"JPY", "392", "Japanese yen"},
            {"KES", "404", "Kenyan shilling"},
            {"KGS", "417", "Kyrgyzstani som"},
            {"KHR", "116", "Cambodian riel"},
            {"KMF", "174", "Comoro franc"},
            {"KPW", "408", "North Korean won"},
            {"KRW", "410", "South Korean won"},
            {"KYD", "136", "Cayman Islands dollar"},
            {"KZT", "398", "Kazakhstani tenge"},
            {"LAK", "418", "Lao kip"},
            {"LKR", "144", "Sri Lankan rupee"},
            {"LRD", "430", "Liberian dollar"},
            {"LSL", "426", "Lesotho loti"},
            {"LYD", "434", "Libyan dinar"},
            {"MAD", "504", "Moroccan dirham"},
            {"MDL", "498", "Moldovan leu"},
            {"MGA", "969", "Malagasy ariary"},
            {"MKD", "807", "Macedonian denar"},
            {"MMK", "104", "Myanmar kyat"},
            {"MNT", "496", "Mongolian t\u00f6gr\u00f6g"},
            {"MOP", "446", "Macanese pataca"},
            {"MRO", "478", "Mauritanian ouguiya"},
            {"MUR", "480", "Mauritian rupee"},
            {"MVR", "462", "Maldivian rufiyaa"},
            {"MWK", "454", "Malawian kwacha"},
            {"MXN", "484", "Mexican peso"},
            {"MXV", "979", "Mexican Unidad de Inversion"},
            {"MYR", "458", "Malaysian ringgit"},
            {"MZN", "943", "Mozambican metical"},
            {"NAD", "516", "Namibian dollar"},
            {"NGN", "566", "Nigerian naira"},
            {"NIO", "558", "Nicaraguan c\u00f3rdoba"},
            {"NOK", "578", "Norwegian krone"},
            {"NPR", "524", "Nepalese rupee"},
            {"NZD", "554", "New Zealand dollar"},
            {"OMR", "512", "Omani rial"},
            {"PAB", "590", "Panamanian balboa"},
            {"PEN", "604", "Peruvian Sol"},
            {"PGK", "598", "Papua New Guinean kina"},
            {"PHP", "608", "Philippine peso"},
            {"PKR", "586", "Pakistani rupee"},
            {"PLN", "985", "Polish z\u0142oty"},
            {"PYG", "600", "Paraguayan guaran\u00ed"},
            {"RON", "946", "Romanian leu"},
            {"RSD", "941", "Serbian dinar"},
            {"RUB", "643", "Russian ruble"},
            {"RWF", "646", "Rwandan franc"},
            {"SBD", "090", "Solomon Islands dollar"},
            {"SCR", "690", "Seychelles rupee"},
            {"SDG", "938", "Sudanese pound"},
            {"SEK", "752", "Swedish krona"},
            {"SGD", "702", "Singapore dollar"},
            {"SHP", "654", "Saint Helena pound"},
            {"SLL", "694", "Sierra Leonean leone"},
            {"SOS", "706", "Somali shilling"},
            {"SRD", "968", "Surinamese dollar"},
            {"SSP", "728", "South Sudanese pound"},
            {"STD", "678", "S\u00e3o Tom\u00e9 and Pr\u00edncipe dobra"},
            {"SVC", "222", "Salvadoran col\u00f3n"},
            {"SYP", "760", "Syrian pound"},
            {"SZL", "748", "Swazi lilangeni"},
            {"THB", "764", "Thai baht"},
            {"TJS", "972", "Tajikistani somoni"},
            {"TMT", "934", "Turkmenistani manat"},
            {"TND", "788", "Tunisian dinar"},
            {"TOP", "776", "Tongan pa\u02bbanga"},
            {"TRY", "949", "Turkish lira"},
            {"TTD", "780", "Trinidad and Tobago dollar"},
            {"TWD", "901", "New Taiwan dollar"},
            {"TZS", "834", "Tanzanian shilling"},
            {"UAH", "980", "Ukrainian hryvnia"},
            {"UGX", "800", "Ugandan shilling"},
            {"USN", "997", "United States dollar (next day) (funds code)"},
            {"UYI", "940", "Uruguay Peso en Unidades Indexadas (URUIURUI) (funds code)"},
            {"UYU", "858", "Uruguayan peso"},
            {"UZS", "860", "Uzbekistan som"},
            {"VEF", "937", "Venezuelan bol\u00edvar"},
            {"VND", "704", "Vietnamese dong"},
            {"VUV", "548", "Vanuatu vatu"},
            {"WST", "882", "Samoan tala"},
            {"XAF", "950", "CFA franc BEAC"},
            {"XAG", "961", "Silver"},
            {"XAU", "959", "Gold"},
            {"XBA", "955", "European Composite Unit"},
            {"XBB", "956", "European Monetary Unit"},
            {"XBC", "957", "European Unit of Account 9"},
            {"XBD", "958", "European Unit of Account 17"},
            {"XCD", "951", "East Caribbean dollar"},
            {"XDR", "960", "Special drawing rights"},
            {"XOF", "952", "CFA franc BCEAO"},
            {"XPD", "964", "Palladium"},
            {"XPF", "953", "CFP franc"},
            {"XPT", "962", "Platinum"},
            {"XSU", "994", "SUCRE"},
            {"XUA", "965", "ADB Unit of Account"},
            {"YER", "886", "Yemeni rial"},
            {"ZAR", "710", "South African rand"},
            {"ZMW", "967", "Zambian kwacha"},
            {"ZWL", "932", "Zimbabwean dollar"},
    };

    /**
     * Matches only the numeric column, so "840" is accepted through the USD row while "USD" or
     * "United States dollar" is rejected. The comparison is exact, so "84" or " 840" fail too.
     * value must not be null, because value.equals is called on it and would throw
     * NullPointerException.
     */
    @Override
    public boolean validate(String value) {
        for (int i = 0; i < currencyCodes.length; i++)
            if (value.equals(currencyCodes[i][1]))
                return true;
        // Reached only after every row has been compared without a match, which includes an empty
        // string.
        return false;
    }

    /**
     * Builds a new list each call, with index i holding the name from row i, so a position in the
     * returned list is also a row index into currencyCodes.
     */
    public static ArrayList<String> getCurrenciesTextArray() {
        ArrayList<String> currenciesTextArray = new ArrayList<>();
        for (int i = 0; i < currencyCodes.length; i++)
            currenciesTextArray.add(currencyCodes[i][2]);
        return currenciesTextArray;
    }

    /**
     * Maps a numeric code to its three-letter code, for example "978" gives "EUR". An unmatched
     * code, including one already given as letters such as "EUR", returns null, so callers must
     * check for null. code must not be null, since code.equals is called on it.
     */
    public static String getCharCurrencyFromCode(String code) {
        for (String[] currencyCode : currencyCodes)
            if (code.equals(currencyCode[1]))
                return currencyCode[0];
        return null;
    }

    /**
     * Returns the names of the table rows whose numeric code appears in currenciesArray. The outer
     * loop walks the table and the inner loop the input, so output follows table order, not input
     * order: {"840", "400"} yields ["Jordanian dinar", "United States dollar"] because the JOD row
     * comes first. Codes not in the table are dropped silently, a code listed twice adds its name
     * twice, an empty array gives an empty list, and a null element throws NullPointerException
     * from equals.
     */
    public static ArrayList<String> getSubCurrenciesTextArray(String[] currenciesArray) {
        ArrayList<String> subCurrenciesTextArray = new ArrayList<>();
        for (String[] currencyCode : currencyCodes)
            for (String aCurrenciesArray : currenciesArray)
                if (aCurrenciesArray.equals(currencyCode[1]))
                    subCurrenciesTextArray.add(currencyCode[2]);
        return subCurrenciesTextArray;
    }

    /**
     * The length "03" is always passed to the base class, matching the three digits of every
     * numeric code in the table.
     */
    public TransactionCurrencyCode(String content, MpqrObject mpqrObject) {
        super(TAG_NAME, content, "03", TAG_ID, mpqrObject);
    }
}
