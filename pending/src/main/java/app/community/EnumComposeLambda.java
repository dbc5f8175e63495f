/*
 * Holds the arguments for one of two selectable composables and replays them when invoked with a
 * composer. Kind 0 draws AttendanceCheckItem with mode read as an AttendanceState; any other kind
 * draws ChoiceButton with mode read as a BattleSelection. Both paths pass the same modifier, two
 * booleans, click callback and flags.
 */
package app.community;

import app.modifier.Modifier2;
import app.quatelin.model.BattleSelection;
import community.AttendanceState;
import app.compose.screens.ComposeUtilsKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.Function0;
import functions.SuspendFunction2;
import app.ui.games.GameScreensKt;
import lang.Unit;

public final class EnumComposeLambda implements SuspendFunction2 {

    public final Modifier2 scope;

    /**
     * Typed only as Enum; each branch casts it, so a value whose type does not match kind fails
     * with ClassCastException at invoke, not at construction.
     */
    public final Enum mode;

    public final boolean enabled;

    public final boolean visible;

    public final Function0 onClick;

    public final int kind;

    /**
     * Each branch passes flags | 1 to updateChangedFlags, so the lowest bit is set even when flags
     * is 0: 0 becomes 1 and 6 becomes 7.
     */
    public final int flags;

    public EnumComposeLambda(Modifier2 modifier, Enum attendance, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.scope = modifier;
        this.mode = attendance;
        this.enabled = z;
        this.visible = z2;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer p1 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $dirty = ComposerKt.updateChangedFlags(this.flags | 1);
                Modifier2 it = this.scope;
                boolean z = this.visible;
                Function0 function0 = this.onClick;
                ComposeUtilsKt.AttendanceCheckItem(it, (AttendanceState) this.mode, this.enabled, z, function0, p1, $dirty);
                return Unit.INSTANCE;
            default:
                Composer p12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $dirty2 = ComposerKt.updateChangedFlags(this.flags | 1);
                Modifier2 it2 = this.scope;
                BattleSelection mode = (BattleSelection) this.mode;
                boolean z2 = this.visible;
                Function0 function02 = this.onClick;
                GameScreensKt.ChoiceButton(it2, mode, this.enabled, z2, function02, p12, $dirty2);
                return Unit.INSTANCE;
        }
    }
}
