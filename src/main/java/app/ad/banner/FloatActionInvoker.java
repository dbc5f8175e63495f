/*
 * Captures a modifier and a float amount and, when invoked with a Composer, draws a progress
 * composable picked by kind. Kind 0 draws ProgressBars.Bar, kind 1 draws
 * ProgressIndicators.ProgressIndicator, and any other value draws ComposeScreens.PaymentProgress.
 * The kind comes from the constructor's last argument, and every branch uses
 * updateChangedFlags(1).
 */
package app.ad.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.progress.ProgressIndicators;
import androidx.compose.runtime.Composer;
import webpayment.ComposeScreens;

public final class FloatActionInvoker implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed unchanged to whichever composable the kind selects; no range check is done here.
     */
    public final float amount;

    public FloatActionInvoker(androidx.compose.ui.Modifier modifier, float amount, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // Throws NullPointerException on a null Integer argument; its value is ignored.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ProgressBars.Bar(this.modifier, this.amount, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ProgressIndicators.ProgressIndicator(this.modifier, this.amount, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreens.PaymentProgress(this.modifier, this.amount, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
