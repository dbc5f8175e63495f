/*
 * Holds every argument of CommunityComposables.CommentInputBar and, when invoked with a composer,
 * calls it again with the same values. The invocation's int is only checked to be an Integer. The
 * flags passed on come from changed with bit 0 set, run through d1.b_2.t, while defaultFlags goes
 * through untouched.
 */
package app.ui.amount;

import app.community.ui2.CommunityComposables;

import app.ui.screens.CurrencyType;

import compose.runtime.internal.n_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.modifier.s_2;

public final class AmountFieldContent implements kotlin.jvm.functions.Function2 {
    public final s_2 modifier;
    public final String text;
    public final Function1 onValue;
    public final String label;
    public final int limit;
    public final androidx.compose.runtime.internal.ComposableLambda leading;
    public final boolean enabled;
    public final CurrencyType currency;
    public final u1.o_2 focusRequester;
    public final kotlin.jvm.functions.Function0 onSend;
    /**
     * These are the changed flags handed in at construction; invoke ORs in 1 before use, so 8
     * becomes 9.
     */
    public final int changed;
    /**
     * Passed as CommentInputBar's last argument exactly as stored.
     */
    public final int defaultFlags;

    public AmountFieldContent(s_2 modifier, String text, Function1 onValue, String label, int limit, androidx.compose.runtime.internal.ComposableLambda leading, boolean enabled, CurrencyType currency, u1.o_2 focusRequester, kotlin.jvm.functions.Function0 onSend, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.onValue = onValue;
        this.label = label;
        this.limit = limit;
        this.leading = leading;
        this.enabled = enabled;
        this.currency = currency;
        this.focusRequester = focusRequester;
        this.onSend = onSend;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        n_2 composer = (n_2) composerValue;
        ((Integer) changedValue).getClass();
        int updatedFlags = d1.b_2.t(this.changed | 1);
        String currentText = this.text;
        kotlin.jvm.functions.Function0 sendAction = this.onSend;
        int flags = this.defaultFlags;
        // The argument order must match CommentInputBar's parameters, with the composer and the
        // two flag ints at the end.
        CommunityComposables.CommentInputBar(this.modifier, currentText, this.onValue, this.label, this.limit, this.leading, this.enabled, this.currency, this.focusRequester, sendAction, composer, updatedFlags, flags);
        return b0_2.a;
    }
}
