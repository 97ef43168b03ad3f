/*
 * Lists the transactions in which users subscribed to a tutor's courses. Each row shows the
 * buyer's name, contact, course, amount, trimmed date, status and payment mode, with a profile
 * image loaded through Glide. Rows get a click listener that does nothing on a tap.
 */
package app.tutor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseSubscription;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseSubscriptionModelData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class TutorSubscriptionAdapter extends RecyclerView.Adapter<TutorSubscriptionAdapter.SubscriptionViewHolder> {

    public final Context context;

    public final List<TutorCourseSubscriptionModelData> subscriptions;


    /**
     * The context is the TutorCourseSubscription screen itself. It is kept for Glide requests, and
     * the list is stored by reference.
     */
    public TutorSubscriptionAdapter(TutorCourseSubscription context, ArrayList<TutorCourseSubscriptionModelData> subscriptions) {
        this.context = context;
        this.subscriptions = subscriptions;
    }

    @NonNull
    @Override
    public SubscriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_course_subscription, parent, false);
        return new SubscriptionViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SubscriptionViewHolder holder, int position) {

        // The variable named course holds one subscription transaction.
        final TutorCourseSubscriptionModelData course = subscriptions.get(position);

        String date = course.getTran_date();
        // Keeps only the first ten characters of the transaction date. A string shorter than ten
        // characters makes substring throw StringIndexOutOfBoundsException and fails the bind.
        String fDate = date.substring(0,10);

        String username = String.valueOf(course.getUsername());
        holder.usernameText.setText(username);

        String contact = course.getContact();
        holder.contactText.setText(contact);


        String course_name = course.getCourse_name();
        holder.courseNameText.setText(course_name);
        // The amount gets a rupee sign with no space, as in the course list.
        String course_final_amount = "₹" + course.getCourse_final_amount();
        holder.amountText.setText(course_final_amount);

        holder.dateText.setText(fDate);

        String status = course.getTran_status();
        holder.statusText.setText(status);

        String pay_method = course.getPayment_mode();
        holder.paymentModeText.setText(pay_method);


        // An empty profile and the literal text "null" both load the bundled profile drawable; any
        // other value is loaded as an image source.
        if ((course.getProfile().equals("")) || (course.getProfile().equals("null"))) {
            Glide.with(context).load(Integer.valueOf(R.drawable.ic_profile)).into(holder.profileImage);
        } else {
            Glide.with(context).load(course.getProfile()).into(holder.profileImage);
        }


        // Each bind gives the row root a fresh listener that does nothing on a tap.
        holder.rootLayout.setOnClickListener(new SubscriptionClickListener());
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size.
        return subscriptions.size();
    }

    /**
     * Holds the subscription row's child views, looked up once per inflated layout; the payment
     * mode view comes from the item_payment_method id.
     */
    public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView profileImage;
        public final TextView usernameText;
        public final TextView contactText;
        public final TextView courseNameText;
        public final TextView amountText;
        public final TextView dateText;
        public final TextView statusText;
        public final TextView paymentModeText;
        public final RelativeLayout rootLayout;

        public SubscriptionViewHolder(View view) {
            super(view);

            profileImage = view.findViewById(R.id.iv_profile);
            usernameText = view.findViewById(R.id.tv_username);
            contactText = view.findViewById(R.id.tv_contact);
            courseNameText = view.findViewById(R.id.tv_course_name);
            amountText = view.findViewById(R.id.tv_course_amount);
            dateText = view.findViewById(R.id.tv_date);
            statusText = view.findViewById(R.id.tv_status);
            paymentModeText = view.findViewById(R.id.item_payment_method);
            rootLayout = view.findViewById(R.id.ll_relative);
        }
    }
}
