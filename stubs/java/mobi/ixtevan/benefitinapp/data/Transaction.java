package mobi.ixtevan.benefitinapp.data;

import java.io.Serializable;

/** Stand-in for the BenefitPay in-app SDK's transaction result, filled by BenefitInAppHelper.handleResult. */
public class Transaction implements Serializable {
    private String amount;
    private String merchant;
    private String referenceNumber;
    private String merchantId;
    private String terminalId;
    private String currency;
    private String cardNumber;
    private String transactionMessage;

    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getMerchant() { return merchant; }
    public void setMerchant(String merchant) { this.merchant = merchant; }
    public String getReferenceNumber() { return referenceNumber; }
    public void setReferenceNumber(String referenceNumber) { this.referenceNumber = referenceNumber; }
    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
    public String getTerminalId() { return terminalId; }
    public void setTerminalId(String terminalId) { this.terminalId = terminalId; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public String getCardNumber() { return cardNumber; }
    public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }
    public String getTransactionMessage() { return transactionMessage; }
    public void setTransactionMessage(String transactionMessage) { this.transactionMessage = transactionMessage; }
}
