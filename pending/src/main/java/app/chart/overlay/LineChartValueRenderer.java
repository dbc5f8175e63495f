/*
 * Draws value labels on a line chart: for every data set it walks the entries within the visible
 * bounds, maps each one to pixel coordinates, and labels the points that fall inside the content
 * area. A value that truncates to 1 gets a solid dot inside a translucent halo, with the number
 * drawn in its center. Any other value gets the number drawn above the point. Paints and sizes are
 * built once in the constructor and reused on every draw, and tempPoints is the one scratch buffer
 * shared by all entries.
 */
package app.chart.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.imageload.k_2;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

import timber.log.Timber;

import app.obritec.ui2.j0_2;

import app.ui.theme.ColorTokens;

import x8.e_2;

import y8.g_2;
import y8.h_2;

public final class LineChartValueRenderer extends e_2 {

    /**
     * Scratch pair holding x then y; it is filled with chart values and then overwritten in place
     * by the transformer with pixel positions.
     */
    public final float[] tempPoints;

    public final Paint innerCirclePaint;

    public final Paint outerCirclePaint;

    public final float outerRadius;

    public final float innerRadius;

    public final float textOffsetAbove;

    public final float textOffsetBelow;

    public final Paint labelPaint;

    public final Paint highlightLabelPaint;

    public LineChartValueRenderer(LineChart chart, o8.a_2 animator, h_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
        j0_2.W(chart, "chart");

        this.tempPoints = new float[2];

        Paint paint = new Paint();
        paint.setColor(androidx.compose.ui.graphics.a_2.u(ColorTokens.pointColor));
        paint.setAntiAlias(true);
        this.innerCirclePaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(androidx.compose.ui.graphics.a_2.u(ColorTokens.pointColor));
        paint2.setAntiAlias(true);
        // Alpha 76 out of 255 makes the halo about 30 percent opaque, and it is drawn under the
        // solid inner circle.
        paint2.setAlpha(76);
        this.outerCirclePaint = paint2;
        this.outerRadius = g_2.c(12.5f);
        this.innerRadius = g_2.c(7.5f);
        this.textOffsetAbove = g_2.c(8.0f);
        this.textOffsetBelow = g_2.c(3.0f);

        Paint paint3 = new Paint();
        paint3.setTextAlign(Paint.Align.CENTER);
        paint3.setTextSize(g_2.c(10.0f));
        paint3.setColor(androidx.compose.ui.graphics.a_2.u(ColorTokens.valueTextColor));
        paint3.setAntiAlias(true);
        this.labelPaint = paint3;
        Paint paint4 = new Paint();
        paint4.setTextAlign(Paint.Align.CENTER);
        paint4.setTextSize(g_2.c(10.0f));
        paint4.setColor(androidx.compose.ui.graphics.a_2.u(ColorTokens.pointTextColor));
        paint4.setAntiAlias(true);
        this.highlightLabelPaint = paint4;
    }

    /**
     * Empty override, so f draws nothing.
     */
    @Override
    public final void f(Canvas canvas) {
    }

    /**
     * The base drawing runs first, so these labels are painted on top of it.
     */
    @Override
    public final void g(Canvas canvas) {
        super.g(canvas);
        u8.c_2 provider = this.j;
        List dataSets = provider.getLineData().i;
        k_2 bounds = this.h;
        // The last index is inclusive: with bounds.b = 3 and bounds.d = 5, the loop visits entries
        // 3 through 8.
        int lastIndex = bounds.d + bounds.b;
        this.d.getClass();
        j0_2.T(dataSets);
        int index = 0;

        for (Object obj : dataSets) {
            int nextIndex = index + 1;
            if (index < 0) {
                com.bumptech.glide.e_2.U0();
                throw null;
            }
            r8.d_2 iLineDataSet = (r8.f_2) obj;
            int axis = iLineDataSet.d;

            // Each data set is mapped with the transformer for its own axis, so sets on different
            // axes land at different pixel heights.
            y8.f_2 transformer = ((p8.a_2) provider).f(axis);
            int entryIndex = bounds.b;
            if (entryIndex <= lastIndex) {
                while (true) {
                    Entry entry = iLineDataSet.c(entryIndex);
                    // A missing entry ends the walk for the whole data set, not just for this
                    // point.
                    if (entry == null) {
                        break;
                    }
                    float[] points = this.tempPoints;
                    points[0] = entry.e;
                    points[1] = entry.c * 1.0f;
                    transformer.f(points);
                    h_2 viewPortHandler = (h_2) this.c;
                    // Once b rejects an x position, no later index of this data set is visited.
                    if (!viewPortHandler.b(points[0])) {
                        break;
                    }
                    // A point that fails a is skipped, but the walk continues with the next index.
                    if (viewPortHandler.a(points[0])) {
                        float y = points[1];
                        // For y = 123.456 the bottom test uses 123.45, so a point a fraction of a
                        // pixel below content.bottom still passes.
                        RectF content = viewPortHandler.b;
                        // The bottom edge is compared against the pixel position truncated to two decimals.
                        if (content.top <= y && content.bottom >= (int) (y * 100.0f) / 100.0f) {
                            float value = entry.c;
                            // Truncation goes toward zero: a value of 1.9 gives label 1 and the
                            // circle style, while 2.9 gives label 2 and the plain style.
                            int label = (int) value;
                            float x = points[0];
                            // A value of 1 is drawn inside a circle; other values above the point, except the maximum.
                            if (label == 1) {
                                if (canvas != null) {
                                    canvas.drawCircle(x, y, this.outerRadius, this.outerCirclePaint);
                                }

                                if (canvas != null) {
                                    canvas.drawCircle(x, y, this.innerRadius, this.innerCirclePaint);
                                }

                                if (canvas != null) {
                                    canvas.drawText(String.valueOf(label), x, y + this.textOffsetBelow, this.highlightLabelPaint);
                                }

                            } else {
                                Timber.d("chartY " + value + " iLineDataSet.yMax " + iLineDataSet.p);
                                // An entry whose value equals the set's p (logged as yMax) gets no
                                // label; every other value is drawn textOffsetAbove above the
                                // point.
                                if (entry.c != iLineDataSet.p && canvas != null) {
                                    canvas.drawText(String.valueOf(label), x, y - this.textOffsetAbove, this.labelPaint);
                                }
                            }
                        }
                    }
                    if (entryIndex == lastIndex) {
                        break;
                    }
                    entryIndex++;
                }
            }
            index = nextIndex;
        }
    }

    /**
     * Draws the value as a whole number: valueText "12.7" is parsed to 12.7 and drawn as "12".
     * Text that does not parse as a float throws NumberFormatException. The shared paint g is
     * recolored on every call.
     */
    @Override
    public final void h(Canvas c, String valueText, float x, float y, int color) {
        j0_2.W(c, "c");
        j0_2.W(valueText, "valueText");
        Paint paint = this.g;
        paint.setColor(color);
        c.drawText(String.valueOf((int) Float.parseFloat(valueText)), x, y, paint);
    }
}
