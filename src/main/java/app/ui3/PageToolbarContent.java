/*
 * Captures eight arguments for ComposeSupport.SelectableListItem and replays them in constructor
 * order when invoked with a Composer. It always passes updateChangedFlags(1) as the flags, and p1
 * must be a Number.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.model4.ComposeSupport;


import androidx.compose.runtime.Composer;

public final class PageToolbarContent implements Function2 {
    public final androidx.compose.ui.Modifier.Companion style;
    public final boolean enabled;
    public final String title;
    public final boolean visible;
    public final long elevation;
    public final boolean checked;
    public final boolean selected;
    public final Function0 trailing;

    public PageToolbarContent(androidx.compose.ui.Modifier.Companion style, boolean enabled, String title, boolean visible, long elevation, boolean checked, boolean selected, Function0 trailing, int n) {
        this.style = style;
        this.enabled = enabled;
        this.title = title;
        this.visible = visible;
        this.elevation = elevation;
        this.checked = checked;
        this.selected = selected;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A first argument that is not a Composer fails this cast with ClassCastException before
        // anything is drawn.
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        ComposeSupport.SelectableListItem(style, enabled, title, visible, elevation, checked, selected, trailing, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
