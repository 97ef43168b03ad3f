/*
 * A Point tied to a PatternGroup, with a hits counter that starts at zero; because Point's equals
 * is final, equality still compares only x and y.
 */
package app.scan.finder;

public final class FinderPoint extends Point {
   public final PatternGroup group;
   public int hits;

   public FinderPoint(int x, int y, PatternGroup group) {
      super(x, y);
      this.group = group;
   }
}
