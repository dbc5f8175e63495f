/*
 * Composes an item list with a modifier, a list and a Callback0 header. kind chooses between two
 * list implementations, and each branch passes its own constant through ComposeFlags.update as the
 * change word.
 */
package app.ranking;

import java.util.List;

import callback.Callback0;
import callback.Callback2;
import app.canvas.RouletteUi;
import core.UnitValue;
import app.game.ui.GameComposablesKt;
import app.modifier.ModifierCompanion;
import runtime.ComposeFlags;
import runtime.UiComposer;

public final class ListSectionContent implements Callback2 {
    public final int kind;
    public final ModifierCompanion state;
    public final List items;
    public final Callback0 header;

    /**
     * The flags argument is not stored; only kind, the modifier, the list and the callback are
     * kept.
     */
    public ListSectionContent(ModifierCompanion state, List lastItem, Callback0 menu, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.items = lastItem;
        this.header = menu;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        UiComposer composer = (UiComposer) p0;
        // Kind 0 renders through RouletteUi; every other kind value renders through
        // GameComposablesKt.
        switch (kind) {
            case 0:
                {
                    // The constant differs from the default branch's 1, so each list gets its own
                    // change word from update.
                    int changed = ComposeFlags.update(385);
                    List items = this.items;
                    Callback0 header = this.header;
                    RouletteUi.itemList(this.state, items, header, composer, changed);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    int changed = ComposeFlags.update(1);
                    List items = this.items;
                    Callback0 header = this.header;
                    GameComposablesKt.itemList(this.state, items, header, composer, changed);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
