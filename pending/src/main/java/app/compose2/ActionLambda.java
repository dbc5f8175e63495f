/*
 * One class carries three composable bodies, chosen by mode: 0 shows the ad reward popup, 1 shows
 * the exam header, and any other value calls q1_2.k. The first constructor takes mode from its
 * caller. The second always sets 2 and stores Progress in content and DateTime in extra. invoke
 * casts the stored fields to the types its chosen case expects.
 */
package app.compose2;

import androidx.datastore.preferences.protobuf.q1_2;

import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.punch2.Progress;
import app.reward.AdReward;
import app.serialization.list.PassScreenKt;
import app.ui.components.UiHelpers;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import kotlin.Unit;
import datetime.DateTime;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;

public final class ActionLambda implements SuspendFunction2 {
    // Selects which composable invoke calls
    public final int mode;
    public final Object target;
    public final long number;
    public final Object content;
    public final Object extra;

    /**
     * Callers must pair mode with matching field types, or invoke fails on its casts. Mode 0 needs
     * an AdReward target and a Function0 extra. Mode 1 needs a ModifierCompanion target and a
     * String extra.
     */
    public ActionLambda(Object obj, long j, String str, Object obj2, int i, int mode) {
        this.mode = mode;
        this.target = obj;
        this.number = j;
        this.content = str;
        this.extra = obj2;
    }

    public ActionLambda(Modifier2 modifier, Progress progress, long j, DateTime dateTime, int i) {
        this.mode = 2;
        this.target = modifier;
        this.content = progress;
        this.number = j;
        this.extra = dateTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The composer flags passed on come from updateChangedFlags(1), not from obj2,
                // whose value is only unboxed.
                PassScreenKt.showAdRewardPopup((AdReward) this.target, this.number, (String) this.content, (Function0) this.extra, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                UiHelpers.showExamHeader((ModifierCompanion) this.target, this.number, (String) this.content, (String) this.extra, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                q1_2.k((Modifier2) this.target, (Progress) this.content, this.number, (DateTime) this.extra, composer3, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
