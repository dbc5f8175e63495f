/*
 * Adjusts Android line metrics so that each line of a span has a fixed height. The constructor
 * checks topRatio. chooseHeight, which the layout calls once per line, computes the adjusted
 * ascent and descent once on the first non-empty line that needs a change and caches them in the
 * override and fallback fields. The first line gets ascentOverride and the last line
 * descentOverride, which keep the font's own edge when alignTop or alignBottom is set, while other
 * lines use the fallback values. The cache is never reset, so one instance serves the lines of a
 * single layout.
 */
package app.text;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import precondition.Preconditions;

public final class FontHeightSpan implements LineHeightSpan {
    public final boolean alignBottom;
    public final boolean alignTop;
    public int ascentDelta;
    public int ascentFallback;
    public int ascentOverride;
    public final int endIndex;
    public int descentDelta;
    public int descentFallback;
    public int descentOverride;
    public final boolean fitWithin;
    public final float lineHeight;
    public final float topRatio;

    /**
     * endIndex is compared with each line's end offset to detect the last line.
     */
    public FontHeightSpan(float lineHeight, int endIndex, boolean alignTop, boolean alignBottom, float topRatio, boolean fitWithin) {
        this.lineHeight = lineHeight;
        this.endIndex = endIndex;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.fitWithin = fitWithin;
        // Integer.MIN_VALUE in ascentOverride marks the metrics as not yet computed.
        this.ascentOverride = Integer.MIN_VALUE;
        this.ascentFallback = Integer.MIN_VALUE;
        this.descentFallback = Integer.MIN_VALUE;
        this.descentOverride = Integer.MIN_VALUE;
        // -1 means that the split follows the font's own ascent-to-height ratio.
        if ((0.0f <= topRatio && topRatio <= 1.0f) || topRatio == -1.0f) {
            return;
        }
        Preconditions.fail("topRatio should be in [0..1] range or -1");
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end2, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        // Lines whose font height is zero or negative are left untouched.
        if (fm.descent - fm.ascent > 0) {
            boolean isFirstLine = start == 0;
            boolean isLastLine = end2 == this.endIndex;
            // A single line that keeps both its own top and bottom is left unchanged.
            if (!isFirstLine || !isLastLine || !this.alignTop || !this.alignBottom) {
                // The adjusted metrics are computed once and then reused for every line.
                if (this.ascentOverride == Integer.MIN_VALUE) {
                    // Example: lineHeight 20.3 rounds up to 21, and with ascent -14 and descent 4
                    // the height is 18, so lineDelta is 3.
                    int lineDelta = ((int) (float) Math.ceil((double) this.lineHeight)) - (fm.descent - fm.ascent);
                    // With fitWithin, only lines that must grow are changed; lines that would
                    // shrink keep the font metrics.
                    if (!this.fitWithin || lineDelta > 0) {
                        float ratio = this.topRatio;
                        if (ratio == -1.0f) {
                            ratio = Math.abs((float) fm.ascent) / ((float) (fm.descent - fm.ascent));
                        }
                        // Growth adds the ceiling of delta times (1 - ratio) to the descent: 3 ×
                        // (1 - 14/18) is about 0.67, which becomes 1, giving descent 5 and ascent
                        // 5 - 21 = -16. Shrinkage instead uses the ceiling of delta times ratio.
                        ratio = (float) (lineDelta <= 0 ? Math.ceil((double) (((float) lineDelta) * ratio)) : Math.ceil((double) (((float) lineDelta) * (1.0f - ratio))));
                        int adjustedDescent = fm.descent + ((int) ratio);
                        this.descentFallback = adjustedDescent;
                        this.ascentFallback = adjustedDescent - ((int) (float) Math.ceil((double) this.lineHeight));
                        this.ascentOverride = this.alignTop ? fm.ascent : this.ascentFallback;
                        this.descentOverride = this.alignBottom ? fm.descent : this.descentFallback;
                        this.ascentDelta = fm.ascent - this.ascentOverride;
                        this.descentDelta = this.descentOverride - fm.descent;
                    } else {
                        this.ascentFallback = fm.ascent;
                        this.descentFallback = fm.descent;
                        this.ascentOverride = fm.ascent;
                        this.descentOverride = fm.descent;
                        this.ascentDelta = 0;
                        this.descentDelta = 0;
                    }
                }
                // A line that is both first and last, with only one alignment flag set, keeps the
                // font edge on that side and takes the fallback on the other.
                fm.ascent = isFirstLine ? this.ascentOverride : this.ascentFallback;
                fm.descent = isLastLine ? this.descentOverride : this.descentFallback;
            }
        }
    }
}
