/*
 * Image button that draws the pay artwork and runs checkout from its own click handler. Each click
 * clears the shared checkout instance, asks the listener to create a new one, validates it and, if
 * valid, starts checkout. A static flag blocks repeat checkouts for five seconds, and failures
 * reach the listener as reason codes.
 */
package mobi.ixtevan.benefitinapp.utils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import mobi.ixtevan.benefitinapp.R;
import mobi.ixtevan.benefitinapp.exception.BenefitCheckoutException;
import mobi.ixtevan.benefitinapp.listener.BenefitInAppButtonListener;

public class BenefitInAppButton extends AppCompatImageView {

    BenefitInAppButtonListener listener;
    /**
     * Shared by every button in the process; it is true from the moment a checkout starts until
     * the delayed reset runs.
     */
    public static boolean onButtonClicked;

    public BenefitInAppButton(Context context) {
        super(context);

        init(context);
    }

    public BenefitInAppButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public BenefitInAppButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    //Remove old instance
                    BenefitInAppCheckout.removeInstance();
                    // The instance was just cleared, so the listener must call
                    // BenefitInAppCheckout.newInstance here, or the click fails with
                    // REASON_CHECKOUT_NOT_INITIALIZED.
                    listener.onButtonClicked();
                    if (BenefitInAppCheckout.getInstance() == null) {
                        listener.onFail(BenefitInAppCheckout.REASON_CHECKOUT_NOT_INITIALIZED);
                    } else {
                        // Validation runs before the debounce check, so a quick repeat click can
                        // still report a parameter failure but never starts a second checkout.
                        int reason = BenefitInAppCheckout.getInstance().checkParams();
                        if (reason != BenefitInAppCheckout.NO_REASON) {
                            listener.onFail(reason);
                        } else {
                            if (!onButtonClicked) {
                                onButtonClicked = true;
                                BenefitInAppCheckout.getInstance().checkout();
                                Runnable r = new Runnable() {
                                    @Override
                                    public void run() {
                                        onButtonClicked = false;
                                    }
                                };
                                // The Handler uses the click thread's looper; a click at t=0
                                // ignores further valid clicks until t=5s.
                                new Handler().postDelayed(r, 5000);
                            }
                        }
                    }
                } else {
                    // With no listener set, the click only prints a stack trace and no callback
                    // fires.
                    try {
                        throw new BenefitCheckoutException("Checkout failed. You need to set a BenefitInAppButtonListener for the button");
                    } catch (BenefitCheckoutException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        setImageResource(R.drawable.benefit_pay);
    }

    public void setListener(BenefitInAppButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Empty so callers cannot replace the checkout handler that init installed through super.
     */
    @Override
    public final void setOnClickListener(OnClickListener l) {

    }
}
