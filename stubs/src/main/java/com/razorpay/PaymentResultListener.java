// Stand-in for PaymentResultListener of Razorpay Checkout (com.razorpay:checkout), which no registry
// here serves: the checkout's answer to the activity that opened it.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
