/*
 * Re-invokes one of two community composables with the same four captured values: kind 0 calls
 * EventInfoTextComposable and any other kind calls EventPurchaseButton. Both branches cast the
 * first argument to Composer, require the second to be a Number, and derive flags from changed
 * with its lowest bit set.
 */
package app.community.ui;

import app.functions.Callback2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.RecomposeFlags;
import app.core.Unit;
import app.time.DateTime;
import app.modifier.Modifier2;
import app.compose.util.ContentLambda;
import app.community.ui2.CommunityComposables;

public final class CachedLambda implements Callback2 {
    public final int kind;
    public final Modifier2 state;
    public final String name;
    public final DateTime params;
    public final ContentLambda callback;
    /**
     * Caller-supplied change bits. Invoke ORs in 1 before updateChangedFlags, so 2 becomes 3.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = RecomposeFlags.updateChangedFlags(this.changed | 1);
                DateTime dateTime = this.params;
                CommunityComposables.EventInfoTextComposable(this.state, this.name, dateTime, this.callback, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                DateTime dateTime2 = this.params;
                CommunityComposables.EventPurchaseButton(this.state, this.name, dateTime2, this.callback, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the kind last and stores i as changed; both composables receive the four values in
     * their declared order.
     */
    public CachedLambda(Modifier2 modifier2Obj, String str, DateTime dateTime, ContentLambda contentLambda, int i, int i2) {
        this.kind = i2;
        this.state = modifier2Obj;
        this.name = str;
        this.params = dateTime;
        this.callback = contentLambda;
        this.changed = i;
    }
}
