/*
 * Lists a tutor's billing records in a RecyclerView, one row per TutorBillingModelItem. Each row
 * shows the plan, transaction id, purchase and expiry dates, payment method and status.
 * BillingViewHolder looks up the row's views once when onCreateViewHolder inflates the layout, and
 * onBindViewHolder copies the item's strings into them. The list is kept as passed to the
 * constructor, so its current size is what getItemCount reports.
 */
package app.tutor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorBillingModelItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class TutorBillingAdapter extends RecyclerView.Adapter {
   public final List<TutorBillingModelItem> items;

   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
      BillingViewHolder billingHolder = (BillingViewHolder) viewHolder;
      //Item from given Index in List
      TutorBillingModelItem billingItem = this.items.get(position);

      // The plan name appears twice: once in a sentence here, for example "Your Current Plan is  -
      // Basic" with the two spaces kept, and once on its own in packageNameView.
      String text = "Your Current Plan is  - " + billingItem.getPackage_name();
      billingHolder.packageView.setText(text);
      text = billingItem.getPackage_name();
      billingHolder.packageNameView.setText(text);
      text = billingItem.getTran_id();
      billingHolder.transactionIdView.setText(text);
      text = billingItem.getPublished_date();
      billingHolder.purchaseDateView.setText(text);
      text = billingItem.getExpired_date();
      billingHolder.expiredDateView.setText(text);
      text = billingItem.getPayment_method();
      billingHolder.paymentMethodView.setText(text);
      text = billingItem.getStatus();
      billingHolder.statusView.setText(text);
      // Attaching a listener marks the row clickable, yet NoOpClickListener ignores every tap.
      NoOpClickListener noOpListener = new NoOpClickListener();
      billingHolder.layoutView.setOnClickListener(noOpListener);
   }

   @NonNull
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = ViewUtils.inflate(parent, R.layout.layout_tutor_billing, parent, false);
      return new BillingViewHolder(itemView);
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   /**
    * Stores the caller's list directly, so later changes to it show only after its owner calls a
    * notify method.
    */
   public TutorBillingAdapter( ArrayList items) {
      this.items = items;
   }

   /**
    * Holds the row's seven text views and its RelativeLayout, looked up once per inflated row.
    */
   public final class BillingViewHolder extends RecyclerView.ViewHolder {
      public final TextView packageView;
      public final TextView packageNameView;
      public final TextView transactionIdView;
      public final TextView purchaseDateView;
      public final TextView expiredDateView;
      public final TextView paymentMethodView;
      public final TextView statusView;
      public final RelativeLayout layoutView;

      public BillingViewHolder(View view) {
         super(view);
         this.packageView = (TextView)view.findViewById(R.id.tv_package);
         this.packageNameView = (TextView)view.findViewById(R.id.tv_package_name);
         this.transactionIdView = (TextView)view.findViewById(R.id.tv_transaction_id);
         this.purchaseDateView = (TextView)view.findViewById(R.id.tv_purchase_date);
         this.expiredDateView = (TextView)view.findViewById(R.id.tv_expired_date);
         this.paymentMethodView = (TextView)view.findViewById(R.id.tv_payment_method);
         this.statusView = (TextView)view.findViewById(R.id.tv_status);
         this.layoutView = (RelativeLayout)view.findViewById(R.id.ll_relative);
      }
   }
}
