/*
 * Turns chart entries into bar rectangles, stored as four floats each (left, top, right, bottom)
 * in a flat array. Callers set the scale, inset, offset and inverted fields before calling
 * fillVertices. That method writes from the start of the buffer and then resets the write index
 * for the next pass.
 */
package chart;

import chartdata.ChartEntry;

import java.util.List;

public class BarVertexBuilder {

    public final float[] vertices;
    public int vertexIndex;
    public float entryScale;
    public float scaleY;
    public float barWidth;
    public float inset;
    public int offset;
    public int dataSetCount;
    public boolean horizontal;
    public boolean inverted;

    public BarVertexBuilder(float barWidth, int bufferSize, int dataSetCount,
            boolean horizontalBarMode) {
        // The buffer must hold at least four floats per bar filled, or the writes throw
        // ArrayIndexOutOfBoundsException.
        vertices = new float[bufferSize];
        vertexIndex = 0;
        this.entryScale = 1f;
        this.scaleY = 1f;
        this.inset = 0f;
        this.offset = 0;
        this.barWidth = barWidth;
        this.dataSetCount = dataSetCount;
        this.horizontal = horizontalBarMode;
    }

    public void fillVertices(List<ChartEntry> entries) {
        int steps = dataSetCount - 1;

        float space = (entries.size()) * entryScale;

        float halfInset = inset / 2.f;
        float barWidthHalf = barWidth / 2.f;

        for (int i = 0; i < space; i++) {
            ChartEntry entry = entries.get(i);
            // Example: barWidth 0.5, two data sets (steps 1), offset 0 and entry i=1 with x=3 give
            // 0.5 + 4 + 0.25 = 4.75. An inset of 0.1 then yields a bar from 4.3 to 5.2.
            float x = i * barWidth + (i * steps + entry.x + offset) + barWidthHalf;

            float barStart;
            float barEnd;

            // Only the side away from zero is scaled: y = -2 with scaleY 1.5 gives top -3 and
            // bottom 0. Inverted mode swaps which of the two is passed as the top.
            if (inverted) {
                barStart = x - 0.5f + halfInset;
                barEnd = x + 0.5f - halfInset;

                float bottom = entry.y >= 0.0f ? entry.y : 0.0f;
                float top = entry.y <= 0.0f ? entry.y : 0.0f;

                if (top < 0) {
                    top *= scaleY;
                } else {
                    bottom *= scaleY;
                }
                addVertex(barStart, top, barEnd, bottom);

            } else {
                barStart = x - 0.5f + halfInset;
                barEnd = x + 0.5f - halfInset;

                float bottom = entry.y >= 0.0f ? entry.y : 0.0f;
                float top = entry.y <= 0.0f ? entry.y : 0.0f;

                if (bottom > 0) {
                    bottom *= scaleY;
                } else {
                    top *= scaleY;
                }
                addVertex(barStart, bottom, barEnd, top);
            }
        }
        vertexIndex = 0;
    }

    public final void addVertex(float left, float top, float right, float bottom) {
        vertices[vertexIndex++] = left;
        vertices[vertexIndex++] = top;
        vertices[vertexIndex++] = right;
        vertices[vertexIndex++] = bottom;
    }
}
