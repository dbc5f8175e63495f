/*
 * Replays GameComposablesKt.GameContent with the stored modifier, duration and enabled flag each
 * time it is invoked with a Composer, returning Unit.
 */
package app.ad.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.game.ui.GameComposablesKt;
import androidx.compose.runtime.Composer;

public final class DelegatedAction implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long duration;
    public final boolean enabled;
    public final int flags;
    public final int flagsMask;

    public DelegatedAction(androidx.compose.ui.Modifier modifier, long duration, boolean enabled, int flags, int flagsMask) {
        this.modifier = modifier;
        this.duration = duration;
        this.enabled = enabled;
        this.flags = flags;
        this.flagsMask = flagsMask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer argument is only null-checked by getClass below; its value is unused.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // flags has its lowest bit set before updateChangedFlags (0 becomes 1), while flagsMask is
        // passed through as is.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        boolean enabled = this.enabled;
        int flagsMask = this.flagsMask;
        GameComposablesKt.GameContent(this.modifier, this.duration, enabled, composer, changed, flagsMask);
        return Unit.INSTANCE;
    }
}
