/*
 * Defers one of two composable calls until a Composer is supplied, choosing by kind: 0 draws
 * showCurrencyBanner and anything else showMoreRewardLargeCard. The two constructors are the only
 * places kind is set, so it is always 0 or 1. Which constructor a caller uses also decides whether
 * count is folded into the changed flags or passed to the composable as a value.
 */
package app.community.ui;

import app.modifier.Modifier2;
import app.model.RalveNoAmount;
import app.ui.nav.BannerHelper;
import talrarel.UiUtilsKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.SuspendFunction2;
import core.Unit;

public final class DispatchFunction2B implements SuspendFunction2 {
    // Selects which composable invoke() renders.
    public final int kind;
    public final Modifier2 state;
    public final RalveNoAmount source;
    public final boolean flag;
    public final int count;

    /**
     * The five-argument form yields kind 1, where count is handed to showMoreRewardLargeCard and
     * the flags use the constant 1.
     */
    public DispatchFunction2B(Modifier2 state, int count, RalveNoAmount source, boolean flag, int i) {
        this.kind = 1;
        this.state = state;
        this.count = count;
        this.source = source;
        this.flag = flag;
    }

    public DispatchFunction2B(Modifier2 state, RalveNoAmount source, boolean flag, int count) {
        this.kind = 0;
        this.state = state;
        this.source = source;
        this.flag = flag;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // count is ORed with 1, so the low bit is always set: a count of 6 gives 7, and a
                // count of 7 stays 7.
                int changed = ComposerKt.updateChangedFlags(this.count | 1);
                BannerHelper.showCurrencyBanner(this.state, this.source, this.flag, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(1);
                UiUtilsKt.showMoreRewardLargeCard(this.state, this.count, this.source, this.flag, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
