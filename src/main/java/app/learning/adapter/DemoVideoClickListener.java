package app.learning.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.DemoVideoListing;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseDemoVideoModelData;

/**
 * Opens DemoVideoListing for the tapped demo video's course and chapter.
 */
public final class DemoVideoClickListener implements View.OnClickListener {

    public final DemoVideoAdapter adapter;
    public final CourseDemoVideoModelData data;

    public DemoVideoClickListener(DemoVideoAdapter demoVideoAdapter, CourseDemoVideoModelData data) {
        this.adapter = demoVideoAdapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        DemoVideoAdapter demoVideoAdapter = this.adapter;
        Context context = demoVideoAdapter.context;
        Intent intent = new Intent(context, DemoVideoListing.class);
        CourseDemoVideoModelData courseDemoVideoModelData = this.data;
        // Any reader of these extras must use the same key strings; tutor_id carries getTtableid.
        intent.putExtra("tutor_id", courseDemoVideoModelData.getTtableid());
        intent.putExtra("course_id", courseDemoVideoModelData.getCourse_id());
        intent.putExtra("chapter_id", courseDemoVideoModelData.getChapter_id());
        intent.putExtra("course_name", courseDemoVideoModelData.getCourse_name());
        // Started from the activity the adapter was built with.
        demoVideoAdapter.context.startActivity(intent);
    }
}
