/*
 * Replays a showAmountBadge call with the stored modifier, long and two booleans when invoked with
 * a composer, returning Unit.INSTANCE.
 */
package checkout.payment;


import app.ui.common.ComposeHelpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FlagLambda implements Function2 {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final long $flags;
    public final boolean $changed;
    public final boolean $$changed;
    /**
     * Made odd with | 1 and passed through updateChangedFlags on each invoke, so a stored 0
     * becomes updateChangedFlags(1).
     */
    public final int changedFlags;

    public FlagLambda(androidx.compose.ui.Modifier.Companion modifierCompanion, long j, boolean z, boolean z2, int changedFlags) {
        this.modifier = modifierCompanion;
        this.$flags = j;
        this.$changed = z;
        this.$$changed = z2;
        this.changedFlags = changedFlags;
    }

    @Override // co.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The second argument must be a Number, and its value is read and dropped.
        ComposeHelpers.showAmountBadge(this.modifier, this.$flags, this.$changed, this.$$changed, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
