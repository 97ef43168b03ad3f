/*
 * Click handler for a tutor video row. It stores the row's bind-time position as the adapter's
 * selected position, redraws every row, and then passes that position and the item's video link to
 * the adapter's listener.
 */
package app.learning.adapters;

import android.view.View;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelListItem;

public final class VideoLinkClickListener implements View.OnClickListener {
   public final TutorVideoModelListItem item;
   public final int position;
   public final TutorVideoAdapter adapter;

   public VideoLinkClickListener(TutorVideoAdapter adapter, int position, TutorVideoModelListItem item) {
      this.adapter = adapter;
      this.position = position;
      this.item = item;
   }

   @Override
   public void onClick(View view) {
      adapter.selectedPosition = this.position;
      // A full refresh rebinds every row against the new selection, including the row that was
      // selected before.
      adapter.notifyDataSetChanged();
      adapter.listener.onResult(this.position, this.item.getVideo_link());
   }
}
