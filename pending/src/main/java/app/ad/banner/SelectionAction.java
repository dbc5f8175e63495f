/*
 * Replays one of five toggle-style composables with a stored modifier, two booleans and a click
 * value when invoked with a Composer. The first constructor takes its kind from its last argument
 * and stores a Function0 for kinds 0 to 3 (ToggleButton, ToggleChip, ToggleIcon and ToggleDialog).
 * The second constructor always sets kind 4 and stores a RalveNo2, which the default branch passes
 * to CurrencyOption. The modifier and onClick fields are typed loosely so both shapes fit, and
 * each branch casts them back.
 */
package app.ad.banner;

import base.Unit;
import app.model.RalveNo2;
import app.ui4.DialogComponents;
import functions.Function0;
import functions.SuspendFunction2;
import app.ui.games.GameScreensKt;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import payment.CurrencyComposables;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class SelectionAction implements SuspendFunction2 {
    public final int kind;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean selected;
    /**
     * Holds a Function0 for kinds 0 to 3 and a RalveNo2 for kind 4, under a single name.
     */
    public final Object onClick;

    /**
     * The kind must be 0 to 3. Any other value reaches the default branch, which casts onClick to
     * RalveNo2 and throws ClassCastException on a Function0.
     */
    public SelectionAction(ModifierCompanion modifierCompanion, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.modifier = modifierCompanion;
        this.enabled = z;
        this.selected = z2;
        this.onClick = function0;
    }

    /**
     * Always sets kind 4, which invoke routes to the default CurrencyOption branch; the modifier
     * here need not be a ModifierCompanion because that branch does not cast it.
     */
    public SelectionAction(Modifier2 modifier, RalveNo2 onClick, boolean enabled, boolean selected, int i) {
        this.kind = 4;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0: {
                int changed = ComposerKt.updateChangedFlags(1);
                Function0 onClick = (Function0) this.onClick;
                // The cast to ModifierCompanion holds because the first constructor only accepts a
                // ModifierCompanion.
                GameScreensKt.ToggleButton((ModifierCompanion) this.modifier, this.enabled, this.selected, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = ComposerKt.updateChangedFlags(1);
                Function0 onClick = (Function0) this.onClick;
                GameScreensKt.ToggleChip((ModifierCompanion) this.modifier, this.enabled, this.selected, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = ComposerKt.updateChangedFlags(1);
                Function0 onClick = (Function0) this.onClick;
                GameScreensKt.ToggleIcon((ModifierCompanion) this.modifier, this.enabled, this.selected, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = ComposerKt.updateChangedFlags(1);
                Function0 onClick = (Function0) this.onClick;
                DialogComponents.ToggleDialog((ModifierCompanion) this.modifier, this.enabled, this.selected, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ComposerKt.updateChangedFlags(1);
                // The argument order here is modifier, value, enabled, selected, unlike the toggle
                // branches, where the click callback comes last.
                CurrencyComposables.CurrencyOption(this.modifier, (RalveNo2) this.onClick, this.enabled, this.selected, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
