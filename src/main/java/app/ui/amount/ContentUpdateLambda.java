/*
 * Acts as a two-argument function that replays a stored RalveNoAmountItem call. The first argument
 * must be a Composer, the second is only cast to Integer and otherwise ignored, and the stored
 * flags become the call's change flags.
 */
package app.ui.amount;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.model.CurrencyType;


import app.screen.compose.CommunityComposeKt;

import androidx.compose.runtime.Composer;


import kotlin.Unit;

/**
 * Holds the arguments of a CommunityComposeKt.RalveNoAmountItem call so it can run later with
 * a supplied composer.
 */
public final class ContentUpdateLambda implements Function2 {
    public final Function0 content;
    public final long durationMillis;
    public final int flags;
    public final androidx.compose.ui.Modifier modifier;
    public final CurrencyType spec;

    public ContentUpdateLambda(androidx.compose.ui.Modifier modifier, CurrencyType spec, long durationMillis, Function0 content, int flags) {
        this.modifier = modifier;
        this.spec = spec;
        this.durationMillis = durationMillis;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // updateChangedFlags receives flags with the low bit set, so stored flags 0 become 1 and 6
        // become 7 before the update.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        long durationMillis = this.durationMillis;
        Function0 content = this.content;
        // Arguments go in constructor order with the composer and updatedFlags appended;
        // durationMillis is a long passed through unchanged.
        CommunityComposeKt.RalveNoAmountItem(modifier, this.spec, durationMillis, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
