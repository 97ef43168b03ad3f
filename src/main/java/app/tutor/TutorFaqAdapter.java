/*
 * Lists FAQ entries as collapsible rows, each showing a title and a message from
 * CourseFaqModelData. onCreateViewHolder inflates a row and FaqViewHolder finds its two text
 * views. onBindViewHolder fills them and collapses the row's panel. The list is held as passed to
 * the constructor.
 */
package app.tutor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModelData;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;
import util.ViewUtils;

public final class TutorFaqAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Points to the panel of whichever row was bound last; each bind replaces it.
    */
   public ExpansionLayout expansionLayout;
   public final List<CourseFaqModelData> faqs;

   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
      this.expansionLayout = (ExpansionLayout) faqViewHolder.itemView.findViewById(R.id.expansionLayout);
      //Item from given Index in List
      CourseFaqModelData faqItem = faqs.get(position);
      String title = String.valueOf(faqItem.getTitle());
      faqViewHolder.titleView.setText(title);
      String message = String.valueOf(faqItem.getMessage());
      faqViewHolder.messageView.setText(message);
      // Collapsing on every bind keeps a recycled row from showing up expanded for a different
      // entry.
      expansionLayout.collapse(false);
   }

   @NonNull
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = ViewUtils.inflate(parent, R.layout.layout_tutor_faqs, parent, false);
      return new FaqViewHolder(itemView);
   }

   @Override
   public final int getItemCount() {
      return faqs.size();
   }

   /**
    * Takes a BaseActivity as context and keeps only the reference; the list is shared with the
    * caller rather than copied.
    */
   public TutorFaqAdapter(BaseActivity context, ArrayList faqs) {
      this.context = context;
      this.faqs = faqs;
   }

   public final class FaqViewHolder extends RecyclerView.ViewHolder {
      public final TextView titleView;
      public final TextView messageView;

      public FaqViewHolder(View view) {
         super(view);
         this.titleView = (TextView)view.findViewById(R.id.tv_title);
         this.messageView = (TextView)view.findViewById(R.id.tv_message);
         ExpansionLayout expansionView = (ExpansionLayout)view.findViewById(R.id.expansionLayout);
      }
   }
}
