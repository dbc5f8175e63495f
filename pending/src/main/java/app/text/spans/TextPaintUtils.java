/*
 * Text drawing helpers: one draws a block's runs one below another, the other sets a paint's alpha
 * from a fraction. falseState is the shared false value installed by FlagSyncCallback when its
 * flag turns off.
 */
package app.text.spans;

import android.text.TextPaint;

import app.brush.TextIndent;

import drawing.DrawOptions;

import graphics.ColorFactory;
import graphics.DrawCanvas;
import graphics.DrawContext;

import java.util.ArrayList;

import text.RunEntry;
import text.TextBlock;

public abstract class TextPaintUtils {
    public static final FixedValueState falseState = new FixedValueState(false);

    /**
     * The canvas translations accumulate: afterwards the canvas is shifted down by the sum of all
     * run heights, so callers needing the old origin must restore it. An empty block draws nothing
     * and moves nothing.
     */
    public static final void drawRuns(TextBlock block, DrawCanvas canvas, ColorFactory colorFactory, float alpha, DrawContext drawContext, TextIndent textIndent, DrawOptions drawOptions) {
        ArrayList runs = block.runs;
        int size = runs.size();
        for (int i = 0; i < size; i++) {
            RunEntry runEntry = (RunEntry) runs.get(i);
            runEntry.run.draw(canvas, colorFactory, alpha, drawContext, textIndent, drawOptions);
            // Move below the run just drawn
            canvas.translate(0.0f, runEntry.run.height());
        }
    }

    /**
     * Clamps the fraction to 0..1 and scales it to 0..255. For example, 0.5 gives round(127.5) =
     * 128, 1.7 gives 255 and -0.2 gives 0. NaN leaves the paint's alpha as it was.
     */
    public static final void applyAlpha(TextPaint textPaint, float p1) {
        if (Float.isNaN(p1)) {
            return;
        }
        if (p1 < 0.0f) {
            p1 = 0.0f;
        }
        textPaint.setAlpha(Math.round((p1 > 1.0f ? 1.0f : p1) * 255));
    }
}
