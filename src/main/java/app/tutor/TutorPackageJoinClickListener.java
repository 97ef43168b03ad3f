/*
 * Acts on the join button of a package row. A package flagged "mode" opens TutorCourseAdd. Any
 * other package opens a Razorpay Checkout in INR for the package price, started from the
 * TutorCourseListing activity that is the adapter's context.
 */
package app.tutor;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorCourseAdd;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseListing;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseListingPackageData;
import com.razorpay.Checkout;

import org.json.JSONObject;

public final class TutorPackageJoinClickListener implements View.OnClickListener {
    public final TutorCourseListingPackageData packageData;
    public final TutorCoursePackageAdapter adapter;

    public TutorPackageJoinClickListener(TutorCoursePackageAdapter adapter, TutorCourseListingPackageData packageData) {
        this.adapter = adapter;
        this.packageData = packageData;
    }

    @Override
    public final void onClick(View v) {
        if (packageData.getFlag().equals("mode")){
            Intent intent = new Intent(adapter.context, TutorCourseAdd.class);
            adapter.context.startActivity(intent);

        }else {

            // This cast fails unless the adapter was created with a TutorCourseListing.
            final TutorCourseListing instance = (TutorCourseListing) adapter.context;
            String price = packageData.getPrice();

            final Checkout activity = new Checkout();
            // Razorpay amounts are given in the smallest currency unit, paise, so a price of "499"
            // becomes 49900.0. This parse runs before the try, so a non-numeric price throws out
            // of onClick.
            double parseDouble = Double.parseDouble(price) * 100.0;

            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("name", "Razorpay Corp");
                jSONObject.put("description", "Digital Class E-Learning Marketplace");
                jSONObject.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
                jSONObject.put("currency", "INR");
                jSONObject.put("amount", parseDouble);
                JSONObject jSONObject1 = new JSONObject();

                jSONObject1.put("email", "");

                jSONObject1.put("contact", "");
                jSONObject.put("prefill", jSONObject1);
                activity.open(instance, jSONObject);


            } catch (Exception e) {
                // Errors from building the options or opening checkout are only printed, and the
                // user gets no message.
                e.printStackTrace();
            }


        }
    }
}
