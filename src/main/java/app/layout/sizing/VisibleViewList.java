/*
 * Pairs an untyped item list with a count field; they start empty and zero.
 */
package app.layout.sizing;

import java.util.ArrayList;

public final class VisibleViewList {
   public ArrayList items;
   public int count;

   public VisibleViewList() {
      this.items = new ArrayList();
      this.count = 0;
   }
}
