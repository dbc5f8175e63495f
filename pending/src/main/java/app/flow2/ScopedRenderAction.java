/*
 * Deferred composable call for a vote item. It holds every argument of a vote section except the
 * Composer. When invoked, it passes them unchanged to VoteUiComponents.VoteTimerSection for kind
 * 0, or to ComposeScreens.VoteSection for any other kind.
 */
package app.flow2;

import app.core.Unit;
import app.functions.Function0;
import app.functions.Function2;
import app.model.VoteItem;
import app.modifier.ModifierCompanion;
import app.protocol.VoteUiComponents;
import app.serialization.routes.ComposeScreens;

import compose.runtime.internal.ChangedFlags;
import compose.runtime.internal.Composer;

import kotlin.jvm.functions.Function1;

public final class ScopedRenderAction implements Function2 {
    public final boolean content;
    public final Function1 enabled;
    public final int kind;
    public final ModifierCompanion onChange;
    public final VoteItem owner;
    public final Function0 state;

    /**
     * onChange holds the modifier, owner the VoteItem, content the boolean, state the Function0
     * and enabled the Function1, in the order both targets take them.
     */
    public ScopedRenderAction(ModifierCompanion modifierCompanion, VoteItem voteItem, boolean z, Function0 function0, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.onChange = modifierCompanion;
        this.owner = voteItem;
        this.content = z;
        this.state = function0;
        this.enabled = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Only the Composer is used; the Integer is cast and unboxed, so a wrong type
                // throws. The changed flags passed on are always built from 1.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                VoteUiComponents.VoteTimerSection(this.onChange, this.owner, this.content, this.state, this.enabled, composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeScreens.VoteSection(this.onChange, this.owner, this.content, this.state, this.enabled, composer2, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
