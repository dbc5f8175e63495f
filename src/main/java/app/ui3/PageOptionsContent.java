/*
 * Stores ten arguments for ComponentsKt.quantityStepper. When invoked with a Composer, it passes
 * them back in constructor order with updateChangedFlags(1) as the flags. The second argument of
 * invoke must be a Number, or the cast throws ClassCastException.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;


import app.ui.components.ComponentsKt;

import androidx.compose.runtime.Composer;

// A lambda wrapper for ComponentsKt.quantityStepper with 10 parameters.
public final class PageOptionsContent implements Function2 {
    public final androidx.compose.ui.Modifier.Companion style;
    public final long color;
    public final boolean enabled;
    public final boolean visible;
    public final boolean checked;
    public final long width;
    public final long height;
    public final boolean selected;
    public final Function0 leading;
    public final Function0 trailing;

    public PageOptionsContent(androidx.compose.ui.Modifier.Companion style, long color, boolean enabled, boolean visible, boolean checked, long width, long height, boolean selected, Function0 leading, Function0 trailing, int n) {
        this.style = style;
        this.color = color;
        this.enabled = enabled;
        this.visible = visible;
        this.checked = checked;
        this.width = width;
        this.height = height;
        this.selected = selected;
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // The changed flags are always updateChangedFlags(1); nothing in p1 or the stored fields
        // changes them.
        ComponentsKt.quantityStepper(style, color, enabled, visible, checked, width, height, selected, leading, trailing, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
