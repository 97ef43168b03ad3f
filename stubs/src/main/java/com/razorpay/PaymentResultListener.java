// Stand-in for PaymentResultListener of Razorpay Checkout (com.razorpay:checkout), which works
// through Razorpay's billing service, and that service can't be had here: the checkout's answer to
// the activity that opened it.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
