/*
 * Formats chart axis values as label text in one of two ways, fixed at construction. The
 * ChartHolder constructor sets mode 0, which labels an x value with the day of month of the
 * ArtistRank on the chart entry at that x. The decimal-places constructor sets mode 1, which
 * formats the number with a grouped DecimalFormat. The formatter field holds the object the mode
 * reads, so its type must match mode.
 */
package app.ui.compose;

import app.chart.ChartHolder;
import app.model3.ArtistRank;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.Iterator;

public final class AxisLabelFormatter extends ValueFormatter {
    public final int mode;
    public Object formatter;

    public AxisLabelFormatter(int decimalPlaces) {
        super();
        this.mode = 1;
        this.setDecimalPlaces(decimalPlaces);
    }

    public AxisLabelFormatter(ChartHolder chartHolder) {
        super();
        this.mode = 0;
        this.formatter = chartHolder;
    }

    @Override
    public final String getFormattedValue(float value) {
        switch (this.mode) {
            case 0: {
                // Label is the day of month of the rank whose entry sits at this x value.
                Iterator iterator = ((ChartHolder) this.formatter).entries.iterator();
                Object match = null;
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    // The float comparison is exact, and the first matching entry in list order
                    // wins.
                    if (((Entry) candidate).getX() == value) {
                        match = candidate;
                        break;
                    }
                }

                Entry entry = (Entry) match;
                Object data = entry != null ? entry.getData() : null;
                ArtistRank rank = data instanceof ArtistRank ? (ArtistRank) data : null;
                // If no entry matches, or its data is not an ArtistRank, String.valueOf receives
                // null.
                return String.valueOf(rank != null ? Integer.valueOf(rank.date.value.getDayOfMonth()) : null);
            }
            default: {
                return ((DecimalFormat) this.formatter).format(value);
            }
        }
    }

    /**
     * With 2 places the suffix is ".00", giving "###,###,###,##0.00"; with 0 or a negative count
     * it adds nothing, so whole numbers print with grouping. The result replaces formatter, which
     * getFormattedValue reads as a DecimalFormat only in mode 1.
     */
    public void setDecimalPlaces(int decimalPlaces) {
        StringBuffer stringBuffer = new StringBuffer();
        int i;
        for (i = 0; i < decimalPlaces; ++i) {
            if (i == 0) {
                stringBuffer.append(".");
            }

            stringBuffer.append("0");
        }

        this.formatter = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }
}
