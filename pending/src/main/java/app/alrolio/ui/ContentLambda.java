/*
 * Replays a call to OffsetUtils.applyOffset with the captured modifier, flag, start offset and end
 * offset whenever it is invoked with a composer.
 */
package app.alrolio.ui;

import app.nav.ralveno.OffsetUtils;

import mn.b0_2;

public final class ContentLambda implements co.o_2 {
    public final p1.p_2 $modifier;
    public final boolean $animated;
    public final long $startOffset;
    public final long $endOffset;
    public final int $$changed;
    public ContentLambda(p1.p_2 modifier, boolean animated, long startOffset, long endOffset, int changed) {
        this.$modifier = modifier;
        this.$animated = animated;
        this.$startOffset = startOffset;
        this.$endOffset = endOffset;
        this.$$changed = changed;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        d1.n_2 composer = (d1.n_2) composerArg;
        ((Integer) changedArg).intValue();
        // The stored changed mask gets bit 0 set before d1.b_2.t. The second invoke argument must
        // be an Integer, but its value is ignored.
        int updateChangedFlags = d1.b_2.t(this.$$changed | 1);
        OffsetUtils.applyOffset(this.$modifier, this.$animated, this.$startOffset, this.$endOffset, composer, updateChangedFlags);
        return b0_2.a;
    }
}
