package app.alrolio.ui;

import app.farm.ui.FarmViews;

import java.util.List;

import kotlin.jvm.functions.Function1;

import mn.b0_2;

import app.modifier.s_2;

/**
 * Replays FarmViews.ImageCarousel with the captured modifier, images, aspect ratio and click
 * handler.
 */
public final class ListItemLambda implements co.o_2 {
    public final s_2 $modifier;
    public final List $images;
    public final float $aspectRatio;
    public final Function1 $onClick;
    public final int $$changed;
    public final int $$default;
    public ListItemLambda(s_2 modifier, List images, float aspectRatio, Function1 onClick, int changed, int defaultMask) {
        this.$modifier = modifier;
        this.$images = images;
        this.$aspectRatio = aspectRatio;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        d1.n_2 composer = (d1.n_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the captured flags. The incoming changed value is ignored, and the
        // default mask is passed unchanged.
        int updateChangedFlags = d1.b_2.t(this.$$changed | 1);
        FarmViews.ImageCarousel(this.$modifier, this.$images, this.$aspectRatio, this.$onClick, composer, updateChangedFlags, this.$$default);
        return b0_2.a;
    }
}
