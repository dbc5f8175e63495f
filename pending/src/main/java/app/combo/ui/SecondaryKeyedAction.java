package app.combo.ui;

import app.modifier.Modifier2;
import app.punch.coupon.ComposeScreens;
import app.ui.screens4.AppScreens;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import co.SuspendFunction2;
import java.util.List;
import kotlin.Unit;

/**
 * Composable body: the first invoke argument is the Composer, and the second is never read.
 */
public final class SecondaryKeyedAction implements SuspendFunction2 {
    // Selects which composable this instance renders.
    public final int variant;
    public final SuspendFunction2 callback;
    public final List items;
    public final Integer index;
    public final Modifier2 state;

    public SecondaryKeyedAction(Modifier2 modifier2, Integer num, List list, SuspendFunction2 suspendFunction2, int i, int i2) {
        this.variant = i2;
        this.state = modifier2;
        this.index = num;
        this.items = list;
        this.callback = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier2 modifier2 = this.state;
        // Variant 0 renders AnswerOptions, and any other value renders AnswerList. Both get the
        // same state, index, items and callback.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // adjustFlags(1) supplies the changed-flags value for the call.
                int iUpdateChangedFlags = ComposerKt.adjustFlags(1);
                AppScreens.AnswerOptions(modifier2, this.index, this.items, this.callback, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iUpdateChangedFlags2 = ComposerKt.adjustFlags(1);
                Modifier2 modifier22 = this.state;
                ComposeScreens.AnswerList(modifier22, this.index, this.items, this.callback, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
