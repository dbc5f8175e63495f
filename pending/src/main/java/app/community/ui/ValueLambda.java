/*
 * Re-invokes one of four composables that each need a modifier, a long and one typed object. Kind
 * 0 shows MembershipFeeDate, 1 a SizedIndicator, 2 a BonusUserList and any other value a
 * SeparatorRow. Every branch ORs 1 into changed before updateChangedFlags and forwards flags
 * untouched as a separate int, while key is cast to the type its composable expects.
 */
package app.community.ui;

import app.functions.Callback2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.RecomposeFlags;
import app.core.Unit;
import app.time.DateTime;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import checkout.payment.ProgressIndicators;
import checkout.payment.ProgressPalette;
import app.ui.amount.BonusUsers;
import app.ui.separator.Separators;
import app.community.ui2.CommunityComposables;
import java.util.List;

public final class ValueLambda implements Callback2 {
    public final int kind;
    /**
     * Cast to ModifierCompanion in kinds 0 and 1, so those kinds need an instance of that type;
     * kinds 2 and above use it as a Modifier2.
     */
    public final Modifier2 owner;
    public final long value;
    public final int changed;
    public final int flags;
    /**
     * A DateTime for kind 0 and the default branch, a ProgressPalette for kind 1 and a List for
     * kind 2.
     */
    public final Object key;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = RecomposeFlags.updateChangedFlags(this.changed | 1);
                long j = this.value;
                int i = this.flags;
                CommunityComposables.MembershipFeeDate((ModifierCompanion) this.owner, (DateTime) this.key, j, composer, iUpdateChangedFlags, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                ProgressPalette progressPalette = (ProgressPalette) this.key;
                int i2 = this.flags;
                ProgressIndicators.SizedIndicator((ModifierCompanion) this.owner, this.value, progressPalette, composer2, iUpdateChangedFlags2, i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                long j2 = this.value;
                int i3 = this.flags;
                Modifier2 modifier2 = this.owner;
                // BonusUserList takes both int values first, then the long, the composer and the
                // List, with the modifier last.
                BonusUsers.BonusUserList(iUpdateChangedFlags3, i3, j2, composer3, (List) this.key, modifier2);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                DateTime dateTime = (DateTime) this.key;
                int i4 = this.flags;
                Separators.SeparatorRow(this.owner, this.value, dateTime, composer4, iUpdateChangedFlags4, i4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes key as a Comparable before the ints; kind is i3, changed is i and flags is i2.
     */
    public ValueLambda(Modifier2 modifier2Obj, long j, Comparable comparable, int i, int i2, int i3) {
        this.kind = i3;
        this.owner = modifier2Obj;
        this.value = j;
        this.changed = i;
        this.flags = i2;
        this.key = comparable;
    }

    /**
     * Same field mapping, with key and the long swapped in the parameter list. A List, which is
     * not Comparable, needs this form for kind 2.
     */
    public ValueLambda(Modifier2 modifier2Obj, Object eventPass, long bonusRate, int i, int i2, int i3) {
        this.kind = i3;
        this.owner = modifier2Obj;
        this.key = eventPass;
        this.value = bonusRate;
        this.changed = i;
        this.flags = i2;
    }
}
