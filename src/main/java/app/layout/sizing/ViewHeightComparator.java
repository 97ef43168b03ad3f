/*
 * Casts both arguments to MeasuredView and compares their visibleHeight values, so a GONE view
 * counts as height 0 and ends up last.
 */
package app.layout.sizing;

import java.util.Comparator;

// Orders measured views from tallest to shortest.
public final class ViewHeightComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      MeasuredView left = (MeasuredView)first;
      MeasuredView right = (MeasuredView)second;
      // Equal heights return 0, so a stable sort keeps such views in their original order.
      return left.visibleHeight() > right.visibleHeight() ? -1 : (left.visibleHeight() < right.visibleHeight() ? 1 : 0);
   }
}
