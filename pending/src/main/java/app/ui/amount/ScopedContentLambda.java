package app.ui.amount;

import co.Function0;

import co.SuspendFunction2;

import app.modifier.Modifier2;

import app.screen.compose.CommunityComposeKt;

import app.serialization.holders.HomeScreenComposables;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import java.util.List;

import kotlin.Unit;

/**
 * Holds the arguments of one call so it can run later with a supplied composer. Kind 0 renders
 * CommunityComposeKt.RalveNoAmountList and any other kind renders
 * HomeScreenComposables.RewardConfirmContent.
 */
public final class ScopedContentLambda implements SuspendFunction2 {
    public final Function0 content;
    public final int changed;
    public final int defaults;
    public final int kind;
    public final List items;
    public final Modifier2 modifier;

    public ScopedContentLambda(Modifier2 modifier, List items, Function0 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored changed value is ORed with 1 before ComposerKt.t, so bit 0 is always set in
        // what t receives; for example, 6 becomes 7.
        int flags = ComposerKt.t(this.changed | 1);
        Function0 content = this.content;
        int defaults = this.defaults;
        // defaults goes unchanged to either target.
        switch (kind) {
            case 0:
                CommunityComposeKt.RalveNoAmountList(this.modifier, items, content, composer, flags, defaults);
                return Unit.a;
            default:
                HomeScreenComposables.RewardConfirmContent(this.modifier, this.items, content, composer, flags, defaults);
                return Unit.a;
        }
    }
}
