/*
 * Bundles a LineChart with a highlights list that starts as t_2.c and a color int read once from
 * ColorTokens.chartColor at construction.
 */
package app.chart.overlay;

import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

import jg.t_2;

import app.ui.theme.ColorTokens;

public final class ChartHolder {

    public final LineChart chart;

    public List highlights;

    public final int colorInt;

    public ChartHolder(LineChart chart) {
        this.chart = chart;
        this.highlights = t_2.c;
        this.colorInt = androidx.compose.ui.graphics.a_2.u(ColorTokens.chartColor);
    }
}
