/*
 * Holds the arguments of a ComponentsKt.pagerIndicator call: a PagerLayoutState, a p1.s_2, two
 * long values and two int flag words. It repeats that call each time invoke receives a composer
 * object, and it ignores the second invoke argument.
 */
package app.pager;

import app.ui.components.ComponentsKt;
import kotlin.Unit;

public final class DividerContentLambda implements kotlin.jvm.functions.Function2 {
    public final long $background;
    public final PagerLayoutState $config;
    public final long $foreground;
    public final p1.s_2 $modifier;
    public final int $$changed;
    public final int $$default;

    public DividerContentLambda(PagerLayoutState config, p1.s_2 modifier, long foreground, long background, int changed, int defaults) {
        this.$config = config;
        this.$modifier = modifier;
        this.$foreground = foreground;
        this.$background = background;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d1.n_2 composer = (d1.n_2) composerObject;
        // On each invoke the stored changed word is ORed with 1 and passed through d1.b_2.t, while
        // the defaults word goes through unchanged.
        int changed = d1.b_2.t(this.$$changed | 1);
        long background = this.$background;
        ComponentsKt.pagerIndicator(this.$config, this.$modifier, this.$foreground, background, composer, changed, this.$$default);
        return b0_2.a;
    }
}
