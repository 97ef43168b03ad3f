/*
 * A value key that combines two points and a pattern group, so it can be used in hash-based
 * collections.
 */
package tutor.key;

import app.scan.finder.PatternGroup;
import app.scan.finder.Point;

public final class CompositeKey {
    public final Point left;
    public final Point right;
    public final PatternGroup info;

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey other = (CompositeKey) obj;
        // The fields are compared pairwise and null-safely: two null fields count as equal, while
        // a null field and a non-null field do not.
        return (left == null ? other.left == null : left.equals(other.left))
                && (right == null ? other.right == null : right.equals(other.right))
                && (info == null ? other.info == null : info.equals(other.info));
    }

    public CompositeKey(Point point, Point point2, PatternGroup patternGroup) {
        this.left = point;
        this.right = point2;
        this.info = patternGroup;
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0. XOR ignores order, so swapping left and right gives the same
        // hash, yet equals treats the two keys as different unless the points are equal.
        return (left == null ? 0 : left.hashCode())
                ^ (right == null ? 0 : right.hashCode())
                ^ (info == null ? 0 : info.hashCode());
    }

    @Override
    public final String toString() {
        // Prints info's key field rather than info itself, or the text "null" when info is null.
        return "[ " + left + " , " + right + " : " + (info == null ? "null" : Integer.valueOf(info.key)) + " ]";
    }
}
