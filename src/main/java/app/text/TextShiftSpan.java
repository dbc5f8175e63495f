/*
 * Changes how a text span is measured and drawn: mode 0 moves the baseline, and any other mode
 * tilts the glyphs. Both overrides apply the same change so that measuring and drawing agree.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Mode 0 shifts the baseline by a fraction of the ascent; any other mode adds to the text skew.
public final class TextShiftSpan extends MetricAffectingSpan {
    public final int mode;
    public final float scale;

    /**
     * amount is used as a ratio of the ascent in mode 0 and as a skew increment otherwise.
     */
    public TextShiftSpan(float amount, int mode) {
        this.mode = mode;
        this.scale = amount;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        switch (this.mode) {
            case 0:
                // Android's ascent is negative, so a positive scale gives a negative shift: for
                // example, ascent -22 times 0.3 is -6.6, which Math.ceil rounds up to -6.
                tp.baselineShift += (int) (float) Math.ceil((double) (tp.ascent() * this.scale));
                return;
            default:
                // The scale is added to any skew already set, so overlapping spans of this kind
                // add up.
                tp.setTextSkewX(tp.getTextSkewX() + this.scale);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        switch (this.mode) {
            case 0:
                // Repeats the drawing change during measurement so that the line metrics match
                // what is drawn.
                tp.baselineShift += (int) (float) Math.ceil((double) (tp.ascent() * this.scale));
                return;
            default:
                tp.setTextSkewX(tp.getTextSkewX() + this.scale);
                return;
        }
    }
}
