/*
 * Captures a modifier, one untyped value and two int masks, and on invoke forwards them with the
 * composer to the composable chosen by mode, returning Unit.INSTANCE. Mode 0 expects an
 * AnnotatedText value, 1 a LambdaRequest9, 2 a MarginSizes, 3 a Function1, 4 a ComposableLambda
 * and any other mode a List. A mismatch throws ClassCastException on invoke.
 */
package checkout.payment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.modifier.Modifier2;

import app.ui7.LambdaRequest9;
import app.ui7.MarginSizes;

import text.ranges.AnnotatedText;

import app.ui.compose4.ComposeUiKt;

import talrarel.UiUtilsKt;

import app.home.ui2.HomeScreenKt;

import app.dialog.DialogComponents;

import app.compose.util.ComposableLambda;

import app.catalog.EventPassComposables;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import co.SuspendFunction2;

import mn.Unit;

/**
 * In modes other than 3, $changed is the change mask, made odd with | 1 and passed through
 * updateChangedFlags, while $flags goes through as the last argument.
 */
public final class ItemLambda implements SuspendFunction2 {
    public final int $changed;
    public final int $flags;
    public final int mode;
    public final Modifier2 modifier;
    public final Object value;

    /**
     * Fixes mode 3, storing the int after the modifier in $changed and the last int in $flags.
     */
    public ItemLambda(Modifier2 modifier2, int i, Function1 function1, int i2) {
        this.mode = 3;
        this.modifier = modifier2;
        this.$changed = i;
        this.value = function1;
        this.$flags = i2;
    }

    @Override // co.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        int i2 = this.$flags;
        Modifier2 modifier2 = this.modifier;
        int i3 = this.$changed;
        Object obj3 = this.value;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                UiUtilsKt.showAnnotatedLabel(modifier2, (AnnotatedText) obj3, composer, ComposerKt.updateChangedFlags(i3 | 1), i2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeUiKt.showBorder(modifier2, (LambdaRequest9) obj3, composer2, ComposerKt.updateChangedFlags(i3 | 1), i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeUiKt.showSpacedContent(modifier2, (MarginSizes) obj3, composer3, ComposerKt.updateChangedFlags(i3 | 1), i2);
                return Unit.INSTANCE;
            // Mode 3 swaps the roles: $flags becomes the mask and $changed is handed to NumberItem
            // as a plain int. It also never reads the second argument, so that argument need not
            // be a Number here. Example: $changed 5 and $flags 0 call NumberItem with 5 and
            // updateChangedFlags(1).
            case 3:
                int updateChangedFlags = ComposerKt.updateChangedFlags(i2 | 1);
                HomeScreenKt.NumberItem(modifier2, i3, (Function1) obj3, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                DialogComponents.DialogContent(modifier2, (ComposableLambda) obj3, composer4, ComposerKt.updateChangedFlags(i3 | 1), i2);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                EventPassComposables.rewardIconRow(modifier2, (List) obj3, composer5, ComposerKt.updateChangedFlags(i3 | 1), i2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The last int picks the mode, so this constructor can build any branch, including 3.
     */
    public ItemLambda(Modifier2 modifier2, Object obj, int i, int i2, int i3) {
        this.mode = i3;
        this.modifier = modifier2;
        this.value = obj;
        this.$changed = i;
        this.$flags = i2;
    }
}
