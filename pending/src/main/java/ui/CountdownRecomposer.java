/*
 * Captures a modifier companion, a DateTime and a no-argument callback so that one of three
 * date-based composables can be called again with a Composer. invoke switches on kind and passes
 * the same three stored values to whichever target it picks, so all targets must take them in this
 * order. Only the flags differ from the original call: they come from style with bit 0 set.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;
import app.home.ui2.HomeScreenKt;
import minigame.MiniGameScreenKt;
import app.modifier.ModifierCompanion;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import time.DateTime;
import app.ui.community.CommunityScreens;

// Re-runs one of several date-based composables with updated changed flags; kind selects which one.
public final class CountdownRecomposer implements SuspendFunction2 {
    /**
     * 0 selects CountdownTimer, 1 selects ProgressSection, and any other value selects
     * RemainingDaysText.
     */
    public final int kind;
    public final ModifierCompanion context;
    public final DateTime handler;
    public final Function0 modifierState;
    /**
     * Changed flags of the captured call; each branch sets bit 0 before updateChangedFlags, e.g. 4
     * becomes 5.
     */
    public final int style;

    public CountdownRecomposer(ModifierCompanion context, DateTime handler, Function0 modifierState, int style, int kind) {
        this.kind = kind;
        this.context = context;
        this.handler = handler;
        this.modifierState = modifierState;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 0: {
                int changedFlags = ComposerKt.updateChangedFlags(this.style | 1);
                CommunityScreens.CountdownTimer(this.context, this.handler, this.modifierState, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = ComposerKt.updateChangedFlags(this.style | 1);
                MiniGameScreenKt.ProgressSection(this.context, this.handler, this.modifierState, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Covers every kind other than 0 and 1, not only 2.
            default: {
                int changedFlags = ComposerKt.updateChangedFlags(this.style | 1);
                HomeScreenKt.RemainingDaysText(this.context, this.handler, this.modifierState, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
