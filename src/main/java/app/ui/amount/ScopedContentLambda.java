/*
 * Replays a stored two-way content call with the Composer supplied to invoke. The stored changed
 * value has its low bit set and goes through updateChangedFlags, while defaults passes through
 * unchanged. Both branches receive the same modifier, items, content, composer, flags and defaults
 * in the same order, so they differ only in the target.
 */
package app.ui.amount;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;


import app.screen.compose.CommunityComposeKt;

import app.serialization.holders.HomeScreenComposables;

import androidx.compose.runtime.Composer;


import java.util.List;

import kotlin.Unit;

/**
 * Holds the arguments of one call so it can run later with a supplied composer. Kind 0 renders
 * CommunityComposeKt.RalveNoAmountList and any other kind renders
 * HomeScreenComposables.RewardConfirmContent.
 */
public final class ScopedContentLambda implements Function2 {
    public final Function0 content;
    public final int changed;
    public final int defaults;
    /**
     * Fixed at construction; any value other than 0, negatives included, takes the default branch.
     */
    public final int kind;
    public final List items;
    public final androidx.compose.ui.Modifier modifier;

    public ScopedContentLambda(androidx.compose.ui.Modifier modifier, List items, Function0 content, int changed, int defaults, int kind) {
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
        // A first argument that is not a Composer throws ClassCastException here, before any call
        // is made, and the next line does the same for a non-Integer second argument.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // With changed 8 the value given to updateChangedFlags is 9; with changed 9 it stays 9.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 content = this.content;
        int defaults = this.defaults;
        switch (kind) {
            case 0:
                CommunityComposeKt.RalveNoAmountList(this.modifier, items, content, composer, flags, defaults);
                return Unit.INSTANCE;
            default:
                HomeScreenComposables.RewardConfirmContent(this.modifier, this.items, content, composer, flags, defaults);
                return Unit.INSTANCE;
        }
    }
}
