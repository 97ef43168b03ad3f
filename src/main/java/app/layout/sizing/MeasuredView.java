package app.layout.sizing;

import android.view.View;
import android.widget.ScrollView;

/**
 * view and included are fixed at construction; sortIndex starts at 0.
 */
public final class MeasuredView {
   public final boolean included;
   public final View view;
   public int sortIndex;

   public MeasuredView(View view, boolean included) {
      this.view = view;
      this.included = included;
   }

   // Height the view takes on screen; a ScrollView counts its whole content plus padding.
   public final int visibleHeight() {
      // A GONE view takes no space; an INVISIBLE view still reports its measured height.
      if (this.view.getVisibility() == View.GONE) {
         return 0;
      } else if (this.view instanceof ScrollView) {
         ScrollView scrollView = (ScrollView)this.view;
         int paddingTop = scrollView.getPaddingTop();
         // Needs at least one child, since child 0 is read without a check.
         return scrollView.getPaddingBottom() + paddingTop + scrollView.getChildAt(0).getMeasuredHeight();
      } else {
         return this.view.getMeasuredHeight();
      }
   }
}
