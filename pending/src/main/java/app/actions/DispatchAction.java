/*
 * Calls one of four composables chosen by kind, passing a ModifierCompanion, a String and a
 * callback. Depending on the branch, mode goes either as a plain argument or into the changed
 * flags.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.coupon.ui2.CouponComposablesKt;
import app.inquiry2.InquiryComposables;
import app.modifier.ModifierCompanion;
import app.ui.badge.BadgeScreens;
import solroro.ui.screens.ComposeScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchAction implements Function2 {
    public final int kind;
    public final ModifierCompanion owner;
    public final int mode;
    public final String tag;
    public final Function0 callback;

    /**
     * Argument order here is (companion, mode, tag, callback, unused int, kind), while the other
     * constructor takes (companion, tag, callback, mode, kind), so the same values sit in
     * different slots.
     */
    public DispatchAction(ModifierCompanion companion, int i, String str, Function0 function0, int i2, int i3) {
        this.kind = i3;
        this.owner = companion;
        this.mode = i;
        this.tag = str;
        this.callback = function0;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer it = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                BadgeScreens.showReportOption(this.owner, this.mode, this.tag, this.callback, it, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // For kind 1 and the default branch, mode is OR-ed with 1 for updateChangedFlags,
                // so mode 4 yields updateChangedFlags(5). Kinds 0 and 2 pass mode as its own
                // argument.
                CouponComposablesKt.drawCouponSelector(this.owner, this.tag, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.mode | 1));
                return Unit.INSTANCE;
            case 2:
                ComposeScreensKt.IconActionButton(this.owner, this.mode, this.tag, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2, negative values included, reaches
            // ClickableTextRow.
            default:
                InquiryComposables.ClickableTextRow(this.owner, this.tag, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.mode | 1));
                return Unit.INSTANCE;
        }
    }

    public DispatchAction(ModifierCompanion companion, String str, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.owner = companion;
        this.tag = str;
        this.callback = function0;
        this.mode = i;
    }
}
