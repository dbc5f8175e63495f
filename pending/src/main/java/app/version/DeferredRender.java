/*
 * Replays one of two list-item composables with stored arguments when invoked with a Composer.
 * Kind 0 calls UiScreensKt.LabeledItem with a String target, and kind 1 calls
 * CommunityScreens.ColorItem with a ColorProvider target. Each constructor fixes the kind and
 * fills shared fields whose Object types invoke casts back. Both branches pass flags through
 * updateChangedFlags with the lowest bit set, and pass flagsMask unchanged as the last argument.
 */
package app.version;

import base.Unit;
import app.ui5.UiScreensKt;
import com.bumptech.glide.CommunityScreens;
import functions.Function0;
import functions.SuspendFunction2;
import graphics.ColorProvider;
import app.ui7.EmptyMarker;
import app.modifier.Modifier2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class DeferredRender implements SuspendFunction2 {
    public final int kind;
    public final Modifier2 owner;
    public final int index;
    /**
     * Holds a String for kind 0 and a ColorProvider for kind 1.
     */
    public final Object target;
    public final boolean enabled;
    public final Function0 onRender;
    /**
     * Holds a Function0 for kind 0 and an EmptyMarker for kind 1; the cast in invoke depends on
     * this pairing.
     */
    public final Object onDone;
    public final int flags;
    public final int flagsMask;

    public DeferredRender(Modifier2 modifier, int value, String secondComponentId, boolean isMainComponent, Function0 componentSetName, Function0 options, int i, int selectedComponentIndex) {
        this.kind = 0;
        this.owner = modifier;
        this.index = value;
        this.target = secondComponentId;
        this.enabled = isMainComponent;
        this.onRender = componentSetName;
        this.onDone = options;
        this.flags = i;
        this.flagsMask = selectedComponentIndex;
    }

    public DeferredRender(Modifier2 modifier, int i, ColorProvider secondComponentId, boolean isMainComponent, EmptyMarker componentSetName, Function0 options, int selectedComponentIndex, int selectedVariants) {
        this.kind = 1;
        this.owner = modifier;
        this.index = i;
        this.target = secondComponentId;
        this.enabled = isMainComponent;
        // The callbacks swap slots here: the fifth argument, an EmptyMarker, goes to onDone and
        // the Function0 to onRender, the reverse of the first constructor.
        this.onDone = componentSetName;
        this.onRender = options;
        this.flags = selectedComponentIndex;
        this.flagsMask = selectedVariants;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0: {
                // Example: flags 2 becomes 3 before updateChangedFlags runs.
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                String target = (String) this.target;
                Function0 onDone = (Function0) this.onDone;
                UiScreensKt.LabeledItem(this.owner, this.index, target, this.enabled, this.onRender, onDone, composer, changed, this.flagsMask);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                Function0 onRender = this.onRender;
                CommunityScreens.ColorItem(this.owner, this.index, (ColorProvider) this.target, this.enabled, (EmptyMarker) this.onDone, onRender, composer, changed, this.flagsMask);
                return Unit.INSTANCE;
            }
        }
    }
}
