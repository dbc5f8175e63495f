/*
 * Captures a Modifier2, a DateTime and a no-argument callback so that one of three time-based
 * composables can be called again with a Composer. invoke switches on kind and passes the same
 * three stored values in the same order to each target. The flags are recomputed from style with
 * bit 0 set, and the changed value given to invoke is ignored.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;
import app.home.ui2.HomeScreenKt;
import app.modifier.Modifier2;
import solroro.ui.screens.ComposeScreensKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import time.DateTime;

// Re-runs one of several time-based composables with updated changed flags; kind selects which one.
public final class TimeRowRecomposer implements SuspendFunction2 {
    /**
     * 0 selects InProgressTimer, 1 selects i on f_2, and any other value selects TimeRow.
     */
    public final int kind;
    public final Modifier2 context;
    public final DateTime handler;
    public final Function0 modifierState;
    /**
     * Changed flags of the captured call; each branch sets bit 0 before updateChangedFlags.
     */
    public final int style;

    public TimeRowRecomposer(Modifier2 context, DateTime handler, Function0 modifierState, int style, int kind) {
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
                ComposeScreensKt.InProgressTimer(this.context, this.handler, this.modifierState, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = ComposerKt.updateChangedFlags(this.style | 1);
                com.bumptech.glide.f_2.i(this.context, this.handler, this.modifierState, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Covers every kind other than 0 and 1.
            default: {
                int changedFlags = ComposerKt.updateChangedFlags(this.style | 1);
                HomeScreenKt.TimeRow(this.context, this.handler, this.modifierState, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
