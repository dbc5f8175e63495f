/*
 * Re-invokes one of six image or badge composables that take only a modifier and an int. In every
 * kind except 3, count is an ordinary argument and flags come from the constant 1. In kind 3,
 * count instead carries the change bits, which are ORed with 1 and normalized before missileImage
 * receives them.
 */
package app.community.ui;

import app.functions.Callback2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.RecomposeFlags;
import app.core.Unit;
import app.modifier.Modifier2;
import app.ui.nav.BannerHelper;
import app.country.ui.CountryComposables;
import app.ui.games.GameScreens;
import app.ui.games2.GameImages;
import app.ui.badge.BadgeScreens;
import app.ranking.ui2.RankBadges;

public final class IntLambda implements Callback2 {
    public final int kind;
    public final Modifier2 owner;
    public final int count;

    /**
     * The two-argument form fixes kind 3, so i serves as the change-bit value for missileImage.
     */
    public IntLambda(Modifier2 modifier2, int i) {
        this.kind = 3;
        this.owner = modifier2;
        this.count = i;
    }

    /**
     * Fixes kind 2 and keeps i2 as the int that BombImage receives.
     */
    public IntLambda(Modifier2 modifier2, int i, int i2) {
        this.kind = 2;
        this.owner = modifier2;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before the switch, so a wrong argument type fails the same way for every
        // kind.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                int iUpdateChangedFlags = RecomposeFlags.updateChangedFlags(1);
                Modifier2 modifier2 = this.owner;
                BannerHelper.BannerIcon(this.count, iUpdateChangedFlags, composer, modifier2);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = RecomposeFlags.updateChangedFlags(1);
                Modifier2 modifier22 = this.owner;
                CountryComposables.FlagIcon(this.count, iUpdateChangedFlags2, composer, modifier22);
                return Unit.INSTANCE;
            case 2:
                int iUpdateChangedFlags3 = RecomposeFlags.updateChangedFlags(1);
                Modifier2 modifier23 = this.owner;
                GameImages.BombImage(iUpdateChangedFlags3, this.count, composer, modifier23);
                return Unit.INSTANCE;
            case 3:
                // For example, count 2 becomes 3 before updateChangedFlags.
                GameScreens.missileImage(this.owner, composer, RecomposeFlags.updateChangedFlags(this.count | 1));
                return Unit.INSTANCE;
            case 4:
                int iUpdateChangedFlags4 = RecomposeFlags.updateChangedFlags(1);
                Modifier2 modifier24 = this.owner;
                BadgeScreens.showDrawableImage(this.count, iUpdateChangedFlags4, composer, modifier24);
                return Unit.INSTANCE;
            // Any kind above 4 renders RankBadge with count as its first argument.
            default:
                int iUpdateChangedFlags5 = RecomposeFlags.updateChangedFlags(1);
                Modifier2 modifier25 = this.owner;
                RankBadges.RankBadge(this.count, iUpdateChangedFlags5, composer, modifier25);
                return Unit.INSTANCE;
        }
    }

    /**
     * General form: kind comes from i3 and count from i.
     */
    public IntLambda(Modifier2 modifier2, int i, int i2, int i3) {
        this.kind = i3;
        this.owner = modifier2;
        this.count = i;
    }
}
