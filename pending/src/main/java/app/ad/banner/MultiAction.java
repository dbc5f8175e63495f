/*
 * Captures the arguments of one of two composable calls and replays that call with a Composer:
 * kind 0 calls PrizeComponents.PrizeItem and kind 1 calls ComposeScreensKt.QuizItem. Each
 * constructor fixes the kind. The two Object fields, key and easing, hold differently typed values
 * for each kind, and invoke casts them back.
 */
package app.ad.banner;

import base.Unit;
import functions.Function0;
import functions.SuspendFunction2;
import app.quatelin.model.BattleSevenPrize;
import app.modifier.Modifier2;
import prize.PrizeComponents;
import solroro.ui.screens.ComposeScreensKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import app.school.WeeklyQuizInfo;

public final class MultiAction implements SuspendFunction2 {
    public final int kind;
    public final Modifier2 modifier;
    public final long duration;
    public final Function0 onStart;
    public final int flags;
    /**
     * Holds a String for kind 0 and a WeeklyQuizInfo for kind 1.
     */
    public final Object key;
    /**
     * Despite its name, this holds the BattleSevenPrize for kind 0 and the second Function0
     * callback for kind 1.
     */
    public final Object easing;

    public MultiAction(Modifier2 modifier, String str, long j, BattleSevenPrize battleSevenPrize, Function0 function0, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.key = str;
        this.duration = j;
        this.easing = battleSevenPrize;
        this.onStart = function0;
        this.flags = i;
    }

    public MultiAction(Modifier2 modifier, WeeklyQuizInfo weeklyQuizInfo, long j, Function0 function0, Function0 function02, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.key = weeklyQuizInfo;
        this.duration = j;
        this.onStart = function0;
        this.easing = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any kind other than 0 takes the QuizItem branch; its casts hold only for objects built
        // by the second constructor.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // flags has its lowest bit set before updateChangedFlags, so flags 4 becomes 5.
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                String key = (String) this.key;
                BattleSevenPrize easing = (BattleSevenPrize) this.easing;
                Function0 onStart = this.onStart;
                PrizeComponents.PrizeItem(this.modifier, key, this.duration, easing, onStart, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                WeeklyQuizInfo key = (WeeklyQuizInfo) this.key;
                Function0 onStart = this.onStart;
                Function0 easing = (Function0) this.easing;
                ComposeScreensKt.QuizItem(this.modifier, key, this.duration, onStart, easing, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
