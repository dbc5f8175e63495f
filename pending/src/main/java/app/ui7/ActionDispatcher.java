/*
 * Packs the arguments for one of three composables into a two-argument Composable callback, with
 * classId naming the target: 0 draws UiComponents.ActionButton with a b_2 content lambda, 1 draws
 * LabeledActionButton with a String label, and 2 draws ScreenContents.showRewardPaymentBar. Each
 * constructor sets classId together with the types it stores in the shared content and style
 * fields, and invoke casts those fields back by the same classId. The changed value passes through
 * updateChangedFlags, while defaultFlags goes through unchanged.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.CurrencyAmount;
import app.protocol.UiComponents;
import app.punch2.Quantity;
import app.ui.content.ScreenContents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.util.b_2;
import app.modifier.s_2;

public final class ActionDispatcher implements Function2 {
    public final int classId;
    public final s_2 modifier;
    /**
     * A b_2 for classId 0, a String for 1, a Quantity for 2.
     */
    public final Object content;
    public final boolean enabled;
    public final boolean loading;
    public final long color;
    /**
     * An AnimationData for classIds 0 and 1, a CurrencyAmount for 2.
     */
    public final Object style;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    public ActionDispatcher(s_2 modifier, boolean enabled, boolean loading, long color, AnimationData style, Function0 onClick, b_2 content, int changed, int defaultFlags) {
        this.classId = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.color = color;
        this.style = style;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is ORed in first, so a stored changed of 0 reaches updateChangedFlags as
                // 1.
                int iT = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiComponents.ActionButton(this.modifier, this.enabled, this.loading, this.color, (AnimationData) this.style, this.onClick, (b_2) this.content, composer, iT, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iT2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiComponents.LabeledActionButton(this.modifier, (String) this.content, this.enabled, this.loading, this.color, (AnimationData) this.style, this.onClick, composer2, iT2, this.defaultFlags);
                return Unit.INSTANCE;
            // The default branch serves classId 2, which only the CurrencyAmount constructor sets.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iT3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Argument order here differs from the other cases: the CurrencyAmount comes
                // before color, and the Quantity and loading follow it.
                ScreenContents.showRewardPaymentBar(this.modifier, this.enabled, (CurrencyAmount) this.style, this.color, (Quantity) this.content, this.loading, this.onClick, composer3, iT3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the CurrencyAmount in style and the Quantity in content, so invoke must read them
     * from those slots for classId 2.
     */
    public ActionDispatcher(s_2 modifier, boolean enabled, CurrencyAmount currencyAmount, long color, Quantity quantity, boolean loading, Function0 onClick, int changed, int defaultFlags) {
        this.classId = 2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = currencyAmount;
        this.color = color;
        this.content = quantity;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ActionDispatcher(s_2 modifier, String label, boolean enabled, boolean loading, long color, AnimationData style, Function0 onClick, int changed, int defaultFlags) {
        this.classId = 1;
        this.modifier = modifier;
        this.content = label;
        this.enabled = enabled;
        this.loading = loading;
        this.color = color;
        this.style = style;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
