/*
 * Stores a Modifier.Companion, an Integer, a List and a two-argument callback, and replays one
 * composable with them when invoked with a Composer. Variant 0 renders
 * GameComposablesKt.quizAnswerOptions, and any other variant renders PassScreenKt.AnswerRow. Both
 * branches pass the four values and the flags in the same order. The second invoke argument is not
 * used.
 */
package app.combo.ui;

import app.dispatch7.GameComposablesKt;
import app.serialization.list.PassScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;

public final class KeyedTwoArgAction implements Function2 {
    // Selects which composable this instance renders.
    public final int variant;
    public final androidx.compose.ui.Modifier.Companion target;
    public final Integer argument;
    public final List list;
    public final Function2 callback;

    /**
     * The variant comes from the last parameter. The fifth parameter is not kept in any field.
     */
    public KeyedTwoArgAction(androidx.compose.ui.Modifier.Companion modifier, Integer argument, List list, Function2 suspendFunction2, int i, int variant) {
        this.variant = variant;
        this.target = modifier;
        this.argument = argument;
        this.list = list;
        this.callback = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The changed flags come from the constant 1 on each call, not from any captured
                // value.
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GameComposablesKt.quizAnswerOptions(this.target, this.argument, this.list, this.callback, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 falls here, negative ones included.
            default:
                Composer composer = (Composer) obj;
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.compose.ui.Modifier.Companion modifier = this.target;
                Integer argument = this.argument;
                List list = this.list;
                PassScreenKt.AnswerRow(modifier, argument, list, this.callback, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
