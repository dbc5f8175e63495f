/*
 * Stores the arguments for one of two composables and replays them on invoke. The constructor used
 * sets kind. The Modifier.Companion and CurrencyType form sets 1, which leads to
 * VoteComposables.VoteStatusLabel. The general Modifier and Function0 form sets 0, which leads to
 * ControlComponentsKt.DualActionRow. state and data are stored under loose types and cast back in
 * invoke, and these casts work only because each constructor stores the types its branch expects.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.model.CurrencyType;


import app.ui.components.ControlComponentsKt;

import app.vote.ui.VoteComposables;

import androidx.compose.runtime.Composer;

// kind selects which composable this wrapper invokes.
public final class PageDialogContent implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier state;
    public final Object data;
    public final long color;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final int index;

    /**
     * Sets kind 1: state holds a androidx.compose.ui.Modifier.Companion and data an CurrencyType, the types that
     * VoteStatusLabel needs.
     */
    public PageDialogContent(androidx.compose.ui.Modifier.Companion style, CurrencyType message, long color, boolean enabled, boolean visible, Function0 onClick, int index) {
        this.kind = 1;
        this.state = style;
        this.data = message;
        this.color = color;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.index = index;
    }

    /**
     * Here data is the final Function0 argument, after onClick. DualActionRow receives the two in
     * the same order, onClick first and data last.
     */
    public PageDialogContent(androidx.compose.ui.Modifier state, long color, boolean enabled, boolean visible, Function0 onClick, Function0 data, int index) {
        this.kind = 0;
        this.state = state;
        this.color = color;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.data = data;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any kind other than 0 goes to the VoteStatusLabel branch. Both branches require p1 to be
        // a Number and pass updateChangedFlags(index | 1), so the lowest bit is always set; for
        // example, index 4 becomes 5.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                ControlComponentsKt.DualActionRow(state, color, enabled, visible, onClick, (Function0) data, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                VoteComposables.VoteStatusLabel((androidx.compose.ui.Modifier.Companion) state, (CurrencyType) data, color, enabled, visible, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
