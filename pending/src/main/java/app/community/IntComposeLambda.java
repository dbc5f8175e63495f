/*
 * Stores a modifier, an int and a click callback, and on invoke draws one of five composables
 * chosen by kind: AttendanceTag, ShowBottomSheet, ArrowButton, CancelButton, or CloseButton for
 * any kind outside 0 to 3. The int plays two roles: for kind 1 it is an argument to
 * ShowBottomSheet, while for every other kind it only feeds the flags value.
 */
package app.community;

import app.modifier.Modifier2;
import bottomsheet.CommunityComposables;
import app.checkout.ui.CheckoutScreensKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import farm.FarmScreensKt;
import functions.Function0;
import functions.SuspendFunction2;
import app.home.ui2.HomeScreenKt;
import lang.Unit;

public final class IntComposeLambda implements SuspendFunction2 {

    public final Modifier2 scope;

    public final int index;

    public final Function0 onClick;

    public final int kind;

    /**
     * Ignores i2 and fixes kind at 1, so objects built this way take the ShowBottomSheet branch;
     * the second constructor takes kind from its last argument.
     */
    public IntComposeLambda(Modifier2 modifier2, int i, Function0 function0, int i2) {
        this.kind = 1;
        this.scope = modifier2;
        this.index = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int ext0 = this.kind;
        Composer p1 = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (ext0) {
            case 0:
                // index | 1 forces the low bit, so an index of 0 becomes flags 1 and an index of 2
                // becomes 3.
                int $dirty = ComposerKt.updateChangedFlags(this.index | 1);
                FarmScreensKt.AttendanceTag(this.scope, this.onClick, p1, $dirty);
                return Unit.INSTANCE;
            case 1:
                int $dirty2 = ComposerKt.updateChangedFlags(7);
                int p21 = $dirty2;
                Modifier2 event = this.scope;
                // Arguments are reordered for this target: index comes first and the modifier
                // last, with a fixed flags value from 7 rather than one derived from index.
                CommunityComposables.ShowBottomSheet(this.index, p21, this.onClick, p1, event);
                return Unit.INSTANCE;
            case 2:
                int $dirty3 = ComposerKt.updateChangedFlags(this.index | 1);
                HomeScreenKt.ArrowButton(this.scope, this.onClick, p1, $dirty3);
                return Unit.INSTANCE;
            case 3:
                int $dirty4 = ComposerKt.updateChangedFlags(this.index | 1);
                HomeScreenKt.CancelButton(this.scope, this.onClick, p1, $dirty4);
                return Unit.INSTANCE;
            default:
                int $dirty5 = ComposerKt.updateChangedFlags(this.index | 1);
                CheckoutScreensKt.CloseButton(this.scope, this.onClick, p1, $dirty5);
                return Unit.INSTANCE;
        }
    }

    public IntComposeLambda(Modifier2 modifier2, Function0 onClick, int i, int i2) {
        this.kind = i2;
        this.scope = modifier2;
        this.onClick = onClick;
        this.index = i;
    }
}
