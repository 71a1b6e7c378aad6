package mobi.ixtevan.benefitinapp.data;

/**
 * Stand-in for the BenefitPay in-app SDK's currency row (CurrencyUtil's table): string resource
 * ids of the alphabetic code, the name and the value sent to the server, with the numeric code
 * and the number of decimals.
 */
public class Currency {
    private final int currencyCode;
    private final String numericCode;
    private final int currencyName;
    private final int decimals;
    private final int currencyToServer;

    public Currency(int currencyCode, String numericCode, int currencyName, int decimals, int currencyToServer) {
        this.currencyCode = currencyCode;
        this.numericCode = numericCode;
        this.currencyName = currencyName;
        this.decimals = decimals;
        this.currencyToServer = currencyToServer;
    }

    public int getCurrencyCode() { return currencyCode; }
    public String getNumericCode() { return numericCode; }
    public int getCurrencyName() { return currencyName; }
    public int getDecimals() { return decimals; }
    public int getCurrencyToServer() { return currencyToServer; }
}
