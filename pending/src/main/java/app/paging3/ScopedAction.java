/*
 * Replays one of two content calls for a ContentOwner at a stored index, chosen by kind, as a
 * TwoArgFunction of a composer and a changed value. Both branches unbox and discard the passed
 * value, derive the changed flag from the stored flags with bit 0 set, and return UnitValue.
 */
package app.paging3;

import app.function.TwoArgFunction;
import app.function.UnitValue;
import app.ui.runtime.ChangedFlags;
import app.ui.runtime.UiComposer;
import app.ui.support.UiHelpers;

public final class ScopedAction implements TwoArgFunction {
    public final ContentOwner target;
    public final int index;
    public final int flags;
    public final int kind;  // 0 => UiHelpers.showTabContent, otherwise target.showContent(index, changed, composer)

    public ScopedAction(ContentOwner target, int index, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.flags = flags;
    }

    public final Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer)composerArg;
        ((Integer)ignored).intValue();
        UnitValue result;
        if (this.kind == 0) {
            int changed = ChangedFlags.update(this.flags | 1);
            UiHelpers.showTabContent(this.target, this.index, composer, changed);
            result = UnitValue.INSTANCE;
        } else {
            // The owner's call takes changed before composer, which is the reverse of the argument
            // order showTabContent uses.
            int changed = ChangedFlags.update(this.flags | 1);
            this.target.showContent(this.index, changed, composer);
            result = UnitValue.INSTANCE;
        }

        return result;
    }
}
