/*
 * Carries a modifier, a String, an untyped value, a long and a Comparable. On invoke it passes
 * them with the composer to DateTimeField in mode 0 or to RewardSummary otherwise, returning
 * Unit.INSTANCE.
 */
package checkout.payment;

import java.util.List;

import app.modifier.Modifier2;

import app.modifier.ModifierCompanion;

import zo.DateTime;

import writepost.CommunityWriteNavigator;

import app.model.CurrencyAmount;

import app.ui.games.GameScreensKt;

import co.SuspendFunction2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import mn.Unit;

public final class TitleLambda implements SuspendFunction2 {
    public final String text;
    public final long size;
    public final Modifier2 modifier;
    public final int mode;
    public final Object value;
    public final Comparable range;

    /**
     * The last int selects the mode, and value and range get their types only when invoke casts
     * them.
     */
    public TitleLambda(Modifier2 modifier2, String str, Object obj, long j, Comparable comparable, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier2;
        this.text = str;
        this.value = obj;
        this.size = j;
        this.range = comparable;
    }

    @Override // co.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Modifier2 modifier2 = this.modifier;
        Comparable comparable = this.range;
        long j = this.size;
        Object obj3 = this.value;
        String str = this.text;
        switch (i) {
            // Needs value to be a String and range a DateTime. No mask is stored, so both branches
            // pass updateChangedFlags(1).
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityWriteNavigator.DateTimeField(modifier2, str, (String) obj3, j, (DateTime) comparable, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Needs modifier to be a ModifierCompanion, value a List and range a CurrencyAmount.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                GameScreensKt.RewardSummary((ModifierCompanion) modifier2, str, (List) obj3, j, (CurrencyAmount) comparable, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
