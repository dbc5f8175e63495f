package app.ui.amount;

import co.Function0;

import co.SuspendFunction2;

import app.model.RalveNo2;

import app.modifier.Modifier2;

import app.screen.compose.CommunityComposeKt;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import kotlin.Unit;

/**
 * Holds the arguments of a CommunityComposeKt.RalveNoAmountItem call so it can run later with
 * a supplied composer.
 */
public final class ContentUpdateLambda implements SuspendFunction2 {
    public final Function0 content;
    public final long durationMillis;
    public final int flags;
    public final Modifier2 modifier;
    public final RalveNo2 spec;

    public ContentUpdateLambda(Modifier2 modifier, RalveNo2 spec, long durationMillis, Function0 content, int flags) {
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
        // Bit 0 is forced on before ComposerKt.t, so a stored flags of 0 reaches t as 1 and a
        // stored 4 reaches it as 5.
        int updatedFlags = ComposerKt.t(this.flags | 1);
        Modifier2 modifier = this.modifier;
        long durationMillis = this.durationMillis;
        Function0 content = this.content;
        CommunityComposeKt.RalveNoAmountItem(modifier, this.spec, durationMillis, content, composer, updatedFlags);
        return Unit.a;
    }
}
