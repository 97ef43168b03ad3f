/*
 * Lists a tutor's promo codes in a RecyclerView, filling each row from one code model and wiring
 * up a share button for each row. Row data is read straight from the list passed to the
 * constructor, which is held by reference. Each bind builds a fresh ShareCodeClickListener for
 * that row's code.
 */
package app.tutor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorGenerateCode;
import com.zalririx.vcec.model.Learning.Tutor.TutorCodeModelList;

import java.util.ArrayList;
import java.util.List;

public final class TutorPromoCodeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<TutorCodeModelList> promoCodes;

    /**
     * The raw ArrayList is kept as the typed list without copying; elements are treated as code
     * models only when read.
     */
    public TutorPromoCodeAdapter(TutorGenerateCode context, ArrayList promoCodes) {
        this.context = context;

        this.promoCodes = promoCodes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_tutor_promo_code, parent, false);
        return new PromoCodeViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PromoCodeViewHolder viewHolder = (PromoCodeViewHolder) holder;
        TutorCodeModelList code = promoCodes.get(position);

        // Only the first ten characters of created_at are shown, keeping the start of a longer
        // value; a created_at shorter than ten characters makes substring throw.
        String date = code.getCreated_at().substring(0, 10);
        String code1 = String.valueOf(code.getTutorcode());
        viewHolder.code.setText(code1);


        viewHolder.createdDate.setText(date);

        // String.valueOf renders a null expiry, count, purpose or course name as the text "null".
        String expireDate = String.valueOf(code.getExpire_date());

        viewHolder.expireDate.setText(expireDate);

        // The remaining-days view is filled from the model's no_student value.
        String remainDay = String.valueOf(code.getNo_student());
        viewHolder.remainingDays.setText(remainDay);

        String purpose = String.valueOf(code.getPurpose());
        viewHolder.purpose.setText(purpose);

        String course_name = String.valueOf(code.getCourse_name());
        viewHolder.courseName.setText(course_name);


        // A new listener on each bind ties the share button to this row's code, so a recycled
        // holder never shares the code of the row it showed before.
        ShareCodeClickListener shareCodeClickListener = new ShareCodeClickListener(this, code);
        viewHolder.shareButton.setOnClickListener(shareCodeClickListener);
    }

    @Override
    public final int getItemCount() {
        return promoCodes.size();
    }

    public final class PromoCodeViewHolder extends RecyclerView.ViewHolder {
        public final TextView createdDate;
        public final TextView expireDate;
        public final TextView remainingDays;
        public final TextView purpose;
        public final TextView code;
        public final ImageView shareButton;
        public final TextView courseName;

        public PromoCodeViewHolder(View itemView) {
            super(itemView);
            createdDate = itemView.findViewById(R.id.tv_c_date);
            expireDate = itemView.findViewById(R.id.tv_e_date);
            remainingDays = itemView.findViewById(R.id.tv_remaining);
            purpose = itemView.findViewById(R.id.tv_purpose);
            code = itemView.findViewById(R.id.tv_code);
            shareButton = itemView.findViewById(R.id.iv_share);
            courseName = itemView.findViewById(R.id.tv_course_name);


        }
    }
}
