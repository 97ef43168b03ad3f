/*
 * Records a tapped video row as the adapter's selection, refreshes every row, then hands the
 * position and the video link to the adapter's listener.
 */
package app.tutor;

import android.view.View;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelListItem;

public final class VideoItemClickListener implements View.OnClickListener {
   public final VideoListAdapter adapter;
   public final int position;
   public final TutorVideoModelListItem video;

   public VideoItemClickListener(VideoListAdapter adapter, int position, TutorVideoModelListItem video) {
      this.adapter = adapter;
      this.position = position;
      this.video = video;
   }

   @Override
   public final void onClick(View v) {
         // notifyDataSetChanged rebinds all rows so they reflect the new selectedPosition.
         adapter.selectedPosition = this.position;
         adapter.notifyDataSetChanged();
      adapter.listener.onResult(this.position, this.video.getVideo_link());
   }
}
