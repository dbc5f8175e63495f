/*
 * Wraps one of two button composables in a two-argument Composable callback, chosen by the
 * constructor used. The constructor taking a g_2 text sets classId 0, and invoke then draws
 * LabeledButtonContent; the one taking a b_2 lambda sets classId 1 and draws StatusButtonContent.
 * The shared content field holds whichever of the two was given, and invoke casts it back to match
 * classId.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.protocol.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.util.b_2;
import app.modifier.s_2;
import text.ranges.g_2;

public final class ActionButtonDispatcher implements Function2 {
    /**
     * Either 0 or 1; each constructor fixes it together with the type stored in content, which
     * keeps the cast in invoke valid.
     */
    public final int classId;
    public final s_2 modifier;
    public final Object content;
    public final boolean enabled;
    public final boolean loading;
    public final long color;
    public final AnimationData style;
    public final Function0 onClick;
    public final int changed;

    public ActionButtonDispatcher(s_2 modifier, boolean z, boolean z2, long j, AnimationData animationData, Function0 function0, b_2 composableLambda, int i) {
        this.classId = 1;
        this.modifier = modifier;
        this.enabled = z;
        this.loading = z2;
        this.color = j;
        this.style = animationData;
        this.onClick = function0;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORs bit 0 into the stored flags before updateChangedFlags; a stored 6 becomes 7,
                // while 7 stays 7.
                int iT = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiComponents.LabeledButtonContent(this.modifier, (g_2) this.content, this.enabled, this.loading, this.color, this.style, this.onClick, composer, iT);
                return Unit.INSTANCE;
            // Reached for classId 1, the only other value either constructor sets.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iT2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiComponents.StatusButtonContent(this.modifier, this.enabled, this.loading, this.color, this.style, this.onClick, (b_2) this.content, composer2, iT2);
                return Unit.INSTANCE;
        }
    }

    public ActionButtonDispatcher(s_2 modifier, g_2 annotatedText, boolean z, boolean z2, long j, AnimationData animationData, Function0 function0, int i) {
        this.classId = 0;
        this.modifier = modifier;
        this.content = annotatedText;
        this.enabled = z;
        this.loading = z2;
        this.color = j;
        this.style = animationData;
        this.onClick = function0;
        this.changed = i;
    }
}
