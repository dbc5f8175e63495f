/*
 * Replays a labelled composable with a stored modifier and text: mode 0 calls showLabel and any
 * other mode calls ErrorMessage, both returning Unit.INSTANCE.
 */
package checkout.payment;


import app.solroro.ui.UiComponentsKt;

import androidx.compose.runtime.Composer;

import talrarel.UiUtilsKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LabelLambda implements Function2 {
    public final int $changed;
    public final int $flags;
    public final int mode;
    public final androidx.compose.ui.Modifier modifier;
    public final String text;

    /**
     * The last argument is the mode, i becomes $changed and i2 becomes $flags.
     */
    public LabelLambda(androidx.compose.ui.Modifier modifier, String text, int i, int i2, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.text = text;
        this.$changed = i;
        this.$flags = i2;
    }

    @Override // co.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        androidx.compose.ui.Modifier modifier2 = this.modifier;
        String str = this.text;
        int i2 = this.$flags;
        int i3 = this.$changed;
        // The casts run before the switch, so every mode needs a Composer as the first argument
        // and a non-null Number as the second.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Both branches pass $changed with bit 0 set through updateChangedFlags and hand
                // $flags over untouched. Example: $changed 4 becomes 5.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                UiUtilsKt.showLabel(modifier2, str, composer, updateChangedFlags, i2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                UiComponentsKt.ErrorMessage(modifier2, str, composer, updateChangedFlags2, i2);
                return Unit.INSTANCE;
        }
    }
}
