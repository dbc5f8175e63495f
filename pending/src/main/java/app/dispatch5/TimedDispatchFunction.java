/*
 * Stores a modifier, an int and a long for one of six composable calls chosen by dispatchIndex,
 * and makes that call when invoked with a Composer. Cases 0 to 2 treat intArg as the caller's
 * change flags, while cases 3 and above pass intArg as an ordinary argument and derive changed
 * from 1 alone. The second invoke argument is not read, and the result is always Unit.INSTANCE.
 */
package app.dispatch5;

import app.ui.community.CommunityScreens;

import app.compose.start.DiceRushScreen;

import app.melvodex.ui.MelvoDexCardKt;

import functions.SuspendFunction2;

import lang.Unit;

import app.modifier.Modifier2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import app.compose.screens.ComposeUtilsKt;

import app.ui.widgets.ComposeWidgets;

public final class TimedDispatchFunction implements SuspendFunction2 {
    public final int dispatchIndex;
    public final Modifier2 scope;
    public final int intArg;
    /**
     * Passed as the long argument to every target.
     */
    public final long timestamp;

    /**
     * The two constructors take the int and long in opposite orders; both store them in the same
     * fields.
     */
    public TimedDispatchFunction(Modifier2 state, int opportunityId, long remainingTime, int $changed, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        scope = state;
        intArg = opportunityId;
        timestamp = remainingTime;
    }

    public TimedDispatchFunction(Modifier2 state, long remainingTime, int opportunityId, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        scope = state;
        timestamp = remainingTime;
        intArg = opportunityId;
    }

    @Override
    public Object invoke(Object key, Object state) {
        switch (dispatchIndex) {
            case 0: {
                Composer composer = (Composer) key;
                // Example: intArg 4 becomes 5, with bit 0 set, before updateChangedFlags.
                int changed = ComposerKt.updateChangedFlags(intArg | 1);
                ComposeUtilsKt.RemainingOpportunityText(scope, timestamp, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(intArg | 1);
                MelvoDexCardKt.scoreSticker(scope, timestamp, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(intArg | 1);
                DiceRushScreen.header(scope, timestamp, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) key;
                // Change flags here come from the constant 1, because intArg is passed as the
                // first argument instead.
                int changed = ComposerKt.updateChangedFlags(1);
                android.support.v4.media.session.b_2.a(intArg, changed, timestamp, composer, scope);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(1);
                ComposeWidgets.ColoredIconBadge(intArg, changed, timestamp, composer, scope);
                return Unit.INSTANCE;
            }
            // Index 5 and every unlisted value land here.
            default: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(1);
                CommunityScreens.AnswerResultCard(intArg, changed, timestamp, composer, scope);
                return Unit.INSTANCE;
            }
        }
    }
}
