/*
 * Opens the tutor profile screen when a recommended course's author avatar is tapped, passing only
 * the course's tutor table id under "tutor_id". TutorNameClickListener does the same for the
 * author text.
 */
package app.learning.adapter;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.TutorProfileSection;
import com.zalririx.vcec.model.Learning.RecommendedCourseItem;

public final class TutorImageClickListener implements View.OnClickListener {
    public final RecommendedCourseAdapter adapter;
    public final RecommendedCourseItem item;

    public TutorImageClickListener(RecommendedCourseAdapter adapter, RecommendedCourseItem item) {
        this.adapter=adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, TutorProfileSection.class);
        intent.putExtra("tutor_id",item.getTtableid());
        adapter.context.startActivity(intent);
    }
}
