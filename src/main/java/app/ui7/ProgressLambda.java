/*
 * Replays a ComposeHelpers.drawValueText call with the captured modifier and color each time it is
 * invoked with an androidx Composer.
 */
package app.ui7;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.util.ComposeHelpers;
import androidx.compose.runtime.Composer;

public final class ProgressLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public ProgressLambda(androidx.compose.ui.Modifier modifier, long color, int changedFlags, int defaultFlags) {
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
        // Forces bit 0 of the stored changed word, e.g. 2 becomes 3, and passes defaultFlags as
        // is; the unboxed flags argument is not used.
        changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposeHelpers.drawValueText(this.modifier, this.color, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
