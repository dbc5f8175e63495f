/*
 * Restart callback that re-invokes one of three composables with a stored modifier, boolean and
 * changed flags, picking the target by index and returning Unit. The Composer arrives as the first
 * invoke argument; everything else is captured at construction.
 */
package app.compose;

import app.attendance.ui.AttendanceUi;
import screen.BaseScreenEncoder;
import kotlin.Unit;
import app.functions.SuspendFunction2;
import app.registration2.RegistrationFormKt;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import app.modifier.ModifierCompanion;
import app.modifier.Modifier2;

public final class ScopedLambda implements SuspendFunction2 {

    public final int index;
    public final Modifier2 composer;
    public final boolean flag;
    public final int changed;

    public ScopedLambda(Modifier2 composer, boolean flag, int changed, int index) {
        this.index = index;
        this.composer = composer;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Composer composer = (Composer) composerArg;
        // Index 0 calls AnimatedPanel and 1 calls showCoinExchange. Any other value calls
        // showSpacer, which needs the stored modifier to be a ModifierCompanion or the cast throws
        // ClassCastException.
        switch (index) {
            case 0: {
                // The lowest bit is ORed in before updateChangedFlags, so stored flags of 4 reach
                // the target as updateChangedFlags(5).
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                RegistrationFormKt.AnimatedPanel(this.composer, this.flag, composer, updatedFlags);
                break;
            }
            case 1: {
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                AttendanceUi.showCoinExchange(this.composer, this.flag, composer, updatedFlags);
                break;
            }
            default: {
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                BaseScreenEncoder.showSpacer((ModifierCompanion) this.composer, this.flag, composer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
