/*
 * Abstract LinearReader base that holds scratch arrays for four-value pattern counts, plus static
 * helpers to match and adjust those counts. matchPattern returns the first pattern within the
 * variance limits, and hasValidRatio checks a four-count pattern's proportions. decrementAtMinimum
 * and incrementAtMaximum each change one count, chosen by its error. The arrays are instance
 * fields shared by every call on the same scanner.
 */
package app.scan.finder;

import barcode.LinearReader;

import scanning.ScanFailure;

public abstract class PatternScanner extends LinearReader {
   public final int[] counts = new int[4];
   public final int[] patternCounts;
   public final float[] widths = new float[4];
   public final float[] scores = new float[4];
   public final int[] leftCounts;
   public final int[] rightCounts;

   public PatternScanner() {
      // patternCounts gets twice the four counts, which is eight slots; leftCounts and rightCounts
      // each get half of that, four slots.
      this.patternCounts = new int[this.counts.length * 2];
      this.leftCounts = new int[this.patternCounts.length / 2];
      this.rightCounts = new int[this.patternCounts.length / 2];
   }

   // Index of the first pattern close enough to the counters.
   public static int matchPattern(int[] counters, int[][] patterns) throws ScanFailure {
      for(int index = 0; index < patterns.length; ++index) {
         // A pattern is accepted when patternVariance, given 0.45, returns a value below 0.2;
         // patterns after the first match are not checked.
         if (LinearReader.patternVariance(counters, patterns[index], 0.45F) < 0.2F) {
            return index;
         }
      }

      // When no pattern matches, the shared ScanFailure instance is thrown; an empty patterns
      // array always ends here.
      throw ScanFailure.INSTANCE;
   }

   // Decrements the count whose error is smallest.
   public static void decrementAtMinimum(float[] errors, int[] values) {
      int minIndex = 0;
      float minError = errors[0];

      // On ties the lowest index is kept, because only a strictly smaller error changes the
      // choice; the loop runs to values.length, so errors must be at least that long.
      for(int index = 1; index < values.length; ++index) {
         if (errors[index] < minError) {
            minError = errors[index];
            minIndex = index;
         }
      }

      --values[minIndex];
   }

   // Increments the count whose error is largest.
   public static void incrementAtMaximum(float[] errors, int[] values) {
      int maxIndex = 0;
      float maxError = errors[0];

      // On ties the lowest index is kept, because only a strictly larger error moves the choice.
      for(int index = 1; index < values.length; ++index) {
         if (errors[index] > maxError) {
            maxError = errors[index];
            maxIndex = index;
         }
      }

      ++values[maxIndex];
   }

   // Checks the share of the first two counts and that no count is ten times the smallest.
   public static boolean hasValidRatio(int[] values) {
      int firstTwo = values[0] + values[1];
      // For example, counts 5,5,1,1 give 10/12 ≈ 0.833, which is inside the band. All-zero counts
      // give 0/0 = NaN, which fails both comparisons, so the method returns false.
      float ratio = (float)firstTwo / (float)(firstTwo + values[2] + values[3]);
      if (!(ratio >= 0.7916667F) || !(ratio <= 0.89285713F)) {
         return false;
      } else {
         int min = Integer.MAX_VALUE;
         int max = Integer.MIN_VALUE;
         int length = values.length;

         for(int index = 0; index < length; ++index) {
            int value = values[index];
            if (value > max) {
               max = value;
            }

            if (value < min) {
               min = value;
            }
         }

         // Counts 10,1,1,1 pass the ratio test (11/13 ≈ 0.85) but fail here, because 10 is not
         // below 10. Any zero count makes min*10 zero, so the check fails.
         return max < min * 10;
      }
   }
}
