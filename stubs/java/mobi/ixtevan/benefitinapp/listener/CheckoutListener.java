package mobi.ixtevan.benefitinapp.listener;

import mobi.ixtevan.benefitinapp.data.Transaction;

/** Stand-in for the BenefitPay in-app SDK's checkout callback. */
public interface CheckoutListener {
    void onTransactionSuccess(Transaction transaction);

    void onTransactionFail(Transaction transaction);
}
