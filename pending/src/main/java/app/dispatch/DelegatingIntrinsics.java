/*
 * Implements the insets provider by forwarding each of its four side queries to a provider held in
 * a mutable state object. Every call reads the state's current value, so a provider stored into
 * the state later is used by the calls that follow.
 */
package app.dispatch;

import compose.runtime.internal.LocaleState;
import compose.runtime.internal.MutableState;

import ui.layout.InsetsProvider;

import app.density.ShapeStyle;
import app.density.LayoutDirection;

public final class DelegatingIntrinsics implements InsetsProvider {
    /**
     * Starts from the constructor's provider. It is read on every query and cast back to
     * InsetsProvider, so anything stored here must implement that interface.
     */
    public final MutableState delegateState;

    public DelegatingIntrinsics(InsetsProvider insetsProvider) {
        this.delegateState = androidx.compose.runtime.d_2.j(insetsProvider);
    }

    @Override // ui.layout.InsetsProvider
    public final int top(ShapeStyle shapeStyle) {
        return ((InsetsProvider) ((LocaleState) this.delegateState).getValue()).top(shapeStyle);
    }

    @Override // ui.layout.InsetsProvider
    public final int bottom(ShapeStyle shapeStyle) {
        return ((InsetsProvider) ((LocaleState) this.delegateState).getValue()).bottom(shapeStyle);
    }

    @Override // ui.layout.InsetsProvider
    public final int left(ShapeStyle shapeStyle, LayoutDirection layoutDirection) {
        // Only the left and right queries take a layout direction; top and bottom pass just the
        // style.
        return ((InsetsProvider) ((LocaleState) this.delegateState).getValue()).left(shapeStyle, layoutDirection);
    }

    @Override // ui.layout.InsetsProvider
    public final int right(ShapeStyle shapeStyle, LayoutDirection layoutDirection) {
        return ((InsetsProvider) ((LocaleState) this.delegateState).getValue()).right(shapeStyle, layoutDirection);
    }
}
