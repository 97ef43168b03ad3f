/*
 * Counts how often the bit value changes along a straight line across a BitGrid. scanLine walks
 * the cells between two points with Bresenham's integer stepping and returns the endpoints with
 * the change count as a LineResult. CountComparator orders such results by that count. isInside
 * tests whether a point lies on the grid, and incrementCount keeps a per-point tally in a map. The
 * constructor also builds a PathFinder over the same grid.
 */
package pathing;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

import detection.DetectionException;
import detection.GridPoint;
import detection.PathFinder;
import raster.BitGrid;

public final class LineScanner {

    public final BitGrid grid;
    public final PathFinder pathFinder;


    public static final class LineResult {
        public final GridPoint from, to;
        public final int transitions;
        public LineResult(GridPoint from, GridPoint to, int transitions) {
            this.from = from;
            this.to = to;
            this.transitions = transitions;
        }
        @Override
        public final String toString() {
            return from + "/" + to + "/" + transitions;
        }
    }

    public final static class CountComparator implements Serializable, Comparator<LineResult> {
        @Override
        public final int compare(LineResult lineResult, LineResult t1) {
            // Sorts ascending by transition count, so lines with fewer changes come first.
            return lineResult.transitions - t1.transitions;
        }
    }



    /**
     * A point is inside when 0 <= x < width and 0 <= y < height.
     */
    public final boolean isInside (GridPoint p) {
        return p.x >= 0 && (p.x < this.grid.width) && p.y >= 0 &&
                (p.y < this.grid.height);
    }

    public final LineResult scanLine(GridPoint start, GridPoint end)
    {
        // Bresenham's line algorithm to walk every pixel in a straight line
        int x0 = (int)start.x;
        int y0 = (int)start.y;
        int x1 = (int)end.x;
        int y1 = (int)end.y;

            final BitGrid wall = grid;

            int dy = Math.abs(y1 - y0);
            int dx = Math.abs(x1 - x0);

            // For a steep line the axes are swapped so the loop always steps along the longer
            // axis; the grid reads below swap them back.
            boolean isSteep = dy > dx;
            if (isSteep) {
                int tmp = x0;
                x0 = y0;
                y0 = tmp;
                tmp = x1;
                x1 = y1;
                y1 = tmp;
            }
            dx = Math.abs(x1 - x0);
            dy = Math.abs(y1 - y0);
            // Starting error at -dx/2 makes the minor coordinate step near the midpoint. Each
            // major step adds dy, and each minor step subtracts dx.
            int error = -dx / 2;
            final int ystep = (y0 < y1) ? 1 : -1;
            final int xStep = (x0 < x1) ? 1 : -1;
            // last starts with the first cell, which the loop reads again on its first pass, so
            // that pass never counts. Cells x0..x1-1 reading false, true, true, false give 2
            // transitions.
            boolean last = wall.get((isSteep ? y0 : x0), (isSteep ? x0 : y0));
            int transitions = 0;
            // The end cell itself is never read, since the loop stops once x0 equals x1. When
            // start and end truncate to the same cell the loop never runs and the count is 0.
            for (; x0 != x1; x0 += xStep) {
                boolean is = wall.get((isSteep ? y0 : x0), (isSteep ? x0 : y0));
                if (is != last)
                    ++transitions;
                last = is;
                error += dy;
                if (error > 0) {
                    // Once the minor coordinate has reached y1, the walk stops here instead of
                    // stepping past it.
                    if (y0 == y1)
                        break;
                    y0 += ystep;
                    error -= dx;
                }
            }

            return new LineResult(start, end, transitions);
        }

    /**
     * The constructor also builds a PathFinder over the same grid, and it can throw
     * DetectionException.
     */
    public LineScanner(final BitGrid grid) throws DetectionException {
        this.grid = grid;
        this.pathFinder = new PathFinder(grid);
    }

    /**
     * A point seen for the first time is stored as 1, and each later call adds 1. Matching relies
     * on GridPoint's equals and hashCode.
     */
    public static void incrementCount(HashMap<GridPoint, Integer> map, GridPoint p)
    {
        Integer cur = map.get(p);
        if (cur == null) cur = 0;
        map.put(p, cur + 1);
    }

}
