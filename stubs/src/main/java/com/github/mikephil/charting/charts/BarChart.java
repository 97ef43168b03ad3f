// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members this app calls. A view that keeps its data and draws it as plain bars, side
// by side per x position, scaled to the highest bar, with the description text in the corner.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws only bars, grid lines and the description. In this stub the legend and axis labels are
 * never drawn, unlike the library, which draws both by default, and the right axis is ignored.
 */
public class BarChart extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private BarData data;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** Takes in changes made to the data it already holds. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets() == null || data.getDataSets().isEmpty()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        int sets = data.getDataSets().size();
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        if (maxY <= 0) {
            maxY = 1;
        }
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom() - textPaint.getTextSize() * 1.5f;
        float plotHeight = bottom - getPaddingTop();
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (maxX - minX + 1);
        float barWidth = slot * 0.8f / sets;
        barPaint.setColor(Color.LTGRAY);
        for (int g = 0; g <= 4 && axisLeft.isDrawGridLinesEnabled(); g++) {
            canvas.drawLine(left, bottom - plotHeight * g / 4, getWidth() - getPaddingRight(), bottom - plotHeight * g / 4, barPaint);
        }
        for (float g = 0; g <= maxX - minX + 1 && xAxis.isDrawGridLinesEnabled(); g++) {
            canvas.drawLine(left + g * slot, getPaddingTop(), left + g * slot, bottom, barPaint);
        }
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                // Bars from several sets sit side by side in each slot here. The library instead
                // draws them at the same x, overlapping, unless they are grouped.
                float x = left + (entry.getX() - minX) * slot + slot * 0.1f + s * barWidth;
                barPaint.setColor(set.getColor(i));
                // Negative heights are drawn as zero here, unlike the library, which draws bars
                // below the zero line.
                canvas.drawRect(x, bottom - plotHeight * Math.max(0, entry.getY()) / maxY, x + barWidth, bottom, barPaint);
            }
        }
        String text = description.getText();
        if (description.isEnabled() && text != null && !text.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - textPaint.descent(), textPaint);
        }
    }
}
