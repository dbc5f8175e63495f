/*
 * Holds the arguments of one of four composables and replays the chosen one on invoke. Ids 0 to 3
 * select statusText, LabeledValueRow, rewardDialog and PercentageProgress, in that order. The two
 * long fields keep the same order in every branch, while context and labelText swap roles between
 * constructors, so the casts in invoke depend on id matching the constructor that set it. amount
 * holds the changed flags, which are sent with bit 0 set.
 */
package app.reward.ui;

import app.profile.ProfileScreensKt;

import co.Function0;
import co.SuspendFunction2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.RecomposeScopeImpl;

import app.model.RalveNoAmount;

import mn.Unit;

import mo.Duration;

import app.dispatch7.GameComposablesKt;

import app.modifier.Modifier2;

import punch.webpayment.nav.ComposeScreens;

public final class ComposeWrapperE implements SuspendFunction2 {
    public final int id;
    public final Object context;
    public final long label;
    public final Object labelText;
    public final long value;
    public final int amount;

    public ComposeWrapperE(Modifier2 modifier2, String str, long j, long j2, int i) {
        this.id = 0;
        this.context = modifier2;
        this.labelText = str;
        this.label = j;
        this.value = j2;
        this.amount = i;
    }

    /**
     * id 1 keeps the first String in labelText and the second in context, so invoke calls
     * LabeledValueRow(str, j, str2, j2), with each string placed before one of the longs.
     */
    public ComposeWrapperE(int i, long j, long j2, String str, String str2) {
        this.id = 1;
        this.amount = i;
        this.label = j;
        this.labelText = str;
        this.value = j2;
        this.context = str2;
    }

    /**
     * id 2 stores the callback in labelText, and rewardDialog receives it after both longs.
     */
    public ComposeWrapperE(RalveNoAmount ralveNoAmount, long j, long j2, Function0 function0, int i) {
        this.id = 2;
        this.context = ralveNoAmount;
        this.label = j;
        this.value = j2;
        this.labelText = function0;
        this.amount = i;
    }

    public ComposeWrapperE(Modifier2 modifier2, long j, Duration duration, long j2, int i) {
        this.id = 3;
        this.context = modifier2;
        this.label = j;
        this.labelText = duration;
        this.value = j2;
        this.amount = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any id other than 0, 1 or 2 takes the PercentageProgress path below.
        switch (this.id) {
            case 0:
                ProjectStatusLabels.statusText((Modifier2) this.context, (String) this.labelText, this.label, this.value, (Composer) p1, RecomposeScopeImpl.updateChangedFlags(this.amount | 1));
                return Unit.INSTANCE;
            case 1:
                ProfileScreensKt.LabeledValueRow((String) this.labelText, this.label, (String) this.context, this.value, (Composer) p1, RecomposeScopeImpl.updateChangedFlags(this.amount | 1));
                return Unit.INSTANCE;
            case 2:
                GameComposablesKt.rewardDialog((RalveNoAmount) this.context, this.label, this.value, (Function0) this.labelText, (Composer) p1, RecomposeScopeImpl.updateChangedFlags(this.amount | 1));
                return Unit.INSTANCE;
        }
        ComposeScreens.PercentageProgress((Modifier2) this.context, this.label, (Duration) this.labelText, this.value, (Composer) p1, RecomposeScopeImpl.updateChangedFlags(this.amount | 1));
        return Unit.INSTANCE;
    }
}
