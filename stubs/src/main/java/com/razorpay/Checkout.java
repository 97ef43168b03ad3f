// Stand-in for Razorpay Checkout (com.razorpay:checkout), which works through Razorpay's billing
// service, and that service can't be had here: only the members this app calls. No payment can be
// made here: the only gateway in the app's code answers every checkout as unpaid, through the
// activity's PaymentResultListener.onPaymentError. Tests may install their own gateway (code that
// lies among the tests alone).
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    /** Where a checkout goes: it answers through the activity's PaymentResultListener. */
    public interface Gateway {
        void open(Activity activity, JSONObject options);
    }

    /** Answers unpaid: the payment is reported as not made. */
    public static final Gateway UNPAID = new Gateway() {
        @Override
        public void open(final Activity activity, JSONObject options) {
            if (!(activity instanceof PaymentResultListener)) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ((PaymentResultListener) activity).onPaymentError(0, "Payment not completed: no payment gateway is available");
                }
            });
        }
    };

    /** The gateway every checkout goes to. */
    public static volatile Gateway gateway = UNPAID;

    public void open(Activity activity, JSONObject options) {
        gateway.open(activity, options);
    }
}
