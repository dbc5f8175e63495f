package app.community;

import app.ad.banner.ProgressBars;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.ui4.DialogComponents;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.SuspendFunction2;
import lang.Unit;

/**
 * Kind 0 renders showRewardRow. Any other kind renders drawProgress, which needs scope to be a
 * ModifierCompanion or the cast fails.
 */
public final class RangeComposeLambda implements SuspendFunction2 {

    public final Modifier2 scope;

    public final long endTime;

    public final long startTime;

    public final int kind;

    public final int flags;

    /**
     * Constructor order is startTime (j), then endTime (j2), then the flags (i) before the kind
     * (i2). Swapping either pair compiles.
     */
    public RangeComposeLambda(Modifier2 modifier, long j, long j2, int i, int i2) {
        this.kind = i2;
        this.scope = modifier;
        this.startTime = j;
        this.endTime = j2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p1 = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Low bit forced on; for example, flags 4 becomes 5.
                int $dirty = ComposerKt.updateChangedFlags(this.flags | 1);
                Modifier2 it = this.scope;
                long j = this.startTime;
                long j2 = this.endTime;
                DialogComponents.showRewardRow(it, j, j2, p1, $dirty);
                return Unit.INSTANCE;
            default:
                int $dirty2 = ComposerKt.updateChangedFlags(this.flags | 1);
                ModifierCompanion it2 = (ModifierCompanion) this.scope;
                long j3 = this.startTime;
                long j4 = this.endTime;
                ProgressBars.drawProgress(it2, j3, j4, p1, $dirty2);
                return Unit.INSTANCE;
        }
    }
}
