/*
 * Captures four booleans, two callbacks and a change mask so that one ReservationPaymentSection
 * call can be replayed later as a two-argument function of a Composer and an int. invoke ignores
 * its int argument, derives flags from the stored mask, and forwards the values in constructor
 * order.
 */
package app.event.editor;

import app.screen.compose.CommunityComposeKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ToggleGroupContent implements Function2 {

    public ToggleGroupContent(boolean flag1, boolean flag2, boolean flag3, boolean flag4, Function1 onChange, Function0 onClick, int changed) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.onChange = onChange;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored mask is set before updateChangedFlags; a stored 4, for example,
        // becomes 5. The result is the last argument of the call below.
        int truncateTimeOfDay = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 onChange = this.onChange;
        Function0 onClick = this.onClick;
        // flag1 to flag4 go to the first four parameters by position, so their order must match
        // the constructor's.
        CommunityComposeKt.ReservationPaymentSection(this.flag1, this.flag2, this.flag3, this.flag4, onChange, onClick, composer, truncateTimeOfDay);
        return Unit.INSTANCE;
    }

    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final Function1 onChange;
    public final Function0 onClick;
    public final int changed;
}
