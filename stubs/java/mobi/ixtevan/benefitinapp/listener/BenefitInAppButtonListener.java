package mobi.ixtevan.benefitinapp.listener;

/** Stand-in for the BenefitPay in-app SDK's button callback: a click, or why checkout cannot start. */
public interface BenefitInAppButtonListener {
    void onButtonClicked();

    void onFail(int reason);
}
