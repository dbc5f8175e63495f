/*
 * Stores a modifier, a start time and an end time and draws a time-range composable for them when
 * invoked with a composer. Both branches hand over the same three values and derive flags the same
 * way; they differ in target and in the modifier type.
 */
package app.community;

import app.ad.banner.ProgressBars;
import app.ui4.DialogComponents;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Kind 0 renders showRewardRow. Any other kind renders drawProgress, which needs scope to be a
 * androidx.compose.ui.Modifier.Companion or the cast fails.
 */
public final class RangeComposeLambda implements Function2 {

    public final androidx.compose.ui.Modifier scope;

    public final long endTime;

    public final long startTime;

    public final int kind;

    public final int flags;

    /**
     * Parameters arrive start then end while the fields are declared end first; both targets
     * receive start before end.
     */
    public RangeComposeLambda(androidx.compose.ui.Modifier modifier, long startTime, long endTime, int flags, int kind) {
        this.kind = kind;
        this.scope = modifier;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p1 = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // flags | 1 sets the low bit, so a flags of 0 passes 1 and a flags of 2 passes 3.
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.compose.ui.Modifier it = this.scope;
                long startTime = this.startTime;
                long endTime = this.endTime;
                DialogComponents.showRewardRow(it, startTime, endTime, p1, $dirty);
                return Unit.INSTANCE;
            default:
                int $dirty2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.compose.ui.Modifier.Companion it2 = (androidx.compose.ui.Modifier.Companion) this.scope;
                long j3 = this.startTime;
                long j4 = this.endTime;
                ProgressBars.drawProgress(it2, j3, j4, p1, $dirty2);
                return Unit.INSTANCE;
        }
    }
}
