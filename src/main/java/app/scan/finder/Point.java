/*
 * Immutable integer coordinate whose equality depends only on x and y. equals and hashCode are
 * final, so subclasses such as FinderPoint also compare by position alone.
 */
package app.scan.finder;

public class Point {
   public final int x;
   public final int y;

   public Point(int x, int y) {
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof Point)) {
         return false;
      } else {
         Point point = (Point)other;
         return this.x == point.x && this.y == point.y;
      }
   }

   @Override
   public final int hashCode() {
      // The XOR hash makes (1,2) and (2,1) collide, since both give 3; equals still tells them
      // apart.
      return this.x ^ this.y;
   }

   @Override
   public final String toString() {
      // Prints x followed by y in parentheses, for example 3(4) for x=3 and y=4.
      return this.x + "(" + this.y + ")";
   }
}
