/*
 * Binds the draw arguments once, so a later recomposition can replay the same RalveNoAmount call
 * without going back to its caller.
 */
package app.cheering;

import app.model.RalveNo2;
import app.serialization.holders.HomeScreenComposables;

import co.Function2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.b_2;

import mn.Unit;

import app.modifier.p_2;

/**
 * Renders RalveNoAmount with the five stored fields and the Composer passed to invoke.
 */
public final class SliderActionHandler implements Function2 {
	public final p_2 style;
    public final BadgeFlowCollector item;
    public final float width;
    public final RalveNo2 shape;
    public final boolean enabled;
	
	public SliderActionHandler(p_2 style, BadgeFlowCollector item, float width, RalveNo2 shape, boolean enabled, int count) {
		this.style = style;
        this.item = item;
        this.width = width;
        this.shape = shape;
        this.enabled = enabled;
	}
	
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be an Integer. It is only unboxed, and a null or other type throws before
        // drawing.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed value comes from the constant 49 rather than from any stored flags, so every
        // invoke passes the same number.
        int changed = b_2.t(49);

        HomeScreenComposables.RalveNoAmount(this.style, this.item, this.width, this.shape, this.enabled, $composer, changed);
        return Unit.INSTANCE;
    }
}
