package app.ui7;

import app.functions.SuspendFunction2;
import kotlin.Unit;
import app.modifier.Modifier2;
import app.ui.util.ComposeHelpers;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

/**
 * Replays drawValueText with the captured modifier, color and flags.
 */
public final class ProgressLambda implements SuspendFunction2 {

    public final Modifier2 modifier;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public ProgressLambda(Modifier2 modifier, long color, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer;
        int changed;
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        // Incoming flags are ignored, and the captured flags get bit 0 set.
        changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        // drawValueText takes the flags first and the modifier last, unlike the field order here.
        ComposeHelpers.drawValueText(changed, this.defaultFlags, this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
