/*
 * Holds a modifier, two strings and flags for a deferred call, and the selector dispatches it to
 * AdWebViewClient.TextPair, VoteComposablesKt.LabeledText or q1_2.b. The five-argument constructor
 * always yields selector 2, and the other takes the selector directly. Fields do not change after
 * construction.
 */
package app.search.artist;

import androidx.datastore.preferences.protobuf.q1_2;
import app.ui.vote.VoteComposablesKt;

public final class SwitchedLambda2 implements co.o_2 {
    /**
     * Values 0 and 1 pick their own targets; 2 and every other int reach the default branch.
     */
    public final int selector;
    public final p1.s_2 modifier;
    public final int flags;
    public final String tag;
    public final String label;

    // The variant argument is ignored: this constructor always builds the default variant.
    public SwitchedLambda2(p1.s_2 modifier, int flags, String tag, String label, int variant) {
        this.selector = 2;
        this.modifier = modifier;
        this.flags = flags;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Integer) changedArg).intValue();
                // Cases 0 and 1 OR flags with 1 before t, so flags 6 gives t(7).
                AdWebViewClient.TextPair(this.modifier, this.tag, this.label, composer, d1.b_2.t(this.flags | 1));
                return mn.b0_2.a;
            case 1:
                d1.n_2 textComposer = (d1.n_2) composerArg;
                ((Integer) changedArg).intValue();
                VoteComposablesKt.LabeledText(this.modifier, this.tag, this.label, textComposer, d1.b_2.t(this.flags | 1));
                return mn.b0_2.a;
            default:
                d1.n_2 eventsSink = (d1.n_2) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike the other branches, flags goes in unchanged as the first argument and t
                // gets the constant 1, so flags 6 yields 6 and t(1).
                q1_2.b(this.flags, d1.b_2.t(1), eventsSink, this.tag, this.label, this.modifier);
                return mn.b0_2.a;
        }
    }

    /**
     * General constructor; passing selector 2 here behaves the same as the other constructor.
     */
    public SwitchedLambda2(p1.s_2 modifier, String tag, String label, int flags, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.tag = tag;
        this.label = label;
        this.flags = flags;
    }
}
