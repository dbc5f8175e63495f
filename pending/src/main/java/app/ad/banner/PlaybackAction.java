/*
 * Stores the arguments for one GameScreensKt.RoundResult call and repeats that call each time it
 * is invoked with a Composer. The three longs, the round result, the boolean and the Function1 are
 * passed in constructor order. The changed flags come from updateChangedFlags(1) on every invoke.
 */
package app.ad.banner;

import base.Unit;
import functions.SuspendFunction2;
import app.ui.games.GameScreensKt;
import kotlin.jvm.functions.Function1;
import app.quatelin.model.BattleSevenRoundResult;
import app.modifier.Modifier2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class PlaybackAction implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final long offset;
    public final long size;
    public final long extent;
    public final BattleSevenRoundResult shape;
    public final boolean clip;
    public final Function1 block;

    public PlaybackAction(Modifier2 modifier, long j, long j2, long j3, BattleSevenRoundResult battleSevenRoundResult, boolean z, Function1 function1, int i) {
        this.modifier = modifier;
        this.offset = j;
        this.size = j2;
        this.extent = j3;
        this.shape = battleSevenRoundResult;
        this.clip = z;
        this.block = function1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Throws NullPointerException if the Integer argument is null; its value is not otherwise
        // used.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = ComposerKt.updateChangedFlags(1);
        boolean z = this.clip;
        Function1 block = this.block;
        GameScreensKt.RoundResult(this.modifier, this.offset, this.size, this.extent, this.shape, z, block, composer, changed);
        return Unit.INSTANCE;
    }
}
