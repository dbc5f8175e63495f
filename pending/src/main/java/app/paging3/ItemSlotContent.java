/*
 * Captures every argument of one ComposableFactories.itemSlot call, including three ContentLambda
 * slots, so the call can run later as a TwoArgFunction that takes a composer and a changed value.
 * invoke casts the first argument to UiComposer and forwards the stored fields unchanged. Only the
 * changed flag is computed anew.
 */
package app.paging3;

import app.function.TwoArgFunction;
import app.function.UnitValue;
import app.modifier.Modifier2;
import app.serialization.ComposableFactories;
import app.ui.runtime.ChangedFlags;
import app.ui.runtime.ContentLambda;
import app.ui.runtime.UiComposer;

public final class ItemSlotContent implements TwoArgFunction {
    public final Modifier2 modifier;
    public final int flags;
    public final PageLoader textStyle;
    public final float weight;
    public final int maxLines;
    public final boolean enabled;
    public final ContentLambda borderStart;
    public final ContentLambda borderEnd;
    public final ContentLambda borderInner;
    public final int changedFlags;

    public ItemSlotContent(Modifier2 modifier, int flags, PageLoader textStyle, float weight, int maxLines, boolean enabled, ContentLambda borderStart, ContentLambda borderEnd, ContentLambda borderInner, int changedFlags) {
        this.modifier = modifier;
        this.flags = flags;
        this.textStyle = textStyle;
        this.weight = weight;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.borderStart = borderStart;
        this.borderEnd = borderEnd;
        this.borderInner = borderInner;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer)composerArg;
        ((Integer)changedArg).intValue();
        // The incoming changed value is unboxed but never used, and a non-Integer argument throws
        // ClassCastException. Bit 0 is forced on in the stored flags before ChangedFlags.update,
        // so a stored 4 becomes 5.
        int changed = ChangedFlags.update(this.changedFlags | 1);
        ComposableFactories.itemSlot(this.modifier, this.flags, this.textStyle, this.weight, this.maxLines, this.enabled, this.borderStart, this.borderEnd, this.borderInner, composer, changed);
        return UnitValue.INSTANCE;
    }
}
