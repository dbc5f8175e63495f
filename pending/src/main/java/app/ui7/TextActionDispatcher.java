/*
 * Wraps one of two composables as a two-argument Composable callback, picked by classId: 0 draws
 * ShopComposablesKt.ClickableText from a String and a Function0, and 1 draws
 * UiUtilsKt.showAttendanceRewardCard from an s_2 and a RalveNoAmount. The content and action
 * fields hold different types per classId, so each constructor's types must match its switch
 * branch.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.RalveNoAmount;
import talrarel.UiUtilsKt;
import app.shop.ui.ShopComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.modifier.s_2;

public final class TextActionDispatcher implements Function2 {
    public final int classId;
    public final Object content;
    public final boolean selected;
    public final boolean enabled;
    public final boolean highlighted;
    /**
     * Holds a Function0 for classId 0 and an RalveNoAmount for classId 1.
     */
    public final Object action;
    /**
     * Taken from the last constructor argument for classId 0 but from the second one for classId
     * 1.
     */
    public final int number;

    public TextActionDispatcher(String str, boolean z, boolean z2, boolean z3, Function0 function0, int i, int i2) {
        this.classId = 0;
        this.content = str;
        this.selected = z;
        this.enabled = z2;
        this.highlighted = z3;
        this.action = function0;
        this.number = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches derive flags from the constant 1, not from stored state.
                int iT = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = (Function0) this.action;
                int i = this.number;
                // number goes last here, while the reward card takes it as its second argument.
                ShopComposablesKt.ClickableText((String) this.content, this.selected, this.enabled, this.highlighted, function0, composer, iT, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iT2 = RecomposeScopeImplKt.updateChangedFlags(1);
                RalveNoAmount ralveNoAmount = (RalveNoAmount) this.action;
                boolean z = this.enabled;
                boolean z2 = this.highlighted;
                UiUtilsKt.showAttendanceRewardCard((s_2) this.content, this.number, ralveNoAmount, this.selected, z, z2, composer2, iT2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Puts the s_2 into content and the RalveNoAmount into action, matching the casts in the
     * default branch.
     */
    public TextActionDispatcher(s_2 modifier, int i, RalveNoAmount ralveNoAmount, boolean z, boolean z2, boolean z3, int i2) {
        this.classId = 1;
        this.content = modifier;
        this.number = i;
        this.action = ralveNoAmount;
        this.selected = z;
        this.enabled = z2;
        this.highlighted = z3;
    }
}
