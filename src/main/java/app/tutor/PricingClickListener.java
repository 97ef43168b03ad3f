/*
 * Handles a tap on a pricing package by branching on its tag. The "free" tag records a transaction
 * through the API and opens the tutor dashboard on success. "enteprice" opens AppPolicy with a
 * title and a form address. Every other tag opens TutorPricingPremium with the package details as
 * extras. The free path casts the adapter's context to TutorPricing to drive its progress bar, so
 * this listener works only inside that screen.
 */
package app.tutor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.AppPolicy;
import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.activities.learning.Tutor.TutorPricing;
import com.zalririx.vcec.activities.learning.Tutor.TutorPricingPremium;
import com.zalririx.vcec.model.Learning.Tutor.TutorPricingModelItem;
import com.zalririx.vcec.model.Learning.Tutor.TutorPricingTransaction;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PricingClickListener implements View.OnClickListener {
   public final PricingAdapter holder;
   public final TutorPricingModelItem pricingItem;

   public PricingClickListener(PricingAdapter holder, TutorPricingModelItem pricingItem) {
      this.holder = holder;
      this.pricingItem = pricingItem;
   }

   @Override
   public final void onClick(View view) {
      final PricingAdapter adapter = this.holder;
      final TutorPricingModelItem pricing = this.pricingItem;
      // Tags are compared exactly and case-sensitively, so a tag such as "Free" falls through to
      // the premium branch.
      if (pricing.getPackage_tag().equals("free")) {
         // The tutor id comes from the "tutorLogin" preferences; if none is stored, an empty
         // string is sent.
         String tutor_id = adapter.context.getSharedPreferences("tutorLogin", Context.MODE_PRIVATE).getString("tutor_id", "");

         ((TutorPricing) adapter.context).progressBar.setVisibility(View.VISIBLE);
         ApiClient.getApi()
             .createTutorTransaction(tutor_id, pricing.getPackage_name(), "-", pricing.getPackage_validity())
             .enqueue(new Callback<TutorPricingTransaction>() {
                @Override
                public void onResponse(Call<TutorPricingTransaction> call, Response<TutorPricingTransaction> response) {
                   ((TutorPricing) adapter.context).progressBar.setVisibility(View.GONE);
                   // Only a successful response whose data equals "1" leads to the dashboard; any
                   // other reply leaves the user on the pricing screen with no message.
                   if (response.isSuccessful() && response.body().getData().equals("1")) {
                      Intent intent = new Intent(adapter.context, TutorDashboard.class);
                      adapter.context.startActivity(intent);
                   }
                }

                @Override
                public void onFailure(Call<TutorPricingTransaction> call, Throwable t) {
                   ((TutorPricing) adapter.context).progressBar.setVisibility(View.GONE);
                   Toast.makeText(adapter.context, "Request failed. Please try again.", Toast.LENGTH_SHORT).show();
                }
             });
      } else if (pricing.getPackage_tag().equals("enteprice")) {
         Intent newIntent = new Intent(adapter.context, AppPolicy.class);
         newIntent.putExtra("name", "Enterprice Package");
         newIntent.putExtra("url", "https://forms.example/to/enterprise-package");
         adapter.context.startActivity(newIntent);
      } else {
            // Nothing is recorded here for premium packages; the tutor id, package name, a fixed
            // payment method, validity and price travel as extras to TutorPricingPremium.
            String tutor_id = adapter.context.getSharedPreferences("tutorLogin", Context.MODE_PRIVATE).getString("tutor_id", "");
           Intent intent = new Intent(adapter.context, TutorPricingPremium.class);
            intent.putExtra("tutor_id", tutor_id);
            intent.putExtra("package_name", pricing.getPackage_name());
            intent.putExtra("payment_method", "RazorPay");
            intent.putExtra("validity", pricing.getPackage_validity());
            intent.putExtra("price", pricing.getPackage_price());
            adapter.context.startActivity(intent);
         }
      }
}
