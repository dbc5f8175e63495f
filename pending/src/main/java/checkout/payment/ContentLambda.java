/*
 * Holds the arguments for one composable call and replays them when invoked with a composer and an
 * int, returning Unit.INSTANCE. invoke picks the target by mode and casts the stored content to
 * the type that target takes. It then hands over enabled, the composer, $changed with its lowest
 * bit set after updateChangedFlags, and $changed1 untouched. The second constructor fixes mode 1
 * and takes its arguments in the order voteButton uses.
 */
package checkout.payment;

import app.actions2.PostComposablesKt;

import app.model.RalveNo2;

import app.modifier.Modifier2;

import app.melvodex.ui.MelvoDexCardKt;

import app.punch2.PunchProjectRewardLabels;

import app.profile.ui2.ScreenContent;

import co.Function0;
import co.SuspendFunction2;

import com.moloco.sdk.internal.publisher.CurrencyComposables;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import java.util.List;

import mn.Unit;

import app.modifier.ModifierCompanion;

/**
 * Calls one of four composables, with the mode setting what content must hold. Mode 0 needs a
 * PunchProjectRewardLabels, 1 a Function0, 2 a List, and any other mode an RalveNo2. Content
 * of the wrong type throws ClassCastException on invoke.
 */
public final class ContentLambda implements SuspendFunction2 {
    public final Object content;
    public final boolean enabled;
    public final int mode;
    public final Modifier2 modifier;
    /**
     * Mixed with 1 and run through updateChangedFlags on every call, while $changed1 is passed on
     * unchanged as the last argument. Example: a stored 6 reaches updateChangedFlags as 7.
     */
    public final int $changed;
    public final int $changed1;

    /**
     * The last argument picks the branch, the int before it becomes $changed1 and the one before
     * that becomes $changed.
     */
    public ContentLambda(Modifier2 modifier2, Object obj, boolean z, int i, int i2, int i3) {
        this.mode = i3;
        this.modifier = modifier2;
        this.content = obj;
        this.enabled = z;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // co.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        int i = this.mode;
        Modifier2 modifier2 = this.modifier;
        boolean z = this.enabled;
        Object obj3 = this.content;
        int i2 = this.$changed1;
        int i3 = this.$changed;
        switch (i) {
            case 0:
                // Every branch casts the first argument to Composer and reads the second as a
                // Number only to unbox it. A null second argument therefore throws
                // NullPointerException, and a non-Number throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Only this mode also requires the modifier itself to be a ModifierCompanion.
                ModifierCompanion modifierCompanion = (ModifierCompanion) modifier2;
                updateChangedFlags = ComposerKt.updateChangedFlags(i3 | 1);
                ScreenContent.LabelsContent(modifierCompanion, (PunchProjectRewardLabels) obj3, z, composer, updateChangedFlags, i2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = ComposerKt.updateChangedFlags(i3 | 1);
                MelvoDexCardKt.voteButton(modifier2, z, (Function0) obj3, composer2, updateChangedFlags, i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = ComposerKt.updateChangedFlags(i3 | 1);
                CurrencyComposables.UserCurrencies(modifier2, (List) obj3, z, composer3, updateChangedFlags, i2);
                return Unit.INSTANCE;
            // Any mode outside 0 to 2, negative values included, lands here.
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = ComposerKt.updateChangedFlags(i3 | 1);
                PostComposablesKt.CurrencyIcon(modifier2, (RalveNo2) obj3, z, composer4, updateChangedFlags, i2);
                return Unit.INSTANCE;
        }
    }

    public ContentLambda(Modifier2 modifier2, boolean z, Function0 function0, int i, int i2) {
        this.mode = 1;
        this.modifier = modifier2;
        this.enabled = z;
        this.content = function0;
        this.$changed = i;
        this.$changed1 = i2;
    }
}
