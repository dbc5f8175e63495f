/*
 * Composable callback for an amount row. The captured modifier, text and amount, plus the Composer
 * and updateChangedFlags(1), go to q1_2.c when classId is 0 and to ScreenComponents.showAmountRow
 * for any other classId.
 */
package app.content;

import androidx.datastore.preferences.protobuf.q1_2;

import app.modifier.Modifier2;

import app.navigation.routes.ScreenComponents;

import functions.SuspendFunction2;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import base.Unit;

public final class ExportLambda implements SuspendFunction2<Composer, Integer, Unit> {
    public final long $amount;
    public final int $r8$classId;
    public final Modifier2 $modifier;
    public final String $text;

    public ExportLambda(Modifier2 modifier, String text, long amount, int i, int classId) {
        this.$r8$classId = classId;
        this.$modifier = modifier;
        this.$text = text;
        this.$amount = amount;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // In each branch the Integer is unboxed only to reject null; its value is not passed on.
        switch (this.$r8$classId) {
            case 0:
                num.intValue();
                q1_2.c(this.$modifier, this.$text, this.$amount, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                ScreenComponents.showAmountRow(this.$modifier, this.$text, this.$amount, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
