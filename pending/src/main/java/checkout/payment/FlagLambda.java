package checkout.payment;

import app.modifier.ModifierCompanion;

import app.ui.common.ComposeHelpers;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import co.SuspendFunction2;

import mn.Unit;

/**
 * Calls showAmountBadge with the fields in constructor order.
 */
public final class FlagLambda implements SuspendFunction2 {
    public final ModifierCompanion modifier;
    public final long $flags;
    public final boolean $changed;
    public final boolean $$changed;
    public final int changedFlags;

    public FlagLambda(ModifierCompanion modifierCompanion, long j, boolean z, boolean z2, int i) {
        this.modifier = modifierCompanion;
        this.$flags = j;
        this.$changed = z;
        this.$$changed = z2;
        this.changedFlags = i;
    }

    @Override // co.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored flags. The second argument is read only for its cast, so a
        // null or non-Number value throws.
        ComposeHelpers.showAmountBadge(this.modifier, this.$flags, this.$changed, this.$$changed, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
