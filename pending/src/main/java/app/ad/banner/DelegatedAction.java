package app.ad.banner;

import base.Unit;
import functions.SuspendFunction2;
import app.game.ui.GameComposablesKt;
import app.modifier.Modifier2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

/**
 * Restart lambda that re-calls GameContent with the captured modifier, duration and enabled flag.
 */
public final class DelegatedAction implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final long duration;
    public final boolean enabled;
    public final int flags;
    public final int flagsMask;

    public DelegatedAction(Modifier2 modifier, long j, boolean z, int i, int i2) {
        this.modifier = modifier;
        this.duration = j;
        this.enabled = z;
        this.flags = i;
        this.flagsMask = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 forces recomposition. flagsMask goes through untouched as the callee's default
        // mask.
        int changed = ComposerKt.updateChangedFlags(this.flags | 1);
        boolean enabled = this.enabled;
        int flagsMask = this.flagsMask;
        GameComposablesKt.GameContent(this.modifier, this.duration, enabled, composer, changed, flagsMask);
        return Unit.INSTANCE;
    }
}
