/*
 * Holds a modifier, a BattleSelection and a BattleSevenResult. When invoked with a Composer, it
 * draws GameScreensKt.SelectionResult for kind 0 or SelectionSummary for any other kind, with
 * those same three values. The kind comes from the constructor's last argument, and the changed
 * flags are always updateChangedFlags(1).
 */
package app.ad.banner;

import base.Unit;
import functions.SuspendFunction2;
import app.ui.games.GameScreensKt;
import app.quatelin.model.BattleSelection;
import app.quatelin.model.BattleSevenResult;
import app.modifier.ModifierCompanion;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class ToggleAction implements SuspendFunction2 {
    public final int kind;
    public final ModifierCompanion modifier;
    /**
     * Holds the BattleSelection passed to the constructor, while shape holds the
     * BattleSevenResult.
     */
    public final BattleSelection border;
    public final BattleSevenResult shape;

    public ToggleAction(ModifierCompanion modifierCompanion, BattleSelection battleSelection, BattleSevenResult battleSevenResult, int i, int i2) {
        this.kind = i2;
        this.modifier = modifierCompanion;
        this.border = battleSelection;
        this.shape = battleSevenResult;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // Throws NullPointerException on a null Integer argument; its value is ignored.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Only kind 0 is matched; 1, -1 or any other value draws the summary.
        switch (kind) {
            case 0: {
                int changed = ComposerKt.updateChangedFlags(1);
                BattleSelection battleSelection = this.border;
                BattleSevenResult battleSevenResult = this.shape;
                GameScreensKt.SelectionResult(this.modifier, battleSelection, battleSevenResult, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ComposerKt.updateChangedFlags(1);
                BattleSelection battleSelection = this.border;
                BattleSevenResult battleSevenResult = this.shape;
                GameScreensKt.SelectionSummary(this.modifier, battleSelection, battleSevenResult, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
