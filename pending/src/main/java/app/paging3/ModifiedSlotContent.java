/*
 * Captures a modifier, a weight, a nested content function and two ints for one
 * ComposableFactories.modifiedSlot call, which runs later as a TwoArgFunction of a composer and a
 * changed value.
 */
package app.paging3;

import app.function.TwoArgFunction;
import app.function.UnitValue;
import app.modifier.Modifier2;
import app.serialization.ComposableFactories;
import app.ui.runtime.ChangedFlags;
import app.ui.runtime.UiComposer;

public final class ModifiedSlotContent implements TwoArgFunction {
    public final Modifier2 modifier;
    public final float weight;
    public final TwoArgFunction content;
    public final int flags;
    public final int count;

    public ModifiedSlotContent(Modifier2 modifier, float weight, TwoArgFunction content, int flags, int count) {
        this.modifier = modifier;
        this.weight = weight;
        this.content = content;
        this.flags = flags;
        this.count = count;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer)composerArg;
        ((Integer)changedArg).intValue();
        // The passed changed value is ignored, and the stored flags with bit 0 set feed update.
        // count is forwarded untouched after the changed flag.
        int changed = ChangedFlags.update(this.flags | 1);
        ComposableFactories.modifiedSlot(this.modifier, this.weight, this.content, composer, changed, this.count);
        return UnitValue.INSTANCE;
    }
}
