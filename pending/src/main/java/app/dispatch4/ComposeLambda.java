/*
 * Holds every argument of one composable call so the call can be replayed later through the
 * two-argument invoke. invoke casts its first argument to Composer, makes sure the second is a
 * non-null Integer, and forwards the stored values to one of two functions chosen by kind. Both
 * functions get the same argument list. In that list, flags is ORed with 1 and passed through
 * ComposerKt.updateChangedFlags, and retryCount goes through unchanged as the last argument.
 */
package app.dispatch4;

import app.modifier.ModifierCompanion;
import app.screen.compose.ScreensKt;
import app.state2.PagingItems;
import co.Function0;
import co.SuspendFunction2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import mn.Unit;

public final class ComposeLambda implements SuspendFunction2 {
    public final int kind;
    public final int flags;

    public final int retryCount;

    public final Map extras;

    public final ModifierCompanion session;

    public final PagingItems resources;

    public final Function0 scope;

    public final Function1 onCancel;

    public final Function1 onError;

    public final Function1 onSuccess;

    public final String placementId;

    /**
     * The three trailing ints arrive in the order flags, retryCount, kind.
     */
    public ComposeLambda(ModifierCompanion modifierCompanion, String str, Map map, PagingItems pagingItems, Function0 function0, Function1 function1, Function1 function12, Function1 function13, int i, int i2, int i3) {
        this.kind = i3;
        this.session = modifierCompanion;
        this.placementId = str;
        this.extras = map;
        this.resources = pagingItems;
        this.scope = function0;
        this.onSuccess = function1;
        this.onError = function12;
        this.onCancel = function13;
        this.flags = i;
        this.retryCount = i2;
    }

    @Override // co.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls e_2.h. Every other value, not just 1, takes the default branch to
        // NoticeContent.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // flags | 1 sets the low bit. For example, flags 4 becomes 5, while flags 5 stays
                // 5.
                com.bumptech.glide.e_2.h(this.session, this.placementId, this.extras, this.resources, this.scope, this.onSuccess, this.onError, this.onCancel, composer, ComposerKt.updateChangedFlags(this.flags | 1), this.retryCount);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreensKt.NoticeContent(this.session, this.placementId, this.extras, this.resources, this.scope, this.onSuccess, this.onError, this.onCancel, composer2, ComposerKt.updateChangedFlags(this.flags | 1), this.retryCount);
                return Unit.INSTANCE;
        }
    }
}
