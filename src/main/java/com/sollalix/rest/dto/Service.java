/*
 * Holds one payable service as read from JSON by Gson, whose @SerializedName keys map the
 * hyphenated JSON names onto the fields. Beyond plain accessors, a set of is...Service predicates
 * classify the service by comparing its identifier with fixed strings, some case-sensitively with
 * equals and others with equalsIgnoreCase. isFixedAmountService and the two private target checks
 * feed shouldShowFavorite, which uses the fixed amounts, the identifier and the request and
 * payment targets to decide whether a favourite can be offered. getType reports the SERVICE kind
 * to code that works through ServiceOrGroupTypeInterface.
 */
package com.sollalix.rest.dto;

import com.google.gson.annotations.SerializedName;
import com.sollalix.dashboard.dialogs.DynamicPopupResponse;
import com.sollalix.util.Constants;

import java.util.List;
import java.util.Map;

public class Service extends IconContainsDTO implements Constants.ServiceOrGroupTypeInterface {

    /**
     * Boxed Boolean, so it is null rather than false when the JSON has no "available" key; callers
     * that unbox it must handle that.
     */
    @SerializedName("available")
    private Boolean available;
    @SerializedName("currency")
    private String currency;
    @SerializedName("is-balance-inquiry-available")
    private Boolean isBalanceInquiryAvailable;

    @SerializedName("gateways")
    private List<String> gateways;
    /**
     * Read from the "steps" key; as a primitive int it is 0 when the key is absent.
     */
    @SerializedName("steps")
    private int noOfsteps;
    @SerializedName("id")
    private String id;
    @SerializedName("identifier")
    private String identifier;
    /**
     * The amount limits and the multiple-of step are kept as the raw JSON strings; nothing here
     * parses or checks them.
     */
    @SerializedName("min-amount")
    private String minAmount;
    @SerializedName("max-amount")
    private String maxAmount;
    @SerializedName("multiple-of")
    private String multipleOf;
    /**
     * A non-empty list makes isFixedAmountService true, which in turn makes shouldShowFavorite
     * return false.
     */
    @SerializedName("fixed-amount")
    private List<String> fixedAmount;
    @SerializedName("request-targets")
    private RequestTargets requestTargets;
    @SerializedName("vatApply")
    private Vat vatApply;
    @SerializedName("name")
    private String name;
    /**
     * Uses the same RequestTargets type as requestTargets; isSollaLixPhoneNumberService
     * dereferences this field directly, so it needs a non-null value there.
     */
    @SerializedName("payment-targets")
    private RequestTargets paymentTargets;
    @SerializedName("dynamic-targets")
    private String dynamicTargets;
    /**
     * Primitive ints are 0 when the key is missing, so an explicit 0 cannot be told apart from an
     * absent value.
     */
    @SerializedName("bill-inquiry-option")
    private int billInquiryOption;
    @SerializedName("service-forward-action")
    private int serviceForwardAction;
    @SerializedName("service-alert-message")
    private String serviceAlertMessage;
    @SerializedName("group-id")
    private String groupId;
    @SerializedName("target-info")
    private TargetInfo targetInfo;
    @SerializedName("service-type")
    private String serviceType;
    @SerializedName("alternative-prices")
    private Map<String, String> alternativePrices;
    @SerializedName("service-disclaimer-popup")
    private DynamicPopupResponse.DialogData serviceDisclaimerPopup;
    @SerializedName("optional-denominations")
    private List<Denomination> optionalDenominations;
    @SerializedName("multi-select")
    private boolean multiSelect;
    @SerializedName("pre-amount-detail-text")
    private String preAmountDetailText;
    @SerializedName("post-amount-detail-text")
    private String postAmountDetailText;
    @SerializedName("summary-page-detail-text")
    private String summaryPageDetailText;

    public Map<String, String> getAlternativePrices() {
        return alternativePrices;
    }

    public Boolean getAvailable() {
        return available;
    }

    public Boolean getBalanceInquiryAvailable() {
        return isBalanceInquiryAvailable;
    }

    public int getBillInquiryOption() {
        return billInquiryOption;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDynamicTargets() {
        return dynamicTargets;
    }

    public List<String> getFixedAmount() {
        return fixedAmount;
    }

    public List<String> getGateways() {
        return gateways;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMultipleOf() {
        return multipleOf;
    }

    public String getName() {
        return name;
    }

    public int getNoOfSteps() {
        return noOfsteps;
    }

    public List<Denomination> getOptionalDenominations() {
        return optionalDenominations;
    }

    public RequestTargets getPaymentTargets() {
        return paymentTargets;
    }

    public String getPostAmountDetailText() {
        return postAmountDetailText;
    }

    public String getPreAmountDetailText() {
        return preAmountDetailText;
    }

    public RequestTargets getRequestTargets() {
        return requestTargets;
    }

    public String getServiceAlertMessage() {
        return serviceAlertMessage;
    }

    public DynamicPopupResponse.DialogData getServiceDisclaimerPopup() {
        return serviceDisclaimerPopup;
    }

    public int getServiceForwardAction() {
        return serviceForwardAction;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSummaryPageDetailText() {
        return summaryPageDetailText;
    }

    public TargetInfo getTargetInfo() {
        return targetInfo;
    }

    /**
     * Gives the same fixed answer for every instance, so code holding a
     * ServiceOrGroupTypeInterface can tell this kind apart.
     */
    @Override
    public Constants.ServiceOrGroupType getType() {
        return Constants.ServiceOrGroupType.SERVICE;
    }

    public Vat getVatApply() {
        return vatApply;
    }

    /**
     * Each identifier predicate calls equals or equalsIgnoreCase on getIdentifier(), so identifier
     * must be non-null or a NullPointerException is thrown. Those using equals need the exact
     * case: an identifier in a different case still matches in isFawriService, but not in
     * isOsnService.
     */
    public boolean isAddMoneyService() {
        return getIdentifier().equals("benefit-top-up");
    }

    public boolean isAmericanUniversityService() {
        return getIdentifier().equals("american-university-bahrain");
    }

    public boolean isBahrainGoCardService() {
        return getIdentifier().equalsIgnoreCase("go-card");
    }

    public boolean isBfcService() {
        return getIdentifier().equalsIgnoreCase("bfc");
    }

    public boolean isFawriPlusService() {
        return getIdentifier().equalsIgnoreCase("fawriplus");
    }

    public boolean isFawriQuickPayService() {
        return getIdentifier().equalsIgnoreCase("fawriplusquickpay");
    }

    public boolean isFawriService() {
        return getIdentifier().equalsIgnoreCase("fawri");
    }

    /**
     * Null and empty lists both give false; a list holding one string gives true.
     */
    public boolean isFixedAmountService() {
        return getFixedAmount() != null && getFixedAmount().size() > 0;
    }

    public boolean isGulfUniversityService() {
        return getIdentifier().equals("gulf-university");
    }

    public boolean isHealthCenterService() {
        return getIdentifier().equalsIgnoreCase("health-center");
    }

    public boolean isMenaTelecomPostpaidService() {
        return getIdentifier().equals("menatelecom-postpaid");
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public boolean isNecService() {
        return getIdentifier().equals("nec-remittance");
    }

    public boolean isNewHorizonSchoolService() {
        return getIdentifier().equals("new-horizon-school");
    }

    public boolean isOsnService() {
        return getIdentifier().equals("osn");
    }

    public boolean isP2PService() {
        return getIdentifier().equals("p2p-send-money");
    }

    public boolean isPublicHealthService() {
        return getIdentifier().equalsIgnoreCase("public-health-services");
    }

    public boolean isRequestMoneyService() {
        return getIdentifier().equals("p2p-request-money");
    }

    public boolean isScanAndPayService() {
        return getIdentifier().equals("viva-cash-payment");
    }

    public boolean isStcPrepaidService() {
        return getIdentifier().equals("viva-prepaid");
    }

    /**
     * True only when the payment targets have an optional target whose description is non-null;
     * paymentTargets itself must be non-null.
     */
    public boolean isSollaLixPhoneNumberService() {
        return getPaymentTargets().getOptional() != null && getPaymentTargets().getOptional().getDescription() != null;
    }

    /**
     * Case-insensitive identifier match like the predicates above, although it lacks the
     * is...Service name form.
     */
    public boolean p2pQrIdentifier() {
        return getIdentifier().equalsIgnoreCase("p2p-scan-&-transfer");
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setGateways(List<String> gateways) {
        this.gateways = gateways;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceDisclaimerPopup(DynamicPopupResponse.DialogData serviceDisclaimerPopup) {
        this.serviceDisclaimerPopup = serviceDisclaimerPopup;
    }

    /**
     * The checks run left to right and stop at the first false. When fixed amounts are present,
     * the result is false before the identifier is read, so a fixed-amount service with a null
     * identifier still returns false. Otherwise the identifier must match neither the
     * request-money value nor the send-money value, and at least one request or payment target
     * must exist. For example, no fixed amounts, a non-matching identifier and only an optional
     * payment target give true.
     */
    public boolean shouldShowFavorite() {
        return !isFixedAmountService() && !isRequestMoneyService() &&
                !isP2PService() && (hasAnyRequestTarget() || hasAnyPaymentTarget());
    }

    /**
     * Null-safe: a missing paymentTargets gives false; otherwise the result is true if
     * RequestTargets reports either a required or an optional target.
     */
    private boolean hasAnyPaymentTarget() {
        return (getPaymentTargets() != null && getPaymentTargets().hasAnyRequiredTarget()) ||
                (getPaymentTargets() != null && getPaymentTargets().hasAnyOptionalTarget());
    }

    /**
     * Same rule as hasAnyPaymentTarget, applied to requestTargets.
     */
    private boolean hasAnyRequestTarget() {
        return (getRequestTargets() != null && getRequestTargets().hasAnyRequiredTarget()) ||
                (getRequestTargets() != null && getRequestTargets().hasAnyOptionalTarget());
    }
}
