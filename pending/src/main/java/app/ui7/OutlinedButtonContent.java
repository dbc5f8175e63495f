/*
 * Defers a Switch call as a two-argument Composable callback: invoke forwards the stored modifier,
 * checked state, change callback and enabled flag with the Composer it receives.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.core.designsystem.component.SwitchKt;
import app.modifier.p_2;

public final class OutlinedButtonContent implements Function2 {
    public final p_2 modifier;
    public final boolean checked;
    /**
     * Forwarded unchanged; invoke never calls it itself.
     */
    public final Function1 onCheckedChange;
    public final boolean enabled;
    public final int changed;

    public OutlinedButtonContent(p_2 modifier, boolean z, Function1 onCheckedChange, boolean z2, int i) {
        this.modifier = modifier;
        this.checked = z;
        this.onCheckedChange = onCheckedChange;
        this.enabled = z2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get bit 0 set before updateChangedFlags, so a stored 2 is passed on as
        // the result for 3.
        int iT = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 function1 = this.onCheckedChange;
        boolean z = this.enabled;
        SwitchKt.Switch(this.modifier, this.checked, function1, z, composer, iT);
        return Unit.INSTANCE;
    }
}
