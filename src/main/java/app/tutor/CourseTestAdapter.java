/*
 * Shows a test's questions in a RecyclerView, one row per TutorAddCourseTestModelList entry, each
 * with a collapsible panel holding the question, four options and the answer. onCreateViewHolder
 * inflates a row and TestViewHolder looks up its views once. onBindViewHolder fills those views
 * from the list and attaches a TestItemMenuListener to the row's menu. The question list is held
 * exactly as passed to the constructor, so the host screen and the menu listener's delete path
 * both work on the same list that getItemCount reports.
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
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateTest;
import com.zalririx.vcec.model.Learning.Tutor.TutorAddCourseTestModelList;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class CourseTestAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Reassigned on every bind, so it holds the panel of the most recently bound row, not of any
    * particular question.
    */
   public ExpansionLayout expansionLayout;
   /**
    * 1-based number of the last bound row, recomputed from the position on each bind.
    */
   public int questionNumber = 0;
   public final List<TutorAddCourseTestModelList> questions;

   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      TestViewHolder testViewHolder = (TestViewHolder) holder;
      this.expansionLayout = (ExpansionLayout) testViewHolder.itemView.findViewById(R.id.expansionLayout);
      //Item from given Index in List
      TutorAddCourseTestModelList testItem = questions.get(position);
      // Numbering follows the adapter position, so position 0 is titled "Question No - 1"; rows
      // that shift after a removal get new numbers only when they are rebound.
      questionNumber = position + 1;
      String title = "Question No - " + questionNumber;
      testViewHolder.courseNameView.setText(title);
      String question = String.valueOf(testItem.getQuestion());
      testViewHolder.questionView.setText(question);
      String optionA = String.valueOf(testItem.getOptionA());
      testViewHolder.optionAView.setText(optionA);
      String optionB = String.valueOf(testItem.getOptionB());
      testViewHolder.optionBView.setText(optionB);
      String optionC = String.valueOf(testItem.getOptionC());
      testViewHolder.optionCView.setText(optionC);
      String optionD = String.valueOf(testItem.getOptionD());
      // optionD and optionDView go through ViewUtils.setTextAndStartBuilder, and the returned
      // builder, which starts with "Answer - ", gets the answer appended before it is set on
      // answerView.
      testViewHolder.answerView.setText(ViewUtils.setTextAndStartBuilder(testViewHolder.optionDView, optionD, "Answer - ").append(testItem.getAnswer()).toString());
      // Every bind collapses the panel, so a recycled row never appears expanded with another
      // question's content.
      expansionLayout.collapse(false);
      // A fresh listener is built on each bind and captures this row's item and position.
      TestItemMenuListener menuListener = new TestItemMenuListener(this, testViewHolder, testItem, position);
      testViewHolder.menuView.setOnClickListener(menuListener);
   }

   @NonNull
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = ViewUtils.inflate(parent, R.layout.layout_tutor_course_test, parent, false);
      return new TestViewHolder(itemView);
   }

   @Override
   public final int getItemCount() {
      return questions.size();
   }

   public CourseTestAdapter(TutorCreateTest context, ArrayList questions) {
      this.context = context;
      this.questions = questions;
   }

   public final class TestViewHolder extends RecyclerView.ViewHolder {
      public final TextView courseNameView;
      public final TextView questionView;
      public final TextView optionAView;
      public final TextView optionBView;
      public final TextView optionCView;
      public final TextView optionDView;
      public final TextView answerView;
      public final TextView menuView;

      public TestViewHolder(View view) {
         super(view);
         this.courseNameView = (TextView)view.findViewById(R.id.tv_course_name);
         this.questionView = (TextView)view.findViewById(R.id.tv_question);
         this.optionAView = (TextView)view.findViewById(R.id.tv_optionA);
         this.optionBView = (TextView)view.findViewById(R.id.tv_optionB);
         this.optionCView = (TextView)view.findViewById(R.id.tv_optionC);
         this.optionDView = (TextView)view.findViewById(R.id.tv_optionD);
         this.answerView = (TextView)view.findViewById(R.id.tv_answer);
         this.menuView = (TextView)view.findViewById(R.id.tv_menu);
         ExpansionLayout expansionView = (ExpansionLayout)view.findViewById(R.id.expansionLayout);
      }
   }
}
