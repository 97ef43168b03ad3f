/*
 * Handles a tap on a lesson row. It marks the row as the adapter's selected one, requests a full
 * rebind, and reports the position and video link to the adapter's result callback.
 */
package app.tutor;

import android.view.View;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelListItem;

public final class VideoItemClickListener2 implements View.OnClickListener {
    public final VideoListAdapter2 adapter;
    public final int position;
    public final TutorVideoModelListItem item;

    public VideoItemClickListener2(VideoListAdapter2 adapter, int position, TutorVideoModelListItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectedPosition = position;
        // Rebind all rows so only the tapped lesson is highlighted
        adapter.notifyDataSetChanged();
        // The callback fires after the rebind is requested and receives the link captured at bind
        // time.
        adapter.listener.onResult(position, this.item.getVideo_link());
    }
}
