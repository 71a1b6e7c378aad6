package mobi.ixtevan.benefitinapp.exception;

/** Stand-in for the BenefitPay in-app SDK's checkout error. */
public class BenefitCheckoutException extends Exception {
    public BenefitCheckoutException(String message) {
        super(message);
    }
}
