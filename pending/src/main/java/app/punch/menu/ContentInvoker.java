/*
 * Composable lambda that stores the arguments for ComposeScreens.ClickableLabelRow and forwards
 * them, with the composer passed to invoke, each time it is called. The Integer argument to invoke
 * is unboxed but not used.
 */
package app.punch.menu;

import app.serialization.routes.ComposeScreens;

import co.a_2;
import co.o_2;

import compose.runtime.internal.n_2;

import mn.b0_2;

import app.modifier.p_2;

public final class ContentInvoker implements o_2 {
    public final p_2 layout;
    public final boolean clip;
    public final int count;
    public final String tag;
    public final boolean animate;
    public final long duration;
    public final a_2 modifier;
    public final int changedBits;
    public final int defaultBits;

    public ContentInvoker(p_2 layout, boolean clip, int count, String tag, boolean animate, long duration, a_2 modifier, int changedBits, int defaultBits) {
        this.layout = layout;
        this.clip = clip;
        this.count = count;
        this.tag = tag;
        this.animate = animate;
        this.duration = duration;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object bits) {
        n_2 composer2 = (n_2) composer;
        ((Integer) bits).intValue();
        // changedBits is ORed with 1 before going through d1.b_2.t; defaultBits is passed
        // unchanged.
        int changed = d1.b_2.t(this.changedBits | 1);
        a_2 modifier = this.modifier;
        int defaultBits = this.defaultBits;
        ComposeScreens.ClickableLabelRow(this.layout, this.clip, this.count, this.tag, this.animate, this.duration, modifier, composer2, changed, defaultBits);
        return b0_2.a;
    }
}
