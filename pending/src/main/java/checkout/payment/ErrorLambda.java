/*
 * Stores a mode, a flag, two untyped arguments and a change mask, and on invoke with a composer
 * and an int calls the composable that mode selects, returning Unit.INSTANCE. Each branch casts
 * primary and secondary to that composable's parameter types, so the pair must have been stored
 * for the same mode. The second constructor fixes mode 0 with a String as secondary.
 */
package checkout.payment;

import app.model.RalveNoAmount;

import app.modifier.ModifierCompanion;

import app.community.navigation2.FarmUiKt;

import app.ui7.StateContainers;

import app.modifier.Modifier2;

import co.Function0;
import co.SuspendFunction2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import ui.popup.PopupComponents;

import app.screen.compose.CommunityComposeKt;

import app.compose.util.ComposableLambda;

import artist.ui.ArtistUiKt;

import mn.ClickHandler;

import mn.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Calls one of five composables, with the mode setting the types of primary and secondary. Mode 0
 * needs ModifierCompanion and String, 1 RalveNoAmount and Function0, 2 Modifier2 and
 * Function0, 3 Function0 and ComposableLambda, otherwise ModifierCompanion and Function1. A wrong
 * type throws ClassCastException on invoke.
 */
public final class ErrorLambda implements SuspendFunction2 {
    public final boolean flag;
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final int $changed;

    /**
     * The first int becomes $changed and the second becomes the mode. The click handler is stored
     * as secondary and later cast to whatever the chosen mode needs.
     */
    public ErrorLambda(int i, int i2, Object obj, ClickHandler clickHandler, boolean z) {
        this.mode = i2;
        this.primary = obj;
        this.flag = z;
        this.secondary = clickHandler;
        this.$changed = i;
    }

    @Override // co.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Object obj3 = this.primary;
        int i2 = this.$changed;
        boolean z = this.flag;
        Object obj4 = this.secondary;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the other modes, this one builds its mask from the constant 1 alone and
                // passes $changed unchanged as the final argument instead of folding it into
                // updateChangedFlags.
                int updateChangedFlags = ComposerKt.updateChangedFlags(1);
                ArtistUiKt.NameLabel((ModifierCompanion) obj3, (String) obj4, z, composer, updateChangedFlags, i2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Modes 1 to 4 pass updateChangedFlags($changed | 1) as their only mask, so a
                // stored 0 gives updateChangedFlags(1).
                FarmUiKt.AdCompleteDialog((RalveNoAmount) obj3, z, (Function0) obj4, composer2, ComposerKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // PaddedCard takes the mask first and the Modifier2-typed primary near the end, so
                // the argument order here differs from the stored field order.
                StateContainers.PaddedCard(ComposerKt.updateChangedFlags(i2 | 1), (Function0) obj4, composer3, (Modifier2) obj3, z);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                PopupComponents.showComposeDialog((Function0) obj3, z, (ComposableLambda) obj4, composer4, ComposerKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityComposeKt.NotificationToggleButton((ModifierCompanion) obj3, z, (Function1) obj4, composer5, ComposerKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes mode 0, the only mode whose branch casts secondary to String, and takes $changed from
     * the last argument.
     */
    public ErrorLambda(ModifierCompanion modifierCompanion, String str, boolean z, int i, int i2) {
        this.mode = 0;
        this.primary = modifierCompanion;
        this.secondary = str;
        this.flag = z;
        this.$changed = i2;
    }
}
