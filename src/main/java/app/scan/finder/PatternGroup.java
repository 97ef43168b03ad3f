/*
 * Pattern data identified by an integer key. It keeps the offsets array as given and builds two
 * ImagePoints on the same row, at the left and right x positions.
 */
package app.scan.finder;

import scanning.ImagePoint;

public final class PatternGroup {
   public final ImagePoint[] pairs;
   public final int[] offsets;
   public final int key;

   public PatternGroup(int key, int left, int right, int row, int[] offsets) {
      this.key = key;
      this.offsets = offsets;
      this.pairs = new ImagePoint[]{new ImagePoint((float)left, (float)row), new ImagePoint((float)right, (float)row)};
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof PatternGroup)) {
         return false;
      } else {
         PatternGroup group = (PatternGroup)other;
         // Equality and hashCode use only the key, so groups with the same key are treated as
         // equal in sets and maps even if their offsets or points differ.
         return this.key == group.key;
      }
   }

   @Override
   public final int hashCode() {
      return this.key;
   }
}
