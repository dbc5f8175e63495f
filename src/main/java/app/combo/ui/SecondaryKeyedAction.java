/*
 * Stores a Modifier, an Integer index, an item List and a two-argument callback, and replays one
 * answer composable with them when invoked with a Composer. Variant 0 renders
 * AppScreens.AnswerOptions, and any other variant renders the AnswerList in the coupon package's
 * ComposeScreens. Both branches pass the same values in the same order. The second invoke argument
 * is not read.
 */
package app.combo.ui;

import app.punch.coupon.ComposeScreens;
import app.ui.screens4.AppScreens;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;

public final class SecondaryKeyedAction implements Function2 {
    // Selects which composable this instance renders.
    public final int variant;
    public final Function2 callback;
    public final List items;
    public final Integer index;
    public final androidx.compose.ui.Modifier state;

    /**
     * The variant comes from the last parameter. The fifth parameter is not kept in any field.
     */
    public SecondaryKeyedAction(androidx.compose.ui.Modifier state, Integer index, List items, Function2 suspendFunction2, int i, int variant) {
        this.variant = variant;
        this.state = state;
        this.index = index;
        this.items = items;
        this.callback = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.ui.Modifier modifier2 = this.state;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The changed flags are computed from the constant 1 on every call, not from any
                // stored value.
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AppScreens.AnswerOptions(modifier2, this.index, this.items, this.callback, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            // Any variant other than 0, negative ones included, renders the list.
            default:
                Composer composer2 = (Composer) obj;
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.compose.ui.Modifier state = this.state;
                ComposeScreens.AnswerList(state, this.index, this.items, this.callback, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
