/*
 * Captures every argument of one ComposableFactories.itemSlotWithKey call so it can run later as a
 * TwoArgFunction of a composer and a changed value. It matches ItemSlotContent except for a second
 * stored flag word, extraFlags. That word becomes its own changed value and is passed last.
 */
package app.paging3;

import app.function.TwoArgFunction;
import app.function.UnitValue;
import app.modifier.Modifier2;
import app.serialization.ComposableFactories;
import app.ui.runtime.ChangedFlags;
import app.ui.runtime.ContentLambda;
import app.ui.runtime.UiComposer;

public final class ItemSlotContentWithKey implements TwoArgFunction {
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
    public final int extraFlags;

    public ItemSlotContentWithKey(Modifier2 modifier, int flags, PageLoader textStyle, float weight, int maxLines, boolean enabled, ContentLambda borderStart, ContentLambda borderEnd, ContentLambda borderInner, int changedFlags, int extraFlags) {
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
        this.extraFlags = extraFlags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer)composerArg;
        ((Integer)changedArg).intValue();
        // The caller's changed argument is thrown away after unboxing. Bit 0 is forced on in the
        // stored flags first, so a stored 8 becomes 9.
        int changed = ChangedFlags.update(this.changedFlags | 1);
        // Unlike the flag above, extraFlags goes through update exactly as stored, with no bit
        // forced, so a stored 8 stays 8 going in.
        int extraChanged = ChangedFlags.update(this.extraFlags);
        ComposableFactories.itemSlotWithKey(this.modifier, this.flags, this.textStyle, this.weight, this.maxLines, this.enabled, this.borderStart, this.borderEnd, this.borderInner, composer, changed, extraChanged);
        return UnitValue.INSTANCE;
    }
}
