/*
 * Deferred call to BadgeScreens.showVoteRatio. The constructor captures every argument except the
 * Composer. invoke supplies the Composer and forwards the rest unchanged, with changed flags built
 * from flags | 1.
 */
package app.flow2;

import app.core.Unit;
import app.functions.Function0;
import app.functions.Function2;
import app.model.RatioState;
import app.modifier.ModifierCompanion;
import app.ui.badge.BadgeScreens;

import compose.runtime.internal.ChangedFlags;
import compose.runtime.internal.Composer;

import java.util.List;

public final class WrapperRenderAction implements Function2 {
    public final ModifierCompanion owner;
    public final double scale;
    public final int count;
    public final List items;
    public final RatioState state;
    public final Function0 content;
    public final int flags;

    public WrapperRenderAction(ModifierCompanion modifierCompanion, double d, int i, List list, RatioState ratioState, Function0 function0, int i2) {
        this.owner = modifierCompanion;
        this.scale = d;
        this.count = i;
        this.items = list;
        this.state = ratioState;
        this.content = function0;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is cast and unboxed but not used, so the changed flags come only
        // from the stored field; for example, flags 4 gives updateChangedFlags(5).
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        BadgeScreens.showVoteRatio(this.owner, this.scale, this.count, this.items, this.state, this.content, composer, ChangedFlags.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
