/*
 * Replays one of three pager composables with the same modifier and AnimatedValue. kind picks
 * PagerTabs for 0, showPagerIndicator for 1, and PagerContent for any other value.
 */
package app.punch;

import app.modifier.ModifierCompanion;
import app.ui.event.EventComposablesKt;
import app.model4.ComposeSupport;
import base.Unit;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.SuspendFunction2;
import paging.AnimatedValue;
import screen.BaseScreenEncoder;

public final class ModuleActionLambda implements SuspendFunction2 {
    public final /* synthetic */ int kind;
    public final ModifierCompanion context;
    public final AnimatedValue value;

    /**
     * Only context, value and kind are kept, and each branch below computes its changed flags from
     * the constant 1.
     */
    public ModuleActionLambda(ModifierCompanion context, AnimatedValue value, int changed, int kind) {
        this.kind = kind;
        this.context = context;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // The Composer arrives as the first argument; no branch reads the second.
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0: {
                int intValue = ComposerKt.updateChangedFlags(1);
                EventComposablesKt.PagerTabs(this.context, this.value, composer, intValue);
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = ComposerKt.updateChangedFlags(1);
                BaseScreenEncoder.showPagerIndicator(this.context, this.value, composer, intValue);
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ComposerKt.updateChangedFlags(1);
                ComposeSupport.PagerContent(this.context, this.value, composer, intValue);
                return Unit.INSTANCE;
            }
        }
    }
}
