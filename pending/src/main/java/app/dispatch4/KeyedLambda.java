/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * Composer and an Integer; the Integer is only cast and checked for null. Kind 0 calls e_2.f, and
 * any other kind calls SearchResultContent. Both receive the same five stored values, the
 * composer, and flags with bit 1 set, passed through ComposerKt.updateChangedFlags.
 */
package app.dispatch4;

import app.modifier.Modifier2;
import app.screen.compose.ScreensKt;
import app.state2.PagingItems;
import co.SuspendFunction2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import kotlin.jvm.functions.Function1;
import mn.Unit;

public final class KeyedLambda implements SuspendFunction2 {
    public final int kind;
    public final int flags;

    public final Modifier2 session;

    public final String placementId;

    public final PagingItems resources;

    public final Function1 onError;

    public final Function1 onSuccess;

    /**
     * The last int picks the branch, and the one before it becomes flags.
     */
    public KeyedLambda(Modifier2 modifier2, String str, PagingItems pagingItems, Function1 function1, Function1 function12, int i, int i2) {
        this.kind = i2;
        this.session = modifier2;
        this.placementId = str;
        this.resources = pagingItems;
        this.onSuccess = function1;
        this.onError = function12;
        this.flags = i;
    }

    @Override // co.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For example, flags 2 becomes 3 before updateChangedFlags, while an odd value is
                // left unchanged.
                com.bumptech.glide.e_2.f(this.session, this.placementId, this.resources, this.onSuccess, this.onError, composer, ComposerKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreensKt.SearchResultContent(this.session, this.placementId, this.resources, this.onSuccess, this.onError, composer2, ComposerKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
