/*
 * Captures the arguments and changed flags of one VoteComposablesKt.VoteSummary call so it can be
 * repeated. invoke takes the Composer from its first argument and calls VoteSummary again with the
 * stored values.
 */
package app.pages;

import base.Unit;
import functions.Function0;
import functions.SuspendFunction2;
import app.model.RalveNo2;
import model.FloatingBadgeTypeSerializer;
import app.modifier.Modifier2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import app.ui.vote.VoteComposablesKt;

public final class FlagInvoker implements SuspendFunction2 {
    public final long $pollIntervalMs;
    public final double $ratio;
    public final RalveNo2 $request;
    public final Modifier2 $routeProvider;
    public final Function0 $showMotionAdOverlay;
    public final FloatingBadgeTypeSerializer $vastParser;
    /**
     * Changed-flag bits from the original call, reused on every invoke.
     */
    public final int $$changedFlags;

    public FlagInvoker(Modifier2 modifier2, FloatingBadgeTypeSerializer floatingBadgeTypeSerializer, RalveNo2 ralveNo2, double d, long j, Function0 function0, int i) {
        this.$$changedFlags = i;
        this.$routeProvider = modifier2;
        this.$vastParser = floatingBadgeTypeSerializer;
        this.$request = ralveNo2;
        this.$ratio = d;
        this.$pollIntervalMs = j;
        this.$showMotionAdOverlay = function0;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is always set before the flags are passed to updateChangedFlags; for example,
        // stored flags 6 become 7. The int second argument is read but ignored.
        int m = ComposerKt.updateChangedFlags(this.$$changedFlags | 1);
        Modifier2 modifier2 = this.$routeProvider;
        FloatingBadgeTypeSerializer floatingBadgeTypeSerializer = this.$vastParser;
        RalveNo2 ralveNo2 = this.$request;
        double d = this.$ratio;
        long j = this.$pollIntervalMs;
        Function0 function0 = this.$showMotionAdOverlay;
        VoteComposablesKt.VoteSummary(modifier2, floatingBadgeTypeSerializer, ralveNo2, d, j, function0, composer, m);
        return Unit.INSTANCE;
    }
}
