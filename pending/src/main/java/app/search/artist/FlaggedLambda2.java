/*
 * Holds a modifier, a String label, a boolean and flags for a deferred call to either
 * AdWebViewClient.FlaggedText or VoteScreens.showAnimatedMessage. The two constructors take the
 * same parameter types, and only their order sets the selector.
 */
package app.search.artist;

import app.vote.ui2.VoteScreens;

public final class FlaggedLambda2 implements co.o_2 {
    public final int selector;
    public final p1.s_2 modifier;
    public final String label;
    public final boolean enabled;
    public final int flags;

    public FlaggedLambda2(p1.s_2 modifier, String label, boolean enabled, int flags) {
        // Putting the String before the boolean fixes selector 0.
        this.selector = 0;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches pass t(flags | 1) first, so flags 4 gives t(5), followed by the composer,
        // label, modifier and boolean.
        int i = this.selector;
        d1.n_2 eventsSink = (d1.n_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                p1.s_2 boundModifier = this.modifier;
                boolean enabledValue = this.enabled;
                AdWebViewClient.FlaggedText(d1.b_2.t(this.flags | 1), eventsSink, this.label, boundModifier, enabledValue);
                return mn.b0_2.a;
            default:
                int t = d1.b_2.t(this.flags | 1);
                p1.s_2 targetModifier = this.modifier;
                boolean isRetweetedState = this.enabled;
                VoteScreens.showAnimatedMessage(t, eventsSink, this.label, targetModifier, isRetweetedState);
                return mn.b0_2.a;
        }
    }

    public FlaggedLambda2(p1.s_2 modifier, boolean enabled, String label, int flags) {
        // Putting the boolean before the String fixes selector 1, which routes to
        // showAnimatedMessage.
        this.selector = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.flags = flags;
    }
}
