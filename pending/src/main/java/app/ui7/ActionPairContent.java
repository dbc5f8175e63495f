/*
 * Captures every argument of ComposeScreens.ChoiceButtons so the call can be replayed later as a
 * two-argument Composable callback. invoke takes the Composer, checks that the second argument is
 * an Integer, and forwards the twelve stored values in constructor order with the updated changed
 * flags and the raw defaultFlags.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.serialization.routes.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.util.b_2;
import app.modifier.s_2;

public final class ActionPairContent implements Function2 {
    public final s_2 modifier;
    public final boolean enabled;
    public final boolean loading;
    public final AnimationData style;
    public final ScreenCallback callback;
    public final boolean dismissible;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * Forwarded as the ninth and tenth arguments of ChoiceButtons, in this order.
     */
    public final b_2 confirmContent;
    public final b_2 dismissContent;
    public final int changed;
    public final int defaultFlags;

    public ActionPairContent(s_2 modifier, boolean z, boolean z2, AnimationData style, ScreenCallback callback, boolean z3, Function0 function0, Function0 function02, b_2 composableLambda, b_2 composableLambda2, int i, int i2) {
        this.modifier = modifier;
        this.enabled = z;
        this.loading = z2;
        this.style = style;
        this.callback = callback;
        this.dismissible = z3;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.confirmContent = composableLambda;
        this.dismissContent = composableLambda2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed is rewritten, with bit 0 set; defaultFlags is forwarded as stored. For
        // example, changed 4 and defaultFlags 2 reach the call as updateChangedFlags(5) and 2.
        int iT = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        b_2 composableLambda = this.confirmContent;
        b_2 composableLambda2 = this.dismissContent;
        int i = this.defaultFlags;
        ComposeScreens.ChoiceButtons(this.modifier, this.enabled, this.loading, this.style, this.callback, this.dismissible, this.onConfirm, this.onDismiss, composableLambda, composableLambda2, composer, iT, i);
        return Unit.INSTANCE;
    }
}
