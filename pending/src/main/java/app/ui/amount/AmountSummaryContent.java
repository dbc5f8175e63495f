/*
 * Holds the arguments of SummaryViews.SummaryRow and, when invoked with a d1.n_2 composer, calls
 * it again with them. Unlike the other content holders here, it keeps a single flags int and no
 * separate default flags, so SummaryRow receives only the updated value.
 */
package app.ui.amount;

import app.summary.SummaryViews;

import kotlin.Unit;

public final class AmountSummaryContent implements kotlin.jvm.functions.Function2 {
    public final p1.p_2 modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long firstValue;
    public final boolean thirdFlag;
    public final long secondValue;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    /**
     * This is the only source of the flags passed on; invoke sets bit 0 before d1.b_2.t, so 4
     * becomes 5.
     */
    public final int changed;

    public AmountSummaryContent(p1.p_2 modifier, boolean firstFlag, boolean secondFlag, long firstValue, boolean thirdFlag, long secondValue, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, int changed) {
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstValue = firstValue;
        this.thirdFlag = thirdFlag;
        this.secondValue = secondValue;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        d1.n_2 composer = (d1.n_2) composerValue;
        ((Integer) changedValue).getClass();
        int updatedFlags = d1.b_2.t(this.changed | 1);
        kotlin.jvm.functions.Function0 first = this.firstAction;
        kotlin.jvm.functions.Function0 second = this.secondAction;
        // The two Function0 actions are passed in their stored order, firstAction before
        // secondAction.
        SummaryViews.SummaryRow(this.modifier, this.firstFlag, this.secondFlag, this.firstValue, this.thirdFlag, this.secondValue, first, second, composer, updatedFlags);
        return b0_2.a;
    }
}
