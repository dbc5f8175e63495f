/*
 * Captures every argument of a StyledText call and repeats that call with the same values each
 * time it is invoked with a composer. Only the two change-flag words are recomputed per call,
 * through ComposerKt.updateChangedFlags. The flags argument passed to invoke is unboxed, but its
 * value is not used.
 */
package app.ui7;

import app.functions.SuspendFunction2;
import kotlin.Unit;
import app.modifier.BoxAlignment;
import app.modifier.Modifier2;
import app.punch.inquiryresult.StyledTextKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import kotlin.jvm.functions.Function1;
import text.ranges.MeasureConfig;

public final class ActionRowLambda implements SuspendFunction2 {

    public final String text;
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final BoxAlignment alignment;
    public final int overflow;
    public final int maxLines;
    public final Function1 onTextLayout;
    /**
     * changedFlags and changedFlags1 become StyledText's two changed words after updating, while
     * defaultFlags is passed through untouched.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;
    public final MeasureConfig style;
    public final Modifier2 modifier;

    public ActionRowLambda(String text, Modifier2 modifier, MeasureConfig style, long color, long fontSize, long letterSpacing, long lineHeight, BoxAlignment alignment, int overflow, int maxLines, Function1 onTextLayout, int changedFlags, int changedFlags1, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.alignment = alignment;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer;
        int changed1;

        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        // Bit 0 is forced on only in the first word before the update, e.g. changedFlags 6 becomes
        // 7; the second word is updated as stored, with no bit added.
        int changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        changed1 = ComposerKt.updateChangedFlags(this.changedFlags1);
        StyledTextKt.StyledText(this.text, this.modifier, this.style, this.color, this.fontSize, this.letterSpacing, this.lineHeight, this.alignment, this.overflow, this.maxLines, this.onTextLayout, composer, changed, changed1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
