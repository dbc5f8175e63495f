/*
 * Re-invokes one of seven small composables that each take a modifier, one data value and a
 * boolean. The kind chooses the composable and fixes how payload is cast, while owner and flag are
 * forwarded as captured. Change flags are built from constants (1, 7 or 385) rather than from a
 * captured value, and every call returns Unit.INSTANCE.
 */
package app.community.ui;

import app.functions.Callback2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.RecomposeFlags;
import app.core.Unit;
import com.moloco.sdk.internal.publisher.g0_2;
import java.util.List;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.ui.nav.BannerHelper;
import app.ui.text.TextComposables;
import app.ui.badge.BadgeScreens;
import app.currency.ui.CurrencyComposables;
import app.currency.ui2.AmountComposables;
import app.vote.ui3.VoteTypeComposables;
import app.model.RalveNo2;
import app.model.RalveNoAmount;
import app.model3.HasAmount;
import app.vote.model.VoteType;

public final class DispatchLambda implements Callback2 {
    /**
     * Typed Modifier2, yet kind 5 and the default branch cast it to ModifierCompanion, so callers
     * of those kinds must supply that type.
     */
    public final Modifier2 owner;
    public final boolean flag;
    /**
     * A List for kinds 0 and 5, a String for 1, a HasAmount for 2, an RalveNo2 for 3, an
     * RalveNoAmount for 4 and a VoteType otherwise.
     */
    public final Object payload;
    /**
     * Selects the branch; 0–5 are explicit and any other value renders VoteTypeLabel.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Flags come from the constant 1, since this class keeps no change bits.
                int iUpdateChangedFlags = RecomposeFlags.updateChangedFlags(1);
                BannerHelper.BannerPager((Modifier2) this.owner, (List) this.payload, this.flag, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeFlags.updateChangedFlags(7);
                // TitleText takes the flags and composer before the String payload, modifier and
                // flag, so its argument order differs from the other branches.
                TextComposables.TitleText(iUpdateChangedFlags2, composer2, (String) this.payload, (Modifier2) this.owner, this.flag);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeFlags.updateChangedFlags(1);
                BadgeScreens.AmountBadge((Modifier2) this.owner, (HasAmount) this.payload, this.flag, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeFlags.updateChangedFlags(1);
                CurrencyComposables.CurrencyBadge((Modifier2) this.owner, (RalveNo2) this.payload, this.flag, composer4, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags5 = RecomposeFlags.updateChangedFlags(7);
                // Kinds 1 and 4 both use 7 as their flag constant.
                AmountComposables.CurrencyAmountText((Modifier2) this.owner, (RalveNoAmount) this.payload, this.flag, composer5, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags6 = RecomposeFlags.updateChangedFlags(385);
                // The only branch built on 385; it hands owner as a ModifierCompanion, the List
                // payload and the flag to g0_2.i.
                g0_2.i((ModifierCompanion) this.owner, (List) this.payload, this.flag, composer6, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags7 = RecomposeFlags.updateChangedFlags(1);
                // Any kind other than 0–5 casts payload to VoteType, so a mismatched payload
                // throws ClassCastException.
                VoteTypeComposables.VoteTypeLabel((ModifierCompanion) this.owner, (VoteType) this.payload, this.flag, composer7, iUpdateChangedFlags7);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores kind, modifier, payload and flag; the payload's runtime type must match the cast of
     * the chosen kind.
     */
    public DispatchLambda(Modifier2 modifier2, Object obj, boolean z, int i, int i2) {
        this.kind = i2;
        this.owner = modifier2;
        this.payload = obj;
        this.flag = z;
    }
}
