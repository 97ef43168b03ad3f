/*
 * Retrofit callback that applies a tutor promo code on the student payment screen. On a success
 * flag of "1" it refills the screen's items and reads only the first entry. No entry shows an
 * invalid-code message, and a no_student count of zero or less shows an expired message. A
 * discount of exactly "100" submits without checkout, and any other discount opens Razorpay
 * Checkout for the reduced price. A non-2xx response only hides the spinner, and onFailure does
 * nothing.
 */
package app.learning.callbacks;

import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.StudentPromo;
import com.zalririx.vcec.model.Learning.CouseDetail.TutorPromoCodeModel;
import com.zalririx.vcec.model.Learning.CouseDetail.TutorPromoCodeModelList;
import com.razorpay.Checkout;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PromoCodeCallback implements Callback<TutorPromoCodeModel> {

    public final StudentPromo promo;

    public PromoCodeCallback(StudentPromo promo) {
        this.promo = promo;
    }

    @Override
    public void onResponse(Call<TutorPromoCodeModel> call, Response<TutorPromoCodeModel> response) {
        promo.progressBar.setVisibility(View.GONE);
        if(response.isSuccessful()){
            if(response.body().getSuccess().equalsIgnoreCase("1")){
                List<TutorPromoCodeModelList> list = response.body().getData();
                promo.items.clear();
                promo.items.addAll(list);
                if(promo.items != null && promo.items.size()>0){
                    String discount = promo.items.get(0).getDiscount();

                    if(promo.items.get(0).getNo_student() > 0){
                        // A full discount needs no payment
                        if(discount.equals("100")){
                            // Matching is on exact text, so "100" comes here, while "100.0" takes
                            // the checkout branch with an amount of 0.
                            promo.paymentMethod = "PromoCode";
                            promo.submitPayment();
                        }else{
                            promo.paymentMethod = "PromoCode";
                            // This parse runs outside the try below, so discount text that is not
                            // numeric throws NumberFormatException from onResponse.
                            promo.rate = Float.parseFloat(discount);
                            Checkout checkout1 = new Checkout();
                            // Example: discount "20" and courseAmount "500" give 20 × 500 / 100 =
                            // 100 off and a price of 400.0.
                            float discountamount = (promo.rate * Float.parseFloat(promo.courseAmount)) / 100;
                            float mainamount = Float.parseFloat(promo.courseAmount) - discountamount;
                            // Going through the float's decimal string keeps its printed digits,
                            // so 400.1f becomes 400.1 rather than 400.10000610351562.
                            double amt = Double.parseDouble(String.valueOf(mainamount));
                            // Checkout takes the amount in the smallest currency unit, so 400.0
                            // rupees becomes 40000 paise after rounding.
                            long tuitionAmount3 = Math.round(amt*100);
                            promo.hiddenView.setText(String.valueOf(mainamount));
                            Log.e("StudentPromo", "hidden value is " +promo.hiddenView.getText().toString());
                            try {
                                JSONObject options = new JSONObject();
                                options.put("name", "Example Academy");
                                options.put("description", "India's First Educational search engine, provides the Best details about, educational apps, websites, youtubers, schools, colleges, coaching Institutes etc");
                                options.put("image", "https://media.example/public/POST.jpg");
                                options.put("currency", "INR");
                                options.put("amount", tuitionAmount3);
                                JSONObject preFill = new JSONObject();
                                // JSONObject.put with a null value removes the key, so the prefill
                                // object ends up empty.
                                preFill.put("email", null);
                                preFill.put("contact", null);

                                options.put("prefill", preFill);

                                // Checkout opens on the screen itself, and any exception while
                                // building the options or opening is only printed.
                                checkout1.open(promo, options);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }else{
                        Snackbar.make(promo.rootLayout, "Your promo code is expired", Snackbar.LENGTH_LONG).show();
                    }
                }else{
                    Snackbar.make(promo.rootLayout, "Invalid promo code please enter correct code", Snackbar.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<TutorPromoCodeModel> call, Throwable t) {

    }
}
