/*
 * Replays a VoteDetailUtils.showClickableCard call with the modifier, value, color, enabled state
 * and click callback captured at construction, each time it is invoked with a composer.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.functions.SuspendFunction2;
import app.graphics.ColorProvider;
import kotlin.Unit;
import app.modifier.Modifier2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import vote.detail.navigation.VoteDetailUtils;

public final class ToggleLambda implements SuspendFunction2 {

    public final Modifier2 modifier;
    public final int value;
    public final ColorProvider color;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * changedFlags and defaultFlags are the flag words handed to showClickableCard; only
     * changedFlags is altered before use.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ToggleLambda(Modifier2 modifier, int value, ColorProvider color, boolean enabled, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.value = value;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer;
        int changed;
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        // Bit 0 is set before ComposerKt.updateChangedFlags, e.g. changedFlags 4 becomes 5. The
        // flags argument is unboxed, but its value is unused.
        changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        VoteDetailUtils.showClickableCard(this.modifier, this.value, this.color, this.enabled, this.onClick, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
