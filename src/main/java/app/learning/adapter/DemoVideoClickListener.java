/*
 * Opens the DemoVideoListing screen for one demo video, passing the tutor, course and chapter ids
 * and the course name as extras; the adapter supplies the context to start from.
 */
package app.learning.adapter;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.DemoVideoListing;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseDemoVideoModelData;

public final class DemoVideoClickListener implements View.OnClickListener {

    public final DemoVideoAdapter adapter;
    public final CourseDemoVideoModelData data;

    public DemoVideoClickListener(DemoVideoAdapter demoVideoAdapter, CourseDemoVideoModelData data) {
        this.adapter = demoVideoAdapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // A fresh intent per tap, so the extras always come from the data this listener was built
        // with.
        Intent intent = new Intent(adapter.context, DemoVideoListing.class);
        intent.putExtra("tutor_id", data.getTtableid());
        intent.putExtra("course_id", data.getCourse_id());
        intent.putExtra("chapter_id", data.getChapter_id());
        intent.putExtra("course_name", data.getCourse_name());
        // Started from the activity the adapter was built with.
        adapter.context.startActivity(intent);
    }
}
