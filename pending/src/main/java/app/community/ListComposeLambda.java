/*
 * Carries the inputs for either an attendance popup or an elapsed timer and draws the chosen one
 * when invoked with a composer. The same generic fields hold different types per kind, so each
 * constructor fixes kind and the matching casts in invoke must stay in step with it.
 */
package app.community;

import java.util.List;

import app.compose.util.ComposableLambda;
import app.modifier.ModifierCompanion;
import composables.ComposeScreensKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.Function0;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import lang.FunctionBase;
import lang.Unit;
import time.DateTime;
import app.navigation.ElapsedTimerUtils;

public final class ListComposeLambda implements SuspendFunction2 {

    /**
     * ModifierCompanion when kind is 0, DateTime when kind is 1.
     */
    public final Object context;

    public final long timeout;

    public final FunctionBase onEvent;

    public final int changed;

    public final int index;

    /**
     * List when kind is 0, Function1 when kind is 1.
     */
    public final Object items;

    public final int kind;

    /**
     * Kind 0: changed supplies the flags as changed | 1, and index is a plain argument to
     * attendancePopup.
     */
    public ListComposeLambda(ModifierCompanion modifier, long j, int num, List list, Function0 function0, int i) {
        this.kind = 0;
        this.context = modifier;
        this.timeout = j;
        this.index = num;
        this.items = list;
        this.onEvent = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer p1 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $dirty = ComposerKt.updateChangedFlags(this.changed | 1);
                List items = (List) this.items;
                Function0 function0 = (Function0) this.onEvent;
                ComposeScreensKt.attendancePopup((ModifierCompanion) this.context, this.timeout, this.index, items, function0, p1, $dirty);
                return Unit.INSTANCE;
            default:
                Composer p12 = (Composer) obj;
                ((Integer) obj2).intValue();
                // For kind 1 the roles of the two ints swap: index feeds the flags and changed is
                // passed as ElapsedTimer's last argument.
                int $dirty2 = ComposerKt.updateChangedFlags(this.index | 1);
                ComposableLambda event = (ComposableLambda) this.onEvent;
                int i = this.changed;
                Composer composer = p12;
                int $dirty3 = $dirty2;
                ElapsedTimerUtils.ElapsedTimer((DateTime) this.context, this.timeout, (Function1) this.items, event, composer, $dirty3, i);
                return Unit.INSTANCE;
        }
    }

    public ListComposeLambda(DateTime localDate, long j, Function1 onTimeout, ComposableLambda event, int num, int i) {
        this.kind = 1;
        this.context = localDate;
        this.timeout = j;
        this.items = onTimeout;
        this.onEvent = event;
        this.index = num;
        this.changed = i;
    }
}
