/*
 * Wraps one of two composable calls over the same three captured values, chosen by the constructor
 * that built it. Variant 0 calls PassScreenKt.showPassFrame; variant 1 calls
 * OrderComposables.titledRow.
 */
package app.alrolio.ui;

import mn.b0_2;

import solroro.ui.order.OrderComposables;

import app.serialization.list.PassScreenKt;

public final class DialogLambda implements co.o_2 {
    public final int variant;
    public final l1.b_2 $content;
    public final p1.p_2 $modifier;
    public final l1.b_2 $title;
    // The trailing int argument is not used.
    public DialogLambda(l1.b_2 content, p1.p_2 modifier, l1.b_2 title, int changed) {
        this.variant = 0;
        this.$content = content;
        this.$modifier = modifier;
        this.$title = title;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Integer) changedArg).intValue();
                // Each branch passes a fixed value through d1.b_2.t, 391 here and 433 below, and
                // reads changedArg only as an Integer.
                PassScreenKt.showPassFrame(d1.b_2.t(391), composer, this.$content, this.$title, this.$modifier);
                return b0_2.a;
            default:
                d1.n_2 rowComposer = (d1.n_2) composerArg;
                ((Integer) changedArg).intValue();
                OrderComposables.titledRow(d1.b_2.t(433), rowComposer, this.$content, this.$title, this.$modifier);
                return b0_2.a;
        }
    }
    /**
     * This constructor takes the modifier first, unlike the variant 0 constructor, which takes
     * content first; the argument order alone selects variant 1.
     */
    public DialogLambda(p1.p_2 modifier, l1.b_2 content, l1.b_2 title, int changed) {
        this.variant = 1;
        this.$modifier = modifier;
        this.$content = content;
        this.$title = title;
    }
}
